package coil.memory

import android.os.Handler
import android.os.Looper
import com.dalratix.idplus.device.internal.api.ApiException
import java.util.concurrent.Executors

/**
 * The device SDK's background runner (named so by the files that use it): runs a service call off
 * the main thread and hands its result, or its failure, to the main thread.
 */
object HardwareBitmapService {
    private val executor = Executors.newCachedThreadPool { Thread(it, "DalratixCalls").apply { isDaemon = true } }

    fun <T> a(task: () -> T, onSuccess: (T) -> Unit, onError: (ApiException) -> Unit) {
        executor.execute {
            try {
                val result = task()
                Handler(Looper.getMainLooper()).post { onSuccess(result) }
            } catch (e: Exception) {
                val error = e as? ApiException ?: ApiException(0, e.message ?: e.toString())
                Handler(Looper.getMainLooper()).post { onError(error) }
            }
        }
    }
}
