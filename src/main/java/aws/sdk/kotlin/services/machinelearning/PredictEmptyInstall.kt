package aws.sdk.kotlin.services.machinelearning

// Installs a feature that takes no configuration.
internal object PredictEmptyInstall : (Unit) -> Unit {
    /**
     * Deliberately empty: the Unit argument carries no settings to apply.
     */
    override fun invoke(unit: Unit) {}
}
