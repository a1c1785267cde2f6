package aws.sdk.kotlin.services.machinelearning.model

/**
 * Sealed, so a `when` over it is exhaustive only if it handles `SdkUnknown` as well as the named
 * objects.
 */
public sealed class EvaluationFilterVariable {
    public abstract val value: String

    /**
     * Filters `Evaluation` objects by their creation time.
     */
    public object CreatedAt : EvaluationFilterVariable() {
        public override val value: String = "CreatedAt"

        public override fun toString(): String = value
    }

    /**
     * Filters `Evaluation` objects by the `DataSource` that is used in them.
     */
    public object DatasourceId : EvaluationFilterVariable() {
        /**
         * The value is "DataSourceId", with a capital S, unlike the object name. `fromValue`
         * matches this string.
         */
        public override val value: String = "DataSourceId"

        public override fun toString(): String = value
    }

    /**
     * Filters `Evaluation` objects by their data locations.
     */
    public object DataUri : EvaluationFilterVariable() {
        public override val value: String = "DataURI"

        public override fun toString(): String = value
    }

    /**
     * Filters `Evaluation` objects by the IAM user who created them.
     */
    public object IamUser : EvaluationFilterVariable() {
        public override val value: String = "IAMUser"

        public override fun toString(): String = value
    }

    /**
     * Filters `Evaluation` objects by the time of their most recent edit.
     */
    public object LastUpdatedAt : EvaluationFilterVariable() {
        public override val value: String = "LastUpdatedAt"

        public override fun toString(): String = value
    }

    /**
     * Filters `Evaluation` objects by the `MLModel` that is used in them.
     */
    public object MlModelId : EvaluationFilterVariable() {
        public override val value: String = "MLModelId"

        public override fun toString(): String = value
    }

    /**
     * Filters `Evaluation` objects by their names.
     */
    public object Name : EvaluationFilterVariable() {
        public override val value: String = "Name"

        public override fun toString(): String = value
    }

    /**
     * Filters `Evaluation` objects by their statuses.
     */
    public object Status : EvaluationFilterVariable() {
        public override val value: String = "Status"

        public override fun toString(): String = value
    }

    /**
     * Holds a value the known variants do not cover, and `toString` returns it unchanged.
     */
    public data class SdkUnknown(override val value: String) : EvaluationFilterVariable() {
        override fun toString(): String = value
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "status" becomes `SdkUnknown("status")`.
         * Unrecognised strings are kept rather than rejected.
         */
        public fun fromValue(str: String): EvaluationFilterVariable = when (str) {
            "IAMUser" -> IamUser
            "Status" -> Status
            "CreatedAt" -> CreatedAt
            "DataURI" -> DataUri
            "DataSourceId" -> DatasourceId
            "Name" -> Name
            "MLModelId" -> MlModelId
            "LastUpdatedAt" -> LastUpdatedAt
            else -> SdkUnknown(str)
        }

        /**
         * Returns all known variants of [EvaluationFilterVariable].
         */
        public fun values(): List<EvaluationFilterVariable> = listOf(
            CreatedAt,
            DatasourceId,
            DataUri,
            IamUser,
            LastUpdatedAt,
            MlModelId,
            Name,
            Status,
        )
    }
}
