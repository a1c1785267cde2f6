// Stand-in for the runtime this code imports, written from this code's calls: the one error a
// service answers with, for an operation's deserializer to throw.
package aws.smithy.kotlin.runtime

import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

open class ServiceException(message: String?, val statusCode: Int? = null, val errorCode: String? = null) : RuntimeException(message) {
    companion object {
        /**
         * Reads an error response: the code from the X-Amzn-ErrorType header, else from the body's
         * __type, and the message from the body when it is a JSON object.
         */
        suspend fun from(response: HttpResponse): ServiceException {
            var type: String? = null
            var message: String? = null
            response.body.readAll()?.let { payload ->
                val typeField = SdkFieldDescriptor(SerialKind.String, JsonSerialName("__type"))
                val messageField = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
                val upperMessageField = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
                val descriptor = SdkObjectDescriptor.build {
                    field(typeField)
                    field(messageField)
                    field(upperMessageField)
                }
                try {
                    JsonDeserializer(payload).deserializeStruct(descriptor) {
                        while (true) {
                            when (findNextFieldIndex()) {
                                typeField.index -> type = deserializeString()
                                messageField.index, upperMessageField.index -> message = deserializeString()
                                null -> break
                                else -> skipValue()
                            }
                        }
                    }
                } catch (e: DeserializationException) {
                    // A body that is no JSON object, such as a proxy's HTML error page, names no code
                    // or message; the status still stands.
                }
            }
            // "Code:detail" in the header, "namespace#Code" in the body.
            val code = response.header("X-Amzn-ErrorType")?.substringBefore(':') ?: type?.substringAfter('#')
            return ServiceException(message ?: "HTTP ${response.status}", response.status, code)
        }
    }
}
