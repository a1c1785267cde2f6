// Stand-in for the runtime this code imports, written from this code's calls: repeats the features
// installed after it while a failure is retryable and attempts are left.
package aws.smithy.kotlin.runtime.http.middleware

import aws.smithy.kotlin.runtime.http.operation.FeatureFactory
import aws.smithy.kotlin.runtime.http.operation.HttpFeature
import aws.smithy.kotlin.runtime.http.operation.OperationRequest
import aws.smithy.kotlin.runtime.retries.RetryPolicy
import aws.smithy.kotlin.runtime.retries.RetryStrategy
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

class RetryFeature(private val strategy: RetryStrategy, private val policy: RetryPolicy) : HttpFeature {
    class Config {
        var strategy: RetryStrategy? = null
        var policy: RetryPolicy? = null
    }

    companion object Feature : FeatureFactory<Config, RetryFeature> {
        override fun create(configure: Config.() -> Unit): RetryFeature {
            val config = Config().apply(configure)
            return RetryFeature(requireNotNull(config.strategy) { "RetryFeature needs a strategy" }, requireNotNull(config.policy) { "RetryFeature needs a policy" })
        }
    }

    override suspend fun <O> handle(request: OperationRequest, next: suspend (OperationRequest) -> O): O {
        var attempt = 1
        while (true) {
            try {
                // Each attempt starts from the request as it reached this feature.
                return next(request.copy())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (attempt >= strategy.maxAttempts || !policy.isRetryable(e)) throw e
                delay(strategy.backoffMillis(attempt))
                attempt++
            }
        }
    }
}
