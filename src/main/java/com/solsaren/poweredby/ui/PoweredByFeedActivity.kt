/*
 * Hosts the feed screen and prepares it in onCreate: it checks whether the legacy theme style
 * declares system bar attributes, sets window flags and bar colors, plays an optional enter
 * animation, inflates the layout, then picks a starting destination and hands it to Voyage. Shared
 * dependencies are read lazily from PoweredByDosh.instance, and each may be null, in which case
 * the feature that needs it is skipped. A receiver built around this activity is registered in
 * onCreate and unregistered in onDestroy. Toast events from the view model are shown through a
 * toast manager on the root view, and back presses go first to a modal fragment.
 */
package com.solsaren.poweredby.ui

import android.annotation.SuppressLint
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.fensalor.R
import com.solsaren.poweredby.PoweredByDosh
import com.solsaren.poweredby.core.nav.Destination
import com.solsaren.poweredby.core.nav.Voyage
import com.solsaren.poweredby.databinding.ActivityPoweredByFeedBinding
import com.solsaren.poweredby.deeplink.DoshDeepLinkConverter
import com.solsaren.poweredby.ui.common.modals.ModalFragment
import com.solsaren.poweredby.ui.toast.ToastManagerFactory
import com.solsaren.poweredby.ui.toast.ToastViewModel
import com.solsaren.poweredby.utils.SystemUiHelper
import dosh.core.log.DoshLogger
import dosh.core.model.Toast
import dosh.core.model.UrlAction
import dosh.core.theme.PoweredByDoshTheme

class PoweredByFeedActivity : AppCompatActivity() {

    /**
     * Set in onCreate before super.onCreate, so every later getTheme call knows whether to layer
     * the legacy style.
     */
    private var usingOldTheme = false
    private val poweredByDosh: PoweredByDosh? by lazy { PoweredByDosh.instance }
    private val deepLinkConverter: DoshDeepLinkConverter? by lazy {
        poweredByDosh?.dependencies?.doshDeepLinkConverter
    }
    private val uiOptions: PoweredByUiOptions? by lazy {
        poweredByDosh?.dependencies?.fragmentFactory?.uiOptions
    }

    private lateinit var binding: ActivityPoweredByFeedBinding

    /**
     * Lazy, so the same instance registered in onCreate is the one unregistered in onDestroy.
     */
    private val receiver: FinishFeedBroadcastReceiver by lazy {
        FinishFeedBroadcastReceiver(this)
    }

    /**
     * Null when no view model factory is available, and registerObservers then observes nothing.
     */
    private val toastViewModel: ToastViewModel? by lazy {
        poweredByDosh?.dependencies?.viewModelFactory?.let {
            ViewModelProvider(viewModelStore, it).get(
                ToastViewModel::class.java,
            )
        }
    }

    /**
     * With no deep link, ACCOUNT_SUMMARY maps to LaunchAccountSummary, and any other value or null
     * gives no destination.
     */
    private fun adjustLandingScreen(deepLink: Uri?, landingScreen: LandingScreen?) {
        // A deep link takes precedence over the configured landing screen, even when it cannot be converted
        val mainDestinationScreen =
            if (deepLink != null) {
                deepLinkConverter?.convert(deepLink)?.let { action ->
                    Destination.DeepLink(
                        action = UrlAction(action, null),
                        isLaunch = true,
                    )
                }
            } else {
                when (landingScreen) {
                    LandingScreen.ACCOUNT_SUMMARY -> Destination.LaunchAccountSummary
                    else -> null
                }
            }

        // Voyage is told only when a destination was resolved.
        mainDestinationScreen?.let {
            Voyage.instance.setSailTo(it)
        }
    }

    private fun adjustSystemUi() {
        val backgroundColor =
            PoweredByDoshTheme.getPoweredByDoshTheme(this).toolbarStyle.backgroundColor
                .nativeColor

        // ORing keeps existing flags while adding layout-stable and fullscreen, so content is laid
        // out behind the system bars.
        var systemUiVisibility = window.decorView.systemUiVisibility
        systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.decorView.systemUiVisibility = systemUiVisibility

        // Both bars take the toolbar background color.
        SystemUiHelper(window).let { helper ->
            helper.setStatusBarColor(backgroundColor)
            helper.setNavBarColor(backgroundColor)
        }
    }

    /**
     * Resolves attributes on a fresh theme from resources, so the activity's own theme is not
     * changed by the probe.
     */
    private fun checkIfWeAreUsingOldTheme(): Boolean {
        return with(this.resources.newTheme()) {
            applyStyle(R.style.PoweredBy_Main, true)
            val tv = TypedValue()
            val attributesToCheck = mutableListOf(
                android.R.attr.statusBarColor,
                android.R.attr.navigationBarColor,
            )

            // windowLightNavigationBar is only checked on API 27 and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                attributesToCheck.add(android.R.attr.windowLightNavigationBar)
            }

            // A single resolving attribute is enough to treat the legacy style as in use.
            val doPrintWarning = attributesToCheck.any { resolveAttribute(it, tv, true) }

            if (doPrintWarning) {
                DoshLogger.w("PoweredBy.Main theme is being deprecated in favor of PoweredBy.Default.Main, please use the later")
                true
            } else {
                false
            }
        }
    }

    private fun handleEnterAnimation() {
        uiOptions?.enterAnimationId?.let {
            // Zero for the exit animation leaves the outgoing screen without one.
            overridePendingTransition(it, 0)
        }
    }

    private fun handleExitAnimation() {
        uiOptions?.exitAnimationId?.let {
            overridePendingTransition(0, it)
        }
    }

    private fun registerObservers() {
        toastViewModel?.toastLiveData?.observe(this) { event ->
            if (event != null) {
                toastViewModel?.onToastShown()
                showToast(event)
            }
        }
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the exit animation applies to the closing transition.
        handleExitAnimation()
    }

    override fun getTheme(): Resources.Theme =
        super.getTheme().apply {
            // Runs on every getTheme call, and force=true lets the legacy values override the base
            // theme.
            if (usingOldTheme) {
                this.applyStyle(R.style.PoweredBy_Main, true)
            }
        }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // True only when the nav host's primary navigation fragment is a ModalFragment whose
        // onBackPressed returns true; a null anywhere along the chain falls through to the default
        // back handling.
        val isHandled =
            (
                (
                    supportFragmentManager.findFragmentById(R.id.poweredByNavHost) as Fragment?
                    )
                    ?.childFragmentManager
                    ?.primaryNavigationFragment as? ModalFragment<*>
                )
                ?.onBackPressed() == true
        if (!isHandled) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Theme check, window setup and enter animation run before super.onCreate.
        title = " "
        usingOldTheme = checkIfWeAreUsingOldTheme()
        adjustSystemUi()
        handleEnterAnimation()

        super.onCreate(savedInstanceState)
        binding = ActivityPoweredByFeedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The deep link arrives as a Uri extra under this key and may be absent.
        val deepLink = intent.getParcelableExtra<Uri>("dosh_deep_link_extra")
        adjustLandingScreen(deepLink, uiOptions?.landingScreen)

        // On Android 13 and above the receiver is registered as not exported, so other apps cannot
        // deliver broadcasts to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                receiver,
                FinishFeedBroadcastReceiver.buildIntentFilter(),
                RECEIVER_NOT_EXPORTED,
            )
        } else {
            registerReceiver(
                receiver,
                FinishFeedBroadcastReceiver.buildIntentFilter(),
            )
        }

        // The observer clears the toast via onToastShown before showing it, and null events are
        // ignored.
        registerObservers()
        binding.root.let { layout ->
            layout.isFocusableInTouchMode = true
            // Swallow accessibility focus requests on the root view
            ViewCompat.replaceAccessibilityAction(
                layout,
                AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_ACCESSIBILITY_FOCUS,
                null,
            ) { _, _ ->
                true
            }
        }
    }

    override fun onDestroy() {
        // Clears pending toasts before super.onDestroy while the binding's views are still
        // reachable.
        ToastManagerFactory.getToastManager(binding.rootContainer.rootView)?.clear()
        super.onDestroy()
        unregisterReceiver(receiver)
    }

    /**
     * Uses the root view of rootContainer to find the toast manager, and does nothing if none is
     * returned.
     */
    fun showToast(event: Toast) {
        val view = binding.rootContainer.rootView
        ToastManagerFactory.getToastManager(view)?.showToast(event)
    }
}
