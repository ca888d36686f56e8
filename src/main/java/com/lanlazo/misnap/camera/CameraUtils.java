/*
 * Provides two static helpers for camera setup. getCameraDisplayOrientation turns the device's raw
 * orientation code into degrees and combines it with the sensor mounting angle, mirroring the
 * result for a front-facing camera. getLargestSize picks a CameraSize from a list. Two flags
 * short-circuit it to fixed high- or low-resolution dimensions from ICameraRequirements. Otherwise
 * it matches the aspect ratio first, falls back to the largest size within the requested bounds,
 * then applies a video-mode height floor read from CameraParamMgr.
 */
package com.lanlazo.misnap.camera;

import android.content.Context;
import android.hardware.Camera;

import com.lanlazo.misnap.params.CameraParamMgr;
import com.lanlazo.misnap.utils.Utils;

import java.util.Iterator;
import java.util.List;

// File Overview: Small Library File to compute display orientation and pick camera sizes

public final class CameraUtils {

    public static int getCameraDisplayOrientation(int cameraId, Context context) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int rotation = 0;
        // Raw codes 0 to 3 become 0, 90, 180 and 270 degrees, and any other code is treated as 0.
        switch (Utils.getDeviceRawOrientation(context)) {
            case 0:
            default:
                rotation = 0;
                break;
            case 1:
                rotation = 90;
                break;
            case 2:
                rotation = 180;
                break;
            case 3:
                rotation = 270;
                break;
        }

        int result;
        // Facing 1 is the front camera, whose result is mirrored. Example: orientation 270 and
        // rotation 90 gives (270+90)%360=0, then (360-0)%360=0. A back camera with orientation 90
        // and rotation 90 gives (90-90+360)%360=0.
        if (info.facing == 1) {
            result = (info.orientation + rotation) % 360;
            result = (360 - result) % 360;
        } else {
            result = (info.orientation - rotation + 360) % 360;
        }
        return result;
    }


    public static CameraSize getLargestSize(int width, int hight, CameraParamMgr cameraParamMgr, List list, boolean ignoreSquarePictureSettings, boolean ignorePrioritizeResolution, ICameraRequirements cameraRequirements) {
        double targetRatio = (double) width / (double) hight;
        double target = Double.MAX_VALUE;
        // 640*480 = 307200 pixels, the smallest area the ratio match accepts.
        int minArea = 640 * 480;
        CameraSize optimalSize = null;
        // Both flags are checked before the list, so list may be null or empty on these paths.
        if (ignoreSquarePictureSettings) {
            return cameraRequirements.getHighResDimensions();
        } else if (ignorePrioritizeResolution) {
            return cameraRequirements.getLowResDimensions();
        } else if (list != null && list.size() != 0) {
            // Despite its name, this holds the best area found so far in the fallback loop.
            int targetHeight = minArea;
            // Pick the size with the aspect ratio closest to the requested one, of at least 640x480
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                CameraSize size = (CameraSize) iterator.next();
                int tempWidth = size.width;
                int tempHeight = size.height;
                double tempAspectRatio = (double) tempWidth / (double) tempHeight;
                int tempArea = tempWidth * tempHeight;
                // Target starts at Double.MAX_VALUE, so the first size with enough area always
                // wins. An equal ratio also replaces, so the last exact match in list order is
                // kept. Example: a 1920x1080 request keeps 1280x720 (ratio 1.777, area 921600) but
                // rejects 640x360 (area 230400).
                if ((targetRatio == tempAspectRatio || Math.abs(targetRatio - tempAspectRatio) < Math.abs(targetRatio - target))
                        && tempArea >= minArea) {
                    optimalSize = size;
                    target = tempAspectRatio;
                }
            }
            // Otherwise take the largest size that fits within the requested dimensions
            if (optimalSize == null) {
                // Reached only when no size has at least minArea. The first size within the width
                // and height bounds is taken outright. Later ones replace it only if they are
                // wider or taller and larger in area. Example: bounds 800x600 with [320x240,
                // 480x320] ends at 480x320 (153600 > 76800).
                for (Iterator sizeIterator = list.iterator(); sizeIterator.hasNext(); ) {
                    CameraSize item = (CameraSize) sizeIterator.next();
                    int tempWidth = item.width;
                    if (tempWidth <= width) {
                        int tempHeight = item.height;
                        if (tempHeight <= hight) {
                            int mArea = tempWidth * tempHeight;
                            if (optimalSize == null ||
                                    (tempWidth > optimalSize.width || tempHeight > optimalSize.height) && mArea > targetHeight) {
                                optimalSize = item;
                                targetHeight = mArea;
                            }
                        }
                    }
                }
            }

            if (optimalSize != null) {
                // Video mode rejects sizes less than 600 pixels high
                if (600 > optimalSize.height && cameraParamMgr.isCurrentModeVideo()) {
                    optimalSize = null;
                }
            } else if (list.size() == 1) {
                return (CameraSize) list.get(0);
            }

            return optimalSize;
        } else {
            // A null or empty list yields null.
            return null;
        }
    }
}
