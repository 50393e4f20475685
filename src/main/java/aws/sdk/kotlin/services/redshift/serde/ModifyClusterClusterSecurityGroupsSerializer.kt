/*
 * Writes each entry of the request's clusterSecurityGroups, in list order, as a string element of
 * the given ListSerializer; a null list writes no elements.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ModifyClusterRequest
import aws.smithy.kotlin.runtime.serde.ListSerializer

internal class ModifyClusterClusterSecurityGroupsSerializer(private val input: ModifyClusterRequest) : Function1<ListSerializer, Unit> {
    override fun invoke(listField: ListSerializer) {
        input.clusterSecurityGroups?.forEach { el ->
            listField.serializeString(el)
        }
    }
}
