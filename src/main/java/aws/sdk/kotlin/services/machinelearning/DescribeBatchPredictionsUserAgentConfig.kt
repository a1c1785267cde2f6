/*
 * Function object that assigns the shared package-level awsUserAgentMetadata value as a UserAgent
 * config's static metadata.
 */
package aws.sdk.kotlin.services.machinelearning

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object DescribeBatchPredictionsUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
