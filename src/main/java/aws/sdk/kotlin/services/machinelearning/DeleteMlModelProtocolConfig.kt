/*
 * Function object that sets an AwsJsonProtocol config's service shape name and protocol version
 * 1.1, overwriting prior settings.
 */
package aws.sdk.kotlin.services.machinelearning

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object DeleteMlModelProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(config: AwsJsonProtocol.Config) {
        config.serviceShapeName = "AmazonML_20141212"
        config.version = "1.1"
    }
}
