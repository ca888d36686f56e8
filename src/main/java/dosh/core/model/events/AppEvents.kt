package dosh.core.model.events

/**
 * Class that represents events that happen on the SDK.
 */
sealed class AppEvents {
    /**
     * User was logged out of the SDK
     */
    object LogOutEvent : AppEvents()

    /**
     * MFA flow started by SDK
     */
    object MFAChallenge : AppEvents()

    /**
     * The SDK is navigating back
     */
    object NavigateBack : AppEvents()

    /**
     * The SDK is on the wallet tab
     */
    object ShowWallet : AppEvents()

    /**
     * The SDK is on the social tab
     */
    object ShowSocial : AppEvents()

    /**
     * The SDK is on the offers tab
     */
    data class ShowOffers(val showNearbyOffers: Boolean = true) : AppEvents()

    /**
     * The SDK believes the device's clock is off.
     */
    object DeviceClockOffsetError : AppEvents()
}
