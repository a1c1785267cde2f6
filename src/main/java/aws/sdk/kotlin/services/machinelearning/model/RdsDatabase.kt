package aws.sdk.kotlin.services.machinelearning.model

/**
 * The database name and instance identifier of an Amazon RDS database.
 */
class RdsDatabase private constructor(builder: Builder) {
    val databaseName: String? = builder.databaseName
    val instanceIdentifier: String? = builder.instanceIdentifier

    companion object {
        // Lets callers write RdsDatabase { ... }; unset fields stay null.
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    class Builder {
        var databaseName: String? = null
        var instanceIdentifier: String? = null

        @PublishedApi
        internal fun build(): RdsDatabase = RdsDatabase(this)
    }
}
