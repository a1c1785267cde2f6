// Stand-in for the runtime this code imports, written from this code's calls: a request that the
// operation's features complete before it is sent.
package aws.smithy.kotlin.runtime.http.request

import java.net.URI

class HttpRequestBuilder(
    var url: URI,
    var method: String = "POST",
    val headers: MutableMap<String, String> = linkedMapOf(),
    var body: ByteArray = ByteArray(0),
) {
    fun copy(): HttpRequestBuilder = HttpRequestBuilder(url, method, LinkedHashMap(headers), body)
}
