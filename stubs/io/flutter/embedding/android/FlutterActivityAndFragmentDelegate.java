// Stand-in for Flutter's io.flutter.embedding.android.FlutterActivityAndFragmentDelegate: the piece of a
// FlutterFragment that follows its view's life.
package io.flutter.embedding.android;

public class FlutterActivityAndFragmentDelegate {

    public interface Host {
    }

    public FlutterActivityAndFragmentDelegate(Host host) {
    }

    protected void onDestroyView() {
    }
}
