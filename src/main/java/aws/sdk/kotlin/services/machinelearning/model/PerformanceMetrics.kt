package aws.sdk.kotlin.services.machinelearning.model

/**
 * Measurements of how well the `MLModel` performed using observations referenced by the `DataSource`. One of the following metric is returned based on the type of the `MLModel`:
 * - BinaryAUC: A binary `MLModel` uses the Area Under the Curve (AUC) technique to measure performance.
 * - RegressionRMSE: A regression `MLModel` uses the Root Mean Square Error (RMSE) technique to measure performance. RMSE measures the difference between predicted and actual values for a single variable.
 * - MulticlassAvgFScore: A multiclass `MLModel` uses the F1 score technique to measure performance.
 * For more information about performance metrics, please see the [Amazon Machine Learning Developer Guide](http://docs.aws.amazon.com/machine-learning/latest/dg).
 */
public class PerformanceMetrics private constructor(builder: Builder) {
    /**
     * `Properties` is a map containing one of the supported performance metrics (as a key) and the metric value (as a value). The supported metrics include ```
     * `BinaryAUC`, `RegressionRMSE`, and `MulticlassAvgFScore`.
     * ```
     */
    public val properties: Map<kotlin.String, kotlin.String>? = builder.properties

    override fun toString(): String = buildString {
        append("PerformanceMetrics(")
        append("properties=$properties")
        append(")")
    }

    override fun hashCode(): Int {
        // A null map hashes to 0. An empty map also hashes to 0, but the two are not equal because
        // equals compares with !=.
        return properties?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires exactly the same runtime class, not just any PerformanceMetrics value.
        if (other == null || this::class != other::class) return false

        other as PerformanceMetrics

        if (properties != other.properties) return false

        return true
    }

    /**
     * The builder starts from the current map reference, so an empty block yields an equal object
     * that shares the same map.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): PerformanceMetrics {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        /**
         * The constructor is private, so this and copy are the only ways to create an instance.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PerformanceMetrics = Builder().apply(block).build()
    }

    public class Builder {
        /**
         * `Properties` is a map containing one of the supported performance metrics (as a key) and the metric value (as a value). The supported metrics include ```
         * `BinaryAUC`, `RegressionRMSE`, and `MulticlassAvgFScore`.
         * ```
         */
        public var properties: Map<kotlin.String, kotlin.String>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: PerformanceMetrics) : this() {
            this.properties = x.properties
        }

        /**
         * PublishedApi lets the public inline copy call this internal function.
         */
        @PublishedApi
        internal fun build(): PerformanceMetrics = PerformanceMetrics(this)
    }
}
