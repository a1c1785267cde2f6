// Stand-in for the runtime this code imports, written from this code's calls: sends a request and
// gives back the response, through the JDK's java.net.http client on HTTP/1.1.
package aws.smithy.kotlin.runtime.http.engine

import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.future.await
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers

interface HttpClientEngine {
    suspend fun roundTrip(request: HttpRequestBuilder): HttpResponse
}

class JdkHttpEngine(
    private val client: HttpClient = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build(),
) : HttpClientEngine {
    override suspend fun roundTrip(request: HttpRequestBuilder): HttpResponse {
        val builder = HttpRequest.newBuilder(request.url).method(request.method, HttpRequest.BodyPublishers.ofByteArray(request.body))
        request.headers.forEach { (name, value) -> builder.header(name, value) }
        val response = client.sendAsync(builder.build(), BodyHandlers.ofByteArray()).await()
        val bytes = response.body()
        return HttpResponse(response.statusCode(), response.headers().map(), if (bytes.isEmpty()) HttpBody.Empty else HttpBody.Bytes(bytes))
    }
}
