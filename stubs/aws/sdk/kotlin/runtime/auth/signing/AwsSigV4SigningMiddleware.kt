// Stand-in for the runtime this code imports, written from this code's calls: signs the request
// as it stands when this feature runs, with AWS Signature Version 4.
package aws.sdk.kotlin.runtime.auth.signing

import aws.sdk.kotlin.runtime.auth.credentials.CredentialsProvider
import aws.smithy.kotlin.runtime.http.operation.FeatureFactory
import aws.smithy.kotlin.runtime.http.operation.HttpFeature
import aws.smithy.kotlin.runtime.http.operation.OperationRequest
import java.net.URI
import java.net.URLDecoder
import java.security.MessageDigest
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class AwsSigV4SigningMiddleware(private val credentialsProvider: CredentialsProvider, private val signingService: String) : HttpFeature {
    class Config {
        var credentialsProvider: CredentialsProvider? = null
        var signingService: String? = null
    }

    companion object Feature : FeatureFactory<Config, AwsSigV4SigningMiddleware> {
        override fun create(configure: Config.() -> Unit): AwsSigV4SigningMiddleware {
            val config = Config().apply(configure)
            return AwsSigV4SigningMiddleware(
                requireNotNull(config.credentialsProvider) { "AwsSigV4SigningMiddleware needs a credentialsProvider" },
                requireNotNull(config.signingService) { "AwsSigV4SigningMiddleware needs a signingService" },
            )
        }
    }

    override suspend fun <O> handle(request: OperationRequest, next: suspend (OperationRequest) -> O): O {
        val credentials = credentialsProvider.getCredentials()
        val http = request.http
        val amzDate = ZonedDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'"))
        val scope = "${amzDate.take(8)}/${request.context.signingRegion}/$signingService/aws4_request"
        http.headers["X-Amz-Date"] = amzDate
        credentials.sessionToken?.let { http.headers["X-Amz-Security-Token"] = it }
        val headers = http.headers.map { (name, value) -> name.lowercase() to value } + ("host" to hostHeader(http.url))
        val signed = sigV4Signature(credentials.secretAccessKey, amzDate, scope, http.method, http.url.rawPath, http.url.rawQuery, headers, http.body)
        http.headers["Authorization"] = "$SIGV4_ALGORITHM Credential=${credentials.accessKeyId}/$scope, SignedHeaders=${signed.signedHeaders}, Signature=${signed.signature}"
        return next(request)
    }
}

internal const val SIGV4_ALGORITHM = "AWS4-HMAC-SHA256"

/** The Host header as the JDK's client sends it: the port only where it isn't the scheme's default. */
internal fun hostHeader(url: URI): String {
    val defaultPort = if (url.scheme == "https") 443 else 80
    return if (url.port == -1 || url.port == defaultPort) url.host else "${url.host}:${url.port}"
}

/** The signed header names, as SignedHeaders lists them, and the signature over them. */
internal class SigV4Signature(val signedHeaders: String, val signature: String)

/**
 * Signs a request with SigV4: [headers] are (lower-case name, value) pairs, all of them signed;
 * [scope] is date/region/service/aws4_request.
 */
internal fun sigV4Signature(
    secretAccessKey: String,
    amzDate: String,
    scope: String,
    method: String,
    rawPath: String?,
    rawQuery: String?,
    headers: List<Pair<String, String>>,
    payload: ByteArray,
): SigV4Signature {
    val byName = headers.groupBy({ it.first }, { it.second.trim().replace(Regex("\\s+"), " ") }).toSortedMap()
    val canonicalPath = rawPath.takeUnless { it.isNullOrEmpty() }?.split('/')?.joinToString("/") { uriEncode(it) } ?: "/"
    val canonicalQuery = rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
        .map { it.substringBefore('=').let(::decode).let(::uriEncode) to it.substringAfter('=', "").let(::decode).let(::uriEncode) }
        .sortedWith(compareBy({ it.first }, { it.second }))
        .joinToString("&") { "${it.first}=${it.second}" }
    val signedHeaders = byName.keys.joinToString(";")
    val canonicalRequest = listOf(
        method,
        canonicalPath,
        canonicalQuery,
        byName.entries.joinToString("") { (name, values) -> "$name:${values.joinToString(",")}\n" },
        signedHeaders,
        sha256Hex(payload),
    ).joinToString("\n")
    val stringToSign = "$SIGV4_ALGORITHM\n$amzDate\n$scope\n${sha256Hex(canonicalRequest.toByteArray())}"
    val key = scope.split('/').fold("AWS4$secretAccessKey".toByteArray()) { key, part -> hmac(key, part) }
    return SigV4Signature(signedHeaders, hmac(key, stringToSign).toHex())
}

private fun decode(text: String): String = URLDecoder.decode(text.replace("+", "%2B"), Charsets.UTF_8)

private fun uriEncode(text: String): String = buildString {
    for (byte in text.toByteArray()) {
        val c = byte.toInt().toChar()
        if (c in 'A'..'Z' || c in 'a'..'z' || c in '0'..'9' || c in "-_.~") append(c) else append("%%%02X".format(byte.toInt() and 0xff))
    }
}

private fun hmac(key: ByteArray, data: String): ByteArray =
    Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }.doFinal(data.toByteArray())

private fun sha256Hex(data: ByteArray): String = MessageDigest.getInstance("SHA-256").digest(data).toHex()

private fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }
