/*
 * Checks model behaviour from the outside. For Evaluation it checks copy, equality, hash code and
 * toString. For RedshiftDataSpec it checks nested builders, equality and that the password is
 * hidden when printed. It also checks that fromValue maps every listed value of several sealed
 * value types back to itself and keeps unknown strings.
 */
package aws.sdk.kotlin.services.machinelearning.model

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals
import kotlin.test.assertTrue

class ModelTest {
    @Test
    fun evaluationCopiesComparesAndPrints() {
        val evaluation = Evaluation {
            evaluationId = "ev-1"
            status = EntityStatus.Completed
            // The nested builder block sets the metrics in place, and its map appears in toString
            // as properties={BinaryAUC=0.9}.
            performanceMetrics { properties = mapOf("BinaryAUC" to "0.9") }
        }
        // A copy with no block must be equal to the original and have the same hash code.
        val same = evaluation.copy()
        assertEquals(evaluation, same)
        assertEquals(evaluation.hashCode(), same.hashCode())
        // The block changes only name, so the copy is unequal while evaluationId and status carry
        // over.
        val renamed = evaluation.copy { name = "renamed" }
        assertNotEquals(evaluation, renamed)
        assertEquals("ev-1", renamed.evaluationId)
        assertEquals(EntityStatus.Completed, renamed.status)
        assertTrue("status=COMPLETED" in evaluation.toString())
        assertTrue("properties={BinaryAUC=0.9}" in evaluation.toString())
    }

    @Test
    fun redshiftDataSpecComparesNestedValuesAndHidesThePassword() {
        val spec = RedshiftDataSpec {
            databaseCredentials { username = "u"; password = "secret" }
            databaseInformation { clusterIdentifier = "c-1" }
        }
        // It is built separately with the same values, so equality must compare nested values
        // rather than identity.
        val same = RedshiftDataSpec {
            databaseCredentials { username = "u"; password = "secret" }
            databaseInformation { clusterIdentifier = "c-1" }
        }
        assertEquals(spec, same)
        assertEquals(spec.hashCode(), same.hashCode())
        // Changing only the password makes the specs unequal, so equality covers the password even
        // though toString hides it.
        assertNotEquals(spec, spec.copy { databaseCredentials { username = "u"; password = "other" } })
        assertTrue("secret" !in spec.toString())
    }

    @Test
    fun fromValueMapsKnownValuesAndKeepsUnknownOnes() {
        assertEquals(MlModelType.Binary, MlModelType.fromValue("BINARY"))
        // Matching is case-sensitive: lowercase binary gives an SdkUnknown holding that string,
        // which equals another SdkUnknown with the same string.
        assertEquals(MlModelType.SdkUnknown("binary"), MlModelType.fromValue("binary"))
        // Every value listed by values() must come back as itself from fromValue(value).
        for (variable in EvaluationFilterVariable.values()) assertEquals(variable, EvaluationFilterVariable.fromValue(variable.value))
        for (variable in MlModelFilterVariable.values()) assertEquals(variable, MlModelFilterVariable.fromValue(variable.value))
        for (status in RealtimeEndpointStatus.values()) assertEquals(status, RealtimeEndpointStatus.fromValue(status.value))
        for (status in EntityStatus.values()) assertEquals(status, EntityStatus.fromValue(status.value))
        // An unknown status keeps its raw string rather than failing.
        assertEquals(EntityStatus.SdkUnknown("ARCHIVED"), EntityStatus.fromValue("ARCHIVED"))
    }
}
