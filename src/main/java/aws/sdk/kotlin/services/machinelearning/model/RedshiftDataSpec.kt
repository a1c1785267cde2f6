package aws.sdk.kotlin.services.machinelearning.model

/**
 * Describes the data specification of an Amazon Redshift <code>DataSource</code>.
 */
class RedshiftDataSpec private constructor(builder: Builder) {
    /**
     * <p>A JSON string that represents the splitting and rearrangement requirement for the <code>Datasource</code>.</p>
     * <p>Sample - <code>"{\"splitting\":{\"percentBegin\":10,\"percentEnd\":60}}"</code> </p>
     */
    val dataRearrangement: String? = builder.dataRearrangement
    /**
     * <p>A JSON string that represents the schema for an Amazon Redshift <code>DataSource</code>. The
     *             <code>DataSchema</code> defines the structure of the observation data in the data file(s)
     *         referenced in the <code>DataSource</code>.</p>
     */
    val dataSchema: String? = builder.dataSchema
    /**
     * <p>Describes the schema location for an Amazon Redshift <code>DataSource</code>.</p>
     */
    val dataSchemaUri: String? = builder.dataSchemaUri
    /**
     * <p>Describes AWS Identity and Access Management (IAM) credentials that are used connect to the Amazon Redshift database.</p>
     */
    val databaseCredentials: RedshiftDatabaseCredentials? = builder.databaseCredentials
    /**
     * <p>Describes the <code>DatabaseName</code> and <code>ClusterIdentifier</code> for an Amazon Redshift <code>DataSource</code>.</p>
     */
    val databaseInformation: RedshiftDatabase? = builder.databaseInformation
    /**
     * <p>Describes an Amazon S3 location to store the result set of the <code>SelectSqlQuery</code>
     *             query.</p>
     */
    val s3StagingLocation: String? = builder.s3StagingLocation
    /**
     * <p>Describes the SQL Query to execute on an Amazon Redshift database for an Amazon Redshift
     *                 <code>DataSource</code>.</p>
     */
    val selectSqlQuery: String? = builder.selectSqlQuery

    override fun toString(): String = buildString {
        append("RedshiftDataSpec(")
        append("dataRearrangement=$dataRearrangement,")
        append("dataSchema=$dataSchema,")
        append("dataSchemaUri=$dataSchemaUri,")
        append("databaseCredentials=$databaseCredentials,")
        append("databaseInformation=$databaseInformation,")
        append("s3StagingLocation=$s3StagingLocation,")
        append("selectSqlQuery=$selectSqlQuery)")
    }

    /**
     * Must cover the same seven fields as equals. A null field adds 0; with only dataRearrangement
     * set (hash h), the result is h * 31^6.
     */
    override fun hashCode(): Int {
        var result = dataRearrangement?.hashCode() ?: 0
        result = 31 * result + (dataSchema?.hashCode() ?: 0)
        result = 31 * result + (dataSchemaUri?.hashCode() ?: 0)
        result = 31 * result + (databaseCredentials?.hashCode() ?: 0)
        result = 31 * result + (databaseInformation?.hashCode() ?: 0)
        result = 31 * result + (s3StagingLocation?.hashCode() ?: 0)
        result = 31 * result + (selectSqlQuery?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RedshiftDataSpec

        if (dataRearrangement != other.dataRearrangement) return false
        if (dataSchema != other.dataSchema) return false
        if (dataSchemaUri != other.dataSchemaUri) return false
        if (databaseCredentials != other.databaseCredentials) return false
        if (databaseInformation != other.databaseInformation) return false
        if (s3StagingLocation != other.s3StagingLocation) return false
        if (selectSqlQuery != other.selectSqlQuery) return false

        return true
    }

    /**
     * Starts a Builder from this instance's fields, so copy with an empty block gives an equal but
     * distinct object; this instance is never changed.
     */
    inline fun copy(block: Builder.() -> Unit = {}): RedshiftDataSpec = Builder(this).apply(block).build()

    companion object {
        // Lets callers write RedshiftDataSpec { ... }; fields left unset in the block stay null.
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    class Builder {
        var dataRearrangement: String? = null
        var dataSchema: String? = null
        var dataSchemaUri: String? = null
        var databaseCredentials: RedshiftDatabaseCredentials? = null
        var databaseInformation: RedshiftDatabase? = null
        var s3StagingLocation: String? = null
        var selectSqlQuery: String? = null

        constructor()

        @PublishedApi
        internal constructor(x: RedshiftDataSpec): this() {
            this.dataRearrangement = x.dataRearrangement
            this.dataSchema = x.dataSchema
            this.dataSchemaUri = x.dataSchemaUri
            this.databaseCredentials = x.databaseCredentials
            this.databaseInformation = x.databaseInformation
            this.s3StagingLocation = x.s3StagingLocation
            this.selectSqlQuery = x.selectSqlQuery
        }

        /**
         * Published for the inline invoke and copy. Each builder field is read once at
         * construction, so later builder changes don't affect the built object.
         */
        @PublishedApi
        internal fun build(): RedshiftDataSpec = RedshiftDataSpec(this)

        /**
         * Replaces databaseCredentials with a newly built value; fields set on any earlier
         * credentials are not carried over.
         */
        inline fun databaseCredentials(block: RedshiftDatabaseCredentials.Builder.() -> Unit) {
            databaseCredentials = RedshiftDatabaseCredentials(block)
        }

        /**
         * A fresh RedshiftDatabase replaces any earlier one rather than updating it.
         */
        inline fun databaseInformation(block: RedshiftDatabase.Builder.() -> Unit) {
            databaseInformation = RedshiftDatabase(block)
        }
    }
}
