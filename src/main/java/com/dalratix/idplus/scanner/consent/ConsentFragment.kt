/*
 * Builds the consent screen and reports the user's choice to the hosting BaseActivity.
 * onCreateView checks the "show_loader" and "public_key" arguments, then wires Agree and Decline
 * to that activity, or makes the activity finish with a reason when either argument is missing. It
 * then fills in the fixed texts, turns two phrases into bold clickable links and bolds two more
 * phrases. A link tap opens a Custom Tab, and if no app can open it, a ConsentDialog is shown with
 * the url instead. consentToken is set from outside and read only when a button is tapped, and
 * showLoader switches between the loader and consent layouts.
 */
package com.dalratix.idplus.scanner.consent

import android.content.ActivityNotFoundException
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.fensalor.R
import com.dalratix.idplus.scanner.base.BaseActivity
import com.dalratix.idplus.sdk.release.databinding.FragmentConsentDalratixBinding
import com.dalratix.idplus.util.setDescriptionStyle

class ConsentFragment : Fragment() {
    private var _binding: FragmentConsentDalratixBinding? = null
    /**
     * Throws if read while _binding is null, so it may only be used after onCreateView assigns the
     * binding.
     */
    private val binding get() = _binding!!
    /**
     * Read at click time rather than at view creation, so a token assigned after the screen is
     * shown is still used.
     */
    var consentToken: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The callback is registered disabled, with this fragment as lifecycle owner, so while it
        // stays disabled it does not take back presses and its handler is empty.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(false) {
                @Suppress("EmptyMethod")
                override fun handleOnBackPressed() {
                }

            }
        )
    }

    @Suppress("ObjectLiteralToLambda")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentConsentDalratixBinding.inflate(inflater, container, false)
        // The argument only has to be present; toBoolean gives true only for "true" in any letter
        // case, so any other value shows the consent layout.
        if (arguments?.getString("show_loader") != null) {
            showLoader(arguments?.getString("show_loader").toBoolean())
            val publicKey = arguments?.getString("public_key")
            if (publicKey != null) {
                val key = publicKey
                // With a token, Agree hands key and token to consentGiven; with no token yet it
                // sends an event and finishes with "Consent Needed".
                binding.btnAgree.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        val baseActivity = activity as BaseActivity
                        val token = consentToken
                        if (token != null) {
                            baseActivity.consentGiven(key, token)
                        } else {
                            baseActivity.apply {
                                sendEvent(applicationContext, "Consent Accepted")
                                callFinish("Consent Needed")
                            }
                        }
                    }
                })
                binding.btnDecline.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The progress bar is shown before postConsent runs with false, and
                        // consentToken may still be null here.
                        binding.pbConsentCall.visibility = View.VISIBLE
                        with(activity as BaseActivity) {
                            postConsent(key, consentToken, false)
                        }
                    }
                })

            } else {
                (activity as BaseActivity).callFinish(
                    "Empty Key"
                )
            }
        } else {
            (activity as BaseActivity).callFinish(
                "Session Start Error"
            )
        }
        // Runs on every path, including after callFinish was called above, so the view is always
        // fully populated.
        binding.run {
            tvTermBullet.text = "•"
            tvPrivacyBullet.text = "•"
            tvConsentHeader.text = "Terms & Consent"
            tvConsentContentAgree.text =
                "For our service provider to verify your identity, click \"I Agree\" to:"
            tvConsentContentDecline.text =
                "Click “I Decline” to cancel identity verification."
            btnAgree.text = "I Agree"
            btnDecline.text = "I Decline"
            tvTermBullet.setDescriptionStyle()
            tvPrivacyBullet.setDescriptionStyle()
            tvPrivacyContent.setDescriptionStyle()
            tvTermContent.setDescriptionStyle()
            tvConsentContentAgree.setDescriptionStyle()
            tvConsentContentDecline.setDescriptionStyle()
            setLinkText(
                tvTermContent,
                "Agree to their Terms of Use (incl. arbitration terms and class action waiver); and",
                "Terms of Use",
                "https://www.dalratix.com/docv-terms-of-use"
            )
            setLinkText(
                tvPrivacyContent,
                "Consent to their collection, use, and retention of your biometrics and personal information according to their Privacy Statement (incl. for improvement of products and services).",
                "Privacy Statement",
                "https://learn.dalratix.com/dalratix-products-and-services-statement"
            )
            // Must come after setLinkText, because setLinkText replaces the whole text of the view
            // and would drop any bold span added earlier.
            boldText(tvConsentContentAgree, "\"I Agree\"")
            boldText(tvPrivacyContent, "biometrics")
        }
        return binding.root
    }

    /**
     * Colors and bolds the first occurrence of linkText and makes it open url. If linkText does
     * not occur, the text is set plain.
     */
    private fun setLinkText(
        tv: AppCompatTextView,
        fullText: String,
        linkText: String,
        url: String
    ) {
        // Falls back to Color.BLUE when the fragment has no context, that is, when it is not
        // attached.
        val linkColor = context?.let { ctx ->
            ContextCompat.getColor(
                ctx, R.color.dalratix_link_teal
            )
        } ?: Color.BLUE
        val clickListener = HyperLinkClickListener(this@ConsentFragment, url)
        val spannable = SpannableString(fullText)
        // Clickable span drawn in the link color that opens the url
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                clickListener.onClick(widget)
            }

            // Calling super keeps the default link drawing, and only the color is replaced
            // afterwards.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = linkColor
            }
        }
        // For "Agree to their Terms of Use …", "Terms of Use" starts at index 15, so both spans
        // cover 15 until 27.
        val startIndex = fullText.indexOf(linkText)
        if (startIndex >= 0) {
            spannable.setSpan(
                clickableSpan,
                startIndex,
                startIndex + linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                StyleSpan(Typeface.BOLD), // Span to make text bold
                startIndex,
                startIndex + linkText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        with(tv) {
            // A transparent highlight hides the tap background. LinkMovementMethod is what lets
            // the ClickableSpan receive taps at all.
            highlightColor = Color.TRANSPARENT
            movementMethod = LinkMovementMethod.getInstance()
            setText(
                spannable,
                TextView.BufferType.SPANNABLE
            )
        }
    }

    /**
     * Keeps the fragment so that its context and activity are looked up at click time, not when
     * the listener is created.
     */
    class HyperLinkClickListener(val fragment: ConsentFragment, val url: String) : View.OnClickListener {
        override fun onClick(view: View) {
            // Failures from requireContext on a detached fragment, or from launchUrl, end up in
            // onFailure instead of propagating.
            runCatching {
                val builder = CustomTabsIntent.Builder()
                // Hides the share action in the opened tab.
                builder.setShareState(CustomTabsIntent.SHARE_STATE_OFF)

                // building and launching the intent
                val customTabsIntent = builder.build()
                customTabsIntent.launchUrl(
                    fragment.requireContext(),
                    Uri.parse(url)
                )
            }.onFailure {
                // No app can handle the url, so the link is handed to a ConsentDialog under the
                // key "hyper_link_url". Nothing is shown when the activity is null.
                if (it is ActivityNotFoundException) {
                    fragment.activity?.apply {
                        val consentDialog = ConsentDialog().apply {
                            arguments =
                                Bundle().apply {
                                    putString("hyper_link_url", url)
                                }
                        }
                        consentDialog.show(this.supportFragmentManager, "consent_dialog_fragment")
                    }
                } else {
                    StringBuilder("updateHyperLink error: ")
                        .append(it.localizedMessage)
                }
            }
        }
    }

    /**
     * Does nothing when the view has not been created, because it reads _binding and not binding.
     */
    internal fun showLoader(show: Boolean) {
        // Proceeds when the activity is null too, since only a definite true stops it.
        if (activity?.isFinishing != true) {
            _binding?.let { vBinding ->
                val consentScreen = vBinding.clConsent
                val loader = vBinding.clLoader
                if (show) {
                    loader.visibility = View.VISIBLE
                    consentScreen.visibility = View.GONE
                } else {
                    loader.visibility = View.GONE
                    consentScreen.visibility = View.VISIBLE
                }
            }
        }
    }


    companion object {
        /**
         * Bolds the first occurrence of str in the view's current text. Spans already on that
         * text, such as the links from setLinkText, are carried over when the SpannableString is
         * built from it.
         */
        fun boldText(view: AppCompatTextView, str: String) {
            val startIndexOfLink = SpannableString(view.text).indexOf(str)
            view.text = SpannableString(view.text).apply {
                setSpan(
                    StyleSpan(Typeface.BOLD), startIndexOfLink,
                    startIndexOfLink + str.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
        }
    }

}
