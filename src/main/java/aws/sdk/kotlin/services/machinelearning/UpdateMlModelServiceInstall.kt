package aws.sdk.kotlin.services.machinelearning

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object UpdateMlModelServiceInstall : Function1<AwsJsonProtocol.Config, Unit> {
    override fun invoke(install: AwsJsonProtocol.Config) {
        // Forms the X-Amz-Target header prefix, so it must match the service exactly.
        install.serviceShapeName = "AmazonML_20141212"
        install.version = "1.1"
    }
}
