// Stand-in for the runtime this code imports, written from this code's calls: a message body.
package aws.smithy.kotlin.runtime.http

sealed class HttpBody {
    object Empty : HttpBody()

    class Bytes(val bytes: ByteArray) : HttpBody()
}

/** The whole body, or null when there is none. */
suspend fun HttpBody.readAll(): ByteArray? = when (this) {
    HttpBody.Empty -> null
    is HttpBody.Bytes -> bytes
}
