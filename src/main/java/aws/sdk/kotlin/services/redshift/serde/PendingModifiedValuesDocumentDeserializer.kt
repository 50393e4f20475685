/*
 * Reads the child tags of one XML element into a PendingModifiedValues object by filling a builder
 * one tag at a time. Each known tag name maps to one builder field: string fields take the tag
 * text as is, while boolean and integer fields are parsed from it first. Any read or parse failure
 * stops the whole read with a DeserializationException that carries the cause. After the last
 * child tag, correctErrors is called on the builder and then build gives the result.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.PendingModifiedValues
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializePendingModifiedValuesDocument(reader: XmlTagReader): PendingModifiedValues {
    val builder = PendingModifiedValues.Builder()

    loop@while (true) {
        // nextTag returns null once no child tags remain, which ends the loop; an empty element
        // gives a builder with no fields set.
        val curr = reader.nextTag() ?: break@loop
        // Tag names with no branch here set nothing and fall through to drop, so unknown tags are
        // skipped; a repeated tag overwrites the value set earlier.
        when (curr.tagName) {
            "EncryptionType" -> builder.encryptionType = curr.tryData().getOrElse {
                throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it)
            }
            "EnhancedVpcRouting" -> builder.enhancedVpcRouting = curr.tryData().parseBoolean().getOrElse {
                throw DeserializationException("expected (boolean: `com.amazonaws.redshift#BooleanOptional`)", it)
            }
            "MaintenanceTrackName" -> builder.maintenanceTrackName = curr.tryData().getOrElse {
                throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it)
            }
            "NumberOfNodes" -> builder.numberOfNodes = curr.tryData().parseInt().getOrElse {
                throw DeserializationException("expected (integer: `com.amazonaws.redshift#IntegerOptional`)", it)
            }
            "ClusterVersion" -> builder.clusterVersion = curr.tryData().getOrElse {
                throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it)
            }
            "ClusterType" -> builder.clusterType = curr.tryData().getOrElse {
                throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it)
            }
            "MasterUserPassword" -> builder.masterUserPassword = curr.tryData().getOrElse {
                throw DeserializationException("expected (string: `com.amazonaws.redshift#SensitiveString`)", it)
            }
            "PubliclyAccessible" -> builder.publiclyAccessible = curr.tryData().parseBoolean().getOrElse {
                throw DeserializationException("expected (boolean: `com.amazonaws.redshift#BooleanOptional`)", it)
            }
            "AutomatedSnapshotRetentionPeriod" ->
                builder.automatedSnapshotRetentionPeriod = curr.tryData().parseInt().getOrElse {
                    throw DeserializationException("expected (integer: `com.amazonaws.redshift#IntegerOptional`)", it)
                }
            "NodeType" -> builder.nodeType = curr.tryData().getOrElse {
                throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it)
            }
            "ClusterIdentifier" -> builder.clusterIdentifier = curr.tryData().getOrElse {
                throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it)
            }
        }
        // drop is called for every tag, matched or not, so the reader moves past it before the
        // next nextTag call.
        curr.drop()
    }

    builder.correctErrors()
    return builder.build()
}
