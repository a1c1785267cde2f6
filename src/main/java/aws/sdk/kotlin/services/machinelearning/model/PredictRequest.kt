package aws.sdk.kotlin.services.machinelearning.model

/**
 * The input of Predict. Predict is sent to [predictEndpoint], the URL of the model's real-time
 * endpoint, rather than to the service's own endpoint.
 */
public class PredictRequest private constructor(builder: Builder) {
    public val predictEndpoint: String? = builder.predictEndpoint

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PredictRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var predictEndpoint: String? = null

        internal fun build(): PredictRequest = PredictRequest(this)
    }
}
