/*
 * Maps the attribute names a node configuration filter can compare to four singleton objects, and
 * keeps any other string in SdkUnknown so it still round-trips. Each object's value is its exact
 * wire string, and here toString returns that same text. fromValue turns a string into an object
 * and value turns it back; values() lists only the known objects.
 */
package aws.sdk.kotlin.services.redshift.model

/**
 * The attribute a node configuration options filter compares.
 */
sealed class NodeConfigurationOptionsFilterName private constructor() {
    abstract val value: String

    object EstimatedDiskUtilizationPercent : NodeConfigurationOptionsFilterName() {
        override val value: String = "EstimatedDiskUtilizationPercent"
        override fun toString(): String = "EstimatedDiskUtilizationPercent"
    }
    object Mode : NodeConfigurationOptionsFilterName() {
        override val value: String = "Mode"
        override fun toString(): String = "Mode"
    }
    object NodeType : NodeConfigurationOptionsFilterName() {
        override val value: String = "NodeType"
        override fun toString(): String = "NodeType"
    }
    object NumberOfNodes : NodeConfigurationOptionsFilterName() {
        override val value: String = "NumberOfNodes"
        override fun toString(): String = "NumberOfNodes"
    }
    data class SdkUnknown(override val value: String) : NodeConfigurationOptionsFilterName() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Exact, case-sensitive match: "NodeType" gives NodeType, while "nodetype" gives
         * SdkUnknown("nodetype"). Because SdkUnknown is a data class, two results that hold the
         * same string compare equal.
         */
        fun fromValue(value: String): NodeConfigurationOptionsFilterName = when (value) {
            "EstimatedDiskUtilizationPercent" -> EstimatedDiskUtilizationPercent
            "Mode" -> Mode
            "NodeType" -> NodeType
            "NumberOfNodes" -> NumberOfNodes
            else -> SdkUnknown(value)
        }

        fun values(): List<NodeConfigurationOptionsFilterName> = values

        /**
         * Created on first use and holds the four known names in declaration order; SdkUnknown
         * never appears in it.
         */
        private val values: List<NodeConfigurationOptionsFilterName> by lazy { listOf(EstimatedDiskUtilizationPercent, Mode, NodeType, NumberOfNodes) }
    }
}
