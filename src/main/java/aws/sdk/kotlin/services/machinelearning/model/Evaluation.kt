package aws.sdk.kotlin.services.machinelearning.model

/**
 * The metadata and the current status of an `Evaluation`.
 */
public class Evaluation private constructor(builder: Builder) {
    /**
     * The compute time spent processing the `Evaluation`.
     */
    public val computeTime: Long? = builder.computeTime

    /**
     * The time that the `Evaluation` was created.
     */
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt

    /**
     * The AWS user account from which the `Evaluation` was created.
     */
    public val createdByIamUser: String? = builder.createdByIamUser

    /**
     * The ID of the `DataSource` that is used to evaluate the `MLModel`.
     */
    public val evaluationDataSourceId: String? = builder.evaluationDataSourceId

    /**
     * The ID of the `Evaluation`.
     */
    public val evaluationId: String? = builder.evaluationId

    /**
     * The time when the `Evaluation` finished.
     */
    public val finishedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.finishedAt

    /**
     * The S3 location of the input data.
     */
    public val inputDataLocationS3: String? = builder.inputDataLocationS3

    /**
     * The time of the most recent edit to the `Evaluation`.
     */
    public val lastUpdatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.lastUpdatedAt

    /**
     * A description of the most recent details about evaluating the `MLModel`.
     */
    public val message: String? = builder.message

    /**
     * The ID of the `MLModel` that is the focus of the evaluation.
     */
    public val mlModelId: String? = builder.mlModelId

    /**
     * A user-supplied name or description of the `Evaluation`.
     */
    public val name: String? = builder.name

    /**
     * Measurements of how well the `MLModel` performed.
     */
    public val performanceMetrics: PerformanceMetrics? = builder.performanceMetrics

    /**
     * The time when the `Evaluation` started.
     */
    public val startedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.startedAt

    /**
     * The status of the evaluation.
     */
    public val status: EntityStatus? = builder.status

    public companion object {
        /**
         * Lets callers write `Evaluation { ... }`. Any property the block leaves unset stays null,
         * because the builder starts every field at null.
         */
        public operator fun invoke(block: Builder.() -> Unit): Evaluation = Builder().apply(block).build()
    }

    /**
     * Prints every field in declaration order, including null ones as "null". The output therefore
     * carries `message` and `createdByIamUser` wherever it is logged.
     */
    override fun toString(): String = buildString {
        append("Evaluation(")
        append("computeTime=$computeTime,")
        append("createdAt=$createdAt,")
        append("createdByIamUser=$createdByIamUser,")
        append("evaluationDataSourceId=$evaluationDataSourceId,")
        append("evaluationId=$evaluationId,")
        append("finishedAt=$finishedAt,")
        append("inputDataLocationS3=$inputDataLocationS3,")
        append("lastUpdatedAt=$lastUpdatedAt,")
        append("message=$message,")
        append("mlModelId=$mlModelId,")
        append("name=$name,")
        append("performanceMetrics=$performanceMetrics,")
        append("startedAt=$startedAt,")
        append("status=$status")
        append(")")
    }

    /**
     * Folds each field into the result with a multiplier of 31, and a null field contributes 0. It
     * must cover the same fields that `equals` compares, so a field added to one has to be added
     * to the other. Otherwise equal objects could hash differently.
     */
    override fun hashCode(): Int {
        var result = computeTime?.hashCode() ?: 0
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (createdByIamUser?.hashCode() ?: 0)
        result = 31 * result + (evaluationDataSourceId?.hashCode() ?: 0)
        result = 31 * result + (evaluationId?.hashCode() ?: 0)
        result = 31 * result + (finishedAt?.hashCode() ?: 0)
        result = 31 * result + (inputDataLocationS3?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedAt?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (mlModelId?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (performanceMetrics?.hashCode() ?: 0)
        result = 31 * result + (startedAt?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    /**
     * Equality holds only between objects of exactly the same class whose 14 fields are all
     * pairwise equal. Two nulls count as equal. `performanceMetrics` is compared through its own
     * `equals`.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Evaluation

        if (computeTime != other.computeTime) return false
        if (createdAt != other.createdAt) return false
        if (createdByIamUser != other.createdByIamUser) return false
        if (evaluationDataSourceId != other.evaluationDataSourceId) return false
        if (evaluationId != other.evaluationId) return false
        if (finishedAt != other.finishedAt) return false
        if (inputDataLocationS3 != other.inputDataLocationS3) return false
        if (lastUpdatedAt != other.lastUpdatedAt) return false
        if (message != other.message) return false
        if (mlModelId != other.mlModelId) return false
        if (name != other.name) return false
        if (performanceMetrics != other.performanceMetrics) return false
        if (startedAt != other.startedAt) return false
        if (status != other.status) return false

        return true
    }

    /**
     * The builder is seeded from every field of this instance, and then the block overrides only
     * what it assigns. With the default empty block the result equals this instance. The
     * `performanceMetrics` reference is reused as is, not rebuilt.
     */
    public fun copy(block: Builder.() -> Unit = {}): Evaluation = Builder(this).apply(block).build()

    public class Builder {
        /**
         * The compute time spent processing the `Evaluation`.
         */
        public var computeTime: Long? = null

        /**
         * The time that the `Evaluation` was created.
         */
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The AWS user account from which the `Evaluation` was created.
         */
        public var createdByIamUser: String? = null

        /**
         * The ID of the `DataSource` that is used to evaluate the `MLModel`.
         */
        public var evaluationDataSourceId: String? = null

        /**
         * The ID of the `Evaluation`.
         */
        public var evaluationId: String? = null

        /**
         * The time when the `Evaluation` finished.
         */
        public var finishedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The S3 location of the input data.
         */
        public var inputDataLocationS3: String? = null

        /**
         * The time of the most recent edit to the `Evaluation`.
         */
        public var lastUpdatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * A description of the most recent details about evaluating the `MLModel`.
         */
        public var message: String? = null

        /**
         * The ID of the `MLModel` that is the focus of the evaluation.
         */
        public var mlModelId: String? = null

        /**
         * A user-supplied name or description of the `Evaluation`.
         */
        public var name: String? = null

        /**
         * Measurements of how well the `MLModel` performed.
         */
        public var performanceMetrics: PerformanceMetrics? = null

        /**
         * The time when the `Evaluation` started.
         */
        public var startedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The status of the evaluation.
         */
        public var status: EntityStatus? = null

        /**
         * Builds [performanceMetrics] with the given builder block.
         */
        public fun performanceMetrics(block: PerformanceMetrics.Builder.() -> Unit) {
            // Replaces any earlier `performanceMetrics` with one built only from this block. It
            // does not merge with values already set.
            this.performanceMetrics = PerformanceMetrics(block)
        }

        public constructor()

        // This constructor feeds `copy`, so it has to assign every property. A field left out here
        // would be reset to null on each copy. `@PublishedApi` keeps it callable from public
        // inline code.
        @PublishedApi
        internal constructor(x: Evaluation) : this() {
            this.computeTime = x.computeTime
            this.createdAt = x.createdAt
            this.createdByIamUser = x.createdByIamUser
            this.evaluationDataSourceId = x.evaluationDataSourceId
            this.evaluationId = x.evaluationId
            this.finishedAt = x.finishedAt
            this.inputDataLocationS3 = x.inputDataLocationS3
            this.lastUpdatedAt = x.lastUpdatedAt
            this.message = x.message
            this.mlModelId = x.mlModelId
            this.name = x.name
            this.performanceMetrics = x.performanceMetrics
            this.startedAt = x.startedAt
            this.status = x.status
        }

        // Performs no validation. Any combination of null fields yields an instance.
        @PublishedApi
        internal fun build(): Evaluation = Evaluation(this)
    }
}
