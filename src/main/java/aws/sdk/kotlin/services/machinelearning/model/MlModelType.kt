package aws.sdk.kotlin.services.machinelearning.model

public sealed class MlModelType {
    public abstract val value: String

    /**
     * Produces one of two possible results.
     */
    public object Binary: MlModelType() {
        override val value: String = "BINARY"

        override fun toString(): String = value
    }

    /**
     * Produces one of several possible results.
     */
    public object Multiclass: MlModelType() {
        override val value: String = "MULTICLASS"

        override fun toString(): String = value
    }

    /**
     * Produces a numeric result. For example, "What price should a house be listed at?"
     */
    public object Regression: MlModelType() {
        override val value: String = "REGRESSION"

        override fun toString(): String = value
    }

    /**
     * Keeps an unrecognised type string, so fromValue never throws and value returns the input
     * unchanged.
     */
    public data class SdkUnknown(override val value: String) : MlModelType()  {
        override fun toString(): String = value
    }

    public companion object {
        public fun values(): List<MlModelType> = listOf(
            Binary,
            Multiclass,
            Regression,
        )

        /**
         * Only the upper-case forms map to known objects. For example, "binary" becomes
         * SdkUnknown("binary").
         */
        public fun fromValue(str: String): MlModelType = when (str) {
            "BINARY" -> MlModelType.Binary
            "MULTICLASS" -> MlModelType.Multiclass
            "REGRESSION" -> MlModelType.Regression
            else -> MlModelType.SdkUnknown(str)
        }
    }
}
