/*
 * Function object that sets a UserAgent config's static metadata to the shared package-level
 * awsUserAgentMetadata value.
 */
package aws.sdk.kotlin.services.machinelearning

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object DeleteRealtimeEndpointUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
