package aws.sdk.kotlin.services.machinelearning

import aws.sdk.kotlin.runtime.auth.credentials.CredentialsProvider
import aws.smithy.kotlin.runtime.retries.RetryStrategy
import aws.smithy.kotlin.runtime.retries.StandardRetryStrategy

/**
 * A client for the Machine Learning service. Its [Config] is what every register function in
 * OperationMiddleware.kt reads.
 */
public interface MachineLearningClient {
    public class Config private constructor(builder: Builder) {
        /**
         * Where the signing credentials come from. There is no default, so building a config
         * without one fails.
         */
        public val credentialsProvider: CredentialsProvider = requireNotNull(builder.credentialsProvider) {
            "MachineLearningClient.Config needs a credentialsProvider to sign requests with"
        }

        /**
         * How failed calls are retried; the standard strategy unless one is given.
         */
        public val retryStrategy: RetryStrategy = builder.retryStrategy ?: StandardRetryStrategy()

        public companion object {
            public operator fun invoke(block: Builder.() -> Unit): Config = Builder().apply(block).build()
        }

        public class Builder {
            public var credentialsProvider: CredentialsProvider? = null
            public var retryStrategy: RetryStrategy? = null

            internal fun build(): Config = Config(this)
        }
    }
}
