/*
 * Turns the service's status strings into singleton objects and back: fromValue picks the object,
 * and value and toString give its string. SdkUnknown holds any string outside the five known ones,
 * so that string comes back unchanged.
 */
package aws.sdk.kotlin.services.machinelearning.model

/**
 * The status of an entity such as an `Evaluation`.
 */
sealed class EntityStatus {
    abstract val value: String
    override fun toString(): String = value

    object Completed : EntityStatus() {
        override val value: String = "COMPLETED"
    }
    object Deleted : EntityStatus() {
        override val value: String = "DELETED"
    }
    object Failed : EntityStatus() {
        override val value: String = "FAILED"
    }
    object Inprogress : EntityStatus() {
        override val value: String = "INPROGRESS"
    }
    object Pending : EntityStatus() {
        override val value: String = "PENDING"
    }
    /**
     * Being a data class, two SdkUnknown values with the same string are equal, so
     * fromValue("ARCHIVED") == fromValue("ARCHIVED") holds.
     */
    data class SdkUnknown(override val value: String) : EntityStatus() {
        override fun toString(): String = value
    }

    companion object {
        /**
         * Only the five known objects are listed, so an SdkUnknown never appears here.
         */
        fun values(): List<EntityStatus> = listOf(
            Completed,
            Deleted,
            Failed,
            Inprogress,
            Pending,
        )

        /**
         * Matching is exact and case-sensitive; any other string becomes SdkUnknown.
         */
        fun fromValue(str: String) = when(str) {
            "COMPLETED" -> Completed
            "DELETED" -> Deleted
            "FAILED" -> Failed
            "INPROGRESS" -> Inprogress
            "PENDING" -> Pending
            else -> SdkUnknown(str)
        }
    }
}
