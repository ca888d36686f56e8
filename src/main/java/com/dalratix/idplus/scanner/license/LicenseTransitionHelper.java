/*
 * Pairs a static scene-transition helper with an instance logging hook whose signature takes a
 * level, message, error details, attributes, tags and a timestamp.
 */
package com.dalratix.idplus.scanner.license;

import androidx.transition.ChangeBounds;
import androidx.transition.Scene;
import androidx.transition.TransitionManager;


import java.util.HashSet;
import java.util.LinkedHashMap;

public final class LicenseTransitionHelper {

   public static void animateScene(Scene scene) {
      // ChangeBounds makes views whose position or size differs between the current layout and the
      // new scene animate rather than jump.
      TransitionManager.go(scene, new ChangeBounds());
   }

   // Discards every log entry.
   public void handleLog(int level, String message, String errorKind, String errorMessage, String errorStack, LinkedHashMap attributes, HashSet tags, Long timestamp) {
   }
}
