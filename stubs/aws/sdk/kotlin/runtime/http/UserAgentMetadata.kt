// Stand-in for the runtime this code imports, written from this code's calls: what the user agent
// reports about the client and where it runs.
package aws.sdk.kotlin.runtime.http

/** The service a client is for, by name, and the client's version. */
data class ApiMetadata(val serviceId: String, val version: String)

class AwsUserAgentMetadata(val api: ApiMetadata, val osName: String, val osVersion: String, val javaVersion: String) {
    companion object {
        /** Reads the operating system and the Java version from this process's system properties. */
        fun fromEnvironment(api: ApiMetadata): AwsUserAgentMetadata =
            AwsUserAgentMetadata(api, System.getProperty("os.name"), System.getProperty("os.version"), System.getProperty("java.version"))
    }

    /** For the User-Agent header, such as "Machine Learning/0.9.2-alpha (Linux 6.1; Java 17)". */
    val userAgent: String = "${api.serviceId}/${api.version} ($osName $osVersion; Java $javaVersion)"

    /** For the X-Amz-User-Agent header, as name/value tokens. */
    val xAmzUserAgent: String = "api/${api.serviceId.replace(' ', '-')}#${api.version} os/${osName.replace(' ', '-')}#$osVersion lang/java#$javaVersion"
}
