// Stand-in for the device camera behind the served CameraView: when the system property
// "dalratix.camera.image" names an image file (or several, comma-separated: the camera turns to the
// next one after each picture taken), the view shows no camera and instead hands that
// picture to its frame processors as NV21 preview frames (every 100 ms while open, at the preview size
// the camera is set up with, PREVIEW_WIDTH x PREVIEW_HEIGHT: the picture scaled smoothly to fill it, its middle
// kept, turned as a back camera's sensor sees it) and to its
// camera listeners as the taken picture (JPEG). Without the property it is the plain CameraView.
package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.engine.offset.Angles;
import com.otaliastudios.cameraview.frame.ByteBufferFrameManager;
import com.otaliastudios.cameraview.frame.Frame;
import com.otaliastudios.cameraview.frame.FrameProcessor;
import com.otaliastudios.cameraview.size.Size;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class PictureCameraView extends CameraView {
    public static final String IMAGE_PROPERTY = "dalratix.camera.image";
    private static final long FRAME_INTERVAL_MS = 100;
    /** The preview size the camera is set up with, as its sensor (across the phone) gives it. */
    static final int PREVIEW_WIDTH = 1920;
    static final int PREVIEW_HEIGHT = 1080;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable nextFrame = this::deliverFrame;
    private boolean pictureOpened;

    public PictureCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private static String named;
    private static int shown;

    /** The picture in view: the property may name several, comma-separated, one per picture taken. */
    private static synchronized String imagePath() {
        String property = System.getProperty(IMAGE_PROPERTY);
        if (property == null) return null;
        if (!property.equals(named)) {
            named = property;
            shown = 0;
        }
        String[] pictures = property.split(",");
        return pictures[Math.min(shown, pictures.length - 1)];
    }

    private static synchronized void nextPicture() {
        shown++;
    }

    private static Bitmap image() {
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath());
        if (bitmap == null) throw new IllegalStateException("Camera image not readable: " + imagePath());
        return bitmap;
    }

    @Override
    public boolean isOpened() {
        return imagePath() == null ? super.isOpened() : pictureOpened;
    }

    /** The scan screens map no gesture: the picture camera takes a touch and does nothing with it (the served view asks its engine, never opened here, for its options and throws). */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return imagePath() == null ? super.onTouchEvent(event) : true;
    }

    @Override
    public void open() {
        if (imagePath() == null) {
            super.open();
            return;
        }
        if (pictureOpened) return;
        pictureOpened = true;
        handler.postDelayed(nextFrame, FRAME_INTERVAL_MS);
    }

    @Override
    public void close() {
        if (imagePath() == null) {
            super.close();
            return;
        }
        pictureOpened = false;
        handler.removeCallbacks(nextFrame);
    }

    @Override
    public void destroy() {
        if (imagePath() != null) close();
        super.destroy();
    }

    @Override
    public void takePicture() {
        if (imagePath() == null) {
            super.takePicture();
            return;
        }
        Bitmap bitmap = image();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
        PictureResult.Stub stub = new PictureResult.Stub();
        stub.isSnapshot = false;
        stub.rotation = 0;
        stub.size = new Size(bitmap.getWidth(), bitmap.getHeight());
        stub.facing = Facing.BACK;
        stub.format = PictureFormat.JPEG;
        stub.data = jpeg.toByteArray();
        PictureResult result = new PictureResult(stub);
        nextPicture();
        handler.post(() -> {
            for (CameraListener listener : new ArrayList<>(mListeners)) listener.onPictureTaken(result);
        });
    }

    @Override
    public void takePictureSnapshot() {
        if (imagePath() == null) super.takePictureSnapshot();
        else takePicture();
    }

    private void deliverFrame() {
        if (!pictureOpened) return;
        ByteBufferFrameManager manager = new ByteBufferFrameManager(1, null);
        // The sensor's offset tells the frame's readers the quarter turn back to upright.
        Angles angles = new Angles();
        angles.setSensorOffset(Facing.BACK, 90);
        manager.setUp(ImageFormat.NV21, new Size(PREVIEW_WIDTH, PREVIEW_HEIGHT), angles);
        Frame frame = manager.getFrame(previewFrame(), System.currentTimeMillis());
        for (FrameProcessor processor : new ArrayList<>(mFrameProcessors)) processor.process(frame);
        frame.release();
        if (pictureOpened) handler.postDelayed(nextFrame, FRAME_INTERVAL_MS);
    }

    private static String framed;
    private static byte[] frameData;

    /** The picture in view as a preview frame (made once a picture): a back camera's sensor lies
     *  across the phone, so the frame shows the upright picture, scaled smoothly to fill the preview with its
     *  middle kept, turned a quarter to the left. */
    private static synchronized byte[] previewFrame() {
        String path = imagePath();
        if (!path.equals(framed)) {
            Bitmap upright = image();
            float scale = Math.max(PREVIEW_HEIGHT / (float) upright.getWidth(), PREVIEW_WIDTH / (float) upright.getHeight());
            Matrix place = new Matrix();
            place.postTranslate(-upright.getWidth() / 2f, -upright.getHeight() / 2f);
            place.postScale(scale, scale);
            place.postRotate(-90);
            place.postTranslate(PREVIEW_WIDTH / 2f, PREVIEW_HEIGHT / 2f);
            Bitmap bitmap = Bitmap.createBitmap(PREVIEW_WIDTH, PREVIEW_HEIGHT, Bitmap.Config.ARGB_8888);
            // Filtered, as a camera's frames are smooth: unfiltered, a printed MRZ's fillers turn jagged.
            new Canvas(bitmap).drawBitmap(upright, place, new Paint(Paint.FILTER_BITMAP_FLAG));
            frameData = toNv21(bitmap, PREVIEW_WIDTH, PREVIEW_HEIGHT);
            framed = path;
        }
        return frameData;
    }

    /** The bitmap's pixels as an NV21 image: a Y plane, then interleaved V and U at half size. */
    private static byte[] toNv21(Bitmap bitmap, int w, int h) {
        int[] argb = new int[w * h];
        bitmap.getPixels(argb, 0, w, 0, 0, w, h);
        byte[] yuv = new byte[w * h * 3 / 2];
        int uv = w * h;
        for (int j = 0; j < h; j++) {
            for (int i = 0; i < w; i++) {
                int p = argb[j * w + i];
                int r = (p >> 16) & 0xff, g = (p >> 8) & 0xff, b = p & 0xff;
                yuv[j * w + i] = (byte) clamp(((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                if (j % 2 == 0 && i % 2 == 0) {
                    yuv[uv++] = (byte) clamp(((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                    yuv[uv++] = (byte) clamp(((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                }
            }
        }
        return yuv;
    }

    private static int clamp(int v) {
        return Math.max(0, Math.min(255, v));
    }
}
