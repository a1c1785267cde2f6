/*
 * Reads an RdsDatabase object by registering two string field descriptors in an object descriptor.
 * It then pulls fields one at a time into a builder until the struct ends.
 */
package aws.sdk.kotlin.services.machinelearning.transform

import aws.sdk.kotlin.services.machinelearning.model.RdsDatabase
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRdsDatabaseDocument(deserializer: Deserializer): RdsDatabase {
    val builder = RdsDatabase.Builder()
    val DATABASENAME_DESCR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DatabaseName"))
    val INSTANCEIDENTIFIER_DESCR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceIdentifier"))
    val OBJ_DESCR = SdkObjectDescriptor.build {
        field(DATABASENAME_DESCR)
        field(INSTANCEIDENTIFIER_DESCR)
    }

    // Fields may arrive in any order. Each is matched by the index its descriptor got when
    // registered in OBJ_DESCR, unknown keys are skipped, and a null from findNextFieldIndex ends
    // the loop.
    deserializer.deserializeStruct(OBJ_DESCR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                DATABASENAME_DESCR.index -> builder.databaseName = deserializeString()
                INSTANCEIDENTIFIER_DESCR.index -> builder.instanceIdentifier = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
