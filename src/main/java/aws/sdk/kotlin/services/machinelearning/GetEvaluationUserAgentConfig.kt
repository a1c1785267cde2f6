/*
 * Copies the reference to awsUserAgentMetadata into the user agent config as its static metadata.
 */
package aws.sdk.kotlin.services.machinelearning

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object GetEvaluationUserAgentConfig : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
