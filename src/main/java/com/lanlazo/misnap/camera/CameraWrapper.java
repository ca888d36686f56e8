/*
 * Wraps one android.hardware.Camera behind IFrameGenerator and acts as the camera's own preview,
 * picture and autofocus callback, forwarding each event to the listener stored by the matching
 * request method. openCameraInstance must run first: it picks front or back requirements from
 * CameraParamMgr, opens the first camera whose facing matches, and sets ready. Before that, and
 * after release, the camera operations are skipped. The public methods that touch state are
 * synchronized on the instance, while the three callback methods run without the lock and cast the
 * stored listener to CameraManager or MiSnapCamera.
 */
package com.lanlazo.misnap.camera;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.lanlazo.misnap.params.CameraParamMgr;
import com.lanlazo.misnap.utils.Utils;

import java.io.IOException;
import java.util.Iterator;

import org.json.JSONException;

// File Overview: Supply Camera Instance and Event Handling for camera related processes

public final class CameraWrapper implements IFrameGenerator, Camera.PreviewCallback, Camera.PictureCallback, Camera.AutoFocusCallback {
    /**
     * Together with a non-null camera this defines isReady. It is volatile because the callback
     * methods do not hold the lock.
     */
    private volatile boolean ready = false;
    private PreviewCallback previewCallback;
    private AutoFocusCallback autoFocusCallback;
    private PictureCallback pictureCallback;
    private Camera camera;
    /**
     * Stays -1 until a camera opens and is not reset by release.
     */
    private int openedCameraId = -1;
    private ICameraRequirements cameraRequirements;
    private CameraParamMgr cameraParamMgr;

    CameraHardwareChecker cameraHardwareChecker;

    public CameraWrapper(Context context, CameraParamMgr cameraParamMgr) {
        this.cameraParamMgr = cameraParamMgr;
        cameraHardwareChecker = new CameraHardwareChecker(context);
    }


    /**
     * The callback is stored before the camera call so onAutoFocus can forward the result to it.
     * When not ready, the callback receives false synchronously.
     */
    @Override
    public final synchronized void autoFocus(CameraManager callback) {
        if (isReady()) {
            autoFocusCallback = callback;
            camera.autoFocus(this);
        } else {
            callback.onAutoFocus(false);
        }

    }


    @Override
    public final synchronized void cancelAutoFocus() {
        if (isReady()) {
            camera.cancelAutoFocus();
        }

    }


    @Override
    public final synchronized ICameraRequirements getCameraRequirements() {
        return this.cameraRequirements;
    }

    @Override
    public final synchronized int getCurrentOpenedCameraId() {
        return this.openedCameraId;
    }


    /**
     * Returns null when not ready or when Camera.getParameters throws a RuntimeException.
     */
    @Override
    public final synchronized CameraParametersWrapper getParameters() {
        if (isReady()) {
            try {
                return new CameraParametersWrapper(camera.getParameters());
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }

        return null;
    }


    @Override
    public final synchronized boolean isReady() {
        return this.camera != null && this.ready;
    }

    /**
     * Forwards to the listener stored by the last autoFocus call, cast to CameraManager.
     */
    @Override
    public final void onAutoFocus(boolean success, Camera camera) {
        ((CameraManager) autoFocusCallback).onAutoFocus(success);
    }

    /**
     * Forwards only when the Camera argument is non-null.
     */
    @Override
    public final void onPictureTaken(byte[] imageData, Camera camera) {
        if (camera != null) {
            ((MiSnapCamera) pictureCallback).onPictureTaken(imageData);
        }
    }

    @Override
    public final void onPreviewFrame(byte[] imageData, Camera camera) {
        if (camera != null) {
            ((MiSnapCamera) previewCallback).onPreviewFrame(imageData);
        }
    }

    /**
     * A second call while ready returns at once, keeping the open camera and the existing
     * requirements. getUseFrontCamera of 0 selects the back camera and any other value selects the
     * front.
     */
    @Override
    public final synchronized void openCameraInstance() {
        if (ready) {
            return;
        }

        this.cameraRequirements = (cameraParamMgr.getUseFrontCamera() == 0
                ? new BackCameraRequirements()
                : new FrontCameraRequirements()
        );

        // Throws a checked Exception through sneakyThrow, so callers are not forced to catch it.
        if (!this.cameraHardwareChecker.hasCameraHardware()) {
            throw sneakyThrow(new Exception("MiSnap: Camera Hardware does not exist"));
        }

        // Releases any camera still held from an earlier open before trying again.
        if (this.camera != null) {
            this.camera.release();
            this.camera = null;
            this.ready = false;
        }

        // The first camera id whose facing matches and that opens without error wins. A failed
        // open moves on to the next matching id.
        for (int i = 0; i < Camera.getNumberOfCameras(); ++i) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (info.facing == this.cameraRequirements.getFacingDirection()) {
                try {
                    this.camera = Camera.open(i);
                    this.openedCameraId = i;
                    Utils.setCameraId(i);
                    this.ready = true;
                    break;
                } catch (Exception e) {
                    if (camera != null) {
                        camera.release();
                        camera = null;
                        ready = false;
                    }
                }
            }
        }

        // Throws when no matching camera could be opened.
        if (this.camera == null) {
            throw sneakyThrow(new Exception("MiSnap: Trouble starting native Camera"));
        }
    }

    /**
     * ready is cleared before the release so isReady turns false. The camera field keeps the
     * released object.
     */
    @Override
    public final synchronized void release() {
        if (isReady()) {
            this.ready = false;
            this.camera.release();
        }
    }

    @Override
    public final synchronized void setDisplayOrientation(int displayOrientation) {
        if (isReady()) {
            this.camera.setDisplayOrientation(displayOrientation);
        }
    }

    /**
     * Starts from the camera's current parameters, so anything not written here keeps its value.
     * The wrapper's preview and picture sizes must be non-null because their width and height are
     * read directly. Null flash and focus modes are skipped, and a misc value that is not an int
     * is printed and skipped.
     */
    @Override
    public final synchronized void setParameters(CameraParametersWrapper cameraParams) {
        if (isReady()) {
            Camera.Parameters params = this.camera.getParameters();
            params.setPreviewSize(cameraParams.getPreviewSize().width, cameraParams.getPreviewSize().height);
            params.setPictureSize(cameraParams.getPictureSize().width, cameraParams.getPictureSize().height);
            params.setPreviewFormat(cameraParams.getPreviewFormat());
            params.setPictureFormat(cameraParams.getPictureFormat());
            params.setJpegQuality(cameraParams.getJpegQuality());
            if (cameraParams.getFlashMode() != null) {
                params.setFlashMode(cameraParams.getFlashMode());
            }

            if (cameraParams.getFocusMode() != null) {
                params.setFocusMode(cameraParams.getFocusMode());
            }

            Iterator keys = cameraParams.getMiscValues().keys();

            while (keys.hasNext()) {
                String key = (String) keys.next();

                try {
                    params.set(key, cameraParams.getMiscValues().getInt(key));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            this.camera.setParameters(params);
        }
    }

    /**
     * Passing null detaches the camera callback but leaves the previously stored listener in
     * place.
     */
    @Override
    public final synchronized void setPreviewCallback(MiSnapCamera miSnapCamera) {
        if (isReady()) {
            if (miSnapCamera == null) {
                this.camera.setPreviewCallback(null);
            } else {
                this.previewCallback = miSnapCamera;
                this.camera.setPreviewCallback(this);
            }
        }
    }

    @Override
    public final synchronized void setPreviewDisplay(SurfaceHolder holder) throws IOException {
        if (isReady()) {
            this.camera.setPreviewDisplay(holder);
        }
    }

    @Override
    public final synchronized void startPreview() {
        if (isReady()) {
            this.camera.startPreview();
        }
    }

    @Override
    public final synchronized void stopPreview() {
        if (isReady()) {
            this.camera.stopPreview();
        }
    }


    /**
     * Only the JPEG callback is registered; the shutter, raw and postview callbacks are null.
     */
    @Override
    public final synchronized void takePicture(MiSnapCamera miSnapCamera) {
        if (isReady()) {
            pictureCallback = miSnapCamera;
            camera.takePicture(null, null, null, this);
        }
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased, so the original checked Throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}
