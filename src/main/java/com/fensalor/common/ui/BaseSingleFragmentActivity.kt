/*
 * A base activity that sets a single data-bound layout, logs screen enter and exit events on start
 * and stop, and reports user interactions to the inactivity service. It also shows blocking alert
 * dialogs whose button action is chosen from the AlertData. alertHelper is created in onCreate, so
 * showBlockingDialog works only after onCreate has run.
 */
package com.fensalor.common.ui

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.fensalor.R
import com.fensalor.common.testTrack.TestTrack
import com.fensalor.common.util.ActivityUtil
import com.fensalor.common.util.AlertData
import com.fensalor.common.util.AlertHelper
import com.fensalor.common.util.security.SecurityManager
import com.fensalor.databinding.BaseSingleFragmentActivityBinding
import com.fensalor.flutter.services.FlutterInactivityService
import com.fensalor.logging.Logger
import com.fensalor.logging.ScreenLogData
import com.fensalor.logging.toMap
import org.koin.android.ext.android.inject

abstract class BaseSingleFragmentActivity : AppCompatActivity() {

  /**
   * Accessing this before onCreate throws UninitializedPropertyAccessException.
   */
  private lateinit var alertHelper: AlertHelper
  private val securityManager: SecurityManager by inject()
  private val logger: Logger by inject()
  private val testTrack: TestTrack by inject()
  private val flutterInactivityService: FlutterInactivityService by inject()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val binding: BaseSingleFragmentActivityBinding =
      DataBindingUtil.setContentView(this, R.layout.base_single_fragment_activity)
    alertHelper = AlertHelper(this)
  }

  override fun onDestroy() {
    super.onDestroy()
    alertHelper.dismiss()
  }

  override fun onStart() {
    super.onStart()
    val className = this::class.java.simpleName
    // The same simple class name goes into both the enter and the exit events, so the two events
    // match for each activity.
    logger.i("mobile_screen_enter $className", null, ScreenLogData(className).toMap())
  }

  override fun onStop() {
    super.onStop()
    val className = this::class.java.simpleName
    logger.i("mobile_screen_exit $className", null, ScreenLogData(className).toMap())
  }

  override fun onUserInteraction() {
    super.onUserInteraction()
    flutterInactivityService.onUserInteraction()
  }

  fun showBlockingDialog(data: AlertData) {
    // A destroyed activity shows nothing and logs nothing.
    if (isDestroyed) return
    data.actionData?.apply {
      // When actionData is present, kind picks the button action. An unmatched kind shows no
      // dialog, but the error is still logged below.
      when (kind) {
        "url" -> alertHelper.showAlertDataWithAction(data) { view ->
          ActivityUtil.buildUrlAndOpenChromeTab(this.data, this@BaseSingleFragmentActivity)
        }
        "call" -> alertHelper.showAlertDataWithAction(data) { view ->
          ActivityUtil.callPhoneNumber(this@BaseSingleFragmentActivity, this.data)
        }
        "email" -> alertHelper.showAlertDataWithAction(data) { view ->
          ActivityUtil.sendEmailWithSubject(this@BaseSingleFragmentActivity, this.data, "")
        }
      }
    } ?: apply {
      // With no actionData, a "LOG_OUT" action logs the user out with TOKEN_EXPIRED. Any other
      // action makes the button finish this activity.
      if (data.action == "LOG_OUT") {
        alertHelper.showAlertDataWithAction(data) {
          securityManager.logOut(SecurityManager.LogoutReason.TOKEN_EXPIRED)
        }
      } else {
        alertHelper.showAlertDataWithAction(data){ finish() }
      }
    }
    // This runs whether or not a dialog was shown.
    data.errorLogData.apply {
      screen = this@BaseSingleFragmentActivity::class.java.simpleName
      title = data.title
      message = data.message
    }
    logger.log(Log.ERROR, "mobile_client_error_rendered", attributes = data.errorLogData.toMap())
  }
}
