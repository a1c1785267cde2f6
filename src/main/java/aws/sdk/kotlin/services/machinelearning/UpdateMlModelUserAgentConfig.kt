package aws.sdk.kotlin.services.machinelearning

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

/**
 * Same shared metadata as UpdateEvaluationUserAgentConfig, so both report identical user-agent
 * details.
 */
internal object UpdateMlModelUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
