// Stand-in for the Machine Learning web service, which can't be had here: a small HTTP server on
// loopback that checks each request's JSON 1.1 protocol headers and SigV4 signature the way the
// service would, and answers an accepted request with an empty JSON object. It runs no models.
package standin

import aws.sdk.kotlin.runtime.auth.signing.SIGV4_ALGORITHM
import aws.sdk.kotlin.runtime.auth.signing.sigV4Signature
import com.fasterxml.jackson.core.JsonFactory
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.util.Collections

/**
 * Listens on [port] of the loopback address (0 takes a free one) and trusts the one key pair it is
 * given. Each request is printed as one line, and kept in [log].
 */
class MachineLearningStandIn(port: Int, private val accessKeyId: String, private val secretAccessKey: String) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val port: Int get() = server.address.port

    val log: MutableList<String> = Collections.synchronizedList(mutableListOf())

    init {
        server.createContext("/") { exchange ->
            try {
                answer(exchange)
            } finally {
                exchange.close()
            }
        }
        server.start()
    }

    override fun close() = server.stop(0)

    private class Refusal(val status: Int, val type: String, override val message: String) : Exception(message)

    private fun answer(exchange: HttpExchange) {
        val headers = exchange.requestHeaders
        val target = headers.getFirst("X-Amz-Target")
        val credential = headers.getFirst("Authorization")?.let { AUTHORIZATION.matchEntire(it) }
        val region = credential?.groups?.get(2)?.value?.split('/')?.getOrNull(1)
        val outcome = try {
            check(exchange, target, credential)
            null
        } catch (refusal: Refusal) {
            refusal
        }
        val line = "stand-in: target=$target host=${headers.getFirst("Host")} region=$region user-agent=${headers.getFirst("User-Agent")} " +
            (outcome?.let { "refused ${it.status} ${it.type}: ${it.message}" } ?: "accepted")
        log += line
        println(line)
        val body = ByteArrayOutputStream()
        JSON.createGenerator(body).use { json ->
            json.writeStartObject()
            outcome?.let {
                json.writeStringField("__type", it.type)
                json.writeStringField("message", it.message)
            }
            json.writeEndObject()
        }
        exchange.responseHeaders.add("Content-Type", "application/x-amz-json-1.1")
        exchange.sendResponseHeaders(outcome?.status ?: 200, body.size().toLong())
        exchange.responseBody.write(body.toByteArray())
    }

    private fun check(exchange: HttpExchange, target: String?, credential: MatchResult?) {
        val headers = exchange.requestHeaders
        val payload = exchange.requestBody.readBytes()
        val contentType = headers.getFirst("Content-Type")
        if (exchange.requestMethod != "POST") throw Refusal(400, UNKNOWN_OPERATION, "method ${exchange.requestMethod}")
        if (contentType != "application/x-amz-json-1.1") throw Refusal(400, UNKNOWN_OPERATION, "content type $contentType")
        if (target?.substringAfter("$SHAPE.", "") !in OPERATIONS) throw Refusal(400, UNKNOWN_OPERATION, "target $target")

        credential ?: throw Refusal(403, INVALID_SIGNATURE, "no $SIGV4_ALGORITHM Authorization header")
        val (keyId, scope, signedHeaders, signature) = credential.destructured
        if (keyId != accessKeyId) throw Refusal(403, "UnrecognizedClientException", "unknown access key $keyId")
        // The scope's region (the second part) is not checked, and X-Amz-Date is compared only
        // with the scope's date, never with the clock; the real service rejects a scope naming
        // another region and a request time too far from its own.
        val amzDate = headers.getFirst("X-Amz-Date").orEmpty()
        val parts = scope.split('/')
        if (parts.size != 4 || parts[0] != amzDate.take(8) || parts[2] != "machinelearning" || parts[3] != "aws4_request") {
            throw Refusal(403, INVALID_SIGNATURE, "credential scope $scope")
        }
        val names = signedHeaders.split(';')
        if ("host" !in names) throw Refusal(403, INVALID_SIGNATURE, "host is not signed")
        // The request body is read only to verify the signature and is never checked against the
        // operation's input shape, unlike the real service, which validates the JSON input before
        // running the operation.
        val signed = names.flatMap { name -> headers[name].orEmpty().map { name to it } }
        val expected = sigV4Signature(secretAccessKey, amzDate, scope, exchange.requestMethod, exchange.requestURI.rawPath, exchange.requestURI.rawQuery, signed, payload).signature
        if (!MessageDigest.isEqual(expected.toByteArray(), signature.toByteArray())) {
            throw Refusal(403, INVALID_SIGNATURE, "signature does not match")
        }
    }

    private companion object {
        const val SHAPE = "AmazonML_20141212"
        val JSON = JsonFactory()
        const val UNKNOWN_OPERATION = "UnknownOperationException"
        const val INVALID_SIGNATURE = "InvalidSignatureException"
        val AUTHORIZATION = Regex("$SIGV4_ALGORITHM Credential=([^/]+)/([^,]+), SignedHeaders=([^,]+), Signature=([0-9a-f]+)")
        val OPERATIONS = setOf(
            "AddTags", "CreateBatchPrediction", "CreateDataSourceFromRds", "CreateDataSourceFromRedshift",
            "CreateDataSourceFromS3", "CreateEvaluation", "CreateMlModel", "CreateRealtimeEndpoint",
            "DeleteBatchPrediction", "DeleteDataSource", "DeleteEvaluation", "DeleteMlModel",
            "DeleteRealtimeEndpoint", "DeleteTags", "DescribeBatchPredictions", "DescribeDataSources",
            "DescribeEvaluations", "DescribeMlModels", "DescribeTags", "GetBatchPrediction", "GetDataSource",
            "GetEvaluation", "GetMlModel", "Predict", "UpdateBatchPrediction", "UpdateDataSource",
            "UpdateEvaluation", "UpdateMlModel",
        )
    }
}
