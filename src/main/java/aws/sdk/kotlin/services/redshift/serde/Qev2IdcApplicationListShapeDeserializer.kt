package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.Qev2IdcApplication
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeQev2IdcApplicationListShape(reader: XmlTagReader): List<Qev2IdcApplication> {
    val result = mutableListOf<Qev2IdcApplication>()
    while (true) {
        val curr1 = reader.nextTag() ?: break
        if (curr1.tagName == "member") {
            val el = deserializeQev2IdcApplicationDocument(curr1)
            result.add(el)
        }
        curr1.drop()
    }

    return result
}
