/*
 * Camera-like contract that FrameLoader fulfils with still images: callers open the instance,
 * attach a preview callback and a display surface, start and stop preview, and ask for focus,
 * pictures, parameters and requirements.
 */
package com.lanlazo.misnap.camera;

import android.view.SurfaceHolder;

import java.io.IOException;

public interface IFrameGenerator {
    void setPreviewCallback(MiSnapCamera previewCallback);
    /**
     * May throw IOException, though FrameLoader's version throws nothing.
     */
    void setPreviewDisplay(SurfaceHolder surfaceHolder) throws IOException;

    void startPreview();
    void stopPreview();
    void release();

    void setDisplayOrientation(int result);
    void setParameters(CameraParametersWrapper cameraParamWrapper);

    void autoFocus(CameraManager callback);
    void cancelAutoFocus();

    void takePicture(MiSnapCamera callback);

    CameraParametersWrapper getParameters();

    boolean isReady();

    int getCurrentOpenedCameraId();
    ICameraRequirements getCameraRequirements();
    void openCameraInstance();
}
