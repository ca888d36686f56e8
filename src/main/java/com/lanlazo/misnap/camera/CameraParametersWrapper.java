/*
 * Holds a mutable snapshot of camera settings: the supported flash modes, focus modes, preview
 * sizes and picture sizes, the current mode, size and format values, JPEG quality, and a JSON
 * object of extra integer settings. It is built either from an android.hardware.Camera.Parameters,
 * reading each value once, or from four lists whose first entries become the current values. The
 * setters change only this snapshot and never touch the camera. CameraWrapper.setParameters later
 * reads the values back and applies them to the live camera.
 */
package com.lanlazo.misnap.camera;

import android.graphics.ImageFormat;
import android.hardware.Camera;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

// File Overview: Supply Wrapper for the Camera parameters

public final class CameraParametersWrapper {


    public final List<String> getSupportedFlashModes() {
        return this.supportedFlashModes;
    }


    public final List<CameraSize> getSupportedPreviewSizes() {
        return this.supportedPreviewSizes;
    }


    public final List<CameraSize> getSupportedPictureSizes() {
        return this.supportedPictureSizes;
    }


    public final List<String> getSupportedFocusModes() {
        return this.supportedFocusModes;
    }

    private List<String> supportedFlashModes;


    private List<CameraSize> supportedPreviewSizes;


    private List<CameraSize> supportedPictureSizes;


    private List<String> supportedFocusModes;

    private String flashMode;


    private String focusMode;


    private CameraSize previewSize;


    private CameraSize pictureSize;


    private int previewFormat;


    private int pictureFormat;


    private int jpegQuality;

    /**
     * Starts empty and is filled only by set(int). CameraWrapper.setParameters applies each key
     * here to the camera as an int parameter.
     */
    private JSONObject miscValues = new JSONObject();


    public final int getPreviewFormat() {
        return this.previewFormat;
    }


    public final int getPictureFormat() {
        return this.pictureFormat;
    }


    public final CameraSize getPreviewSize() {
        return this.previewSize;
    }


    public final CameraSize getPictureSize() {
        return this.pictureSize;
    }


    public final String getFocusMode() {
        return this.focusMode;
    }


    public final String getFlashMode() {
        return this.flashMode;
    }


    public final int getJpegQuality() {
        return this.jpegQuality;
    }


    public final JSONObject getMiscValues() {
        return this.miscValues;
    }


    /**
     * Takes no argument and always stores ImageFormat.JPEG, whatever the previous value was.
     */
    public final void setPictureFormat() {
        this.pictureFormat = ImageFormat.JPEG;
    }


    /**
     * Always stores ImageFormat.NV21.
     */
    public final void setPreviewFormat() {
        this.previewFormat = ImageFormat.NV21;
    }


    public final void setFlashMode(String value) {
        this.flashMode = value;
    }


    public final void setFocusMode(String value) {
        this.focusMode = value;
    }


    public final void setJpegQuality(int value) {
        this.jpegQuality = value;
    }


    /**
     * Replaces the size with a new CameraSize without checking it against supportedPreviewSizes.
     */
    public final void setPreviewSize(int width, int height) {
        this.previewSize = new CameraSize(width, height);
    }


    public final void setPictureSize(int width, int height) {
        this.pictureSize = new CameraSize(width, height);
    }

    /**
     * Casts the raw list to Camera.Size elements, so any other element type fails with
     * ClassCastException inside the loop. A null list throws NullPointerException.
     */
    static ArrayList toCameraSizes(List list) {
        ArrayList sizes = new ArrayList();
        for (Camera.Size mSize : (List<Camera.Size>) list) {
            sizes.add(new CameraSize(mSize.width, mSize.height));
        }
        return sizes;
    }


    /**
     * Always writes the key "flash-value", so a later call overwrites an earlier one. A
     * JSONException is printed and swallowed.
     */
    public final void set(int value) {
        try {
            miscValues.put("flash-value", value);
        } catch (JSONException mJ) {
            mJ.printStackTrace();
        }
    }

    /**
     * Reads every value from the given Parameters at construction, so later changes to the camera
     * are not reflected here. The supported size lists become CameraSize objects, while the two
     * mode lists are stored as returned.
     */
    public CameraParametersWrapper(Camera.Parameters inputParameters) {
        this.supportedPreviewSizes = toCameraSizes(inputParameters.getSupportedPreviewSizes());
        this.supportedPictureSizes = toCameraSizes(inputParameters.getSupportedPictureSizes());
        this.supportedFlashModes = inputParameters.getSupportedFlashModes();
        this.supportedFocusModes = inputParameters.getSupportedFocusModes();
        this.flashMode = inputParameters.getFlashMode();
        this.focusMode = inputParameters.getFocusMode();
        Camera.Size size = inputParameters.getPreviewSize();
        this.previewSize = new CameraSize(size.width, size.height);
        // The same local is reused to read the picture size after the preview size has been
        // copied.
        size = inputParameters.getPictureSize();
        this.pictureSize = new CameraSize(size.width, size.height);
        this.previewFormat = inputParameters.getPreviewFormat();
        this.pictureFormat = inputParameters.getPictureFormat();
        this.jpegQuality = inputParameters.getJpegQuality();
    }

    /**
     * The lists are stored as given. The format and jpegQuality fields are not set and stay 0. An
     * empty list leaves its current value null, and a null list throws on isEmpty. Example:
     * previewSizes [1920x1080, 1280x720] makes previewSize 1920x1080.
     */
    public CameraParametersWrapper(ArrayList previewSizes, ArrayList pictureSizes, ArrayList supportedFlashModes2, ArrayList supportedFocusModes2) {
        this.supportedPreviewSizes = previewSizes;
        this.supportedPictureSizes = pictureSizes;
        this.supportedFlashModes = supportedFlashModes2;
        this.supportedFocusModes = supportedFocusModes2;
        // Defaults are the first entry of each list
        if (!supportedFlashModes2.isEmpty()) {
            this.flashMode = (String) supportedFlashModes2.get(0);
        }
        if (!supportedFocusModes2.isEmpty()) {
            this.focusMode = (String) supportedFocusModes2.get(0);
        }
        if (!previewSizes.isEmpty()) {
            this.previewSize = (CameraSize) previewSizes.get(0);
        }
        if (!pictureSizes.isEmpty()) {
            this.pictureSize = (CameraSize) pictureSizes.get(0);
        }
    }
}
