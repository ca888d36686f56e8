// Stand-in for Flutter's io.flutter.embedding.engine.plugins.PluginRegistry.
package io.flutter.embedding.engine.plugins

/**
 * Flutter's registry also offers get and remove.
 */
interface PluginRegistry {
    fun add(plugin: FlutterPlugin)
    fun has(pluginClass: Class<out FlutterPlugin>): Boolean
}
