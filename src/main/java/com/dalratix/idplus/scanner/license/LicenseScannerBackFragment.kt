/*
 * Inflates the back-side license scanner layout as this fragment's view and adds no other
 * behavior.
 */
package com.dalratix.idplus.scanner.license

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.fensalor.R

class LicenseScannerBackFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val rootView = inflater.inflate(R.layout.fragment_license_scanner_back, container, false)
            ?: throw NullPointerException("rootView")
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        return rootView as ConstraintLayout
    }
}
