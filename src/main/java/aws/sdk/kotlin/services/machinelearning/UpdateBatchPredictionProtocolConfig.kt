/*
 * Applies a constant service shape name and version string to the AWS JSON protocol config it
 * receives.
 */
package aws.sdk.kotlin.services.machinelearning

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config

internal object UpdateBatchPredictionProtocolConfig : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.serviceShapeName = "AmazonML_20141212"
        config.version = "1.1"
    }
}
