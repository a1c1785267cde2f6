package aws.sdk.kotlin.services.machinelearning.internal

import aws.sdk.kotlin.services.machinelearning.model.PredictRequest
import aws.smithy.kotlin.runtime.http.operation.FeatureFactory
import aws.smithy.kotlin.runtime.http.operation.HttpFeature
import aws.smithy.kotlin.runtime.http.operation.OperationRequest
import java.net.URI

/**
 * Sends a Predict request to the scheme, host and port of the request's predictEndpoint, keeping
 * the path. With no predictEndpoint the request is left as it is. It takes no settings.
 */
internal class ResolvePredictEndpoint : HttpFeature {
    companion object Feature : FeatureFactory<Unit, ResolvePredictEndpoint> {
        override fun create(configure: Unit.() -> Unit): ResolvePredictEndpoint = ResolvePredictEndpoint().also { configure(Unit) }
    }

    override suspend fun <O> handle(request: OperationRequest, next: suspend (OperationRequest) -> O): O {
        val endpoint = (request.input as PredictRequest).predictEndpoint?.let(::URI) ?: return next(request)
        val url = request.http.url
        request.http.url = URI(endpoint.scheme, url.userInfo, endpoint.host, endpoint.port, url.path, url.query, url.fragment)
        return next(request)
    }
}
