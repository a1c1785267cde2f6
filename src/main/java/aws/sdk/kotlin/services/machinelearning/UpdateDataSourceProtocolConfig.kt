/*
 * Assigns the fixed service shape name and version "1.1" to the AWS JSON protocol config.
 */
package aws.sdk.kotlin.services.machinelearning

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config

internal object UpdateDataSourceProtocolConfig : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.serviceShapeName = "AmazonML_20141212"
        config.version = "1.1"
    }
}
