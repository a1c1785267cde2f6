package aws.sdk.kotlin.services.machinelearning.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * The real-time endpoint of an `MLModel`: where it is, its status and how much it may serve.
 */
class RealtimeEndpointInfo private constructor(builder: Builder) {
    val createdAt: Instant? = builder.createdAt
    val endpointStatus: RealtimeEndpointStatus? = builder.endpointStatus
    val endpointUrl: String? = builder.endpointUrl
    val peakRequestsPerSecond: Int? = builder.peakRequestsPerSecond

    class Builder {
        var createdAt: Instant? = null
        var endpointStatus: RealtimeEndpointStatus? = null
        var endpointUrl: String? = null
        var peakRequestsPerSecond: Int? = null

        internal fun build(): RealtimeEndpointInfo = RealtimeEndpointInfo(this)
    }
}
