// Stand-in for the runtime this code imports, written from this code's calls: what one operation
// call knows about itself, set by whoever builds the operation.
package aws.smithy.kotlin.runtime.client

class ExecutionContext(val operationName: String, val signingRegion: String)
