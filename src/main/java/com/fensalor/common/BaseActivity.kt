/*
 * Base activity that creates its disposal and alert helpers in onCreate and releases them in
 * onDestroy. It logs screen enter and exit under the concrete subclass name on start and stop, and
 * forwards user interactions to the inactivity service. It also shows error alerts whose button
 * action is chosen from the alert data, then logs the rendered error. Koin resolves each
 * dependency lazily, on the first value access.
 */
package com.fensalor.common

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.fensalor.common.testTrack.TestTrack
import com.fensalor.common.util.ActivityUtil
import com.fensalor.common.util.AlertData
import com.fensalor.common.util.AlertHelper
import com.fensalor.common.util.DisposableManager
import com.fensalor.common.util.security.SecurityManager
import com.fensalor.flutter.services.FlutterInactivityService
import com.fensalor.logging.Logger
import com.fensalor.logging.ScreenLogData
import com.fensalor.logging.toMap
import org.koin.java.KoinJavaComponent

@Deprecated("This base activity is deprecated.")
abstract class BaseActivity : AppCompatActivity() {

  private val logger: Lazy<Logger> = KoinJavaComponent.inject(Logger::class.java)

  @JvmField
  protected val testTrack: Lazy<TestTrack> = KoinJavaComponent.inject(TestTrack::class.java)

  /**
   * Assigned in onCreate; touching either field before super.onCreate runs throws an uninitialized
   * lateinit error.
   */
  protected lateinit var disposableManager: DisposableManager
  protected lateinit var alertHelper: AlertHelper

  @JvmField
  protected val flutterInactivityService: Lazy<FlutterInactivityService> =
    KoinJavaComponent.inject(FlutterInactivityService::class.java)
  @JvmField
  protected val securityManager: Lazy<SecurityManager> = KoinJavaComponent.inject(SecurityManager::class.java)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    disposableManager = DisposableManager()
    alertHelper = AlertHelper(this)
  }

  override fun onDestroy() {
    super.onDestroy()
    disposableManager.dispose()

    val betterAlert = alertHelper.betterAlert
    // A dialog still showing is dismissed so it does not outlive the destroyed activity's window.
    if (betterAlert != null && betterAlert.alertDialog.isShowing) {
      betterAlert.alertDialog.dismiss()
    }
  }

  override fun onStart() {
    super.onStart()
    // The runtime class is used, so a subclass named LoginActivity logs "mobile_screen_enter
    // LoginActivity".
    val screen = this::class.java.simpleName
    logger.value.i("mobile_screen_enter $screen", null, ScreenLogData(screen).toMap())
  }

  override fun onStop() {
    super.onStop()
    val screen = this::class.java.simpleName
    logger.value.i("mobile_screen_exit $screen", null, ScreenLogData(screen).toMap())
  }

  override fun onUserInteraction() {
    super.onUserInteraction()
    flutterInactivityService.value.onUserInteraction()
  }

  open fun showError(alertData: AlertData) {
    // A destroyed activity cannot host a dialog, so nothing is shown or logged.
    if (isDestroyed) {
      return
    }

    // The alert's button action depends on the action data kind, or on the alert action when there is none.
    val actionData = alertData.actionData
    if (actionData != null) {
      // A kind other than url, call or email shows no alert, yet the error is still logged below.
      when (actionData.kind) {
        "url" -> alertHelper.showAlertDataWithAction(alertData) {
          ActivityUtil.buildUrlAndOpenChromeTab(actionData.data, this@BaseActivity)
        }
        "call" -> alertHelper.showAlertDataWithAction(alertData) {
          ActivityUtil.callPhoneNumber(this@BaseActivity, actionData.data)
        }
        "email" -> alertHelper.showAlertDataWithAction(alertData) {
          ActivityUtil.sendEmailWithSubject(this@BaseActivity, actionData.data, "")
        }
      }
    } else if (TextUtils.equals(alertData.action, "LOG_OUT")) {
      alertHelper.showAlertDataWithAction(alertData) {
        securityManager.value.logOut(SecurityManager.LogoutReason.TOKEN_EXPIRED)
      }
    } else {
      // By default, confirming the alert closes this activity.
      alertHelper.showAlertDataWithAction(alertData) { finish() }
    }

    // The log data is filled in after the alert is shown, with this subclass's name as the screen.
    alertData.errorLogData.apply {
      screen = this@BaseActivity::class.java.simpleName
      title = alertData.title
      message = alertData.message
    }
    logger.value.log(Log.ERROR, "mobile_client_error_rendered", null, alertData.errorLogData.toMap())
  }
}
