/*
 * Function object that writes a fixed service shape name and protocol version 1.1 into an
 * AwsJsonProtocol config, replacing earlier values.
 */
package aws.sdk.kotlin.services.machinelearning

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object DeleteRealtimeEndpointProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(config: AwsJsonProtocol.Config) {
        config.serviceShapeName = "AmazonML_20141212"
        config.version = "1.1"
    }
}
