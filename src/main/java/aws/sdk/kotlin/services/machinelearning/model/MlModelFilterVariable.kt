package aws.sdk.kotlin.services.machinelearning.model

public sealed class MlModelFilterVariable {
    public abstract val value: String

    /**
     * A user-supplied name or description of the `MLModel`.
     */
    public object Name: MlModelFilterVariable() {
        override val value: String = "Name"

        override fun toString(): String = value
    }

    /**
     * The `DataSource` used to train the `MLModel`.
     */
    public object TrainingDatasourceId: MlModelFilterVariable() {
        /**
         * The wire value spells "DataSource" with a capital S, unlike the object name. fromValue
         * matches only this exact, case-sensitive string.
         */
        override val value: String = "TrainingDataSourceId"

        override fun toString(): String = value
    }

    /**
     * Identifies the `MLModel` category. The following are the available types: REGRESSION -- Produces a numeric result. For example, "What price should a house be listed at?" BINARY -- Produces one of two possible results. For example, "Is this email spam?" MULTICLASS -- Produces one of several possible results. For example, "Is this a document about [sports, politics, etc.]?"
     */
    public object MlModelType: MlModelFilterVariable() {
        override val value: String = "MLModelType"

        override fun toString(): String = value
    }

    /**
     * The current real-time endpoint status of the `MLModel`.
     */
    public object RealTimeEndpointStatus: MlModelFilterVariable() {
        /**
         * The wire value spells "Realtime" as one word, unlike the object name.
         */
        override val value: String = "RealtimeEndpointStatus"

        override fun toString(): String = value
    }

    /**
     * The time of the most recent edit to the `MLModel`. The time is expressed in epoch time.
     */
    public object LastUpdatedAt: MlModelFilterVariable() {
        override val value: String = "LastUpdatedAt"

        override fun toString(): String = value
    }

    /**
     * The status of the `MLModel`.
     */
    public object Status: MlModelFilterVariable() {
        override val value: String = "Status"

        override fun toString(): String = value
    }

    /**
     * The location of the data used to train the `MLModel`.
     */
    public object TrainingDataUri: MlModelFilterVariable() {
        override val value: String = "TrainingDataURI"

        override fun toString(): String = value
    }

    /**
     * The algorithm used to train the `MLModel`. The following algorithm is supported: SGD -- Stochastic gradient descent. The goal of SGD is to minimize the gradient of the loss function.
     */
    public object Algorithm: MlModelFilterVariable() {
        override val value: String = "Algorithm"

        override fun toString(): String = value
    }

    /**
     * The AWS user account from which the `MLModel` was created. The account type can be either an AWS root account or an AWS Identity and Access Management (IAM) user account.
     */
    public object IamUser: MlModelFilterVariable() {
        /**
         * The wire value capitalises IAM in full. The object name uses IamUser.
         */
        override val value: String = "IAMUser"

        override fun toString(): String = value
    }

    /**
     * The time that the `MLModel` was created. The time is expressed in epoch time.
     */
    public object CreatedAt: MlModelFilterVariable() {
        override val value: String = "CreatedAt"

        override fun toString(): String = value
    }

    /**
     * Holds any string that fromValue does not recognise, so parsing never throws and the original
     * text comes back unchanged from value and toString. As a data class, two instances with the
     * same string are equal.
     */
    public data class SdkUnknown(override val value: String) : MlModelFilterVariable()  {
        override fun toString(): String = value
    }

    public companion object {
        /**
         * Lists only the known constants, ordered alphabetically by wire value. SdkUnknown is
         * never included.
         */
        public fun values(): List<MlModelFilterVariable> = listOf(
            Algorithm,
            CreatedAt,
            IamUser,
            LastUpdatedAt,
            MlModelType,
            Name,
            RealTimeEndpointStatus,
            Status,
            TrainingDatasourceId,
            TrainingDataUri,
        )

        /**
         * Matching is exact and case-sensitive, so "algorithm" yields SdkUnknown("algorithm")
         * rather than Algorithm.
         */
        public fun fromValue(str: String): MlModelFilterVariable = when (str) {
            "Algorithm" -> MlModelFilterVariable.Algorithm
            "CreatedAt" -> MlModelFilterVariable.CreatedAt
            "IAMUser" -> MlModelFilterVariable.IamUser
            "LastUpdatedAt" -> MlModelFilterVariable.LastUpdatedAt
            "MLModelType" -> MlModelFilterVariable.MlModelType
            "Name" -> MlModelFilterVariable.Name
            "RealtimeEndpointStatus" -> MlModelFilterVariable.RealTimeEndpointStatus
            "Status" -> MlModelFilterVariable.Status
            "TrainingDataSourceId" -> MlModelFilterVariable.TrainingDatasourceId
            "TrainingDataURI" -> MlModelFilterVariable.TrainingDataUri
            else -> MlModelFilterVariable.SdkUnknown(str)
        }
    }
}
