/*
 * Shows a dialog that loads a consent or privacy page in a WebView, using the URL in the
 * hyper_link_url argument. A close button dismisses the dialog, and a spinner hides once a page
 * finishes loading. The back key steps back through the WebView history before passing control to
 * the dialog.
 */
package com.dalratix.idplus.scanner.consent

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import com.dalratix.idplus.scanner.base.BaseActivity
import com.dalratix.idplus.sdk.release.databinding.DialogConsentDalratixBinding

class ConsentDialog : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_WithActionBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DialogConsentDalratixBinding.inflate(inflater, container, false).apply {
            toolbar.close.setOnClickListener {
                dismiss()
            }
            wvConsentPrivacy.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // The spinner is hidden after any page finishes, including pages reached by
                    // following links.
                    pbWebLoading.visibility = View.GONE
                }
            }
            val link = arguments?.getString("hyper_link_url")
            if (link != null) wvConsentPrivacy.loadUrl(link)
            else {
                // When there is no URL, nothing loads. The event is sent only while the host
                // activity is not finishing, and the cast requires the host to be a BaseActivity.
                if (activity?.isFinishing == false) {
                   (activity as BaseActivity).sendEvent(requireContext(),
                       "Consent Dialog URL Empty"
                   )
                }
            }
            wvConsentPrivacy.setOnKeyListener(ConsentKeyListener(this))

        }
        return binding.root
    }

    class ConsentKeyListener(private val binding: DialogConsentDalratixBinding) :
        View.OnKeyListener {
        override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Only the key-up event is acted on, so one press goes back one page. Returning
                // false in every other case lets the dialog's own back handling run.
                if (event!!.action == KeyEvent.ACTION_UP) {
                    if (binding.wvConsentPrivacy.canGoBack()) {
                        binding.wvConsentPrivacy.goBack()
                        return true
                    }
                }
            }
            return false
        }
    }

}
