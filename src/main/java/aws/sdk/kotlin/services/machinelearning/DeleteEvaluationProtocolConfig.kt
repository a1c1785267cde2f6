/*
 * Function object that fills an AwsJsonProtocol config with a fixed service shape name and JSON
 * protocol version 1.1.
 */
package aws.sdk.kotlin.services.machinelearning

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object DeleteEvaluationProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(config: AwsJsonProtocol.Config) {
        config.serviceShapeName = "AmazonML_20141212"
        config.version = "1.1"
    }
}
