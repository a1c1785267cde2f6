/*
 * Function object that points a UserAgent config's static metadata at the shared
 * awsUserAgentMetadata value.
 */
package aws.sdk.kotlin.services.machinelearning

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object DeleteTagsUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
