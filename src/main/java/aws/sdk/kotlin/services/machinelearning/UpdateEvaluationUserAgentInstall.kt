package aws.sdk.kotlin.services.machinelearning

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object UpdateEvaluationUserAgentInstall : Function1<UserAgent.Config, Unit> {
    override fun invoke(install: UserAgent.Config) {
        // Assigned rather than merged, so any earlier static metadata is replaced.
        install.staticMetadata = awsUserAgentMetadata
    }
}
