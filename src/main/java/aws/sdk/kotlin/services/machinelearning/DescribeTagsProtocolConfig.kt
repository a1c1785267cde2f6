/*
 * Sets the AWS JSON protocol config's service shape name and version string to fixed values.
 */
package aws.sdk.kotlin.services.machinelearning

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config

internal object DescribeTagsProtocolConfig : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.serviceShapeName = "AmazonML_20141212"
        config.version = "1.1"
    }
}
