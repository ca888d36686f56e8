/*
 * Setters store the analytics context: user, market, location, experiment variants and excluded
 * event names. dispatch stamps that context, with session and device data, onto each event and
 * hands it to a CAEDispatcher backed by a Room database. Plain events, screens and errors pass
 * through trackEvent as CAEEventData, while lifecycle events go straight to dispatch. The context
 * is read at dispatch time, so an event carries whatever was set when it was tracked.
 */
package dosh.cae

import android.app.Application
import androidx.room.Room
import com.google.gson.Gson
import dosh.cae.analytics.AnalyticsProvider
import dosh.cae.analytics.Screen
import dosh.cae.event.CAEBaseEvent
import dosh.cae.event.CAELifeCycleEvent
import dosh.cae.model.CAEEventData
import dosh.cae.model.CAEEventType
import dosh.cae.model.CAEVariant
import dosh.cae.storage.CAEDatabase
import dosh.cae.storage.CAEStorage
import dosh.core.Location
import dosh.core.model.Experiments
import dosh.core.monitors.LifecycleMonitorStore
import okhttp3.OkHttpClient
import rx.android.schedulers.AndroidSchedulers
import rx.internal.schedulers.EventLoopsScheduler
import rx.internal.util.RxThreadFactory
import rx.schedulers.Schedulers
import java.util.Date

/**
 * Room database file that the batch storage is built on.
 */
private const val DATABASE_NAME = "dosh_cae.db"

/**
 * The analytics provider of the CAE service. Each tracked event gets the user, session, app and
 * device context, is stored by CAEDispatcher and later sent in batches to the CAE URL. Events
 * whose name the user configuration excludes are dropped.
 */
class CAEProvider(
    lifecycleMonitorStore: LifecycleMonitorStore,
    application: Application,
    okHttpClient: OkHttpClient,
    caeProperties: CAEProperties,
    private val baseInfoProvider: CAEBaseInfoProvider,
    deviceProvider: CAEDeviceProvider
) : AnalyticsProvider {

    /**
     * The error attached to a Cognito error event.
     */
    data class CAEAmazonError(val message: String?, val errorCode: String)

    private val dispatcher: CAEDispatcher
    /**
     * Lazy so the device is looked up on the first dispatch rather than during construction.
     */
    private val device by lazy { deviceProvider.getCAEDevice() }
    private var userId: String? = null
    private var marketId: String? = null
    private var location: Location? = null
    private var variants: CAEVariant? = null
    /**
     * Replaced as a whole by setEventConfig and matched against event names in dispatch.
     */
    private var excludedEvents: Set<String> = emptySet()

    init {
        val gson = Gson()
        val database = Room.databaseBuilder(application, CAEDatabase::class.java, DATABASE_NAME).build()
        // One IO scheduler, with threads named with the cae-io- prefix, is shared by the storage
        // and the dispatcher.
        val ioScheduler = EventLoopsScheduler(RxThreadFactory("cae-io-"))
        val mainScheduler = AndroidSchedulers.mainThread()
        dispatcher = CAEDispatcher(
            lifecycleMonitorStore,
            gson,
            CAEStorage(database.caeBatchDao(), gson, ioScheduler, mainScheduler),
            Schedulers.computation() as EventLoopsScheduler,
            ioScheduler,
            mainScheduler,
            okHttpClient,
            caeProperties.url
        )
    }

    override fun identifyUser(userId: String) {
        this.userId = userId
    }

    fun identifyMarketId(marketId: String) {
        this.marketId = marketId
    }

    override fun updateLocation(location: Location?) {
        this.location = location
    }

    fun setExperimentVariants(experiments: Experiments) {
        // Keeps only each experiment's variant, under the same keys as experimentsMap; a later
        // call replaces the earlier variants.
        variants = CAEVariant(experiments.experimentsMap.mapValues { it.value.variant })
    }

    /**
     * Names of the events that are not to be tracked.
     */
    fun setEventConfig(excludedEvents: List<String>) {
        // Duplicates collapse in the set, and dispatch checks names by set membership.
        this.excludedEvents = excludedEvents.toSet()
    }

    override fun track(eventName: String, vararg attributes: Pair<String, Any?>) {
        // toMap keeps the last value when an attribute key repeats.
        trackEvent(CAEEventData(type = CAEEventType.EVENT.name, properties = attributes.toMap(), name = eventName))
    }

    override fun track(screen: Screen?) {
        // A null screen is ignored; the screen's state becomes the event name.
        screen ?: return
        trackEvent(CAEEventData(type = CAEEventType.SCREEN.name, properties = null, name = screen.state))
    }

    fun trackError(message: String, name: String, severity: String, vararg attributes: Pair<String, Any?>) {
        // message and severity are added last, so they replace any attributes with the same keys.
        val properties = attributes.toMap() + mapOf("message" to message, "severity" to severity)
        trackEvent(CAEEventData(type = CAEEventType.ERROR.name, properties = properties, name = name))
    }

    fun trackLifecycle(event: CAELifeCycleEvent) {
        // No CAEEventData is passed, so the event gets the current time and the stored user and
        // variants.
        dispatch(event, null)
    }

    fun trackEvent(eventData: CAEEventData) {
        // Stamps the time on the caller's object when it has none, so dispatch reads the same
        // value back.
        if (eventData.timestamp == null) eventData.timestamp = Date()
        val event = CAEBaseEvent(eventData.type, eventData.name, eventData.properties)
        dispatch(event, eventData)
    }

    private fun dispatch(event: CAEBaseEvent, eventData: CAEEventData?) {
        // Excluded names are dropped before any context is attached or anything is stored.
        if (event.name in excludedEvents) return
        event.timestamp = eventData?.timestamp ?: Date()
        // The event's own userId is used only when overrideUserId is set and that id is non-null;
        // e.g. an override with a null userId still falls back to the identified user.
        event.userId = eventData?.takeIf { it.overrideUserId }?.userId ?: userId
        // Per-event variants take precedence over those from setExperimentVariants.
        event.variants = eventData?.variants ?: variants
        event.marketId = marketId
        event.location = location
        event.device = device
        // Session, foreground and app values are read from baseInfoProvider on every dispatch, so
        // each event gets the values current at that time.
        baseInfoProvider.let {
            event.sessionId = it.sessionId
            event.foregroundId = it.foregroundId
            event.foregroundTs = it.foregroundTs
            event.applicationId = it.applicationId
            event.sdkVersion = it.sdkVersion
            event.appVersion = it.appVersion
            event.timeZone = it.timeZone
            event.languages = it.languages
        }
        // From here the dispatcher is responsible for storing the event and sending it.
        dispatcher.addEvent(event)
    }
}
