/*
 * Acts as a callable function that writes awsUserAgentMetadata into a given user-agent config.
 */
package aws.sdk.kotlin.services.machinelearning

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object UpdateEvaluationUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        // Assignment overwrites any static metadata set earlier.
        config.staticMetadata = awsUserAgentMetadata
    }
}
