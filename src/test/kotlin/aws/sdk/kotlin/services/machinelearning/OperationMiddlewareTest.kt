package aws.sdk.kotlin.services.machinelearning

import aws.sdk.kotlin.runtime.auth.credentials.Credentials
import aws.sdk.kotlin.runtime.auth.credentials.StaticCredentialsProvider
import aws.sdk.kotlin.services.machinelearning.model.DescribeTagsRequest
import aws.sdk.kotlin.services.machinelearning.model.DescribeTagsResponse
import aws.sdk.kotlin.services.machinelearning.model.GetMlModelRequest
import aws.sdk.kotlin.services.machinelearning.model.GetMlModelResponse
import aws.sdk.kotlin.services.machinelearning.model.PredictRequest
import aws.sdk.kotlin.services.machinelearning.model.PredictResponse
import aws.sdk.kotlin.services.machinelearning.model.ResourceNotFoundException
import aws.sdk.kotlin.services.machinelearning.transform.ResourceNotFoundExceptionDeserializer
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.engine.JdkHttpEngine
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.retries.StandardRetryStrategy
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import standin.MachineLearningStandIn
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertTrue

class OperationMiddlewareTest {
    /**
     * This key id and secret match what config() signs with by default, so only the wrong-secret
     * test is refused.
     */
    private val service = MachineLearningStandIn(0, "AKIDTEST", "test-secret")
    private val engine = JdkHttpEngine()
    /**
     * Each server made by scripted() is added here so that stop() can shut it down.
     */
    private val scriptedServers = mutableListOf<HttpServer>()

    @AfterTest
    fun stop() {
        service.close()
        // stop(0) waits no time for exchanges still in progress.
        scriptedServers.forEach { it.stop(0) }
    }

    private fun config(secret: String = "test-secret") = MachineLearningClient.Config {
        credentialsProvider = StaticCredentialsProvider(Credentials("AKIDTEST", secret))
        // A 1 ms base delay keeps the backoff between retry attempts short in the retry test.
        retryStrategy = StandardRetryStrategy(baseDelayMillis = 1)
    }

    /** Posts {} to [url]; a 2xx gives [response], a ResourceNotFoundException its own error, else the service error. */
    private fun <I, O> operation(name: String, url: String, response: () -> O) = SdkHttpOperation<I, O>(
        HttpSerialize { _, _ -> HttpRequestBuilder(URI(url), body = "{}".toByteArray()) },
        HttpDeserialize { context, answer ->
            if (answer.status in 200..299) return@HttpDeserialize response()
            val error = ServiceException.from(answer)
            // Only an errorCode equal to ResourceNotFoundException is read again into the typed
            // exception, which fills its code field. Any other failure is thrown as the generic
            // ServiceException.
            throw if (error.errorCode == "ResourceNotFoundException") ResourceNotFoundExceptionDeserializer().deserialize(context, answer) else error
        },
        ExecutionContext(name, "us-west-2"),
    )

    /** A server on loopback that gives the scripted (status, body) answers in turn; returns its port and a request count. */
    private fun scripted(vararg answers: Pair<Int, String>): Pair<Int, () -> Int> {
        var count = 0
        // Port 0 lets the OS pick a free port, which is read back from server.address.port. A
        // backlog of 0 uses the system default.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // Every request increments count. Requests past the last answer keep getting the last one,
        // so with answers (503, 200) a third request would also get 200.
        server.createContext("/") { exchange ->
            val (status, body) = answers[minOf(count++, answers.size - 1)]
            // The length comes from body.length, a count of chars, so it matches the bytes written
            // only for ASCII bodies like the ones scripted here. An empty body would give length
            // 0, which HttpServer sends as chunked.
            exchange.sendResponseHeaders(status, body.length.toLong())
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        server.start()
        scriptedServers += server
        // The count is returned as a lambda so that callers read it after their round trips, not
        // as 0 now.
        return server.address.port to { count }
    }

    @Test
    fun describeTagsIsAcceptedWithTargetContentTypeAndUserAgent() = runBlocking {
        val op = operation<DescribeTagsRequest, DescribeTagsResponse>("DescribeTags", "http://127.0.0.1:${service.port}/") { DescribeTagsResponse() }
        registerDescribeTagsMiddleware(config(), op)
        op.roundTrip(engine, DescribeTagsRequest())
        val line = service.log.single()
        // Each expected fragment must appear somewhere in that one log line. The line is passed as
        // the assertion message so a failure shows it.
        for (part in listOf("target=AmazonML_20141212.DescribeTags", "region=us-west-2", "Machine Learning", "0.9.2-alpha", "accepted")) {
            assertTrue(part in line, line)
        }
    }

    @Test
    fun predictIsSignedForTheHostOfItsEndpoint() = runBlocking {
        val op = operation<PredictRequest, PredictResponse>("Predict", "http://127.0.0.1:${service.port}/") { PredictResponse() }
        registerPredictMiddleware(config(), op)
        // With a predictEndpoint, the first log line must show localhost and the endpoint's port.
        op.roundTrip(engine, PredictRequest { predictEndpoint = "http://localhost:${service.port}" })
        // With no predictEndpoint, the URL from operation() is used as it is, so the second line
        // shows 127.0.0.1.
        op.roundTrip(engine, PredictRequest { })
        // The space after the port stops a longer port from matching. For example,
        // host=localhost:808 followed by a space does not match within host=localhost:8080.
        assertTrue("host=localhost:${service.port} " in service.log[0] && service.log[0].endsWith("accepted"), service.log[0])
        assertTrue("host=127.0.0.1:${service.port} " in service.log[1] && service.log[1].endsWith("accepted"), service.log[1])
    }

    @Test
    fun retryableFailuresAreRetriedAndOthersAreNot() = runBlocking {
        // The three failures are a 503 with a JSON body, a 503 whose body is not JSON, and a 400
        // throttling error. Each new server answers the failure first and then 200.
        for (failure in listOf(503 to "{}", 503 to "<html>Service Unavailable</html>", 400 to """{"__type":"ThrottlingException","message":"slow down"}""")) {
            val (port, requests) = scripted(failure, 200 to "{}")
            val op = operation<GetMlModelRequest, GetMlModelResponse>("GetMlModel", "http://127.0.0.1:$port/") { GetMlModelResponse() }
            registerGetMlModelMiddleware(config(), op)
            assertIs<GetMlModelResponse>(op.roundTrip(engine, GetMlModelRequest()))
            // Two requests mean one failure and then one retry that succeeded.
            assertEquals(2, requests())
        }
        // This server only ever answers the not-found error, so a retry would show up as a second
        // request.
        val (port, requests) = scripted(400 to """{"__type":"com.amazonaws.machinelearning#ResourceNotFoundException","code":404,"message":"no model"}""")
        val op = operation<GetMlModelRequest, GetMlModelResponse>("GetMlModel", "http://127.0.0.1:$port/") { GetMlModelResponse() }
        registerGetMlModelMiddleware(config(), op)
        val error = assertFailsWith<ResourceNotFoundException> { op.roundTrip(engine, GetMlModelRequest()) }
        // The typed exception carries code 404, which it can only get from the error body.
        assertEquals(404, error.code)
        // One request means the not-found error was not retried.
        assertEquals(1, requests())
    }

    @Test
    fun aWrongSecretIsRefusedAndCredentialsAreRequired() = runBlocking {
        val op = operation<DescribeTagsRequest, DescribeTagsResponse>("DescribeTags", "http://127.0.0.1:${service.port}/") { DescribeTagsResponse() }
        registerDescribeTagsMiddleware(config(secret = "wrong"), op)
        val error = assertFailsWith<ServiceException> { op.roundTrip(engine, DescribeTagsRequest()) }
        assertEquals(403, error.statusCode)
        assertEquals("InvalidSignatureException", error.errorCode)
        // Only one request is logged, so the 403 was not retried.
        assertEquals(1, service.log.size)
        // A Config with no credentialsProvider fails in requireNotNull with an
        // IllegalArgumentException. Its message is checked for the field name.
        val missing = assertFailsWith<IllegalArgumentException> { MachineLearningClient.Config { } }
        assertTrue("credentialsProvider" in missing.message.orEmpty())
    }
}
