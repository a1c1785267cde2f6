/*
 * Sets the user agent middleware's staticMetadata to the shared awsUserAgentMetadata value on each
 * invocation.
 */
package aws.sdk.kotlin.services.machinelearning

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object GetDataSourceUserAgentConfig : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
