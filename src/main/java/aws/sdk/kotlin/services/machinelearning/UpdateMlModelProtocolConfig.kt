/*
 * Supplies AwsJsonProtocol's two required settings: Content-Type becomes
 * application/x-amz-json-1.1 and X-Amz-Target starts with this shape name.
 */
package aws.sdk.kotlin.services.machinelearning

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object UpdateMlModelProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(config: AwsJsonProtocol.Config) {
        config.serviceShapeName = "AmazonML_20141212"
        config.version = "1.1"
    }
}
