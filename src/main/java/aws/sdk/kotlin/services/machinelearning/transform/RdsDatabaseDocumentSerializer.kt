/*
 * Writes an RdsDatabase as a struct with the same two string fields, DatabaseName and
 * InstanceIdentifier, that the matching deserializer reads back.
 */
package aws.sdk.kotlin.services.machinelearning.transform

import aws.sdk.kotlin.services.machinelearning.model.RdsDatabase
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeRdsDatabaseDocument(serializer: Serializer, input: RdsDatabase) {
    val DATABASENAME_DESCR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DatabaseName"))
    val INSTANCEIDENTIFIER_DESCR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceIdentifier"))
    val OBJ_DESCR = SdkObjectDescriptor.build {
        field(DATABASENAME_DESCR)
        field(INSTANCEIDENTIFIER_DESCR)
    }
    
    // Null properties are left out rather than written, so an input with both unset yields an
    // empty struct. InstanceIdentifier is emitted before DatabaseName, which is the reverse of the
    // descriptor order.
    serializer.serializeStruct(OBJ_DESCR) {
        if (input.instanceIdentifier != null) {
            field(INSTANCEIDENTIFIER_DESCR, input.instanceIdentifier)
        }
        if (input.databaseName != null) {
            field(DATABASENAME_DESCR, input.databaseName)
        }
    }
}
