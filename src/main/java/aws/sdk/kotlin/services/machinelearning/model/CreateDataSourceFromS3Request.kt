/*
 * Declares a class with no properties, so its instances carry no data.
 */
package aws.sdk.kotlin.services.machinelearning.model

public class CreateDataSourceFromS3Request
