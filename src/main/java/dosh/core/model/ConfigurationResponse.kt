package dosh.core.model

/**
 * The user's configuration: flags, experiments, marketplace and ids, vendor keys and the
 * analytics events not to send.
 */
data class ConfigurationResponse(
    val features: Features,
    val experiments: Experiments,
    val environment: MarketplaceEnvironment?,
    val userId: String,
    val marketId: String,
    val externalUserId: String?,
    val vendorKeys: VendorKeys,
    val eventExclusions: List<String>?
)
