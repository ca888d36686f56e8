// Stand-in for Flutter's io.flutter.embedding.android.FlutterFragment: a Fragment that hosts a
// FlutterActivityAndFragmentDelegate made by createDelegate.
package io.flutter.embedding.android

import androidx.fragment.app.Fragment

/**
 * Unlike Flutter's FlutterFragment, onCreateView is not overridden, so no Flutter view is ever
 * created.
 */
open class FlutterFragment : Fragment(), FlutterActivityAndFragmentDelegate.Host {

    private var delegate: FlutterActivityAndFragmentDelegate? = null

    open fun createDelegate(host: FlutterActivityAndFragmentDelegate.Host): FlutterActivityAndFragmentDelegate =
        FlutterActivityAndFragmentDelegate(host)

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        delegate = createDelegate(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        delegate?.onDestroyView()
    }
}
