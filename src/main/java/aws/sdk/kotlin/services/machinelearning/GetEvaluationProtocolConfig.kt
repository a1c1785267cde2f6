/*
 * Fills the AWS JSON protocol config with the same service shape name and version string.
 */
package aws.sdk.kotlin.services.machinelearning

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config

internal object GetEvaluationProtocolConfig : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.serviceShapeName = "AmazonML_20141212"
        config.version = "1.1"
    }
}
