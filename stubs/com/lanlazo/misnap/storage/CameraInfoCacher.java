// Stand-in for part of the check-capture camera SDK (not served by any registry).
package com.lanlazo.misnap.storage;

import android.content.Context;
import android.content.SharedPreferences;

/** Remembers, per camera, which of its sizes have been worked out. */
public final class CameraInfoCacher {
    private final SharedPreferences preferences;
    private final int cameraId;

    public CameraInfoCacher(Context context, int cameraId) {
        this.preferences = context.getSharedPreferences("misnap_camera_info", Context.MODE_PRIVATE);
        this.cameraId = cameraId;
    }

    private void put(String key, boolean value) {
        preferences.edit().putBoolean(key + "_" + cameraId, value).apply();
    }

    public void setPreviewSizeCalculated(boolean calculated) {
        put("preview_size_calculated", calculated);
    }

    public void setPictureSizeCalculated(boolean calculated) {
        put("picture_size_calculated", calculated);
    }

    public void setResolutionCalculated(boolean calculated) {
        put("resolution_calculated", calculated);
    }
}
