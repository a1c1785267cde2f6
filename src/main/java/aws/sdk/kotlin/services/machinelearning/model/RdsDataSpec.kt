package aws.sdk.kotlin.services.machinelearning.model

/**
 * The data specification of an Amazon RDS `DataSource`: the database, the query and the roles and
 * network settings used to copy its result to Amazon S3.
 */
class RdsDataSpec private constructor(builder: Builder) {
    val dataRearrangement: String? = builder.dataRearrangement
    val dataSchema: String? = builder.dataSchema
    val dataSchemaUri: String? = builder.dataSchemaUri
    val databaseCredentials: RdsDatabaseCredentials? = builder.databaseCredentials
    val databaseInformation: RdsDatabase? = builder.databaseInformation
    val resourceRole: String? = builder.resourceRole
    val s3StagingLocation: String? = builder.s3StagingLocation
    val securityGroupIds: List<String>? = builder.securityGroupIds
    val selectSqlQuery: String? = builder.selectSqlQuery
    val serviceRole: String? = builder.serviceRole
    val subnetId: String? = builder.subnetId

    companion object {
        // Lets callers write RdsDataSpec { ... }; fields left unset in the block stay null.
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    class Builder {
        var dataRearrangement: String? = null
        var dataSchema: String? = null
        var dataSchemaUri: String? = null
        var databaseCredentials: RdsDatabaseCredentials? = null
        var databaseInformation: RdsDatabase? = null
        var resourceRole: String? = null
        var s3StagingLocation: String? = null
        var securityGroupIds: List<String>? = null
        var selectSqlQuery: String? = null
        var serviceRole: String? = null
        var subnetId: String? = null

        @PublishedApi
        internal fun build(): RdsDataSpec = RdsDataSpec(this)
    }
}
