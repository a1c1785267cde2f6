/*
 * Assigns the shared awsUserAgentMetadata value as static metadata on the user agent middleware
 * config.
 */
package aws.sdk.kotlin.services.machinelearning

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object DescribeTagsUserAgentConfig : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
