/*
 * Shows the offer list: it inflates its layout, gets two activity-scoped view models from the
 * PoweredByDosh factory, and draws each UI model from the offers view model through a renderer
 * bound to the inflated views. Configuration comes from XML attributes in the attribute
 * constructors or from setConfiguration, and the style and widgetId getters throw while it is
 * missing. Sizing, tracking and loading wait until the widget has been laid out, so a
 * configuration set after construction but before the first layout is still used. Taps from the
 * list and the empty and error screens return through one listener and go to deep link handling,
 * the view model or the widget alert.
 */
package com.solsaren.poweredby.ui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.fensalor.R
import com.solsaren.poweredby.PoweredByDosh
import com.solsaren.poweredby.databinding.DoshOffersWidgetBinding
import com.solsaren.poweredby.deeplink.DoshDeepLink
import com.solsaren.poweredby.ui.PoweredByUiOptions
import com.solsaren.poweredby.ui.toast.ToastManagerFactory
import com.solsaren.poweredby.ui.toast.ToastViewModel
import dosh.core.deeplink.DeepLinkAction
import dosh.core.log.DoshLogger
import dosh.core.model.OfferItemActivationDetails
import dosh.core.model.UrlAction
import dosh.core.model.uriWithPoweredByDoshScheme

/**
 * View displaying a scrollable list of available Offers which the user can activate,
 * earning cash back being their on their qualifying purchases.
 * A Custom View implementation to encapsulate the handling of deep links
 * and the handling of logic associated by offer activation
 */
class OffersWidget : ConstraintLayout {

    /**
     * Stays null until the XML attributes give a known style or setConfiguration is called.
     * Anything that reads style or widgetId before then throws IllegalStateException.
     */
    internal var offersWidgetConfiguration: OffersWidgetConfiguration? = null

    /**
     * Resolved on first access in initialize(). It is tied to the host activity's ViewModelStore.
     * It throws ClassCastException when the context is not a FragmentActivity, and
     * IllegalStateException when PoweredByDosh.instance or its factory is null.
     */
    private val offersWidgetViewModel: OffersWidgetViewModel by lazy {
        poweredByDosh?.dependencies?.viewModelFactory
            ?.let { factory ->
                val provider = OffersWidgetViewModelProvider(context, factory)
                when (provider.context) {
                    is FragmentActivity -> ViewModelProviders.of(provider.context as FragmentActivity, provider.factory)
                        .get(OffersWidgetViewModel::class.java)
                    is AppCompatActivity -> ViewModelProviders.of(provider.context as FragmentActivity, provider.factory)
                        .get(OffersWidgetViewModel::class.java)
                    else -> throw ClassCastException("Please ensure that the OffersWidget or ProgramEducation Context is a valid AppCompatActivity, FragmentActivity or Fragment")
                }
            }
            ?: throw IllegalStateException("Ensure PoweredByDosh is initialized before rendering OffersWidget")
    }

    /**
     * Uses the same factory and the same activity scope as the offers view model, so both are
     * looked up in the one host activity store.
     */
    private val toastViewModel: ToastViewModel by lazy {
        poweredByDosh?.dependencies?.viewModelFactory
            ?.let { factory ->
                val provider = OffersWidgetViewModelProvider(context, factory)
                when (provider.context) {
                    is FragmentActivity -> ViewModelProviders.of(provider.context as FragmentActivity, provider.factory)
                        .get(ToastViewModel::class.java)
                    is AppCompatActivity -> ViewModelProviders.of(provider.context as FragmentActivity, provider.factory)
                        .get(ToastViewModel::class.java)
                    else -> throw ClassCastException("Please ensure that the OffersWidget or ProgramEducation Context is a valid AppCompatActivity, FragmentActivity or Fragment")
                }
            }
            ?: throw IllegalStateException("Ensure PoweredByDosh is initialized before rendering OffersWidget")
    }

    /**
     * The list adapter and the renderer share this one listener, so taps on items, retry and
     * empty-state buttons all end up here.
     */
    private val offerWidgetListener = object : OfferWidgetListener {
        override fun onDeepLinkTriggered(urlAction: UrlAction) {
            // Actions marked NoOp stop here and never become a deep link.
            if (urlAction.deepLinkAction is DeepLinkAction.NoOp) {
                return
            }
            // Each step can stop the chain: a null URI, a DoshDeepLink.from result of null, or a
            // context that is not an Activity means nothing is opened.
            val doshUri = urlAction.uriWithPoweredByDoshScheme
            doshUri?.let {
                DoshDeepLink.from(it)
                    ?.let { doshDeepLink ->
                        val headerTitle = context.getString(R.string.dosh_default_feed_title)
                        // Either animation id is null when no configuration is set or the
                        // attribute was absent.
                        val options = PoweredByUiOptions(
                            title = headerTitle,
                            enterAnimationId = offersWidgetConfiguration?.enterAnimationId,
                            exitAnimationId = offersWidgetConfiguration?.exitAnimationId
                        )
                        (context as? Activity)?.let { activity ->
                            PoweredByDosh.instance?.handleDeepLink(activity, doshDeepLink, options)
                        }
                    }
            }
        }

        override fun onOfferActivationStarted(offerItemActivationDetails: OfferItemActivationDetails) {
            offersWidgetViewModel.onOfferActivation(offerItemActivationDetails)
        }

        override fun onTryAgainClicked(throwable: Throwable?) {
            // The Throwable is ignored. The retry goes to the configured widget id, and widgetId
            // throws when there is none.
            offersWidgetViewModel.onTryAgain(widgetId)
        }

        override fun onEmptyStateButtonClick() {
            presentWidgetAlert()
        }
    }

    /**
     * Built on first use, after the constructor has inflated the layout, because binding reads the
     * child views of this widget. Building the adapter reads style, so a configuration must
     * already exist.
     */
    private val widgetRenderer: OffersWidgetRenderer by lazy {
        val listAdapter = OffersWidgetAdapter(
            style = style,
            listener = offerWidgetListener
        )
        DoshOffersWidgetBinding.bind(this).let { binding ->
            OffersWidgetRenderer(
                offersAdapter = listAdapter,
                offersLoadingView = binding.offersLoadingView,
                offersRecyclerView = binding.offersRecyclerView,
                offersButton = binding.offersButton,
                offersLayer = binding.offersLayer,
                emptyTitleTextView = binding.emptyTitleTextView,
                emptyBodyTextView = binding.emptyBodyTextView,
                emptyButton = binding.emptyButton,
                emptyLayer = binding.emptyLayer,
                errorLogoImageView = binding.errorLogoImageView,
                errorTitleTextView = binding.errorTitleTextView,
                errorBodyTextView = binding.errorBodyTextView,
                errorButton = binding.errorButton,
                errorLayer = binding.errorLayer,
                offerWidgetListener = offerWidgetListener
            )
        }
    }

    constructor(context: Context) : super(context) {
        // Inflating must happen before initialize(), because the renderer binds to the views it
        // creates. This constructor leaves the configuration empty until setConfiguration is
        // called.
        inflate(context, R.layout.dosh_offers_widget, this)
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.dosh_offers_widget, this)
        initialize()
        // Runs after initialize(). This works because initialize() usually defers every read of
        // style and widgetId to the first layout pass.
        buildConfiguration(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.dosh_offers_widget, this)
        initialize()
        buildConfiguration(context, attrs)
    }

    private fun buildConfiguration(context: Context, attrs: AttributeSet) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.OffersWidget, 0, 0)
        try {
            // Attributes are read by position within the OffersWidget styleable. The default -1
            // marks a missing value and becomes null.
            val enterAnimationId = typedArray.getResourceId(0, -1).takeIf { it != -1 }
            val exitAnimationId = typedArray.getResourceId(1, -1).takeIf { it != -1 }
            val sizeValue = typedArray.getInteger(2, -1)
            // Map the XML attribute value onto the matching widget style
            val style = when (sizeValue) {
                Style.Grid.attrValue -> Style.Grid
                Style.VerticalList.attrValue -> Style.VerticalList
                Style.HorizontalList.attrValue -> Style.HorizontalList
                else -> null
            }

            // A missing or unknown size value leaves the configuration as it was, so style later
            // throws unless setConfiguration supplies one.
            if (style != null) {
                offersWidgetConfiguration = OffersWidgetConfiguration(
                    style = style,
                    enterAnimationId = enterAnimationId,
                    exitAnimationId = exitAnimationId
                )
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            typedArray.recycle()
        }
    }

    private val widgetId: String get() = offersWidgetConfiguration?.id ?: throw IllegalStateException("Ensure a widget ID has been set")

    private val poweredByDosh: PoweredByDosh?
        get() = PoweredByDosh.instance

    private val style: Style get() = offersWidgetConfiguration?.style ?: throw IllegalStateException("Ensure a widget Style has been set")

    private fun initialize() {
        // Every new UI model is drawn with a short animated change of the layout.
        offersWidgetViewModel.uiModel.observe(context.getLifecycleOwner()) { uiModel ->
            TransitionManager.endTransitions(this)
            // Any transition still running is ended first, so rapid updates don't pile up. The new
            // one lasts 175 ms.
            TransitionManager.beginDelayedTransition(this, AutoTransition().apply { duration = 175 })
            widgetRenderer.render(uiModel)
        }

        toastViewModel.toastLiveData.observe(context.getLifecycleOwner()) {
            // The toast is marked as shown before display, so it is used only once. If
            // getToastManager returns null, the toast is dropped even though it was marked.
            it?.let { toast ->
                toastViewModel.onToastShown()
                ToastManagerFactory.getToastManager(rootView)?.showToast(toast)
            }
        }

        // Once laid out with no pending layout, width is final and setup runs now. Otherwise a
        // width of 0 would size the items wrongly, so setup waits for the next layout.
        if (isLaidOut && !isLayoutRequested) {
            // Item bounds come from the current width in pixels, so this call needs a measured
            // width.
            widgetRenderer.adjustUiFor(style, WidgetMeasurementHelper(context, width).calculateWidgetViewBounds())
            if (layoutParams?.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                DoshLogger.w("Widget height is not set to wrap_content. Please update to ensure correct item rendering.")
            }
            // Tracking runs before loading, and both use the same widget id.
            offersWidgetViewModel.trackWidgetInitialized(widgetId = widgetId, widgetStyle = style)
            offersWidgetViewModel.loadOffers(widgetId = widgetId)
        } else {
            addOnLayoutChangeListener(
                object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself first, so sizing, tracking and loading run
                        // once per widget and not on every later relayout.
                        view.removeOnLayoutChangeListener(this)
                        widgetRenderer.adjustUiFor(style, WidgetMeasurementHelper(context, width).calculateWidgetViewBounds())
                        if (layoutParams?.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                            DoshLogger.w("Widget height is not set to wrap_content. Please update to ensure correct item rendering.")
                        }
                        offersWidgetViewModel.trackWidgetInitialized(widgetId = widgetId, widgetStyle = style)
                        offersWidgetViewModel.loadOffers(widgetId = widgetId)
                    }
                }
            )
        }
    }

    /**
     * Does nothing unless the context is an AppCompatActivity and a configuration is set.
     */
    internal fun presentWidgetAlert() {
        (context as? AppCompatActivity)?.let { activity ->
            offersWidgetConfiguration?.let { widgetConfig ->
                val poweredByConfig = widgetConfig.toExternalConfig()
                PoweredByDosh.instance?.presentWidgetAlert(poweredByConfig, activity)
            }
        }
    }

    /**
     * Sets the [DoshOffersWidgetConfiguration] for this widget. Must be valid, otherwise an [IllegalStateException]
     * will be thrown.
     *
     * @param offersWidgetConfiguration The [DoshOffersWidgetConfiguration] for this widget.
     */
    fun setConfiguration(offersWidgetConfiguration: DoshOffersWidgetConfiguration) {
        // An invalid configuration is rejected before anything is assigned, so the earlier
        // configuration stays in place.
        if (offersWidgetConfiguration.isInvalid()) {
            throw IllegalStateException("Provided WidgetConfiguration is invalid. Please check a Style is provided")
        }
        // Only stores the configuration and starts no load. It affects loading only when it is set
        // before the deferred first-layout setup runs.
        this.offersWidgetConfiguration = offersWidgetConfiguration.toInternalConfig()
    }
}
