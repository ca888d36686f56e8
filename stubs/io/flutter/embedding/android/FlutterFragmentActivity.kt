// Stand-in for Flutter's io.flutter.embedding.android.FlutterFragmentActivity: each activity runs its
// own stand-in FlutterEngine, configures it (which registers the generated plugins), attaches the
// plugins to itself and hands them its activity results. The Flutter UI is not drawn: an empty view
// stands where it would be.
package io.flutter.embedding.android

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import io.flutter.embedding.engine.FlutterEngine

open class FlutterFragmentActivity : FragmentActivity() {

    private var flutterEngine: FlutterEngine? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this))
        val engine = FlutterEngine(this)
        flutterEngine = engine
        configureFlutterEngine(engine)
        engine.attachToActivity(this)
    }

    /** Registers the plugins that the app's GeneratedPluginRegistrant lists, as Flutter does. */
    open fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        Class.forName("io.flutter.plugins.GeneratedPluginRegistrant")
            .getMethod("registerWith", FlutterEngine::class.java)
            .invoke(null, flutterEngine)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        flutterEngine?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        flutterEngine?.destroy()
        flutterEngine = null
        super.onDestroy()
    }

    open class NewEngineIntentBuilder(private val activityClass: Class<out FlutterFragmentActivity>) {
        fun build(context: Context): Intent = Intent(context, activityClass)
    }
}
