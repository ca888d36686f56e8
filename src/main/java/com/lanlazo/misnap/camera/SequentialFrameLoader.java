package com.lanlazo.misnap.camera;

import android.content.Context;
import android.graphics.Canvas;

import androidx.fragment.app.FragmentActivity;

import com.lanlazo.misnap.events.ShutdownEvent;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public final class SequentialFrameLoader extends FrameLoader {
    protected String mFrameFolder;
    protected int mFrameCount;
    protected int mFrameIndex;

    /**
     * <p>
     * This class permits MiSnap to run with no actual "live" camera images. Instead, it loads still
     * images and uses one of them as a fake camera frame for a set amount of time before replacing
     * the fake camera frame with another fake camera frame. These fake camera frames are
     * supplied at MiSnap's request and MiSnap processes this data as if it is from real camera frames.
     * </p><p>
     * To use this Image Injection feature, add preview frames to a folder in the assets directory.
     * </p><p>
     * Simple instructions for using image injection:
     * <ol>
     *  <li>Include this class with your source code</li>
     *  <li>Add your injected frames into a folder of your app's <code>assets</code> folder
     *      <ul>
     *      <li>Your frames should resemble the file naming convention below. File extension is important.
     *          <ul>
     *          <li>YUV files: "frame_(number).yuv.imgsize(number)x(number).yuv" Example: "frame_033.yuv.imgsize640x480.yuv"</li>
     *          <li>JPG files: "frame_(number).jpg". Example: "frame_033.jpg"</li>
     *          </ul>
     *      </li>
     *      <li>YUV files are raw NV21 images.</li>
     *      </ul>
     *  </li>
     *  <li>Use {@link #SequentialFrameLoader(FragmentActivity, String, int, int, boolean, int)}
     *      to create this frame generator
     *  </li>
     * </ol>
     * </p>
     *
     * @param fragmentActivity Current Activity
     * @param injectedFileName Assets folder containing the frames to load
     * @param fileType Type of file you're injecting - YUV or JPG frames.
     * @param fileLocation Where the injected files are located.
     * @param isBackCamera Which camera to use - back or front.
     * @param orientation Device orientation to use. Used to rotate the image if needed
     */
    public SequentialFrameLoader(FragmentActivity fragmentActivity, String injectedFileName, int fileType, int fileLocation, boolean isBackCamera, int orientation) {
        super(fragmentActivity, injectedFileName, fileType, fileLocation, isBackCamera, orientation);
        mFrameFolder = injectedFileName;
        // Numbering starts at 1, so the first frame looked for is "frame_001".
        mFrameIndex = 1;
    }

    @Override
    protected final boolean loadImageAndSetInternalVariables() {
        // determine the filename...
        String filetype = (mFileType == 101 ? "yuv" : "jpg");
        // Zero-padded to three digits, so 7 becomes "007" and 1000 stays "1000". The index
        // advances on every call, even when no frame is found.
        String frameIndex = String.format("%03d", mFrameIndex++);
        Context context = mActivityContext.get();
        String filename = null;
        if (context != null) {
            try {
                String filenameStart = "frame_" + frameIndex;
                // The folder is listed again on each load. mFrameCount counts every entry,
                // including files of the other type.
                String[] files = context.getAssets().list(mFrameFolder);
                mFrameCount = files.length;
                for (String file : files) {
                    // The first listed file with the "frame_NNN" prefix and the matching extension
                    // wins. Names ending in ".jpeg" never match "jpg".
                    if (file.startsWith(filenameStart) && file.endsWith(filetype)) {
                        filename = mFrameFolder + "/" + file;
                        break;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        mInjectedFileName = filename;
        // A missing frame means the sequence is used up, so a shutdown event with code 5 is
        // posted.
        if (mInjectedFileName == null) {
            // no more frames to replay
            EventBus.getDefault().post(new ShutdownEvent(5,
                    "RESULT_ERROR_REPLAY_FINISHED"));
        }
        return super.loadImageAndSetInternalVariables();
    }

    @Override
    public final void startPreview() {
        if(mDrawableLoaded && mPreviewCallback != null) {
            int r = 500;
            if (mFrameCount > 0) {
                // Spreads one pass over about 10 seconds by integer division. 20 files gives 500
                // ms per frame; more than 10000 files gives 0.
                r = 10000 / mFrameCount;
            }
            final int DELAY_MILLIS2 = r;
            final Runnable runnablePreviewLoop = new Runnable() {
                @Override
                public void run() {
                    // The loop ends without rescheduling once the callback or surface is cleared,
                    // for example after release.
                    if (mPreviewCallback != null && mRenderSurface != null) {
                        ((MiSnapCamera) mPreviewCallback).onPreviewFrame(mRawNv21);
                        Canvas canvas = mRenderSurface.lockCanvas();
                        if (canvas != null) {
                            canvas.drawBitmap(mBitmap, 0, 0, null);
                            mRenderSurface.unlockCanvasAndPost(canvas);
                        }

                        // The next frame is loaded after the current one is delivered and drawn,
                        // so the next tick shows it.
                        loadImageAndSetInternalVariables();

                        mUiHandler.postDelayed(this, DELAY_MILLIS2);
                    }
                }
            };
            mUiHandler.postDelayed(runnablePreviewLoop, r);
        }
    }
}
