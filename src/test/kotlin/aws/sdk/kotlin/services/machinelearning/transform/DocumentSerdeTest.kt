/*
 * Checks the service's JSON document serializers and deserializers against fixed JSON text. The
 * serializer tests expect each shape's keys in a fixed order, which is not always the order the
 * builder sets them in. The reader tests put unknown keys and nested values in the input, leave
 * fields out, and give a status string with no matching constant. The last test turns a whole HTTP
 * error response into a ResourceNotFoundException, once with a JSON body and once with an empty
 * body.
 */
package aws.sdk.kotlin.services.machinelearning.transform

import aws.sdk.kotlin.services.machinelearning.model.RdsDataSpec
import aws.sdk.kotlin.services.machinelearning.model.RdsDatabase
import aws.sdk.kotlin.services.machinelearning.model.RdsDatabaseCredentials
import aws.sdk.kotlin.services.machinelearning.model.RealtimeEndpointStatus
import aws.sdk.kotlin.services.machinelearning.model.RedshiftDatabase
import aws.sdk.kotlin.services.machinelearning.model.S3DataSpec
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class DocumentSerdeTest {
    /**
     * Each call builds a new JsonSerializer, so no output carries over from one assertion to the
     * next; the bytes are flushed and read only after write returns.
     */
    private fun json(write: (Serializer) -> Unit): String = JsonSerializer().also(write).toByteArray().decodeToString()

    @Test
    fun rdsDataSpecWritesNestedObjectsAndListsAndLeavesOutNulls() {
        val spec = RdsDataSpec {
            databaseInformation = RdsDatabase { databaseName = "ml"; instanceIdentifier = "db-1" }
            databaseCredentials = RdsDatabaseCredentials { username = "u"; password = "p" }
            selectSqlQuery = "SELECT 1"
            securityGroupIds = listOf("sg-1", "sg-2")
        }
        // The writer fixes the key order, not the builder: SelectSqlQuery comes before
        // DatabaseCredentials, and inside DatabaseInformation, InstanceIdentifier comes before
        // DatabaseName. Fields never set do not appear in the output at all.
        assertEquals(
            """{"DatabaseInformation":{"InstanceIdentifier":"db-1","DatabaseName":"ml"},"SelectSqlQuery":"SELECT 1",""" +
                """"DatabaseCredentials":{"Username":"u","Password":"p"},"SecurityGroupIds":["sg-1","sg-2"]}""",
            json { serializeRdsDataSpecDocument(it, spec) },
        )
        // A list set to empty is still written as [], while every unset field is left out, so an
        // empty list and a null list give different JSON.
        assertEquals("""{"SecurityGroupIds":[]}""", json { serializeRdsDataSpecDocument(it, RdsDataSpec { securityGroupIds = emptyList() }) })
    }

    @Test
    fun s3DataSpecAndRedshiftDatabaseWriteTheirFields() {
        val spec = S3DataSpec { dataLocationS3 = "s3://b/data"; dataSchemaLocationS3 = "s3://b/schema" }
        assertEquals("""{"DataLocationS3":"s3://b/data","DataSchemaLocationS3":"s3://b/schema"}""", json { serializeS3DataSpecDocument(it, spec) })
        val database = RedshiftDatabase { clusterIdentifier = "c-1"; databaseName = "dw" }
        // As with RDS, the key order is the serializer's own: DatabaseName is written before
        // ClusterIdentifier.
        assertEquals("""{"DatabaseName":"dw","ClusterIdentifier":"c-1"}""", json { serializeRedshiftDatabaseDocument(it, database) })
    }

    @Test
    fun rdsMetadataReadsNestedDatabaseAndSkipsUnknownKeys() {
        // The unknown key comes first and holds an array with an object inside it. Its whole value
        // must be skipped for Database and SelectSqlQuery to be read after it. Inside Database,
        // Extra sits between two known keys.
        val body = """{"Unknown":{"a":[1,{"b":2}]},"Database":{"DatabaseName":"ml","Extra":true,"InstanceIdentifier":"db-1"},"SelectSqlQuery":"SELECT 1"}"""
        val metadata = deserializeRdsMetadataDocument(JsonDeserializer(body.toByteArray()))
        assertEquals("ml", metadata.database?.databaseName)
        assertEquals("db-1", metadata.database?.instanceIdentifier)
        assertEquals("SELECT 1", metadata.selectSqlQuery)
        // DataPipelineId is not in the body, so it stays null and no error is raised.
        assertNull(metadata.dataPipelineId)
    }

    @Test
    fun redshiftMetadataReadsNestedDatabase() {
        val body = """{"RedshiftDatabase":{"ClusterIdentifier":"c-1","DatabaseName":"dw"},"DatabaseUserName":"admin"}"""
        val metadata = deserializeRedshiftMetadataDocument(JsonDeserializer(body.toByteArray()))
        // assertEquals compares with equals, so this passes only if RedshiftDatabase compares by
        // its field values.
        assertEquals(RedshiftDatabase { clusterIdentifier = "c-1"; databaseName = "dw" }, metadata.redshiftDatabase)
        assertEquals("admin", metadata.databaseUserName)
    }

    @Test
    fun realtimeEndpointInfoReadsFractionalSecondsAndKeepsUnknownStatus() {
        // CreatedAt is in epoch seconds. 1424378682 is 16485 days plus 74682 seconds, which is
        // 2015-02-19 at 20:44:42, and the .5 becomes 500 milliseconds.
        val body = """{"CreatedAt":1424378682.5,"EndpointStatus":"WARMING","EndpointUrl":"https://e","PeakRequestsPerSecond":200}"""
        val info = deserializeRealtimeEndpointInfoDocument(JsonDeserializer(body.toByteArray()))
        assertEquals("2015-02-19T20:44:42.500Z", info.createdAt.toString())
        // WARMING matches no known status. It is kept as SdkUnknown with its raw text, instead of
        // failing or being dropped.
        assertEquals(RealtimeEndpointStatus.SdkUnknown("WARMING"), info.endpointStatus)
        assertEquals(200, info.peakRequestsPerSecond)
        // A body with only a known status gives the matching constant; the other fields are absent
        // here.
        val ready = deserializeRealtimeEndpointInfoDocument(JsonDeserializer("""{"EndpointStatus":"READY"}""".toByteArray()))
        assertEquals(RealtimeEndpointStatus.Ready, ready.endpointStatus)
    }

    @Test
    fun resourceNotFoundReadsItsBodyOrNone() = runBlocking {
        val context = ExecutionContext("GetMlModel", "us-east-1")
        val body = HttpBody.Bytes("""{"__type":"ResourceNotFoundException","code":404,"message":"no such model"}""".toByteArray())
        val error = ResourceNotFoundExceptionDeserializer().deserialize(context, HttpResponse(400, emptyMap(), body))
        // The HTTP status is 400 but code is 404, so code is read from the body's "code" field,
        // not from the response status.
        assertEquals(404, error.code)
        assertEquals("no such model", error.message)
        // An empty body must not throw; the error is still built, with code and message left null.
        val empty = ResourceNotFoundExceptionDeserializer().deserialize(context, HttpResponse(400, emptyMap(), HttpBody.Empty))
        assertNull(empty.code)
        assertNull(empty.message)
    }
}
