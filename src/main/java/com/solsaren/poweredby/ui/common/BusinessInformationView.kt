/*
 * Shows one merchant location's address, cash back, phone number, hours of operation and supported
 * cards, and handles taps on them. The binding is inflated and styled when the view is built; bind
 * then stores the location and a dial callback and shows or hides each row from that data. Tapping
 * the address opens Google Maps navigation to the stored coordinates, and tapping the phone number
 * hands a DialPhone to the callback. Tapping the view toggles the hours list. The address and
 * phone handlers read the state that bind stores, so they do nothing until bind has run.
 */
package com.solsaren.poweredby.ui.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshBusinessInformationViewBinding
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.brand.cards.BrandDetailsSupportedCardsAdapter
import com.solsaren.poweredby.ui.brand.participating.locations.ParticipatingLocationsUiModel
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.events.DialPhone
import dosh.core.BuildConfig
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle
import java.util.Locale

/**
 * Receives the DialPhone built from the bound location's dial data each time the phone number is
 * tapped.
 */
typealias DialPhoneCallback = (DialPhone) -> Unit

/**
 * A merchant information section with address, phone number, cash back and hours of operation.
 */
class BusinessInformationView @JvmOverloads internal constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with this view as parent, so the rows go straight into the vertical layout; the
     * click listeners attached here act only once bind has stored data.
     */
    private val binding: DoshBusinessInformationViewBinding = DoshBusinessInformationViewBinding.inflate(
        LayoutInflater.from(context), this
    ).apply {
        streetAddress.setTextColor { darkText }
        streetAddress.setTypeface(PoweredByDoshFontStyle.Medium)
        streetAddress.setOnClickListener { launchGoogleMaps() }
        phoneNumber.setTextColor { mediumGray }
        phoneNumber.setTypeface(PoweredByDoshFontStyle.Medium)
        phoneNumber.setOnClickListener { showDialDialog() }
        cashBackPercent.setTextColor { primary }
        cashBackPercent.setTypeface(PoweredByDoshFontStyle.Medium)
        cashBackLabel.setTypeface(PoweredByDoshFontStyle.Medium)
        cashBackIcon.setImageDrawable(PoweredByDoshIconFactory.getInstantOfferIcon(context))
    }
    /**
     * Set by bind and read by the address and phone handlers; while it is null, those taps do
     * nothing.
     */
    private var locationInfo: ParticipatingLocationsUiModel.LocationInfo? = null

    private var callback: DialPhoneCallback? = null

    /**
     * Declared above the init block because property initializers and init blocks run top to
     * bottom, and init passes this listener to a GestureDetector that receives touches on the
     * address, so a confirmed single tap there toggles the hours list.
     */
    private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            toggleHoursOfOperation()
            return super.onSingleTapConfirmed(e)
        }
    }

    private fun hideHoursOfOperation() = with(binding) {
        hoursOfOperationView.gone()
        hoursOfOperationHeader.collapse()
    }

    /**
     * Changes only the visibility and header state, not the bound hours, so a host can open the
     * list without a tap.
     */
    fun expandHoursOfOperation() = with(binding) {
        hoursOfOperationView.visible()
        hoursOfOperationHeader.expand()
    }

    init {
        orientation = VERTICAL
        isClickable = true
        val detector = GestureDetector(context, gestureListener)
        binding.streetAddress.setOnTouchListener { _, event ->
            detector.onTouchEvent(event)
        }
        setOnClickListener {
            toggleHoursOfOperation()
        }
        binding.hoursOfOperationHeader.run {
            makeItFocusable()
            setText(context.getText(R.string.dosh_hours_of_operation))
        }
        setupStyle()
    }

    /**
     * Must run before the tap handlers can act. Each row's visibility is set again on every call,
     * so a reused view takes the new location's state, except in the cases noted below.
     */
    fun bind(
        locationInfo: ParticipatingLocationsUiModel.LocationInfo,
        instantOffersIconFeatureAllowed: Boolean,
        isAuthenticated: Boolean,
        showSupportedCards: Boolean,
        callback: DialPhoneCallback
    ): Unit = with(locationInfo)
    {
        this@BusinessInformationView.locationInfo = this
        this@BusinessInformationView.callback = callback
        with(binding) {
            if (address.isNotBlank()) {
                streetAddress.text = address
                streetAddress.visible()
            } else {
                streetAddress.gone()
            }
            // The label is made visible in both branches and may be hidden again by the cash-back
            // check below; a null cashBackLabel falls back to the instant or plain cash-back
            // string.
            if (instantOffersIconFeatureAllowed) {
                cashBackIcon.visible()
                cashBackLabel.visible()
                locationInfo.cashBackLabel?.let {
                    cashBackLabel.text = it
                } ?: run {
                    cashBackLabel.setText(R.string.dosh_instant_cash_back)
                }
            } else {
                cashBackIcon.gone()
                cashBackLabel.visible()
                locationInfo.cashBackLabel?.let {
                    cashBackLabel.text = it
                } ?: run {
                    cashBackLabel.setText(R.string.dosh_cash_back)
                }
            }
            if (dialLocation.displayablePhoneNumber.isNotBlank()) {
                phoneNumber.text = dialLocation.displayablePhoneNumber
                phoneNumber.visible()
            } else {
                phoneNumber.gone()
            }
            // A null cashBack does not count as blank, so with isAuthenticated true the percent
            // row stays visible; unauthenticated users see neither the percent nor the label.
            if (cashBack?.isBlank() == true || !isAuthenticated) {
                cashBackPercent.gone()
                cashBackLabel.gone()
            } else {
                cashBackPercent.text = locationInfo.cashBack
                cashBackPercent.visible()
            }
            // Only the header's visibility is set here; the hours list keeps whatever visibility
            // toggling last gave it.
            if (showHoursOfOperation) {
                hoursOfOperationHeader.visible()
                hoursOfOperationView.bind(hours)
            } else {
                hoursOfOperationHeader.gone()
            }
            if (showSupportedCards) {
                // If supportedCardImages returns null, the list keeps its previous adapter and
                // visibility.
                supportedCardImages()?.let {
                    supportedCardsRecyclerView.adapter = BrandDetailsSupportedCardsAdapter(
                        it
                    )
                    supportedCardsRecyclerView.visible()
                }
            } else {
                supportedCardsRecyclerView.gone()
            }
        }
    }

    private fun showDialDialog() {
        locationInfo?.let {
            callback?.invoke(DialPhone.create(resources, it.dialLocation))
        }
    }

    /**
     * Locale.US fixes the decimal point, so lat 40.5 and lon -3.25 become
     * google.navigation:q=40.500000,-3.250000 even on a device whose locale uses a comma; the
     * resolveActivity check skips the launch when no Maps app can take the intent.
     */
    private fun launchGoogleMaps() {
        val lat: Double? = locationInfo?.lat
        val lon: Double? = locationInfo?.lon
        if (lat != null && lon != null) {
            // Create a Uri from an intent string. Use the result to create an Intent.
            val gmmIntentUri =
                Uri.parse(String.format(Locale.US, "google.navigation:q=%f,%f", lat, lon))

            // Create an Intent from gmmIntentUri. Set the action to ACTION_VIEW
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            // Make the Intent explicit by setting the Google Maps package
            mapIntent.setPackage("com.google.android.apps.maps")

            // Attempt to start an activity that can handle the Intent
            if (mapIntent.resolveActivity(context.packageManager) != null) {
                context.startActivity(mapIntent)
            }
        }
    }

    /**
     * Any visibility other than VISIBLE, whether GONE or INVISIBLE, leads to expanding.
     */
    private fun toggleHoursOfOperation() = with(binding) {
        when (hoursOfOperationView.visibility) {
            View.VISIBLE -> hideHoursOfOperation()
            else -> expandHoursOfOperation()
        }
    }

    /**
     * The SDK build uses 12sp text in the theme's interactive color, and other builds use 11sp in
     * the fixed common blue; assigning textSize uses scaled-pixel units.
     */
    private fun setupStyle() = with(binding.hoursOfOperationHeader) {
        if (BuildConfig.IS_SDK) {
            getTextView().textSize = 12f
            getTextView().setTextColor { interactive }
        } else {
            getTextView().textSize = 11f
            getTextView().setTextColor(PoweredByDoshCommonColors.BLUE)
        }
    }
}
