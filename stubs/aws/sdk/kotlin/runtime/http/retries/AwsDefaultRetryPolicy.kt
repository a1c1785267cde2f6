// Stand-in for the runtime this code imports, written from this code's calls: which failures of a
// call to an AWS service are worth trying again.
package aws.sdk.kotlin.runtime.http.retries

import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.retries.RetryPolicy
import java.io.IOException

/** A connection failure, an HTTP 5xx or 429, or an error code naming throttling; nothing else. */
object AwsDefaultRetryPolicy : RetryPolicy {
    override fun isRetryable(failure: Throwable): Boolean = when (failure) {
        is IOException -> true
        is ServiceException -> failure.statusCode.let { it != null && (it >= 500 || it == 429) } ||
            failure.errorCode?.contains("Throttl", ignoreCase = true) == true
        else -> false
    }
}
