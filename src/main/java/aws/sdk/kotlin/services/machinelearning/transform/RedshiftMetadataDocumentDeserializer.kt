/*
 * Reads a RedshiftMetadata from a JSON object. Three field descriptors map JSON names to builder
 * properties, and a loop takes fields in whatever order they arrive. The nested RedshiftDatabase
 * object is handed to its own document deserializer before the builder is finished.
 */
package aws.sdk.kotlin.services.machinelearning.transform

import aws.sdk.kotlin.services.machinelearning.model.RedshiftMetadata
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRedshiftMetadataDocument(deserializer: Deserializer): RedshiftMetadata {
    val builder = RedshiftMetadata.Builder()
    val DATABASEUSERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DatabaseUserName"))
    val REDSHIFTDATABASE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RedshiftDatabase"))
    val SELECTSQLQUERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SelectSqlQuery"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATABASEUSERNAME_DESCRIPTOR)
        field(REDSHIFTDATABASE_DESCRIPTOR)
        field(SELECTSQLQUERY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // findNextFieldIndex returns the matching descriptor's index for a known name and null
            // once the object ends; null is the loop's only exit.
            when (findNextFieldIndex()) {
                DATABASEUSERNAME_DESCRIPTOR.index -> builder.databaseUserName = deserializeString()
                REDSHIFTDATABASE_DESCRIPTOR.index -> builder.redshiftDatabase = deserializeRedshiftDatabaseDocument(deserializer)
                SELECTSQLQUERY_DESCRIPTOR.index -> builder.selectSqlQuery = deserializeString()
                // Unknown names fall to the else branch, whose value is skipped. Properties never
                // seen stay unset on the builder.
                null -> break
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
