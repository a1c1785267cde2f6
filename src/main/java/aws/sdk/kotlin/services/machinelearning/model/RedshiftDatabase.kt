/*
 * Immutable pair of an optional cluster identifier and database name, created only through the
 * nested Builder. invoke applies a block to a fresh Builder, copy seeds the Builder from an
 * existing instance, and build hands it to the private constructor.
 */
package aws.sdk.kotlin.services.machinelearning.model

/**
 * Describes the database details required to connect to an Amazon Redshift database.
 */
class RedshiftDatabase private constructor(builder: Builder) {
    /**
     * <p>The ID of an Amazon Redshift cluster.</p>
     */
    val clusterIdentifier: String? = builder.clusterIdentifier
    /**
     * <p>The name of a database hosted on an Amazon Redshift cluster.</p>
     */
    val databaseName: String? = builder.databaseName

    override fun toString(): String = buildString {
        append("RedshiftDatabase(")
        append("clusterIdentifier=$clusterIdentifier,")
        append("databaseName=$databaseName)")
    }

    /**
     * Starts from the first field's hash and folds in the second times 31, with null counting as
     * 0, so an instance with both fields null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = clusterIdentifier?.hashCode() ?: 0
        result = 31 * result + (databaseName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so only another RedshiftDatabase can be equal.
        if (other == null || this::class != other::class) return false

        other as RedshiftDatabase

        if (clusterIdentifier != other.clusterIdentifier) return false
        if (databaseName != other.databaseName) return false

        return true
    }

    /**
     * With the default empty block this returns a new instance equal to the current one;
     * assignments in the block change only the copy.
     */
    inline fun copy(block: Builder.() -> Unit = {}): RedshiftDatabase = Builder(this).apply(block).build()

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    class Builder {
        var clusterIdentifier: String? = null
        var databaseName: String? = null

        constructor()

        @PublishedApi
        internal constructor(x: RedshiftDatabase): this() {
            this.clusterIdentifier = x.clusterIdentifier
            this.databaseName = x.databaseName
        }

        @PublishedApi
        internal fun build(): RedshiftDatabase = RedshiftDatabase(this)

    }
}
