package dosh.cae

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.room.Room
import androidx.startup.InitializationProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import dosh.cae.storage.CAEDatabase
import dosh.cae.stub.CAEAnalyticsServer
import dosh.core.DeviceIdRetriever
import dosh.core.GoogleAdIdRetriever
import dosh.core.monitors.LifecycleMonitorStore
import dosh.core.utils.ApplicationLifeCycleObserver
import okhttp3.OkHttpClient
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A CAEProvider joined as PoweredByDependencyProvider joins it, sending to a CAEAnalyticsServer,
 * with an activity in the foreground.
 */
class CAETestRig : AutoCloseable {
    val server = CAEAnalyticsServer()
    val monitor = LifecycleMonitorStore()
    private val app: Application = RuntimeEnvironment.getApplication()
    val provider = CAEProvider(
        monitor,
        app,
        OkHttpClient(),
        CAEProperties(server.url()),
        CAEBaseInfoProvider(app, monitor),
        CAEDeviceProvider(app, GoogleAdIdRetriever(), DeviceIdRetriever(app))
    )
    private val activity = Robolectric.buildActivity(Activity::class.java)
    private var inForeground = true

    init {
        // The platform creates the manifest's providers at start; this one starts ProcessLifecycleOwner.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        // It and ProcessLifecycleOwner outlive the test's Application: follow this test's activities.
        ProcessLifecycleInitializer().create(app)
        ApplicationLifeCycleObserver(monitor).register()
        activity.setup()
    }

    private val database = Room.databaseBuilder(app, CAEDatabase::class.java, "dosh_cae.db")
        .allowMainThreadQueries().build()

    /** The rows of table cae_batch. */
    fun storedBatches() = database.caeBatchDao().getAll()

    /** The names of the stored events, batch by batch. */
    fun storedEventNames() = storedBatches().flatMap { eventNames(it.serializedContent!!) }

    /** The events of a request body sent by CAESender. */
    fun sentEvents(body: String): List<JsonObject> =
        JsonParser.parseString(body).asJsonObject["events"].asJsonArray.map { it.asJsonObject }

    private fun eventNames(array: String) =
        JsonParser.parseString(array).asJsonArray.map { it.asJsonObject["name"].asString }

    /** Runs the main looper until [condition] holds, failing after [timeoutMillis]. */
    fun awaitUntil(timeoutMillis: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met within $timeoutMillis ms" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Stops the activity; the process counts as in the background shortly after. */
    fun goToBackground() {
        activity.pause().stop()
        inForeground = false
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    override fun close() {
        if (inForeground) goToBackground()
        activity.destroy()
        database.close()
        server.close()
    }
}
