/*
 * Holds three nullable values copied from a Builder at construction. The constructor is private
 * and build() is internal, with no companion factory, so only this module can create one.
 */
package aws.sdk.kotlin.services.machinelearning.model

/**
 * What a `DataSource` read from Amazon Redshift was made from.
 */
class RedshiftMetadata private constructor(builder: Builder) {
    val databaseUserName: String? = builder.databaseUserName
    val redshiftDatabase: RedshiftDatabase? = builder.redshiftDatabase
    val selectSqlQuery: String? = builder.selectSqlQuery

    class Builder {
        var databaseUserName: String? = null
        var redshiftDatabase: RedshiftDatabase? = null
        var selectSqlQuery: String? = null

        internal fun build(): RedshiftMetadata = RedshiftMetadata(this)
    }
}
