// Stand-in for the runtime this code imports, written from this code's calls: an operation built
// from a serializer, a deserializer and its context, whose installed features each wrap those
// installed after them around the round trip.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.engine.HttpClientEngine
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse

fun interface HttpSerialize<T> {
    suspend fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder
}

fun interface HttpDeserialize<T> {
    suspend fun deserialize(context: ExecutionContext, response: HttpResponse): T
}

/** One call in flight: its context, the caller's input and the request being prepared. */
class OperationRequest(val context: ExecutionContext, val input: Any?, val http: HttpRequestBuilder) {
    fun copy(): OperationRequest = OperationRequest(context, input, http.copy())
}

interface HttpFeature {
    /** Acts on [request] and hands it to [next], the features installed after this one. */
    suspend fun <O> handle(request: OperationRequest, next: suspend (OperationRequest) -> O): O
}

/** Makes a feature from its settings. */
interface FeatureFactory<Config, F : HttpFeature> {
    fun create(configure: Config.() -> Unit): F
}

class SdkHttpOperation<I, O>(
    val serializer: HttpSerialize<I>,
    val deserializer: HttpDeserialize<O>,
    val context: ExecutionContext,
) {
    private val features = mutableListOf<HttpFeature>()

    fun <Config, F : HttpFeature> install(feature: FeatureFactory<Config, F>, configure: Config.() -> Unit) {
        features += feature.create(configure)
    }

    /** Runs the features in the order installed, sends the request and deserializes every response. */
    suspend fun roundTrip(engine: HttpClientEngine, input: I): O {
        val send: suspend (OperationRequest) -> O = { deserializer.deserialize(context, engine.roundTrip(it.http)) }
        val chain = features.foldRight(send) { feature, next -> { request -> feature.handle(request, next) } }
        return chain(OperationRequest(context, input, serializer.serialize(context, input)))
    }
}
