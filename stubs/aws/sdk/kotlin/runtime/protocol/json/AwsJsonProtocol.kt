// Stand-in for the runtime this code imports, written from this code's calls: the AWS JSON
// protocol's content type and target headers.
package aws.sdk.kotlin.runtime.protocol.json

import aws.smithy.kotlin.runtime.http.operation.FeatureFactory
import aws.smithy.kotlin.runtime.http.operation.HttpFeature
import aws.smithy.kotlin.runtime.http.operation.OperationRequest

class AwsJsonProtocol(private val serviceShapeName: String, private val version: String) : HttpFeature {
    class Config {
        var serviceShapeName: String? = null
        var version: String? = null
    }

    companion object Feature : FeatureFactory<Config, AwsJsonProtocol> {
        override fun create(configure: Config.() -> Unit): AwsJsonProtocol {
            val config = Config().apply(configure)
            return AwsJsonProtocol(requireNotNull(config.serviceShapeName) { "AwsJsonProtocol needs a serviceShapeName" }, requireNotNull(config.version) { "AwsJsonProtocol needs a version" })
        }
    }

    /**
     * Only the two headers are set here; the SDK's AwsJsonProtocol also replaces an empty body
     * with {}, which this stub leaves unchanged.
     */
    override suspend fun <O> handle(request: OperationRequest, next: suspend (OperationRequest) -> O): O {
        request.http.headers["Content-Type"] = "application/x-amz-json-$version"
        request.http.headers["X-Amz-Target"] = "$serviceShapeName.${request.context.operationName}"
        return next(request)
    }
}
