package com.fensalor.services

import com.fensalor.common.ProcessedAlertDataException
import com.fensalor.common.api.ErrorHandler
import com.fensalor.common.api.v8.UserRepository
import com.fensalor.common.model.v7.user.User
import com.fensalor.common.testTrack.TestTrackFacade
import com.fensalor.flutter.services.FlutterAuthService
import com.fensalor.start.StartScript
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.exceptions.CompositeException
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.UnknownHostException

/**
 * The user the API serves for the written auth token, cached in Room; the API's errors become
 * alerts (ErrorHandler).
 */
@RunWith(RobolectricTestRunner::class)
class UserRepositoryTest {

    companion object {
        @BeforeClass @JvmStatic fun servers() = LocalServers.start()
    }

    private val start by lazy { StartScript() }

    @After
    fun tearDown() {
        start.close()
        RxAndroidPlugins.reset()
        TestTrackFacade::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        FlutterAuthService.authToken = ""
    }

    @Test
    fun userIsFetchedAndCachedAndAnUnknownTokenBecomesALogOutAlert() {
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val repository = UserRepository()

        start.run("call com.fensalor.flutter.auth writeAuthToken \"Bearer nobody\"")
        // doOnError's handler throws the alert; Rx hands it on beside the HTTP error.
        val refused = runCatching { repository.fetchFromAPIAndCache(null).blockingGet() }.exceptionOrNull()
        val processed = (refused as CompositeException).exceptions.filterIsInstance<ProcessedAlertDataException>().single()
        val alert = processed.let {
            it.javaClass.getDeclaredField("alertData").apply { isAccessible = true }.get(it) as com.fensalor.common.util.AlertData
        }
        assertEquals("LOG_OUT", alert.action)
        assertEquals(401, alert.errorLogData.statusCode)
        assertEquals("/api/mobile/v8/user", alert.errorLogData.path)

        start.run("call com.fensalor.flutter.auth writeAuthToken \"${LocalServers.TOKEN}\"")
        // A new repository: the first one refuses a request while the last is still finishing.
        assertEquals(User(7, 7007L), UserRepository().fetchFromAPIAndCache(null).blockingGet())
        assertEquals(User(7, 7007L), repository.getDatabaseMaybe(null).subscribeOn(Schedulers.io()).blockingGet())
    }

    @Test
    fun offlineANetworkErrorStillBecomesTheNetworkAlert() {
        // The status request that follows fails too: its host (cdn.app.example) can't be reached.
        val thrown = runCatching { ErrorHandler.getInstance().accept(UnknownHostException("api.app.example")) }.exceptionOrNull()
        assertEquals("No Connection", (thrown as ProcessedAlertDataException).alertData.title)
    }
}
