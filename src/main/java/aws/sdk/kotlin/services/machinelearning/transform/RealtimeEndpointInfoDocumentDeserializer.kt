/*
 * Reads a RealtimeEndpointInfo object by matching each incoming field against four descriptors.
 * Each raw value is converted into the builder's type: a timestamp, a status enum, a URL string
 * and an integer. The loop runs until findNextFieldIndex returns null and skips any keys it does
 * not know.
 */
package aws.sdk.kotlin.services.machinelearning.transform

import aws.sdk.kotlin.services.machinelearning.model.RealtimeEndpointInfo
import aws.sdk.kotlin.services.machinelearning.model.RealtimeEndpointStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

fun deserializeRealtimeEndpointInfoDocument(deserializer: Deserializer): RealtimeEndpointInfo {
    val builder = RealtimeEndpointInfo.Builder()
    val CREATEDAT_DESCR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val ENDPOINTSTATUS_DESCR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EndpointStatus"))
    val ENDPOINTURL_DESCR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EndpointUrl"))
    val PEAKREQUESTSPERSECOND_DESCR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("PeakRequestsPerSecond"))
    val OBJ_DESCR = SdkObjectDescriptor.build {
        field(CREATEDAT_DESCR)
        field(ENDPOINTSTATUS_DESCR)
        field(ENDPOINTURL_DESCR)
        field(PEAKREQUESTSPERSECOND_DESCR)
    }

    deserializer.deserializeStruct(OBJ_DESCR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                // The CreatedAt value is read as a string and passed to Instant.fromEpochSeconds
                // to produce the stored Instant.
                CREATEDAT_DESCR.index -> builder.createdAt = Instant.fromEpochSeconds(deserializeString())
                // The status text is mapped through RealtimeEndpointStatus.fromValue rather than
                // stored as a raw string.
                ENDPOINTSTATUS_DESCR.index -> builder.endpointStatus = RealtimeEndpointStatus.fromValue(deserializeString())
                ENDPOINTURL_DESCR.index -> builder.endpointUrl = deserializeString()
                // This value is read as an Int, matching the Integer kind in its descriptor.
                PEAKREQUESTSPERSECOND_DESCR.index -> builder.peakRequestsPerSecond = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
