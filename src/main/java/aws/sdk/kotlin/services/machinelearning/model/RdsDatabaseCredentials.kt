package aws.sdk.kotlin.services.machinelearning.model

/**
 * The user name and password used to connect to an Amazon RDS database.
 */
class RdsDatabaseCredentials private constructor(builder: Builder) {
    val password: String? = builder.password
    val username: String? = builder.username

    // The password is not printed.
    override fun toString(): String = "RdsDatabaseCredentials(password=*** Sensitive Data Redacted ***,username=$username)"

    override fun hashCode(): Int = 31 * (password?.hashCode() ?: 0) + (username?.hashCode() ?: 0)

    override fun equals(other: Any?): Boolean =
        other is RdsDatabaseCredentials && password == other.password && username == other.username

    companion object {
        // Lets callers write RdsDatabaseCredentials { ... }; unset fields stay null.
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    class Builder {
        var password: String? = null
        var username: String? = null

        @PublishedApi
        internal fun build(): RdsDatabaseCredentials = RdsDatabaseCredentials(this)
    }
}
