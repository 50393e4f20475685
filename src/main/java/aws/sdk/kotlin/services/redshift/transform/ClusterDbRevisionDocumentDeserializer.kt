/*
 * Reads one ClusterDbRevision XML element into a ClusterDbRevision model through its builder.
 * Field descriptors are declared first and registered on an object descriptor, and the order of
 * registration gives each descriptor the index that findNextFieldIndex returns. The struct loop
 * sends each child element to a string, timestamp or list read and skips unknown elements. It
 * stops when no field remains, after which the builder is corrected and built.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.ClusterDbRevision
import aws.sdk.kotlin.services.redshift.model.RevisionTarget
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeClusterDbRevisionDocument(deserializer: Deserializer): ClusterDbRevision {
    val builder = ClusterDbRevision.Builder()
    val CLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ClusterIdentifier"))
    val CURRENTDATABASEREVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CurrentDatabaseRevision"))
    val DATABASEREVISIONRELEASEDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("DatabaseRevisionReleaseDate"))
    val REVISIONTARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("RevisionTargets"), XmlCollectionName("RevisionTarget"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ClusterDbRevision"))
        trait(aws.smithy.kotlin.runtime.serde.xml.XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        field(CLUSTERIDENTIFIER_DESCRIPTOR)
        field(CURRENTDATABASEREVISION_DESCRIPTOR)
        field(DATABASEREVISIONRELEASEDATE_DESCRIPTOR)
        field(REVISIONTARGETS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                CLUSTERIDENTIFIER_DESCRIPTOR.index -> builder.clusterIdentifier = deserializeString()
                CURRENTDATABASEREVISION_DESCRIPTOR.index -> builder.currentDatabaseRevision = deserializeString()
                // The element text is read as a string and then parsed as an ISO 8601 timestamp,
                // so the value must be in that text form.
                DATABASEREVISIONRELEASEDATE_DESCRIPTOR.index -> builder.databaseRevisionReleaseDate = Instant.fromIso8601(deserializeString())
                // Each list entry is a RevisionTarget element, as named on the descriptor, and
                // each one is read by the RevisionTarget document deserializer on the same
                // deserializer.
                REVISIONTARGETS_DESCRIPTOR.index -> builder.revisionTargets = deserializer.deserializeList(REVISIONTARGETS_DESCRIPTOR) {
                    val col = mutableListOf<RevisionTarget>()
                    while(hasNextElement()) {
                        // Entries with no value are consumed with deserializeNull and then dropped
                        // by the null check below. For example, three entries with the middle one
                        // empty give a two-element list.
                        val el = if (nextHasValue()) { deserializeRevisionTargetDocument(deserializer) } else { deserializeNull(); null }
                        if (el != null) { col.add(el) }
                    }
                    col
                }
                // A null index means no fields remain, and the labeled break leaves the whole
                // while loop, not just the when.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder only after every field has been read, and only then is
    // build called.
    builder.correctErrors()
    return builder.build()
}
