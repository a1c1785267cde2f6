/*
 * Writes an S3DataSpec as a JSON object for a request. Four string descriptors are registered on
 * one object descriptor, then the struct serializer emits each non-null property under its JSON
 * name.
 */
package aws.sdk.kotlin.services.machinelearning.transform

import aws.sdk.kotlin.services.machinelearning.model.S3DataSpec
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeS3DataSpecDocument(serializer: Serializer, input: S3DataSpec) {
    val DATALOCATIONS3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataLocationS3"))
    val DATAREARRANGEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataRearrangement"))
    val DATASCHEMA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataSchema"))
    val DATASCHEMALOCATIONS3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataSchemaLocationS3"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATALOCATIONS3_DESCRIPTOR)
        field(DATAREARRANGEMENT_DESCRIPTOR)
        field(DATASCHEMA_DESCRIPTOR)
        field(DATASCHEMALOCATIONS3_DESCRIPTOR)
    }
    // Fields are written in the order of these calls, and a null property is left out. For
    // example, an input with only dataLocationS3 set produces an object holding just the
    // DataLocationS3 string.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.dataLocationS3?.let { field(DATALOCATIONS3_DESCRIPTOR, it) }
        input.dataRearrangement?.let { field(DATAREARRANGEMENT_DESCRIPTOR, it) }
        input.dataSchema?.let { field(DATASCHEMA_DESCRIPTOR, it) }
        input.dataSchemaLocationS3?.let { field(DATASCHEMALOCATIONS3_DESCRIPTOR, it) }
    }
}
