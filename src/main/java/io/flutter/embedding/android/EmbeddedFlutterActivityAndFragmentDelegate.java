/*
 * An embedded-host delegate that inherits all behavior from FlutterActivityAndFragmentDelegate
 * except onDestroyView, which it replaces with a no-op.
 */
package io.flutter.embedding.android;

public final class EmbeddedFlutterActivityAndFragmentDelegate extends FlutterActivityAndFragmentDelegate {
    public EmbeddedFlutterActivityAndFragmentDelegate(FlutterActivityAndFragmentDelegate.Host host) {
        super(host);
    }

    @Override
    protected void onDestroyView() {
    }
}
