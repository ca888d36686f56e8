/*
 * Runs PoweredByAuthenticationMiddleware in a redux store built from PoweredByAppReducer, with a
 * repository that either answers a fixed ConfigurationResponse at once or fails. A
 * FetchFeatureVisibility dispatch is expected to put the fetched features, experiments and
 * environment into the state. A later store whose fetch fails is expected to show the same flags;
 * the two stores share only the preferences object, so the replay has to come from what the first
 * fetch saved there. With nothing saved, a failed fetch still marks features as loaded but leaves
 * them off.
 */
package dosh.core.arch.redux.middleware

import android.app.Application
import com.solsaren.network.Endpoint
import dosh.core.arch.redux.translator.PoweredByFeatureTranslator
import dosh.core.arch.redux.translator.PoweredByRootStateTranslator
import dosh.core.arch.utils.GlobalPreferencesImpl
import dosh.core.model.ConfigurationResponse
import dosh.core.model.Experiment
import dosh.core.model.Experiments
import dosh.core.model.Feature
import dosh.core.model.Features
import dosh.core.model.MarketplaceEnvironment
import dosh.core.model.VendorKeys
import dosh.core.redux.PoweredByAppReducer
import dosh.core.redux.PoweredByReduxBuilder
import dosh.core.redux.action.FeatureExperimentAction
import dosh.core.redux.action.SessionAction
import dosh.core.redux.appstate.PoweredByAppState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthenticationMiddlewareTest {

    /** The user configuration request: it fails, or answers the configuration it holds. */
    private class ConfigurationRepository(var configuration: ConfigurationResponse?) : FakeThreadRepository() {
        /**
         * Calls back before returning, on the same thread, so the assertions right after dispatch
         * see the result; a null configuration takes the error path.
         */
        override fun getUserConfiguration(
            endpoint: Endpoint,
            fetchSuccess: (ConfigurationResponse) -> Unit,
            fetchError: (Throwable) -> Unit
        ) = configuration?.let(fetchSuccess) ?: fetchError(IllegalStateException("offline"))
    }

    /**
     * Both stores in a test use this one preferences object over the test's Application;
     * Robolectric resets application state between tests, so nothing saved carries over from one
     * test to the next.
     */
    private val preferences = GlobalPreferencesImpl(RuntimeEnvironment.getApplication())

    private fun store(repository: ConfigurationRepository) = PoweredByReduxBuilder.build(
        PoweredByAppReducer(), PoweredByAppState(),
        listOf(
            PoweredByAuthenticationMiddleware(
                repository, preferences, PoweredByFeatureTranslator(), PoweredByRootStateTranslator()
            )
        )
    )

    private val configuration = ConfigurationResponse(
        features = Features(searchContentFeed = Feature(enabled = true, name = "ca_content_feed_search")),
        experiments = Experiments(mapOf("ca_boost_v1" to Experiment("ca_boost_v1", "treatment"))),
        environment = MarketplaceEnvironment.SANDBOX,
        userId = "user-1",
        marketId = "market-1",
        externalUserId = null,
        vendorKeys = VendorKeys("button-app"),
        eventExclusions = listOf("Screen")
    )

    @Test
    fun `fetched flags reach the state, and are replayed from the cache when a later fetch fails`() {
        val online = store(ConfigurationRepository(configuration))
        online.dispatch(FeatureExperimentAction.FetchFeatureVisibility)

        assertTrue(online.state.featuresAppState.hasFeatures)
        assertTrue(online.state.featuresAppState.searchContentFeed.enabled)
        assertEquals("treatment", online.state.experimentsAppState.experimentsMap["ca_boost_v1"]?.variant)
        assertEquals(MarketplaceEnvironment.SANDBOX, online.state.marketplaceEnvironment)

        // A second store that starts from an empty state, so any flags it shows can only come from
        // what the first fetch left in preferences.
        val offline = store(ConfigurationRepository(null))
        offline.dispatch(FeatureExperimentAction.FetchFeatureVisibility)

        assertTrue(offline.state.featuresAppState.searchContentFeed.enabled)
        assertEquals("treatment", offline.state.experimentsAppState.experimentsMap["ca_boost_v1"]?.variant)
    }

    @Test
    fun `with nothing cached a failed fetch leaves every flag off`() {
        val offline = store(ConfigurationRepository(null))
        offline.dispatch(FeatureExperimentAction.FetchFeatureVisibility)

        // hasFeatures turns true after a failure too, while searchContentFeed stays disabled.
        assertTrue(offline.state.featuresAppState.hasFeatures)
        assertFalse(offline.state.featuresAppState.searchContentFeed.enabled)
    }
}
