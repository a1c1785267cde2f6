/*
 * Turns the deserializer's next JSON object into a RedshiftDatabase. Two string field descriptors,
 * keyed by JSON name, are registered on an object descriptor. Each field the deserializer then
 * finds is matched by descriptor index and read into a builder, which is built when the object
 * ends.
 */
package aws.sdk.kotlin.services.machinelearning.transform

import aws.sdk.kotlin.services.machinelearning.model.RedshiftDatabase
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one RedshiftDatabase JSON object; fields that never appear stay unset on the result.
 */
internal fun deserializeRedshiftDatabaseDocument(deserializer: Deserializer): RedshiftDatabase {
    val builder = RedshiftDatabase.Builder()
    val CLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClusterIdentifier"))
    val DATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DatabaseName"))
    // The when below matches on the index each descriptor is given when it is added here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLUSTERIDENTIFIER_DESCRIPTOR)
        field(DATABASENAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // Example: for {"ClusterIdentifier":"c-1","Extra":1}, clusterIdentifier becomes c-1,
            // Extra is skipped and databaseName stays null. If a key repeats, the later value
            // overwrites the earlier one.
            when (findNextFieldIndex()) {
                CLUSTERIDENTIFIER_DESCRIPTOR.index -> builder.clusterIdentifier = deserializeString()
                DATABASENAME_DESCRIPTOR.index -> builder.databaseName = deserializeString()
                // Null means the object has no more fields, and this ends the loop.
                null -> break
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
