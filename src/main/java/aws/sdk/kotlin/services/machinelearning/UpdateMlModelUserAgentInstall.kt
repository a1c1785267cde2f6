package aws.sdk.kotlin.services.machinelearning

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

/**
 * Same shared metadata as UpdateEvaluationUserAgentInstall, so both report identical user-agent
 * details.
 */
internal object UpdateMlModelUserAgentInstall : Function1<UserAgent.Config, Unit> {
    override fun invoke(install: UserAgent.Config) {
        install.staticMetadata = awsUserAgentMetadata
    }
}
