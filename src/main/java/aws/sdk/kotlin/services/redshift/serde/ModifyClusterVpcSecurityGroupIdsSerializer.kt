/*
 * Emits every entry of the request's vpcSecurityGroupIds, in list order, as a string element of
 * the given ListSerializer; a null list writes nothing.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ModifyClusterRequest
import aws.smithy.kotlin.runtime.serde.ListSerializer

internal class ModifyClusterVpcSecurityGroupIdsSerializer(private val input: ModifyClusterRequest) : Function1<ListSerializer, Unit> {
    override fun invoke(listField: ListSerializer) {
        input.vpcSecurityGroupIds?.forEach { el ->
            listField.serializeString(el)
        }
    }
}
