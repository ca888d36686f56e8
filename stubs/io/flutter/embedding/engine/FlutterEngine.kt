// Stand-in for Flutter's io.flutter.embedding.engine.FlutterEngine: no Dart VM and no renderer; it holds
// the in-process messenger (dartExecutor) and the plugins, and attaches them to its activity.
package io.flutter.embedding.engine

import android.app.Activity
import android.content.Context
import android.content.Intent
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.PluginRegistry
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding

class FlutterEngine(context: Context) : PluginRegistry {

    val dartExecutor = DartExecutor()

    val plugins: PluginRegistry get() = this

    private val pluginBinding = FlutterPlugin.FlutterPluginBinding(context.applicationContext, dartExecutor)
    private val added = LinkedHashMap<Class<out FlutterPlugin>, FlutterPlugin>()
    private var activityBinding: ActivityPluginBinding? = null

    init {
        running.add(this)
    }

    override fun add(plugin: FlutterPlugin) {
        if (added.containsKey(plugin.javaClass)) return
        added[plugin.javaClass] = plugin
        plugin.onAttachedToEngine(pluginBinding)
        activityBinding?.let { (plugin as? ActivityAware)?.onAttachedToActivity(it) }
    }

    override fun has(pluginClass: Class<out FlutterPlugin>) = added.containsKey(pluginClass)

    fun attachToActivity(activity: Activity) {
        val binding = ActivityPluginBinding(activity)
        activityBinding = binding
        added.values.forEach { (it as? ActivityAware)?.onAttachedToActivity(binding) }
    }

    /** Hands an activity result to the plugins' listeners until one claims it. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean =
        activityBinding?.onActivityResult(requestCode, resultCode, data) ?: false

    fun destroy() {
        if (activityBinding != null) added.values.forEach { (it as? ActivityAware)?.onDetachedFromActivity() }
        activityBinding = null
        added.values.forEach { it.onDetachedFromEngine(pluginBinding) }
        added.clear()
        running.remove(this)
    }

    companion object {
        /** The engines not yet destroyed, oldest first: the Dart side speaks to the last. */
        @JvmStatic
        val running = mutableListOf<FlutterEngine>()
    }
}
