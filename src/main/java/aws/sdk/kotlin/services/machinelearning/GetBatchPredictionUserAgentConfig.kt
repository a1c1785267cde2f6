/*
 * Puts the package-level awsUserAgentMetadata into the user agent config's staticMetadata field,
 * overwriting any earlier value.
 */
package aws.sdk.kotlin.services.machinelearning

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object GetBatchPredictionUserAgentConfig : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
