/*
 * Holds six nullable values, each copied once from a Builder when the instance is made. The
 * constructor is private, build() is internal and there is no companion factory, so only code in
 * this module can create one.
 */
package aws.sdk.kotlin.services.machinelearning.model

/**
 * What a `DataSource` read from Amazon RDS was made from.
 */
class RdsMetadata private constructor(builder: Builder) {
    val dataPipelineId: String? = builder.dataPipelineId
    val database: RdsDatabase? = builder.database
    val databaseUserName: String? = builder.databaseUserName
    val resourceRole: String? = builder.resourceRole
    val selectSqlQuery: String? = builder.selectSqlQuery
    val serviceRole: String? = builder.serviceRole

    class Builder {
        var dataPipelineId: String? = null
        var database: RdsDatabase? = null
        var databaseUserName: String? = null
        var resourceRole: String? = null
        var selectSqlQuery: String? = null
        var serviceRole: String? = null

        /**
         * Each call makes a new instance. Reassigning a builder field afterwards does not change
         * instances already built.
         */
        internal fun build(): RdsMetadata = RdsMetadata(this)
    }
}
