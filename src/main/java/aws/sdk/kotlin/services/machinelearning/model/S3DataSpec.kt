package aws.sdk.kotlin.services.machinelearning.model

/**
 * The data specification of a `DataSource` read from Amazon S3.
 */
class S3DataSpec private constructor(builder: Builder) {
    val dataLocationS3: String? = builder.dataLocationS3
    val dataRearrangement: String? = builder.dataRearrangement
    val dataSchema: String? = builder.dataSchema
    val dataSchemaLocationS3: String? = builder.dataSchemaLocationS3

    companion object {
        // Lets callers write S3DataSpec { ... }; unset fields stay null.
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    class Builder {
        var dataLocationS3: String? = null
        var dataRearrangement: String? = null
        var dataSchema: String? = null
        var dataSchemaLocationS3: String? = null

        @PublishedApi
        internal fun build(): S3DataSpec = S3DataSpec(this)
    }
}
