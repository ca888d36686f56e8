// Stand-in for ML Kit's face detection (no registry serves ML Kit). It hands the image to the served
// computer-vision library (org.openpnp:opencv): its LBP frontal-face cascade (Debian's opencv-data,
// copied beside this file; the setting mlkit.face.cascade names another) finds the faces in the image
// reduced to a detector's working size (at most DETECT_WIDTH wide); the eyes' openness is the contrast
// of each eye's region (an open eye shows white and pupil, a closed one skin).
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.Rect;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import java.util.ArrayList;
import java.util.List;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfDouble;
import org.opencv.core.MatOfRect;
import org.opencv.core.Size;
import org.opencv.objdetect.CascadeClassifier;
import org.opencv.imgproc.Imgproc;

public final class FaceDetection {
    private static final int DETECT_WIDTH = 400;
    private static CascadeClassifier cascade;

    private FaceDetection() {}

    public static FaceDetector getClient(FaceDetectorOptions options) {
        return new FaceDetector() {
            @Override
            public Task<List<Face>> process(InputImage image) {
                try {
                    return Tasks.forResult(detect(image.getBitmapInternal(), options));
                } catch (RuntimeException e) {
                    return Tasks.forException(e);
                }
            }

            @Override
            public void close() {}
        };
    }

    private static synchronized CascadeClassifier cascade() {
        if (cascade == null) {
            nu.pattern.OpenCV.loadLocally();
            cascade = new CascadeClassifier(System.getProperty("mlkit.face.cascade",
                "stubs/com/google/mlkit/vision/face/lbpcascade_frontalface.xml"));
            if (cascade.empty()) throw new IllegalStateException("face cascade not found");
        }
        return cascade;
    }

    static List<Face> detect(Bitmap bitmap, FaceDetectorOptions options) {
        CascadeClassifier classifier = cascade();
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        byte[] luma = new byte[w * h];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            luma[i] = (byte) ((299 * ((p >> 16) & 0xff) + 587 * ((p >> 8) & 0xff) + 114 * (p & 0xff)) / 1000);
        }
        Mat gray = new Mat(h, w, CvType.CV_8UC1);
        gray.put(0, 0, luma);
        // The cascade looks at a reduced copy (averaged, as a detector's input is); the faces it
        // finds are scaled back to the image.
        double k = Math.min(1.0, DETECT_WIDTH / (double) w);
        Mat small = new Mat();
        Imgproc.resize(gray, small, new Size(), k, k, Imgproc.INTER_AREA);
        MatOfRect found = new MatOfRect();
        classifier.detectMultiScale(small, found, 1.1, 2, 0, new Size(small.cols() / 8.0, small.rows() / 8.0), new Size());
        small.release();
        List<Face> faces = new ArrayList<>();
        for (org.opencv.core.Rect f : found.toArray()) {
            org.opencv.core.Rect r = new org.opencv.core.Rect((int) (f.x / k), (int) (f.y / k), (int) (f.width / k), (int) (f.height / k));
            Float left = null;
            Float right = null;
            if (options.classificationMode == FaceDetectorOptions.CLASSIFICATION_MODE_ALL) {
                // The eyes lie in the band a quarter to a half down the face; the person's left eye
                // is on the image's right.
                right = eyeOpen(gray, r.x + r.width / 8, r.y + r.height / 4, r.width * 3 / 8, r.height / 4);
                left = eyeOpen(gray, r.x + r.width / 2, r.y + r.height / 4, r.width * 3 / 8, r.height / 4);
            }
            faces.add(new Face(new Rect(r.x, r.y, r.x + r.width, r.y + r.height), left, right));
        }
        gray.release();

        return faces;
    }

    private static float eyeOpen(Mat gray, int x, int y, int w, int h) {
        Mat region = gray.submat(y, y + h, x, x + w);
        MatOfDouble mean = new MatOfDouble();
        MatOfDouble deviation = new MatOfDouble();
        Core.meanStdDev(region, mean, deviation);
        return (float) Math.min(1.0, deviation.toArray()[0] / 60.0);
    }
}
