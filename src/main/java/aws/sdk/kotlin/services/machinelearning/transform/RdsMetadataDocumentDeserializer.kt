/*
 * Reads an RdsMetadata object, filling a builder from five string fields and one nested Database
 * struct. The field descriptors are registered in an object descriptor, and a loop then matches
 * each incoming field by index. The nested struct is handed to deserializeRdsDatabaseDocument on
 * the same deserializer, so that function must consume the whole inner object before this loop
 * continues.
 */
package aws.sdk.kotlin.services.machinelearning.transform

import aws.sdk.kotlin.services.machinelearning.model.RdsMetadata
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRdsMetadataDocument(deserializer: Deserializer): RdsMetadata {
    val builder = RdsMetadata.Builder()
    val DATAPIPELINEID_DESCR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataPipelineId"))
    val DATABASE_DESCR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Database"))
    val DATABASEUSERNAME_DESCR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DatabaseUserName"))
    val RESOURCEROLE_DESCR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceRole"))
    val SELECTSQLQUERY_DESCR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SelectSqlQuery"))
    val SERVICEROLE_DESCR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceRole"))
    val OBJ_DESCR = SdkObjectDescriptor.build {
        field(DATAPIPELINEID_DESCR)
        field(DATABASE_DESCR)
        field(DATABASEUSERNAME_DESCR)
        field(RESOURCEROLE_DESCR)
        field(SELECTSQLQUERY_DESCR)
        field(SERVICEROLE_DESCR)
    }

    deserializer.deserializeStruct(OBJ_DESCR) {
        loop@while (true) { 
            when(findNextFieldIndex()) {
                DATAPIPELINEID_DESCR.index -> builder.dataPipelineId = deserializeString()
                // The inner function opens its own struct scope on the shared deserializer and
                // loops until its own findNextFieldIndex returns null. That leaves the input
                // positioned at the next outer field.
                DATABASE_DESCR.index -> builder.database = deserializeRdsDatabaseDocument(deserializer)
                DATABASEUSERNAME_DESCR.index -> builder.databaseUserName = deserializeString()
                RESOURCEROLE_DESCR.index -> builder.resourceRole = deserializeString()
                SELECTSQLQUERY_DESCR.index -> builder.selectSqlQuery = deserializeString()
                SERVICEROLE_DESCR.index -> builder.serviceRole = deserializeString()
                // Null marks the end of this struct. Unrecognized keys are skipped so that
                // unexpected fields do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
