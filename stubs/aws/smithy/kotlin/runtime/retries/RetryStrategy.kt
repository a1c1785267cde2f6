// Stand-in for the runtime this code imports, written from this code's calls: how often and how
// far apart a failed call is tried again, and which failures may be.
package aws.smithy.kotlin.runtime.retries

interface RetryStrategy {
    val maxAttempts: Int

    /** The pause before the attempt after [attempt], which counts from 1. */
    fun backoffMillis(attempt: Int): Long
}

/** Up to [maxAttempts] tries, the pause doubling from [baseDelayMillis] up to [maxDelayMillis]. */
class StandardRetryStrategy(
    override val maxAttempts: Int = 3,
    private val baseDelayMillis: Long = 100,
    private val maxDelayMillis: Long = 20_000,
) : RetryStrategy {
    override fun backoffMillis(attempt: Int): Long = minOf(maxDelayMillis, baseDelayMillis shl (attempt - 1).coerceAtMost(30))
}

fun interface RetryPolicy {
    fun isRetryable(failure: Throwable): Boolean
}
