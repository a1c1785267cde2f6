/*
 * Models a realtime endpoint status as a closed set of singleton objects, each carrying its wire
 * string, plus SdkUnknown for any other string. fromValue maps a string to its object, and
 * toString returns the raw value, so text round-trips unchanged.
 */
package aws.sdk.kotlin.services.machinelearning.model

sealed class RealtimeEndpointStatus {
    abstract val value: String
    override fun toString(): String = value

    object None : RealtimeEndpointStatus() {
        override val value: String = "NONE"
    }
    object Ready : RealtimeEndpointStatus() {
        override val value: String = "READY"
    }
    object Updating : RealtimeEndpointStatus() {
        override val value: String = "UPDATING"
    }
    object Failed : RealtimeEndpointStatus() {
        override val value: String = "FAILED"
    }
    data class SdkUnknown(override val value: String) : RealtimeEndpointStatus() {
        override fun toString(): String = value
    }

    companion object {
        fun values(): List<RealtimeEndpointStatus> = listOf(
            Failed,
            None,
            Ready,
            Updating,
        )

        /**
         * Matching is exact and case-sensitive, so "ready" yields SdkUnknown("ready") rather than
         * Ready.
         */
        fun fromValue(str: String) = when(str) {
            "NONE" -> None
            "READY" -> Ready
            "UPDATING" -> Updating
            "FAILED" -> Failed
            else -> SdkUnknown(str)
        }
    }
}
