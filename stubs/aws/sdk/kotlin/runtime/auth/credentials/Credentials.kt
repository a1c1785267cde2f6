// Stand-in for the runtime this code imports, written from this code's calls: the keys a request
// is signed with, and where they come from.
package aws.sdk.kotlin.runtime.auth.credentials

class Credentials(val accessKeyId: String, val secretAccessKey: String, val sessionToken: String? = null)

interface CredentialsProvider {
    suspend fun getCredentials(): Credentials
}

class StaticCredentialsProvider(private val credentials: Credentials) : CredentialsProvider {
    override suspend fun getCredentials(): Credentials = credentials
}
