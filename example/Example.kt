// The README's example: a caller's use of the library against the stand-in service in stubs/.
package example

import aws.sdk.kotlin.runtime.auth.credentials.Credentials
import aws.sdk.kotlin.runtime.auth.credentials.StaticCredentialsProvider
import aws.sdk.kotlin.services.machinelearning.MachineLearningClient
import aws.sdk.kotlin.services.machinelearning.model.DescribeTagsRequest
import aws.sdk.kotlin.services.machinelearning.model.DescribeTagsResponse
import aws.sdk.kotlin.services.machinelearning.model.PredictRequest
import aws.sdk.kotlin.services.machinelearning.model.PredictResponse
import aws.sdk.kotlin.services.machinelearning.model.RdsDataSpec
import aws.sdk.kotlin.services.machinelearning.model.RdsDatabase
import aws.sdk.kotlin.services.machinelearning.model.RdsDatabaseCredentials
import aws.sdk.kotlin.services.machinelearning.registerDescribeTagsMiddleware
import aws.sdk.kotlin.services.machinelearning.registerPredictMiddleware
import aws.sdk.kotlin.services.machinelearning.transform.serializeRdsDataSpecDocument
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.engine.JdkHttpEngine
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import kotlinx.coroutines.runBlocking
import standin.MachineLearningStandIn
import java.net.URI

/** An operation that posts an empty JSON body to [url] and fails on any answer but a 2xx. */
fun <I, O> operation(name: String, url: String, response: () -> O): SdkHttpOperation<I, O> = SdkHttpOperation(
    HttpSerialize { _, _ -> HttpRequestBuilder(URI(url), body = "{}".toByteArray()) },
    HttpDeserialize { _, answer -> if (answer.status in 200..299) response() else throw ServiceException.from(answer) },
    ExecutionContext(name, "us-east-1"),
)

fun main() = runBlocking {
    MachineLearningStandIn(0, "AKIDEXAMPLE", "example-secret").use { service ->
        val config = MachineLearningClient.Config {
            credentialsProvider = StaticCredentialsProvider(Credentials("AKIDEXAMPLE", "example-secret"))
        }
        // One engine is shared by both operations.
        val engine = JdkHttpEngine()

        val describeTags = operation<DescribeTagsRequest, DescribeTagsResponse>("DescribeTags", "http://127.0.0.1:${service.port}/") { DescribeTagsResponse() }
        registerDescribeTagsMiddleware(config, describeTags)
        // Prints only the class name of the result. A non-2xx answer throws from the operation's
        // deserializer instead, which ends main.
        println("DescribeTags answered: ${describeTags.roundTrip(engine, DescribeTagsRequest())::class.simpleName}")

        val predict = operation<PredictRequest, PredictResponse>("Predict", "http://127.0.0.1:${service.port}/") { PredictResponse() }
        registerPredictMiddleware(config, predict)
        val request = PredictRequest { predictEndpoint = "http://localhost:${service.port}" }
        println("Predict answered: ${predict.roundTrip(engine, request)::class.simpleName}")
    }

    val spec = RdsDataSpec {
        databaseInformation = RdsDatabase { instanceIdentifier = "ml-db"; databaseName = "observations" }
        databaseCredentials = RdsDatabaseCredentials { username = "reader"; password = "reader-password" }
        selectSqlQuery = "SELECT * FROM observations"
        s3StagingLocation = "s3://ml-staging/rds/"
        securityGroupIds = listOf("sg-0a1b2c3d")
        subnetId = "subnet-0a1b2c3d"
    }
    val json = JsonSerializer()
    // Writes the spec's fields into json. The builder fields left unset above, such as dataSchema
    // and roles, stay null in the spec.
    serializeRdsDataSpecDocument(json, spec)
    // toByteArray gives the serialized bytes, which decodeToString reads as UTF-8 for printing.
    println("RdsDataSpec JSON: ${json.toByteArray().decodeToString()}")
}
