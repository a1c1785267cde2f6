package aws.sdk.kotlin.services.machinelearning.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * The resource named in the request does not exist. [code] and the message come from the error
 * body.
 */
class ResourceNotFoundException private constructor(builder: Builder) :
    ServiceException(builder.message, errorCode = "ResourceNotFoundException") {
    val code: Int? = builder.code

    class Builder {
        var code: Int? = null
        var message: String? = null

        internal fun build(): ResourceNotFoundException = ResourceNotFoundException(this)
    }
}
