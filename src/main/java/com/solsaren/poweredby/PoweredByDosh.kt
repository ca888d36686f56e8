/*
 * Builds the SDK's dependency graph and exposes the calls a host app uses to authorize a user,
 * pass user, rewards and location data, set the theme, and open the rewards feed, a deep link or a
 * widget alert. initialize creates a PoweredByDependencyProvider, wraps it and stores the result
 * in the shared companion instance. Most setters keep a local copy and also dispatch an action to
 * the store. The secondary constructor relies on those copies to replay the values into a new
 * dependency provider. Each launch path first initializes the maps library once per instance,
 * hands the UI options to the fragment factory, and then starts PoweredByFeedActivity.
 */
package com.solsaren.poweredby

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.solsaren.cardvaulting.DoshCardVaulting
import com.solsaren.poweredby.deeplink.DoshDeepLink
import com.solsaren.poweredby.gson.ImageDeserializer
import com.solsaren.poweredby.ui.LandingScreen
import com.solsaren.poweredby.ui.PoweredByFeedActivity
import com.solsaren.poweredby.ui.PoweredByUiOptions
import com.solsaren.poweredby.ui.programeducation.ProgramEducationFragment
import com.solsaren.poweredby.ui.widget.DoshOffersWidgetConfiguration
import com.solsaren.poweredby.ui.widget.toInternalConfig
import com.google.android.gms.maps.MapsInitializer
import com.google.gson.GsonBuilder
import dosh.core.ApplicationId
import dosh.core.PartnerType
import dosh.core.error.DoshErrorListener
import dosh.core.error.DoshErrorManager
import dosh.core.log.DoshLogger
import dosh.core.model.Image
import dosh.core.performance.PerformanceEvent
import dosh.core.redux.action.AccountSummaryAction
import dosh.core.redux.action.ConsumerConfigurationAction
import dosh.core.redux.action.CoreLocationAction
import dosh.core.redux.action.SessionAction
import dosh.core.theme.DefaultTheme
import dosh.core.theme.PoweredByDoshTheme
import dosh.core.theme.PoweredByDoshTheme.Companion.poweredByDoshTheme

/**
 * Primary class for launching the Dosh flow
 */
class PoweredByDosh(internal val dependencies: PoweredByDependencyProvider) {

    companion object {
        /**
         * Set by initialize; read by the feed screens, the navigation and the finish-feed action.
         */
        var instance: PoweredByDosh? = null

        /**
         * Builds the SDK's dependencies and makes the result the current instance.
         */
        fun initialize(context: Context, partnerType: PartnerType, applicationId: ApplicationId): PoweredByDosh {
            // Card vaulting is detected once per initialize call, before the provider is built.
            val dependencies = PoweredByDependencyProvider(context, partnerType, applicationId, isCardVaultingEnabled())
            return PoweredByDosh(dependencies).also { instance = it }
        }

        private val registeredLocators = mutableMapOf<DoshServiceKey<*>, (DoshRegistry) -> Any>()

        /**
         * Image.ScalingMode values go through ImageDeserializer; every other type uses Gson's
         * default mapping.
         */
        private val gson = GsonBuilder().apply {
            registerTypeAdapter(Image.ScalingMode::class.java, ImageDeserializer())
        }.create()

        /**
         * Naming the class forces it to load. If the card-vaulting library is absent at runtime,
         * this throws NoClassDefFoundError and the result is false.
         */
        internal fun isCardVaultingEnabled() = try {
            val c = DoshCardVaulting::class.java
            true
        } catch (e: NoClassDefFoundError) {
            false
        }

        init {
            DoshLogger.defaultLoggingEnabled
        }
    }

    // Optional listener defined by the application, default to null
    private var errorListener: DoshErrorListener? = null

    // User display name used for account summary
    private var userDisplayName: String? = null

    // Rewards program name and summary info forwarded to the store
    private var rewardsProgramName: String? = null
    private var rewardsSummaryInfo: String? = null

    // Last location provided by the host application
    private var userLocation: Location? = null

    // Profile image used for account summary
    private var userProfileImage: String? = null

    /**
     * The flag is per instance, so each new PoweredByDosh initializes Maps again on its first
     * launch.
     */
    private var libsInitialized = false

    private fun initializeLibsIfNeeded() {
        if (!libsInitialized) {
            // The latest Maps renderer is requested before any feed screen opens, and no renderer
            // callback is passed.
            MapsInitializer.initialize(dependencies.application, MapsInitializer.Renderer.LATEST, null)
            libsInitialized = true
        }
    }

    /**
     * Copies the host-supplied state of an earlier instance onto a freshly built provider, so the
     * store, repository and theme of the new instance match the old one.
     */
    constructor(dependencies: PoweredByDependencyProvider, dosh: PoweredByDosh) : this(dependencies) {

        this.errorListener = dosh.errorListener
        // The error manager is global, so this replaces whatever listener it held before.
        DoshErrorManager.listener = errorListener
        userDisplayName = dosh.userDisplayName
        // This goes through the setter so the new store also receives UpdateRewardsProgramName.
        setRewardsProgramName(dosh.rewardsProgramName)
        rewardsSummaryInfo = dosh.rewardsSummaryInfo
        this.userProfileImage = dosh.userProfileImage
        dependencies.store.dispatch(ConsumerConfigurationAction.UpdateRewardsSummaryInfo(dosh.rewardsSummaryInfo))

        // A null location only sets the field here, because setUserLocation dispatches just for
        // non-null values.
        this.setUserLocation(dosh.userLocation)
        // Carrying the fetcher over lets the new repository fetch session tokens without the host
        // calling authorize again.
        this.dependencies.repository.tokenPrecondition.sessionTokenFetcher = dosh.dependencies.repository.tokenPrecondition.sessionTokenFetcher

        // The old provider's theme is read and written onto the new application context.
        val oldTheme = PoweredByDoshTheme.getPoweredByDoshTheme(dosh.dependencies.context.applicationContext)
        dependencies.context.applicationContext.poweredByDoshTheme = oldTheme
    }

    /**
     * Order matters. The account summary is dispatched with the current name and image, and only
     * afterwards does clearUser null those fields and end the session. SessionTokenFetcherUpdated
     * is dispatched last, once the new fetcher is set.
     */
    fun authorize(sessionTokenFetcher: ((String) -> Unit) -> Unit) {
        dependencies.store.dispatch(
            AccountSummaryAction.UserUpdateAccountSummaryAction(userDisplayName, userProfileImage)
        )
        dependencies.repository.tokenPrecondition.sessionTokenFetcher = sessionTokenFetcher
        clearUser()
        dependencies.store.dispatch(SessionAction.SessionTokenFetcherUpdated)
    }

    /**
     * Clears the session and tells the store, then drops the cached name and image. After this, a
     * later authorize dispatches nulls for them.
     */
    fun clearUser() {
        dependencies.sessionProvider.clearSession()
        dependencies.store.dispatch(SessionAction.UserCleared)
        userDisplayName = null
        userProfileImage = null
    }

    fun handleDeepLink(activity: Activity, link: DoshDeepLink, options: PoweredByUiOptions) {
        initializeLibsIfNeeded()
        dependencies.sdkLifeCycleTracker.onLaunch("deepLink", link)
        dependencies.fragmentFactory.uiOptions = options
        val intent = Intent(activity, PoweredByFeedActivity::class.java)
        // The feed activity reads the deep link from the "dosh_deep_link_extra" extra.
        intent.putExtra("dosh_deep_link_extra", link.uri)
        activity.startActivity(intent)
    }

    fun presentWidgetAlert(configuration: DoshOffersWidgetConfiguration, activity: AppCompatActivity) {
        initializeLibsIfNeeded()
        // The same internal id is used both for the dialog and for the analytics event.
        val id = configuration.toInternalConfig().id
        val fragment: DialogFragment = ProgramEducationFragment.newInstance(
            id,
            configuration.enterAnimationId,
            configuration.exitAnimationId
        )
        dependencies.caeAnalyticsService.trackSdkWidgetAlertPresented(id)
        fragment.show(activity.supportFragmentManager, "DoshProgramEducationFragment")
    }

    fun setRewardsProgramName(rewardsProgramName: String?) {
        this.rewardsProgramName = rewardsProgramName
        dependencies.store.dispatch(ConsumerConfigurationAction.UpdateRewardsProgramName(rewardsProgramName))
    }

    fun setTheme(theme: DefaultTheme) {
        dependencies.context.applicationContext.poweredByDoshTheme = theme
    }

    fun setUserLocation(userLocation: Location?) {
        // A null location leaves the store's last location untouched and only clears the local
        // field.
        if (userLocation != null) {
            val location = dosh.core.Location(userLocation.latitude, userLocation.longitude)
            dependencies.store.dispatchFunction.invoke(CoreLocationAction.LocationUpdated(location))
        }
        this.userLocation = userLocation
    }

    fun showDoshRewards(context: Context, options: PoweredByUiOptions) {
        initializeLibsIfNeeded()
        dependencies.performanceInspector.register(PerformanceEvent.FeedRequested)
        // The when covers both LandingScreen values, so adding a value will fail to compile until
        // it is mapped here.
        val launchSource = when (options.landingScreen) {
            LandingScreen.REWARDS_FEED -> "offers"
            LandingScreen.ACCOUNT_SUMMARY -> "accountSummary"
        }
        dependencies.store.dispatch(
            ConsumerConfigurationAction.UiOptionsUpdated(options.feedTitle, options.showPoweredByDoshMessage)
        )
        dependencies.sdkLifeCycleTracker.onLaunch(launchSource)
        dependencies.fragmentFactory.uiOptions = options
        val intent = Intent(context, PoweredByFeedActivity::class.java)
        // NEW_TASK is required because the activity is started from the application context, which
        // is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.applicationContext.startActivity(intent)
    }
}
