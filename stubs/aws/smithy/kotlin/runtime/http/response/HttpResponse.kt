// Stand-in for the runtime this code imports, written from this code's calls: a received response.
package aws.smithy.kotlin.runtime.http.response

import aws.smithy.kotlin.runtime.http.HttpBody

class HttpResponse(val status: Int, val headers: Map<String, List<String>>, val body: HttpBody) {
    /** The first value of a header, its name matched in any case. */
    fun header(name: String): String? = headers.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value?.firstOrNull()
}
