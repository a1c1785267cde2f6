// Stand-in for the runtime this code imports, written from this code's calls: sets the user agent
// headers.
package aws.sdk.kotlin.runtime.http.middleware

import aws.sdk.kotlin.runtime.http.AwsUserAgentMetadata
import aws.smithy.kotlin.runtime.http.operation.FeatureFactory
import aws.smithy.kotlin.runtime.http.operation.HttpFeature
import aws.smithy.kotlin.runtime.http.operation.OperationRequest

class UserAgent(private val staticMetadata: AwsUserAgentMetadata) : HttpFeature {
    class Config {
        var staticMetadata: AwsUserAgentMetadata? = null
    }

    companion object Feature : FeatureFactory<Config, UserAgent> {
        override fun create(configure: Config.() -> Unit): UserAgent =
            UserAgent(requireNotNull(Config().apply(configure).staticMetadata) { "UserAgent needs staticMetadata" })
    }

    override suspend fun <O> handle(request: OperationRequest, next: suspend (OperationRequest) -> O): O {
        request.http.headers["User-Agent"] = staticMetadata.userAgent
        request.http.headers["X-Amz-User-Agent"] = staticMetadata.xAmzUserAgent
        return next(request)
    }
}
