/*
 * A FlutterFragment whose delegate is always an EmbeddedFlutterActivityAndFragmentDelegate built
 * on this fragment, ignoring the host argument.
 */
package io.flutter.embedding.android

class EmbeddedFlutterFragment : FlutterFragment() {
    override fun createDelegate(host: FlutterActivityAndFragmentDelegate.Host): FlutterActivityAndFragmentDelegate {
        return EmbeddedFlutterActivityAndFragmentDelegate(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
