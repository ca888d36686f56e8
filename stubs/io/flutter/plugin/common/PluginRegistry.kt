// Stand-in for Flutter's io.flutter.plugin.common.PluginRegistry: the listener types plugins implement.
package io.flutter.plugin.common

import android.content.Intent

interface PluginRegistry {
    interface ActivityResultListener {
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
    }
}
