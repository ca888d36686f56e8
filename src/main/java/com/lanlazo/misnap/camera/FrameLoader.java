/*
 * Stands in for a camera by loading one image and replaying it as preview frames.
 * openCameraInstance decodes the image, either from raw NV21 bytes or from a compressed asset or
 * drawable. It fills mRawNv21 for the frame consumer and a screen-sized mBitmap for display.
 * startPreview then runs a loop on the main thread that passes the same NV21 array to the
 * MiSnapCamera callback every 500 ms and draws the bitmap on the SurfaceHolder, until stopPreview
 * clears the handler queue. The camera-style methods report fixed values built from the loaded
 * image size. Calls are expected in order: open, set callback and display, start; release drops
 * the surface and recycles the bitmap.
 */
package com.lanlazo.misnap.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.lanlazo.imaging.JPEGProcessor;
import com.lanlazo.imaging.PreviewFrameConverter;
import com.lanlazo.misnap.storage.CameraInfoCacher;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Using the Image Injection feature of MiSnap, pre-set still images can be used in lieu of actual camera frames.
 * <p>
 * This <code>FrameLoader</code> class is an {@link IFrameGenerator} that loads a still image and uses
 * it as a fake camera frame. See {@link SequentialFrameLoader} for usage instructions.
 */
public class FrameLoader implements IFrameGenerator {

    /**
     * Held weakly so the loader never keeps the Activity alive; once it is collected, loading
     * returns false and scaling returns the bitmap unchanged.
     */
    protected WeakReference<Context> mActivityContext;
    /**
     * Compared with 101 and 100 when loading: 101 reads the asset as raw NV21 bytes, 100 decodes
     * it as a compressed image.
     */
    protected int mFileType;
    /**
     * Compared with 201 (read through the asset manager) and 200 (looked up as a drawable
     * resource); any other value makes loading fail.
     */
    protected int mFileLocation;
    protected SurfaceHolder mRenderSurface;
    protected String mInjectedFileName;
    /**
     * Only Surface.ROTATION_90 changes behaviour; any other value keeps the image unrotated.
     */
    protected int mOrientation;
    protected Handler mUiHandler;
    protected PreviewCallback mPreviewCallback;
    protected boolean mIsBackCamera;
    /**
     * The same array is handed to the preview callback on every tick of the loop.
     */
    protected byte[] mRawNv21;
    /**
     * Already stretched to the display size; drawn at 0,0 on each tick and passed to takePicture.
     */
    protected Bitmap mBitmap;
    /**
     * Size of the frame data before screen scaling; getParameters reports it as the only preview
     * and picture size.
     */
    protected int mImageWidth, mImageHeight;
    /**
     * Set only by openCameraInstance; startPreview does nothing and isReady returns false until
     * loading has succeeded.
     */
    protected boolean mDrawableLoaded;

    /**
     *
     * @param fragmentActivity Current Activity
     * @param injectedFileName Name of the file to load
     * @param orientation Current device orientation
     */
    public FrameLoader(FragmentActivity fragmentActivity, String injectedFileName, int fileType, int fileLocation, boolean isBackCamera, int orientation) {

        mInjectedFileName = injectedFileName;
        mFileType = fileType;
        mFileLocation = fileLocation;
        mIsBackCamera = isBackCamera;
        mOrientation = orientation;

        mActivityContext = new WeakReference<>(((Context) fragmentActivity));
        mUiHandler = new Handler(Looper.getMainLooper());

        // release does this too, so the cached flags read as not calculated both before and after
        // injection.
        resetCameraInfoCache();
    }

    private void resetCameraInfoCache(){
        Context context = mActivityContext.get();
        if (context != null) {
            // Built with 0 for a back camera and 1 otherwise; nothing happens if the Activity is
            // gone.
            CameraInfoCacher cameraInfo = new CameraInfoCacher(context.getApplicationContext(),
                    (mIsBackCamera ? 0 : 1));
            cameraInfo.setPreviewSizeCalculated(false);
            cameraInfo.setPictureSizeCalculated(false);
            cameraInfo.setResolutionCalculated(false);
        }
    }

    @Override
    public final void setPreviewCallback(MiSnapCamera previewCallback) {
        mPreviewCallback = previewCallback;
    }

    @Override
    public void startPreview() {
        // Without a successful openCameraInstance and a callback, no loop is scheduled and the
        // call returns silently.
        if(mDrawableLoaded && mPreviewCallback != null) {
            final Runnable runnablePreviewLoop = new Runnable() {
                @Override
                public void run() {
                    // A NullPointerException here is only logged; the loop keeps running.
                    try {
                        ((MiSnapCamera) mPreviewCallback).onPreviewFrame(mRawNv21);
                        Canvas canvas = mRenderSurface.lockCanvas();
                        if (canvas != null && mBitmap != null) {
                            canvas.drawBitmap(mBitmap, 0, 0, null);
                            mRenderSurface.unlockCanvasAndPost(canvas);
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    // The runnable reposts itself, so the loop keeps running until stopPreview
                    // clears the handler.
                    mUiHandler.postDelayed(this, 500);
                }
            };
            // The first frame arrives after 500 ms, not at once; setPreviewDisplay must have run
            // by then for anything to be drawn.
            mUiHandler.postDelayed(runnablePreviewLoop, 500);
        }
    }

    @Override
    public final void stopPreview() {
        // A null token removes every pending post on this loader's own Handler, and the preview
        // loop is the only thing posted there.
        mUiHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void takePicture(MiSnapCamera callback) {
        // The picture is built from the screen-scaled bitmap, not from the NV21 data.
        callback.onPictureTaken(JPEGProcessor.convertBitmapToJpeg(50, mBitmap));
    }

    @Override
    public final void release() {
        mRenderSurface = null;
        mBitmap.recycle();
        resetCameraInfoCache();
    }

    @Override
    public final boolean isReady() {
        return mDrawableLoaded;
    }

    @Override
    public final int getCurrentOpenedCameraId() {
        // Returns 0 whatever the value of mIsBackCamera.
        return 0;
    }

    @Override
    public final ICameraRequirements getCameraRequirements() {
        if (mIsBackCamera) {
            return new BackCameraRequirements();
        } else {
            return new FrontCameraRequirements();
        }
    }

    @Override
    public final void openCameraInstance() {
        mDrawableLoaded = loadImageAndSetInternalVariables();
    }

    @Override
    public final CameraParametersWrapper getParameters() {
        ArrayList<CameraSize> previewSizes = new ArrayList<>();
        ArrayList<CameraSize> pictureSizes = new ArrayList<>();
        ArrayList<String> focusModes = new ArrayList<>();
        ArrayList<String> flashModes = new ArrayList<>();

        // Uses the size before scaling, e.g. 640 by 480 for an "imgsize640x480" YUV asset, even
        // though the drawn bitmap is screen-sized.
        previewSizes.add(new CameraSize(mImageWidth, mImageHeight));
        pictureSizes.add(new CameraSize(mImageWidth, mImageHeight));
        focusModes.add(Camera.Parameters.FOCUS_MODE_AUTO);
        focusModes.add(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);            // continuous auto focusing
        focusModes.add(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        focusModes.add(Camera.Parameters.FOCUS_MODE_FIXED);
        focusModes.add(Camera.Parameters.FOCUS_MODE_INFINITY);
        // Torch is the only flash mode offered.
        flashModes.add(Camera.Parameters.FLASH_MODE_TORCH);

        return new CameraParametersWrapper(previewSizes, pictureSizes, flashModes, focusModes);
    }

    @Override
    public final void setPreviewDisplay(SurfaceHolder surfaceHolder) {
        mRenderSurface = surfaceHolder;
    }

    @Override
    public final void setDisplayOrientation(int degrees) {
        // DO NOTHING
    }

    @Override
    public final void setParameters(CameraParametersWrapper cameraParamWrapper) {
        // This camera-specific method doesn't apply to injected images
    }

    @Override
    public final void autoFocus(CameraManager callback) {
        // Reports focus success at once, with no delay.
        callback.onAutoFocus(true);
    }

    @Override
    public final void cancelAutoFocus() {
        // DO NOTHING
    }

    protected boolean loadImageAndSetInternalVariables() {
        Context context = mActivityContext.get();
        if (context != null) {
            // Only location 201 with type 101 or 100, or location 200 with type 100, can succeed;
            // every other combination falls through to false.
            if (mFileLocation == 201) {
                if (mFileType == 101) {
                    String filename = mInjectedFileName;
                    byte[] rawNv21 = null;
                    Bitmap bitmap;
                    ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

                    InputStream inputStream = null;
                    try {
                        inputStream = context.getAssets().open(filename);

                        int nRead;
                        // Reads in 16 KB chunks until read returns -1, so the whole asset ends up
                        // in one byte array whatever its size.
                        byte[] data = new byte[16384];

                        while ((nRead = inputStream.read(data, 0, data.length)) != -1) {
                            byteBuffer.write(data, 0, nRead);
                        }
                        rawNv21 = byteBuffer.toByteArray();
                    } catch (IOException e) {
                        // A read failure leaves no NV21 data, so loading fails.
                        e.getMessage();
                        return false;
                    } finally {
                        try {
                            byteBuffer.close();
                            if (inputStream != null) {
                                inputStream.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // Stored before the size is parsed, so a failed parse leaves this data set
                    // while the method still returns false.
                    mRawNv21 = rawNv21;

                    int[] imageSize;
                    try {
                        // The size comes from the filename, not from the bytes:
                        // "frame_033.yuv.imgsize640x480.yuv" gives 640 by 480, and an NV21 frame
                        // of that size holds 640*480*3/2 = 460800 bytes.
                        imageSize = parseImageSize(mInjectedFileName);
                    }
                    catch(Exception e)
                    {
                        // Any parse failure, including digits too large for an int, is shown to
                        // the user as a long toast, and loading fails.
                        Toast.makeText(context.getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                        return false;
                    }
                    YuvImage yuvImage = new YuvImage(mRawNv21, ImageFormat.NV21, imageSize[0], imageSize[1], null);
                    byteBuffer = new ByteArrayOutputStream();
                    // The NV21 data is compressed to a quality-100 JPEG and decoded again only to
                    // get a drawable Bitmap.
                    yuvImage.compressToJpeg(new Rect(0, 0, imageSize[0], imageSize[1]), 100, byteBuffer);
                    byte[] rawimage = byteBuffer.toByteArray();
                    bitmap = BitmapFactory.decodeByteArray(rawimage, 0, rawimage.length);
                    if (Surface.ROTATION_90 == mOrientation) {
                        mBitmap = rotateBitmap(bitmap);
                    }
                    else {
                        mBitmap = bitmap;
                    }
                    // Width and height come from the name and are not swapped, even when the
                    // bitmap was rotated.
                    mImageWidth = imageSize[0];
                    mImageHeight = imageSize[1];
                    mBitmap = scaleBitmapToScreen(mBitmap);

                    return true;
                }
                else if (mFileType == 100) {
                    InputStream inputStream = null;
                    Bitmap bitmap = null;
                    try {
                        inputStream = context.getAssets().open(mInjectedFileName);
                        bitmap = BitmapFactory.decodeStream(inputStream);
                    } catch (IOException e) {
                        e.printStackTrace();
                        return false;
                    } finally {
                        try {
                            if (inputStream != null) {
                                inputStream.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    setImageFromBitmap(bitmap);
                    return true;
                }
            }
            else if (mFileLocation == 200 &&
                    mFileType == 100) {
                // getIdentifier returns 0 when no drawable of that name exists in the app package,
                // and loading then fails.
                int currentResId = context.getResources().getIdentifier(mInjectedFileName, "drawable", context.getPackageName());
                if (currentResId != 0) {
                    setImageFromBitmap(BitmapFactory.decodeResource(context.getResources(), currentResId));
                    return true;
                }
            }
        }
        return false;
    }

    private void setImageFromBitmap(Bitmap bitmap) {
        if (Surface.ROTATION_90 == mOrientation) {
            // In ROTATION_90 the NV21 data always comes from the landscape form and the display
            // bitmap from the portrait form: a 640x480 bitmap yields NV21 from itself and is
            // rotated to 480x640 for display, while a 480x640 bitmap yields NV21 from its rotation
            // and is displayed as is.
            if (bitmap.getWidth() > bitmap.getHeight()) {
                mRawNv21 = PreviewFrameConverter.convertBitmapToNv21(bitmap);
                bitmap = rotateBitmap(bitmap);
            }
            else {
                mRawNv21 = PreviewFrameConverter.convertBitmapToNv21(rotateBitmap(bitmap));
            }
            // In both cases the reported size is the landscape one, 640 by 480 in the examples
            // above, which matches the NV21 dimensions.
            mImageWidth = bitmap.getHeight();
            mImageHeight = bitmap.getWidth();
        } else {
            mImageWidth = bitmap.getWidth();
            mImageHeight = bitmap.getHeight();
            mRawNv21 = PreviewFrameConverter.convertBitmapToNv21(bitmap);
        }
        mBitmap = scaleBitmapToScreen(bitmap);
    }

    private static Bitmap rotateBitmap(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Matrix mtx = new Matrix();
        // Minus 90 degrees turns the image counterclockwise and swaps width and height, so 640x480
        // becomes 480x640.
        mtx.postRotate(-90);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, false);
        return bitmap;
    }

    private Bitmap scaleBitmapToScreen(Bitmap bitmap) {
        Context context = mActivityContext.get();

        if (context != null) {
            // Stretches the bitmap to the display's exact width and height without keeping its
            // aspect ratio; if the Activity is gone the bitmap is returned unscaled.
            bitmap = Bitmap.createScaledBitmap(bitmap, context.getResources().getDisplayMetrics().widthPixels, context.getResources().getDisplayMetrics().heightPixels, true);
        }

        return bitmap;
    }

    private static int[] parseImageSize(String filename) throws Exception
    {
        // matches() requires the whole name to fit, so the size block must sit right before a
        // final ".yuv"; any folder prefix is absorbed by the leading ".*".
        Pattern pattern = Pattern.compile(".*imgsize(\\d+)x(\\d+)\\.yuv");
        Matcher matcher = pattern.matcher(filename);
        if (!matcher.matches()) {
            throw new Exception("Your asset filename " + filename + " " +
                    "doesn't include \"imgsize<width>x<height>\" at the end of the filename.");
        }

        return new int[] {Integer.valueOf(matcher.group(1)),
                Integer.valueOf(matcher.group(2))};
    }
}
