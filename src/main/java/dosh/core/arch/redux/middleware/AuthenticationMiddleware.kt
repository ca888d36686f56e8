package dosh.core.arch.redux.middleware

import com.solsaren.network.threading.BaseThreadRepository

import dosh.core.arch.redux.translator.FeatureTranslator
import dosh.core.arch.redux.translator.RootStateTranslator
import dosh.core.arch.utils.IGlobalPreferences
import dosh.core.model.ConfigurationResponse
import dosh.core.model.Experiment
import dosh.core.model.Experiments
import dosh.core.model.Feature
import dosh.core.model.Features
import dosh.core.model.features.ProjectJoinFeature
import dosh.core.redux.action.FeatureExperimentAction
import dosh.core.redux.action.SessionAction
import dosh.core.redux.appstate.BaseAppState

import org.rekotlin.Action

/**
 * Handle system configuration management.
 *
 * @param baseThreadRepository The repository for network calls
 * @param globalPreferences Shared preferences
 */
abstract class AuthenticationMiddleware(
    private val baseThreadRepository: BaseThreadRepository,
    protected val globalPreferences: IGlobalPreferences,
    private val featureTranslator: FeatureTranslator,
    private val rootStateTranslator: RootStateTranslator
) : ((Action) -> Unit, () -> BaseAppState?) -> ((Action) -> Unit) -> (Action) -> Unit {
    /**
     * Interceptor that checks Redux actions for system configuration-related
     * actions and perform the needed operations.
     *
     * @param dispatch The dispatch function
     * @param state The state supplier
     */
    override operator fun invoke(dispatch: (Action) -> Unit, state: () -> BaseAppState?):
        ((Action) -> Unit) -> (Action) -> Unit {
        // The middleware is built in curried stages (dispatch and state, then next, then action),
        // so one instance wraps the whole store.
        return { next: (Action) -> Unit ->
            { action: Action ->
                next(action)

                // next(action) has already run above, so state() here reflects the reducers'
                // result for this action. If state() returns null, the action passes through but
                // nothing below runs.
                state()?.let {
                    when (action) {
                        is SessionAction.UserConfigurationFetched -> {
                            onUserConfigurationFetched(action.configurationResponse, it, dispatch)
                        }
                        is FeatureExperimentAction.FetchFeatureVisibility -> {
                            // On success this dispatches UserConfigurationFetched, which comes
                            // back through this middleware and is handled by
                            // onUserConfigurationFetched.
                            refreshFeatureFlags(it, dispatch)
                        }
                        else -> handleOtherAction(action, it, dispatch)
                    }
                }
            }
        }
    }

    /**
     * Store the Features, Experiments, and optional Event exclusions to shared preferences
     * and dispatch them.
     *
     * @param configurationResponse The result of the user configuration request.
     * @param baseAppState The full application state.
     * @param dispatch A function to emit Redux actions.
     */
    internal fun onUserConfigurationFetched(
        configurationResponse: ConfigurationResponse,
        baseAppState: BaseAppState,
        dispatch: (Action) -> Unit
    ) {
        // The cache is written before dispatching, so it already holds this response if a later
        // fetch fails.
        cacheFeatureFlags(baseAppState, configurationResponse.features)
        cacheExperiments(baseAppState, configurationResponse.experiments)

        dispatch(
            FeatureExperimentAction.UpdateFeatureVisibility(
                configurationResponse.features
            )
        )
        dispatch(
            FeatureExperimentAction.UpdateExperiments(
                configurationResponse.experiments
            )
        )
        // When the response has no exclusions, the previously cached exclusions are left untouched
        // and no ExcludedEventsUpdated is dispatched.
        configurationResponse.eventExclusions?.let {
            cacheEventExclusions(baseAppState, it)
            dispatch(SessionAction.ExcludedEventsUpdated(it))
        }
        // This is dispatched last, after features, experiments and exclusions have all been
        // dispatched.
        dispatch(SessionAction.UserConfigurationUpdated)
    }

    /**
     * Re-fetch feature flags from the backend.
     *
     * @param baseAppState: The application state.
     * @param dispatch:  The dispatch function
     */
    internal fun refreshFeatureFlags(baseAppState: BaseAppState, dispatch: (Action) -> Unit) {
        baseThreadRepository.getUserConfiguration(
            featureTranslator.getEndPoint(baseAppState),
            { configurationResponse: ConfigurationResponse ->
                dispatch(
                    SessionAction.UserConfigurationFetched(configurationResponse)
                )
            },
            {
                // If the request fails, the last cached flags, experiments and exclusions are
                // replayed so the app state still gets filled in.
                dispatchCachedEvents(baseAppState, dispatch)
            }
        )
    }

    /**
     * Format the cache key with the prefix of either UNAUTHED_KEY_PREFIX or AUTHED_KEY_PREFIX.
     *
     * @param baseAppState The full application state.
     * @param keyWithoutPrefix Experiment, event, or feature name without any prefix.
     * @return The prefixed cache key
     */
    fun getCacheKeyWithPrefix(baseAppState: BaseAppState, keyWithoutPrefix: String): String {
        // isAuthenticated is compared with true, so a null result counts as unauthenticated.
        // Authenticated and unauthenticated sessions therefore keep separate caches that never
        // overwrite each other.
        val keyPrefix =
            if (rootStateTranslator.isAuthenticated(baseAppState) == true) AUTHED_KEY_PREFIX else
                UNAUTHED_KEY_PREFIX
        // For example, an authenticated state with "ca_boost_v1" gives
        // "features_authed_ca_boost_v1".
        return "${keyPrefix}_${keyWithoutPrefix}"
    }

    /**
     * Cache all event names so they can be quickly re-applied to the app
     * state before the user configuration call returns.
     *
     * @param baseAppState The full application state.
     * @param events List of event names to cache.
     */
    fun cacheEventExclusions(baseAppState: BaseAppState, events: List<String>) {
        // The previous index is cleared first so that events missing from the new list do not
        // survive in preferences.
        removeEventsFromPreferences(baseAppState)

        val keyList = ArrayList<String>()
        // Iterate over each event and make a key that can be used to find the event
        for (event in events) {
            // The event name is stored under its own prefixed key, and that key is recorded in the
            // index saved below.
            var cacheKey = getCacheKeyWithPrefix(baseAppState, event)
            globalPreferences.save(cacheKey, event)
            // Keys go into a HashSet when saved, so duplicate event names collapse into one entry.
            keyList.add(cacheKey)
        }
        // Add keys to preferences so that any events that have been cached can be removed if they no
        // longer exist in the latest list of exclusion event names
        globalPreferences.save(
            getCacheKeyWithPrefix(baseAppState, LAST_EVENT_EXCLUSIONS_SAVED), HashSet(keyList)
        )
    }

    /**
     * Cache Experiment contents so they can be quickly re-applied to the app
     * state before the user configuration call returns.
     *
     * @param baseAppState The full application state.
     * @param experiments The Experiments to cache.
     */
    fun cacheExperiments(baseAppState: BaseAppState, experiments: Experiments) {
        // Old experiment keys are removed first, so experiments dropped by the backend are not
        // replayed from the cache later.
        removeExperimentsFromPreferences(baseAppState)

        val keyList = ArrayList<String>()
        // Iterate over each experiment and make a key that can be used to find the experiment
        for (experiment in experiments.experimentsMap.values) {
            // The key comes from experiment.name, not from the map key. pullCachedExperiments
            // re-keys entries by name on the way back.
            val cacheKey = getCacheKeyWithPrefix(baseAppState, experiment.name)
            globalPreferences.save(cacheKey, experiment)
            keyList.add(cacheKey)
        }
        // Add keys to preferences so that any experiments that have been cached can be removed if they no
        // longer exist in the latest list of experiments
        globalPreferences.save(
            getCacheKeyWithPrefix(baseAppState, LAST_EXPERIMENTS_SAVED), HashSet(keyList)
        )
    }

    /**
     * Save all Feature flags passed to shared preferences so they can be quickly re-applied to the
     * app state before the user configuration call returns.
     *
     * @param baseAppState The full application state.
     * @param featureFlags The Feature flags to cache.
     */
    protected fun cacheFeatureFlags(baseAppState: BaseAppState, featureFlags: Features) {
        // Every key written here must match the key read in pullCachedFeatureFlags, or the cached
        // value is never restored.
        globalPreferences.save(
            getCacheKeyWithPrefix(
                baseAppState,
                LAST_SEEN_TRAVEL_COMPARE_PRICING_FEATURE_FLAG
            ),
            featureFlags.travelComparePricing
        )
        globalPreferences.save(
            getCacheKeyWithPrefix(baseAppState, LAST_SEEN_BUTTON_EDU_FEATURE_FLAG),
            featureFlags.buttonOfferPromo
        )
        globalPreferences.save(
            getCacheKeyWithPrefix(baseAppState, CARD_LINK_REGISTRATION_FEATURE),
            featureFlags.cardLinkRegistration
        )
        globalPreferences.save(
            getCacheKeyWithPrefix(
               baseAppState, "unauthenticatedOnboarding"),
               featureFlags.unauthenticatedOnboarding
        )
        globalPreferences.save(
            getCacheKeyWithPrefix(
                baseAppState,
                LAST_SEEN_TRAVEL_PROPERTY_DETAILS_V2_FEATURE_FLAG
            ),
            featureFlags.travelPropertyDetailsV2
        )
        globalPreferences.save(
            getCacheKeyWithPrefix(baseAppState, LAST_SEEN_FAVORITES),
            featureFlags.favoriting
        )
        val cardCheckFeature = featureFlags.projectJoin.feature
        // The project join feature is saved only when it has a name, and it is saved under that
        // name. pullCachedFeatureFlags reads the fixed key "ca_onboarding_join_card", so the
        // cached value is restored only when the name equals that string.
        cardCheckFeature.name?.let {
            globalPreferences.save(
                getCacheKeyWithPrefix(baseAppState, it),
                cardCheckFeature
            )
        }
        globalPreferences.save(
            getCacheKeyWithPrefix(baseAppState, LAST_SEEN_ONBOARDING_EMAIL_FIRST_FEATURE_FLAG),
            featureFlags.onboardingEmailFirst
        )
        globalPreferences.save(
            getCacheKeyWithPrefix(baseAppState, LAST_SEEN_INSTANT_OFFERS_ICON_FEATURE_FLAG),
            featureFlags.instantOffersIcon
        )
        globalPreferences.save(
            getCacheKeyWithPrefix(baseAppState, "ca_content_feed_search"),
            featureFlags.searchContentFeed
        )
        globalPreferences.save(
            getCacheKeyWithPrefix(baseAppState, "ca_show_cfs_widget"),
            featureFlags.showCfsWidget
        )
        globalPreferences.save(
            getCacheKeyWithPrefix(baseAppState, "ca_boost_v1"),
            featureFlags.boostV1
        )
        globalPreferences.save(
            getCacheKeyWithPrefix(baseAppState, "ca_deposit_offer_share_v1"),
            featureFlags.shareButtonDeposit
        )
        globalPreferences.save(
            getCacheKeyWithPrefix(baseAppState, "ca_brand_offer_share_v1"),
            featureFlags.shareButtonBrandDetails
        )
        globalPreferences.save(
            getCacheKeyWithPrefix(baseAppState, "ca_spotlight_cards_v1"),
            featureFlags.spotLightCards
        )
    }

    /**
     * Dispatch the features, experiments and excluded events last seen in shared preferences.
     */
    protected fun dispatchCachedEvents(baseAppState: BaseAppState, dispatch: (Action) -> Unit) {
        val features = pullCachedFeatureFlags(baseAppState)
        val experiments = pullCachedExperiments(baseAppState)
        val cachedEvents = pullCachedEvents(baseAppState)

        dispatch(
            FeatureExperimentAction.UpdateFeatureVisibility(
                features
            )
        )
        dispatch(
            FeatureExperimentAction.UpdateExperiments(
                experiments
            )
        )
        // Unlike the live path, this always dispatches exclusions, and the list is empty when none
        // are cached.
        dispatch(SessionAction.ExcludedEventsUpdated(cachedEvents))
        dispatch(SessionAction.UserConfigurationUpdated)
    }

    /**
     * Handle other redux actions - e.g. account related actions
     *
     * @param action The redux action
     * @param safeState The full app state
     * @param dispatch The dispatch function
     */
    open fun handleOtherAction(
        action: Action,
        safeState: BaseAppState,
        dispatch: (Action) -> Unit
    ) {
        // To be overridden by implementing classes
    }

    /**
     * Pull the last seen Experiment list from shared preferences.
     */
    fun pullCachedExperiments(baseAppState: BaseAppState): Experiments {
        val experiments: LinkedHashMap<String, Experiment> = LinkedHashMap()
        // When no experiment index was saved, only the card linking experiment key is tried.
        getLastExperimentSaved(baseAppState)?.forEach {
            // Keys with no stored experiment return null and are skipped.
            val experiment = globalPreferences.getExperiment(it, "")

            experiment?.run {
                // If two entries share a name, the later one replaces the earlier one.
                experiments[name] = this
            }
        }

        return Experiments(experimentsMap = experiments)
    }

    /**
     * Pull the last seen Feature list from shared preferences.
     *
     * @return The feature list
     */
    protected fun pullCachedFeatureFlags(baseAppState: BaseAppState): Features {
        val travelComparePricing = globalPreferences.getFeature(
            getCacheKeyWithPrefix(
                baseAppState = baseAppState,
                keyWithoutPrefix = LAST_SEEN_TRAVEL_COMPARE_PRICING_FEATURE_FLAG
            ),
            ""
        )
        val buttonOfferVisibility = globalPreferences.getFeature(
            getCacheKeyWithPrefix(baseAppState, LAST_SEEN_BUTTON_EDU_FEATURE_FLAG), ""
        )
        // travelComparePricingV2 is never cached. It is always restored as disabled.
        val nothing = Feature(false)
        // sortInstantDepositOffersFirst is never cached. It is always restored as enabled.
        val instantOffers = Feature(true)
        val cardLink = globalPreferences.getFeature(
            getCacheKeyWithPrefix(baseAppState, CARD_LINK_REGISTRATION_FEATURE), ""
        )
        val unAuthedOnboarding = globalPreferences.getFeature(
            getCacheKeyWithPrefix(baseAppState, "unauthenticatedOnboarding"), ""
        )
        val travelPropertyDetailsV2 = globalPreferences.getFeature(
            getCacheKeyWithPrefix(baseAppState,LAST_SEEN_TRAVEL_PROPERTY_DETAILS_V2_FEATURE_FLAG ), ""
        )

        val favoriting = globalPreferences.getFeature(
            getCacheKeyWithPrefix(baseAppState,LAST_SEEN_FAVORITES ), ""
        )

        // This key must match the project join feature's name used when caching, as noted in
        // cacheFeatureFlags.
        val projectJoin = ProjectJoinFeature(
            globalPreferences.getFeature(
                getCacheKeyWithPrefix(baseAppState, "ca_onboarding_join_card"), ""
            )
        )

        val onboardingEmailFirst = globalPreferences.getFeature(
            getCacheKeyWithPrefix(baseAppState,
                LAST_SEEN_ONBOARDING_EMAIL_FIRST_FEATURE_FLAG), ""
        )

        val instantOfferIcon = globalPreferences.getFeature(
            getCacheKeyWithPrefix(baseAppState,LAST_SEEN_INSTANT_OFFERS_ICON_FEATURE_FLAG ), ""
        )

        val searchContentFeed = globalPreferences.getFeature(
            getCacheKeyWithPrefix(baseAppState, "ca_content_feed_search"), ""
        )
        val showCfsWidget = globalPreferences.getFeature(
            getCacheKeyWithPrefix(baseAppState, "ca_show_cfs_widget"), ""
        )
        val boostOffer = globalPreferences.getFeature(
            getCacheKeyWithPrefix(baseAppState, "ca_boost_v1"), ""
        )

        val shareDealOffer = globalPreferences.getFeature(
            getCacheKeyWithPrefix(baseAppState, "ca_deposit_offer_share_v1"), ""
        )

        val shareBrandOffer = globalPreferences.getFeature(
            getCacheKeyWithPrefix(baseAppState, "ca_brand_offer_share_v1"), ""
        )
        val spotLightCards = globalPreferences.getFeature(
            getCacheKeyWithPrefix(baseAppState, "ca_spotlight_cards_v1"), ""
        )

        return Features(
            travelComparePricing = travelComparePricing,
            travelComparePricingV2 = nothing,
            buttonOfferPromo = buttonOfferVisibility,
            sortInstantDepositOffersFirst = instantOffers,
            cardLinkRegistration = cardLink,
            unauthenticatedOnboarding = unAuthedOnboarding,
            travelPropertyDetailsV2 = travelPropertyDetailsV2,
            projectJoin = projectJoin,
            onboardingEmailFirst = onboardingEmailFirst,
            instantOffersIcon = instantOfferIcon,
            searchContentFeed = searchContentFeed,
            showCfsWidget = showCfsWidget,
            favoriting = favoriting,
            boostV1 = boostOffer,
            shareButtonDeposit = shareDealOffer,
            shareButtonBrandDetails = shareBrandOffer,
            spotLightCards = spotLightCards
        )
    }

    /**
     * Pull the last seen event exclusions list from shared preferences.
     *
     * @param baseAppState The full application state.
     * @return The event list
     */
    private fun pullCachedEvents(baseAppState: BaseAppState): List<String> {
        val events: ArrayList<String> = ArrayList()
        getLastEventsSaved(baseAppState)?.forEach {
            // Index entries whose value is missing are skipped, so the result can be shorter than
            // the index.
            val event = globalPreferences.get(it, null)
            event?.run {
                events.add(this)
            }
        }
        return events
    }

    /**
     * This returns null when no index was ever saved for the current auth prefix.
     */
    private fun getLastEventsSaved(baseAppState: BaseAppState): List<String>? {
        return globalPreferences.getElements(getCacheKeyWithPrefix(
            baseAppState,
            LAST_EVENT_EXCLUSIONS_SAVED
        ))?.toList()
    }

    private fun getLastExperimentSaved(baseAppState: BaseAppState): List<String>? {
        return (
            globalPreferences.getElements(
                getCacheKeyWithPrefix(
                    baseAppState,
                    LAST_EXPERIMENTS_SAVED
                )
            )?.toList()
                // Fall back to the card linking experiment key when no experiment list was saved
                ?: listOf(getCacheKeyWithPrefix(baseAppState, LAST_SEEN_CARD_LINKING_EXPERIMENT))
            )
    }

    /**
     * Each indexed key is removed, and then the index itself is removed.
     */
    private fun removeEventsFromPreferences(baseAppState: BaseAppState) {
        // Clear saved events to start from scratch.
        getLastEventsSaved(baseAppState)?.forEach {
            globalPreferences.remove(it)
        }
        globalPreferences.remove(
            getCacheKeyWithPrefix(
                baseAppState,
                LAST_EVENT_EXCLUSIONS_SAVED
            )
        )
    }

    /**
     * With no saved index, the fallback in getLastExperimentSaved means the card linking
     * experiment key is the one removed.
     */
    private fun removeExperimentsFromPreferences(baseAppState: BaseAppState) {
        // Clear saved experiments to start from scratch.
        getLastExperimentSaved(baseAppState)?.forEach {
            globalPreferences.remove(it)
        }
        globalPreferences.remove(
            getCacheKeyWithPrefix(
                baseAppState,
                LAST_EXPERIMENTS_SAVED
            )
        )
    }

    /**
     * These values become part of stored preference keys. Renaming one leaves the data already
     * saved under the old key unreachable.
     */
    companion object {
        const val LAST_EVENT_EXCLUSIONS_SAVED = "last_event_exclusions_saved"
        const val LAST_SEEN_BUTTON_EDU_FEATURE_FLAG = "last_seen_button_edu_feature_flag"
        const val LAST_SEEN_TRAVEL_PROPERTY_DETAILS_V2_FEATURE_FLAG =
            "last_seen_travel_property_details_v2_feature_flag"
        const val LAST_SEEN_TRAVEL_COMPARE_PRICING_FEATURE_FLAG =
            "last_seen_travel_compare_pricing_feature_flag"
        const val LAST_SEEN_INSTANT_OFFERS_ICON_FEATURE_FLAG =
            "last_seen_instant_offers_icon"
        const val LAST_SEEN_FAVORITES = "features_favoriting"
        const val LAST_SEEN_ONBOARDING_EMAIL_FIRST_FEATURE_FLAG =
            "last_seen_onboarding_email_first"
        const val CARD_LINK_REGISTRATION_FEATURE = "card_link_registration_feature"
        const val LAST_EXPERIMENTS_SAVED = "last_experiment_saved"
        const val LAST_SEEN_CARD_LINKING_EXPERIMENT = "card_linking_experiment"
        const val UNAUTHED_KEY_PREFIX = "features_unauthed"
        const val AUTHED_KEY_PREFIX = "features_authed"
    }
}
