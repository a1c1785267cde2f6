/*
 * Writes an RdsDataSpec into a structured document through the smithy Serializer. Each property
 * first gets a field descriptor, which sets the JSON key and the value kind, and all of them go
 * into one object descriptor. Inside serializeStruct, each non-null property is written. The two
 * nested structs are handed to serializeRdsDatabaseDocument and
 * serializeRdsDatabaseCredentialsDocument, and the string list is written element by element. All
 * descriptors are rebuilt on every call.
 */
package aws.sdk.kotlin.services.machinelearning.transform

import aws.sdk.kotlin.services.machinelearning.model.RdsDataSpec
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeRdsDataSpecDocument(serializer: Serializer, input: RdsDataSpec) {
    // The JsonSerialName string is the exact key written to the output, so renaming it changes the
    // wire format.
    val DATAREARRANGEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataRearrangement"))
    val DATASCHEMA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataSchema"))
    val DATASCHEMAURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataSchemaUri"))
    val DATABASECREDENTIALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DatabaseCredentials"))
    val DATABASEINFORMATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DatabaseInformation"))
    val RESOURCEROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceRole"))
    val S3STAGINGLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3StagingLocation"))
    val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SecurityGroupIds"))
    val SELECTSQLQUERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SelectSqlQuery"))
    val SERVICEROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceRole"))
    val SUBNETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SubnetId"))
    // This registers all eleven fields. The order here does not have to match the order in which
    // values are written below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATAREARRANGEMENT_DESCRIPTOR)
        field(DATASCHEMA_DESCRIPTOR)
        field(DATASCHEMAURI_DESCRIPTOR)
        field(DATABASECREDENTIALS_DESCRIPTOR)
        field(DATABASEINFORMATION_DESCRIPTOR)
        field(RESOURCEROLE_DESCRIPTOR)
        field(S3STAGINGLOCATION_DESCRIPTOR)
        field(SECURITYGROUPIDS_DESCRIPTOR)
        field(SELECTSQLQUERY_DESCRIPTOR)
        field(SERVICEROLE_DESCRIPTOR)
        field(SUBNETID_DESCRIPTOR)
    }
    // A `?.let` skips each null property, so an absent value produces no key at all rather than a
    // null entry.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The nested struct is serialized by passing a function reference, which writes its own
        // object under this key.
        input.databaseInformation?.let { field(DATABASEINFORMATION_DESCRIPTOR, it, ::serializeRdsDatabaseDocument) }
        input.selectSqlQuery?.let { field(SELECTSQLQUERY_DESCRIPTOR, it) }
        input.databaseCredentials?.let { field(DATABASECREDENTIALS_DESCRIPTOR, it, ::serializeRdsDatabaseCredentialsDocument) }
        input.s3StagingLocation?.let { field(S3STAGINGLOCATION_DESCRIPTOR, it) }
        input.dataRearrangement?.let { field(DATAREARRANGEMENT_DESCRIPTOR, it) }
        input.dataSchema?.let { field(DATASCHEMA_DESCRIPTOR, it) }
        input.dataSchemaUri?.let { field(DATASCHEMAURI_DESCRIPTOR, it) }
        input.resourceRole?.let { field(RESOURCEROLE_DESCRIPTOR, it) }
        input.serviceRole?.let { field(SERVICEROLE_DESCRIPTOR, it) }
        input.subnetId?.let { field(SUBNETID_DESCRIPTOR, it) }
        // This is a plain null check, so an empty list still writes the SecurityGroupIds key, with
        // no elements.
        if (input.securityGroupIds != null) {
            listField(SECURITYGROUPIDS_DESCRIPTOR) {
                // The smart cast to non-null compiles only because securityGroupIds is a stable
                // read-only property.
                for (el in input.securityGroupIds) {
                    serializeString(el)
                }
            }
        }
    }
}
