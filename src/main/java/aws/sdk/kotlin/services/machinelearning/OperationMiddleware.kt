/*
 * Configures the request pipeline for each Machine Learning operation: every register function
 * takes the client's Config and one typed SdkHttpOperation and installs features on that
 * operation. Each function installs the same four features: retry handling driven by
 * config.retryStrategy with AwsDefaultRetryPolicy, AWS JSON protocol settings, a user agent built
 * from the shared awsUserAgentMetadata, and SigV4 signing with config.credentialsProvider.
 * registerPredictMiddleware alone also installs ResolvePredictEndpoint, ahead of the other four.
 * The functions keep no state of their own; the only shared value is awsUserAgentMetadata, built
 * once and read by all of them.
 */
package aws.sdk.kotlin.services.machinelearning

import aws.sdk.kotlin.runtime.auth.signing.AwsSigV4SigningMiddleware
import aws.sdk.kotlin.runtime.http.ApiMetadata
import aws.sdk.kotlin.runtime.http.AwsUserAgentMetadata
import aws.sdk.kotlin.runtime.http.middleware.UserAgent
import aws.sdk.kotlin.runtime.http.retries.AwsDefaultRetryPolicy
import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol
import aws.sdk.kotlin.services.machinelearning.internal.ResolvePredictEndpoint
import aws.sdk.kotlin.services.machinelearning.model.AddTagsRequest
import aws.sdk.kotlin.services.machinelearning.model.AddTagsResponse
import aws.sdk.kotlin.services.machinelearning.model.CreateBatchPredictionRequest
import aws.sdk.kotlin.services.machinelearning.model.CreateBatchPredictionResponse
import aws.sdk.kotlin.services.machinelearning.model.CreateDataSourceFromRdsRequest
import aws.sdk.kotlin.services.machinelearning.model.CreateDataSourceFromRdsResponse
import aws.sdk.kotlin.services.machinelearning.model.CreateDataSourceFromRedshiftRequest
import aws.sdk.kotlin.services.machinelearning.model.CreateDataSourceFromRedshiftResponse
import aws.sdk.kotlin.services.machinelearning.model.CreateDataSourceFromS3Request
import aws.sdk.kotlin.services.machinelearning.model.CreateDataSourceFromS3Response
import aws.sdk.kotlin.services.machinelearning.model.CreateEvaluationRequest
import aws.sdk.kotlin.services.machinelearning.model.CreateEvaluationResponse
import aws.sdk.kotlin.services.machinelearning.model.CreateMlModelRequest
import aws.sdk.kotlin.services.machinelearning.model.CreateMlModelResponse
import aws.sdk.kotlin.services.machinelearning.model.CreateRealtimeEndpointRequest
import aws.sdk.kotlin.services.machinelearning.model.CreateRealtimeEndpointResponse
import aws.sdk.kotlin.services.machinelearning.model.DeleteBatchPredictionRequest
import aws.sdk.kotlin.services.machinelearning.model.DeleteBatchPredictionResponse
import aws.sdk.kotlin.services.machinelearning.model.DeleteDataSourceRequest
import aws.sdk.kotlin.services.machinelearning.model.DeleteDataSourceResponse
import aws.sdk.kotlin.services.machinelearning.model.DeleteEvaluationRequest
import aws.sdk.kotlin.services.machinelearning.model.DeleteEvaluationResponse
import aws.sdk.kotlin.services.machinelearning.model.DeleteMlModelRequest
import aws.sdk.kotlin.services.machinelearning.model.DeleteMlModelResponse
import aws.sdk.kotlin.services.machinelearning.model.DeleteRealtimeEndpointRequest
import aws.sdk.kotlin.services.machinelearning.model.DeleteRealtimeEndpointResponse
import aws.sdk.kotlin.services.machinelearning.model.DeleteTagsRequest
import aws.sdk.kotlin.services.machinelearning.model.DeleteTagsResponse
import aws.sdk.kotlin.services.machinelearning.model.DescribeBatchPredictionsRequest
import aws.sdk.kotlin.services.machinelearning.model.DescribeBatchPredictionsResponse
import aws.sdk.kotlin.services.machinelearning.model.DescribeDataSourcesRequest
import aws.sdk.kotlin.services.machinelearning.model.DescribeDataSourcesResponse
import aws.sdk.kotlin.services.machinelearning.model.DescribeEvaluationsRequest
import aws.sdk.kotlin.services.machinelearning.model.DescribeEvaluationsResponse
import aws.sdk.kotlin.services.machinelearning.model.DescribeMlModelsRequest
import aws.sdk.kotlin.services.machinelearning.model.DescribeMlModelsResponse
import aws.sdk.kotlin.services.machinelearning.model.DescribeTagsRequest
import aws.sdk.kotlin.services.machinelearning.model.DescribeTagsResponse
import aws.sdk.kotlin.services.machinelearning.model.GetBatchPredictionRequest
import aws.sdk.kotlin.services.machinelearning.model.GetBatchPredictionResponse
import aws.sdk.kotlin.services.machinelearning.model.GetDataSourceRequest
import aws.sdk.kotlin.services.machinelearning.model.GetDataSourceResponse
import aws.sdk.kotlin.services.machinelearning.model.GetEvaluationRequest
import aws.sdk.kotlin.services.machinelearning.model.GetEvaluationResponse
import aws.sdk.kotlin.services.machinelearning.model.GetMlModelRequest
import aws.sdk.kotlin.services.machinelearning.model.GetMlModelResponse
import aws.sdk.kotlin.services.machinelearning.model.PredictRequest
import aws.sdk.kotlin.services.machinelearning.model.PredictResponse
import aws.sdk.kotlin.services.machinelearning.model.UpdateBatchPredictionRequest
import aws.sdk.kotlin.services.machinelearning.model.UpdateBatchPredictionResponse
import aws.sdk.kotlin.services.machinelearning.model.UpdateDataSourceRequest
import aws.sdk.kotlin.services.machinelearning.model.UpdateDataSourceResponse
import aws.sdk.kotlin.services.machinelearning.model.UpdateEvaluationRequest
import aws.sdk.kotlin.services.machinelearning.model.UpdateEvaluationResponse
import aws.sdk.kotlin.services.machinelearning.model.UpdateMlModelRequest
import aws.sdk.kotlin.services.machinelearning.model.UpdateMlModelResponse
import aws.smithy.kotlin.runtime.http.middleware.RetryFeature
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation

/**
 * Initialized once, when this file's top-level properties are first initialized, and then reused
 * by every register function below. As a result, all operations send the same static user agent
 * metadata, and a change to the service name or version string passed in ApiMetadata affects every
 * one of them. Being internal, it is visible within the module but not to users of the client.
 */
internal val awsUserAgentMetadata: AwsUserAgentMetadata = AwsUserAgentMetadata.fromEnvironment(ApiMetadata("Machine Learning", "0.9.2-alpha"))
/**
 * Sets up the AddTags operation. The generic types bind it to AddTagsRequest and AddTagsResponse,
 * so it cannot be handed an operation of another type. The four installs below appear in the same
 * order in every function here; Predict differs only by an extra first install.
 */
fun registerAddTagsMiddleware(config: MachineLearningClient.Config, op: SdkHttpOperation<AddTagsRequest, AddTagsResponse>) {
    // The strategy from the client config drives the retry loop, while AwsDefaultRetryPolicy
    // decides whether a given outcome counts as retryable. The two are set separately, so a client
    // can swap its strategy without changing which errors are retried.
    op.install(RetryFeature.Feature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    // These two settings are literal strings rather than config values, so they are identical for
    // every client instance whatever its configuration.
    op.install(AwsJsonProtocol.Feature) {
        // Under the AWS JSON protocol this shape name forms the service part of the target header,
        // joined by a dot to the operation name. A value the service does not recognize would stop
        // it from routing the call, and the same string must stay in every function.
        serviceShapeName = "AmazonML_20141212"
        // Selects protocol version 1.1, which appears in the application/x-amz-json-1.1 content
        // type. Changing it here alone would make AddTags serialize differently from every other
        // operation.
        version = "1.1"
    }
    // Points at the single shared awsUserAgentMetadata value rather than building a new one for
    // each operation.
    op.install(UserAgent.Feature) { staticMetadata = awsUserAgentMetadata }
    // The signer is given the provider from the config, not resolved keys, so credential lookup is
    // left to that provider.
    op.install(AwsSigV4SigningMiddleware.Feature) {
        credentialsProvider = config.credentialsProvider
        // This name goes into the SigV4 credential scope. It must equal the service's signing
        // name, or the signature will not verify on the server side.
        signingService = "machinelearning"
    }
}

/**
 * CreateBatchPrediction gets the same four features with the same settings as AddTags. A batch
 * prediction request is therefore retried, serialized, labelled and signed exactly like every
 * other non-Predict call.
 */
fun registerCreateBatchPredictionMiddleware(config: MachineLearningClient.Config, op: SdkHttpOperation<CreateBatchPredictionRequest, CreateBatchPredictionResponse>) {
    op.install(RetryFeature.Feature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(AwsJsonProtocol.Feature) {
        serviceShapeName = "AmazonML_20141212"
        version = "1.1"
    }
    op.install(UserAgent.Feature) { staticMetadata = awsUserAgentMetadata }
    op.install(AwsSigV4SigningMiddleware.Feature) {
        credentialsProvider = config.credentialsProvider
        signingService = "machinelearning"
    }
}

/**
 * For CreateDataSourceFromRds, only the request and response types differ from its peers. Those
 * types come from the operation passed in, not from any setting inside this function.
 */
fun registerCreateDataSourceFromRdsMiddleware(config: MachineLearningClient.Config, op: SdkHttpOperation<CreateDataSourceFromRdsRequest, CreateDataSourceFromRdsResponse>) {
    op.install(RetryFeature.Feature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(AwsJsonProtocol.Feature) {
        serviceShapeName = "AmazonML_20141212"
        version = "1.1"
    }
    op.install(UserAgent.Feature) { staticMetadata = awsUserAgentMetadata }
    op.install(AwsSigV4SigningMiddleware.Feature) {
        credentialsProvider = config.credentialsProvider
        signingService = "machinelearning"
    }
}

/**
 * Nothing below reads the request itself, so CreateDataSourceFromRedshift gets the same features
 * whatever Redshift details its request carries.
 */
fun registerCreateDataSourceFromRedshiftMiddleware(config: MachineLearningClient.Config, op: SdkHttpOperation<CreateDataSourceFromRedshiftRequest, CreateDataSourceFromRedshiftResponse>) {
    op.install(RetryFeature.Feature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(AwsJsonProtocol.Feature) {
        serviceShapeName = "AmazonML_20141212"
        version = "1.1"
    }
    op.install(UserAgent.Feature) { staticMetadata = awsUserAgentMetadata }
    op.install(AwsSigV4SigningMiddleware.Feature) {
        credentialsProvider = config.credentialsProvider
        signingService = "machinelearning"
    }
}

/**
 * For CreateDataSourceFromS3, config is read only for retryStrategy and credentialsProvider; no
 * other config field takes part in this setup. That holds for every register function in the file.
 */
fun registerCreateDataSourceFromS3Middleware(config: MachineLearningClient.Config, op: SdkHttpOperation<CreateDataSourceFromS3Request, CreateDataSourceFromS3Response>) {
    op.install(RetryFeature.Feature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(AwsJsonProtocol.Feature) {
        serviceShapeName = "AmazonML_20141212"
        version = "1.1"
    }
    op.install(UserAgent.Feature) { staticMetadata = awsUserAgentMetadata }
    op.install(AwsSigV4SigningMiddleware.Feature) {
        credentialsProvider = config.credentialsProvider
        signingService = "machinelearning"
    }
}

/**
 * Every install in CreateEvaluation's setup is unconditional. No feature is skipped based on the
 * config or on the request.
 */
fun registerCreateEvaluationMiddleware(config: MachineLearningClient.Config, op: SdkHttpOperation<CreateEvaluationRequest, CreateEvaluationResponse>) {
    op.install(RetryFeature.Feature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(AwsJsonProtocol.Feature) {
        serviceShapeName = "AmazonML_20141212"
        version = "1.1"
    }
    op.install(UserAgent.Feature) { staticMetadata = awsUserAgentMetadata }
    op.install(AwsSigV4SigningMiddleware.Feature) {
        credentialsProvider = config.credentialsProvider
        signingService = "machinelearning"
    }
}

/**
 * CreateMlModel follows the common setup. Its protocol name, version and signing service are
 * literals, so only the retry strategy and credentials provider vary between clients.
 */
fun registerCreateMlModelMiddleware(config: MachineLearningClient.Config, op: SdkHttpOperation<CreateMlModelRequest, CreateMlModelResponse>) {
    op.install(RetryFeature.Feature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(AwsJsonProtocol.Feature) {
        serviceShapeName = "AmazonML_20141212"
        version = "1.1"
    }
    op.install(UserAgent.Feature) { staticMetadata = awsUserAgentMetadata }
    op.install(AwsSigV4SigningMiddleware.Feature) {
        credentialsProvider = config.credentialsProvider
        signingService = "machinelearning"
    }
}

/**
 * CreateRealtimeEndpoint installs no ResolvePredictEndpoint; only registerPredictMiddleware does.
 */
fun registerCreateRealtimeEndpointMiddleware(config: MachineLearningClient.Config, op: SdkHttpOperation<CreateRealtimeEndpointRequest, CreateRealtimeEndpointResponse>) {
    op.install(RetryFeature.Feature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(AwsJsonProtocol.Feature) {
        serviceShapeName = "AmazonML_20141212"
        version = "1.1"
    }
    op.install(UserAgent.Feature) { staticMetadata = awsUserAgentMetadata }
    op.install(AwsSigV4SigningMiddleware.Feature) {
        credentialsProvider = config.credentialsProvider
        signingService = "machinelearning"
    }
}

/**
 * DeleteBatchPrediction uses the same AwsDefaultRetryPolicy as reads and creates. Whether a failed
 * delete is retried is decided by that policy, with nothing specific to deletion set here.
 */
fun registerDeleteBatchPredictionMiddleware(config: MachineLearningClient.Config, op: SdkHttpOperation<DeleteBatchPredictionRequest, DeleteBatchPredictionResponse>) {
    op.install(RetryFeature.Feature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(AwsJsonProtocol.Feature) {
        serviceShapeName = "AmazonML_20141212"
        version = "1.1"
    }
    op.install(UserAgent.Feature) { staticMetadata = awsUserAgentMetadata }
    op.install(AwsSigV4SigningMiddleware.Feature) {
        credentialsProvider = config.credentialsProvider
        signingService = "machinelearning"
    }
}

/**
 * For DeleteDataSource, each feature block sets only the properties shown. Every other option of
 * each feature stays at that feature's own default.
 */
fun registerDeleteDataSourceMiddleware(config: MachineLearningClient.Config, op: SdkHttpOperation<DeleteDataSourceRequest, DeleteDataSourceResponse>) {
    op.install(RetryFeature.Feature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(AwsJsonProtocol.Feature) {
        serviceShapeName = "AmazonML_20141212"
        version = "1.1"
    }
    op.install(UserAgent.Feature) { staticMetadata = awsUserAgentMetadata }
    op.install(AwsSigV4SigningMiddleware.Feature) {
        credentialsProvider = config.credentialsProvider
        signingService = "machinelearning"
    }
}

/**
 * DeleteEvaluation shares the retry, JSON 1.1, user agent and SigV4 setup, bound by type to
 * DeleteEvaluationRequest and DeleteEvaluationResponse.
 */
fun registerDeleteEvaluationMiddleware(config: MachineLearningClient.Config, op: SdkHttpOperation<DeleteEvaluationRequest, DeleteEvaluationResponse>) {
    op.install(RetryFeature.Feature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(AwsJsonProtocol.Feature) {
        serviceShapeName = "AmazonML_20141212"
        version = "1.1"
    }
    op.install(UserAgent.Feature) { staticMetadata = awsUserAgentMetadata }
    op.install(AwsSigV4SigningMiddleware.Feature) {
        credentialsProvider = config.credentialsProvider
        signingService = "machinelearning"
    }
}

/**
 * DeleteMlModel's setup is the same as that of the other ML model calls: create, describe, get and
 * update.
 */
fun registerDeleteMlModelMiddleware(config: MachineLearningClient.Config, op: SdkHttpOperation<DeleteMlModelRequest, DeleteMlModelResponse>) {
    op.install(RetryFeature.Feature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(AwsJsonProtocol.Feature) {
        serviceShapeName = "AmazonML_20141212"
        version = "1.1"
    }
    op.install(UserAgent.Feature) { staticMetadata = awsUserAgentMetadata }
    op.install(AwsSigV4SigningMiddleware.Feature) {
        credentialsProvider = config.credentialsProvider
        signingService = "machinelearning"
    }
}

/**
 * Like CreateRealtimeEndpoint, this delete counterpart does not install ResolvePredictEndpoint.
 */
fun registerDeleteRealtimeEndpointMiddleware(config: MachineLearningClient.Config, op: SdkHttpOperation<DeleteRealtimeEndpointRequest, DeleteRealtimeEndpointResponse>) {
    op.install(RetryFeature.Feature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(AwsJsonProtocol.Feature) {
        serviceShapeName = "AmazonML_20141212"
        version = "1.1"
    }
    op.install(UserAgent.Feature) { staticMetadata = awsUserAgentMetadata }
    op.install(AwsSigV4SigningMiddleware.Feature) {
        credentialsProvider = config.credentialsProvider
        signingService = "machinelearning"
    }
}

/**
 * Tag removal mirrors AddTags line for line, including the signing service name, so both tag calls
 * are signed the same way.
 */
fun registerDeleteTagsMiddleware(config: MachineLearningClient.Config, op: SdkHttpOperation<DeleteTagsRequest, DeleteTagsResponse>) {
    op.install(RetryFeature.Feature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(AwsJsonProtocol.Feature) {
        serviceShapeName = "AmazonML_20141212"
        version = "1.1"
    }
    op.install(UserAgent.Feature) { staticMetadata = awsUserAgentMetadata }
    op.install(AwsSigV4SigningMiddleware.Feature) {
        credentialsProvider = config.credentialsProvider
        signingService = "machinelearning"
    }
}

/**
 * The Describe functions, for batch predictions, data sources, evaluations, ML models and tags,
 * configure nothing beyond the four common features.
 */
fun registerDescribeBatchPredictionsMiddleware(config: MachineLearningClient.Config, op: SdkHttpOperation<DescribeBatchPredictionsRequest, DescribeBatchPredictionsResponse>) {
    op.install(RetryFeature.Feature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(AwsJsonProtocol.Feature) {
        serviceShapeName = "AmazonML_20141212"
        version = "1.1"
    }
    op.install(UserAgent.Feature) { staticMetadata = awsUserAgentMetadata }
    op.install(AwsSigV4SigningMiddleware.Feature) {
        credentialsProvider = config.credentialsProvider
        signingService = "machinelearning"
    }
}

/**
 * DescribeDataSources gets the common four installs, typed to DescribeDataSourcesRequest and
 * DescribeDataSourcesResponse.
 */
fun registerDescribeDataSourcesMiddleware(config: MachineLearningClient.Config, op: SdkHttpOperation<DescribeDataSourcesRequest, DescribeDataSourcesResponse>) {
    op.install(RetryFeature.Feature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(AwsJsonProtocol.Feature) {
        serviceShapeName = "AmazonML_20141212"
        version = "1.1"
    }
    op.install(UserAgent.Feature) { staticMetadata = awsUserAgentMetadata }
    op.install(AwsSigV4SigningMiddleware.Feature) {
        credentialsProvider = config.credentialsProvider
        signingService = "machinelearning"
    }
}

/**
 * DescribeEvaluations has the same setup. The retry policy object is the shared
 * AwsDefaultRetryPolicy, not one built per call.
 */
fun registerDescribeEvaluationsMiddleware(config: MachineLearningClient.Config, op: SdkHttpOperation<DescribeEvaluationsRequest, DescribeEvaluationsResponse>) {
    op.install(RetryFeature.Feature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(AwsJsonProtocol.Feature) {
        serviceShapeName = "AmazonML_20141212"
        version = "1.1"
    }
    op.install(UserAgent.Feature) { staticMetadata = awsUserAgentMetadata }
    op.install(AwsSigV4SigningMiddleware.Feature) {
        credentialsProvider = config.credentialsProvider
        signingService = "machinelearning"
    }
}

/**
 * DescribeMlModels has the same setup. The user agent block assigns the shared metadata, so no
 * per-operation detail is added to it here.
 */
fun registerDescribeMlModelsMiddleware(config: MachineLearningClient.Config, op: SdkHttpOperation<DescribeMlModelsRequest, DescribeMlModelsResponse>) {
    op.install(RetryFeature.Feature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(AwsJsonProtocol.Feature) {
        serviceShapeName = "AmazonML_20141212"
        version = "1.1"
    }
    op.install(UserAgent.Feature) { staticMetadata = awsUserAgentMetadata }
    op.install(AwsSigV4SigningMiddleware.Feature) {
        credentialsProvider = config.credentialsProvider
        signingService = "machinelearning"
    }
}

/**
 * DescribeTags completes the tag calls. All three tag functions use the shape name
 * AmazonML_20141212 and the signing name machinelearning.
 */
fun registerDescribeTagsMiddleware(config: MachineLearningClient.Config, op: SdkHttpOperation<DescribeTagsRequest, DescribeTagsResponse>) {
    op.install(RetryFeature.Feature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(AwsJsonProtocol.Feature) {
        serviceShapeName = "AmazonML_20141212"
        version = "1.1"
    }
    op.install(UserAgent.Feature) { staticMetadata = awsUserAgentMetadata }
    op.install(AwsSigV4SigningMiddleware.Feature) {
        credentialsProvider = config.credentialsProvider
        signingService = "machinelearning"
    }
}

/**
 * The Get functions, for batch prediction, data source, evaluation and ML model, follow the same
 * four-step setup with no extras.
 */
fun registerGetBatchPredictionMiddleware(config: MachineLearningClient.Config, op: SdkHttpOperation<GetBatchPredictionRequest, GetBatchPredictionResponse>) {
    op.install(RetryFeature.Feature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(AwsJsonProtocol.Feature) {
        serviceShapeName = "AmazonML_20141212"
        version = "1.1"
    }
    op.install(UserAgent.Feature) { staticMetadata = awsUserAgentMetadata }
    op.install(AwsSigV4SigningMiddleware.Feature) {
        credentialsProvider = config.credentialsProvider
        signingService = "machinelearning"
    }
}

/**
 * GetDataSource is typed to GetDataSourceRequest and GetDataSourceResponse; otherwise it is the
 * same as the other Get functions.
 */
fun registerGetDataSourceMiddleware(config: MachineLearningClient.Config, op: SdkHttpOperation<GetDataSourceRequest, GetDataSourceResponse>) {
    op.install(RetryFeature.Feature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(AwsJsonProtocol.Feature) {
        serviceShapeName = "AmazonML_20141212"
        version = "1.1"
    }
    op.install(UserAgent.Feature) { staticMetadata = awsUserAgentMetadata }
    op.install(AwsSigV4SigningMiddleware.Feature) {
        credentialsProvider = config.credentialsProvider
        signingService = "machinelearning"
    }
}

/**
 * For GetEvaluation, credentials come from config.credentialsProvider, as in every function here;
 * no operation uses another provider.
 */
fun registerGetEvaluationMiddleware(config: MachineLearningClient.Config, op: SdkHttpOperation<GetEvaluationRequest, GetEvaluationResponse>) {
    op.install(RetryFeature.Feature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(AwsJsonProtocol.Feature) {
        serviceShapeName = "AmazonML_20141212"
        version = "1.1"
    }
    op.install(UserAgent.Feature) { staticMetadata = awsUserAgentMetadata }
    op.install(AwsSigV4SigningMiddleware.Feature) {
        credentialsProvider = config.credentialsProvider
        signingService = "machinelearning"
    }
}

/**
 * GetMlModel has the same setup as GetBatchPrediction, GetDataSource and GetEvaluation above.
 */
fun registerGetMlModelMiddleware(config: MachineLearningClient.Config, op: SdkHttpOperation<GetMlModelRequest, GetMlModelResponse>) {
    op.install(RetryFeature.Feature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(AwsJsonProtocol.Feature) {
        serviceShapeName = "AmazonML_20141212"
        version = "1.1"
    }
    op.install(UserAgent.Feature) { staticMetadata = awsUserAgentMetadata }
    op.install(AwsSigV4SigningMiddleware.Feature) {
        credentialsProvider = config.credentialsProvider
        signingService = "machinelearning"
    }
}

/**
 * Predict is the only operation with an extra feature. ResolvePredictEndpoint is installed before
 * the retry, protocol, user agent and signing features.
 */
fun registerPredictMiddleware(config: MachineLearningClient.Config, op: SdkHttpOperation<PredictRequest, PredictResponse>) {
    // The block is empty, so the feature keeps its default settings. The four installs after it
    // match the rest of the file exactly, which makes this install the only difference for
    // Predict.
    op.install(ResolvePredictEndpoint.Feature) { }
    op.install(RetryFeature.Feature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(AwsJsonProtocol.Feature) {
        serviceShapeName = "AmazonML_20141212"
        version = "1.1"
    }
    op.install(UserAgent.Feature) { staticMetadata = awsUserAgentMetadata }
    op.install(AwsSigV4SigningMiddleware.Feature) {
        credentialsProvider = config.credentialsProvider
        signingService = "machinelearning"
    }
}

/**
 * The Update functions, for batch prediction, data source, evaluation and ML model, use the common
 * setup without ResolvePredictEndpoint.
 */
fun registerUpdateBatchPredictionMiddleware(config: MachineLearningClient.Config, op: SdkHttpOperation<UpdateBatchPredictionRequest, UpdateBatchPredictionResponse>) {
    op.install(RetryFeature.Feature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(AwsJsonProtocol.Feature) {
        serviceShapeName = "AmazonML_20141212"
        version = "1.1"
    }
    op.install(UserAgent.Feature) { staticMetadata = awsUserAgentMetadata }
    op.install(AwsSigV4SigningMiddleware.Feature) {
        credentialsProvider = config.credentialsProvider
        signingService = "machinelearning"
    }
}

/**
 * UpdateDataSource gets the same retry strategy and policy pairing as every other function in the
 * file.
 */
fun registerUpdateDataSourceMiddleware(config: MachineLearningClient.Config, op: SdkHttpOperation<UpdateDataSourceRequest, UpdateDataSourceResponse>) {
    op.install(RetryFeature.Feature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(AwsJsonProtocol.Feature) {
        serviceShapeName = "AmazonML_20141212"
        version = "1.1"
    }
    op.install(UserAgent.Feature) { staticMetadata = awsUserAgentMetadata }
    op.install(AwsSigV4SigningMiddleware.Feature) {
        credentialsProvider = config.credentialsProvider
        signingService = "machinelearning"
    }
}

/**
 * UpdateEvaluation is signed under the same service name, and with the same provider, as the calls
 * that create and read evaluations.
 */
fun registerUpdateEvaluationMiddleware(config: MachineLearningClient.Config, op: SdkHttpOperation<UpdateEvaluationRequest, UpdateEvaluationResponse>) {
    op.install(RetryFeature.Feature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(AwsJsonProtocol.Feature) {
        serviceShapeName = "AmazonML_20141212"
        version = "1.1"
    }
    op.install(UserAgent.Feature) { staticMetadata = awsUserAgentMetadata }
    op.install(AwsSigV4SigningMiddleware.Feature) {
        credentialsProvider = config.credentialsProvider
        signingService = "machinelearning"
    }
}

/**
 * UpdateMlModel closes the set. For a new operation to match the others, its function would repeat
 * these four installs with the same literal values.
 */
fun registerUpdateMlModelMiddleware(config: MachineLearningClient.Config, op: SdkHttpOperation<UpdateMlModelRequest, UpdateMlModelResponse>) {
    op.install(RetryFeature.Feature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(AwsJsonProtocol.Feature) {
        serviceShapeName = "AmazonML_20141212"
        version = "1.1"
    }
    op.install(UserAgent.Feature) { staticMetadata = awsUserAgentMetadata }
    op.install(AwsSigV4SigningMiddleware.Feature) {
        credentialsProvider = config.credentialsProvider
        signingService = "machinelearning"
    }
}
