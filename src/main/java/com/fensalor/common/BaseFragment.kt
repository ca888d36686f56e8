/*
 * Logs a screen enter event on start and a screen exit event on stop for each fragment, named by
 * its concrete subclass, using a logger resolved from Koin on first use.
 */
package com.fensalor.common

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.fensalor.logging.Logger
import com.fensalor.logging.ScreenLogData
import com.fensalor.logging.toMap
import org.koin.java.KoinJavaComponent

abstract class BaseFragment : Fragment() {

  private val logger: Lazy<Logger> = KoinJavaComponent.inject(Logger::class.java)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  override fun onStart() {
    super.onStart()
    // javaClass resolves at runtime, so the subclass's simple name is logged rather than
    // BaseFragment.
    val screen = javaClass.simpleName
    val data = ScreenLogData(screen)
    logger.value.i("mobile_screen_enter $screen", null, data.toMap())
  }

  override fun onStop() {
    super.onStop()
    val screen = javaClass.simpleName
    val data = ScreenLogData(screen)
    logger.value.i("mobile_screen_exit $screen", null, data.toMap())
  }
}
