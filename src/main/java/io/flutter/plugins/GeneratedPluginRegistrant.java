package io.flutter.plugins;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Registers the app's Flutter plugins with an engine; the engine calls registerWith when it is
 * configured. One line for each plugin class that is in the build.
 */
@Keep
public final class GeneratedPluginRegistrant {
  public static void registerWith(@NonNull FlutterEngine flutterEngine) {
    flutterEngine.getPlugins().add(new com.fensalor.flutter_dalratix_sigma_device.FlutterDalratixSigmaDevicePlugin());
    flutterEngine.getPlugins().add(new com.fensalor.ada.AdaPlugin());
    flutterEngine.getPlugins().add(new com.fensalor.add_goal_webview.AddGoalWebviewPlugin());
    flutterEngine.getPlugins().add(new com.fensalor.misnap.MisnapPlugin());
    flutterEngine.getPlugins().add(new com.fensalor.plaid_flutter.PlaidFlutterPlugin());
    flutterEngine.getPlugins().add(new com.fensalor.dalratix.DalratixPlugin());
    flutterEngine.getPlugins().add(new com.fensalor.dosh.DoshPlugin());
  }
}
