// Stand-in for ML Kit's on-device text recognition (no registry serves ML Kit): hands the image on
// to Tesseract, through the served tess4j binding and the system's libtesseract (Debian
// libtesseract5 with its English data, tesseract-ocr-eng), and answers what it reads as ML Kit's
// Text: Tesseract's blocks, each with its lines of text.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;
import com.sun.jna.Pointer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import net.sourceforge.tess4j.ITessAPI;
import net.sourceforge.tess4j.ITessAPI.TessPageIteratorLevel;
import net.sourceforge.tess4j.TessAPI;

public final class TextRecognition {
    /** Where Debian puts libtesseract (the binding looks for it there too) and its language data. */
    private static final String LIBRARY_PATH = "/usr/lib/x86_64-linux-gnu:/usr/lib/aarch64-linux-gnu";
    private static final String TESSDATA = "/usr/share/tesseract-ocr/5/tessdata";

    private TextRecognition() {}

    public static TextRecognizer getClient(TextRecognizerOptions options) {
        if (System.getProperty("jna.library.path") == null) System.setProperty("jna.library.path", LIBRARY_PATH);
        return new TextRecognizer() {
            /** Held by a read: Tesseract reads one image at a time on a handle. */
            private final Object reads = new Object();
            private ITessAPI.TessBaseAPI handle;
            private boolean reading;
            private boolean closed;

            @Override
            public Task<Text> process(InputImage image) {
                synchronized (reads) {
                    synchronized (this) {
                        if (closed) return Tasks.forException(new IllegalStateException("TextRecognizer closed"));
                        reading = true;
                    }
                    try {
                        if (handle == null) {
                            handle = TessAPI.INSTANCE.TessBaseAPICreate();
                            if (TessAPI.INSTANCE.TessBaseAPIInit3(handle, TESSDATA, "eng") != 0) {
                                throw new IllegalStateException("No Tesseract language data in " + TESSDATA);
                            }
                            TessAPI.INSTANCE.TessBaseAPISetPageSegMode(handle, ITessAPI.TessPageSegMode.PSM_AUTO);
                        }
                        return Tasks.forResult(read(handle, image.getBitmapInternal()));
                    } catch (RuntimeException | LinkageError e) {
                        return Tasks.forException(e instanceof Exception ? (Exception) e : new IllegalStateException(e));
                    } finally {
                        synchronized (this) {
                            reading = false;
                            if (closed) free();
                        }
                    }
                }
            }

            /** Returns at once: a read under way frees the handle when it ends; later reads fail. */
            @Override
            public synchronized void close() {
                closed = true;
                if (!reading) free();
            }

            private void free() {
                if (handle != null) {
                    TessAPI.INSTANCE.TessBaseAPIEnd(handle);
                    TessAPI.INSTANCE.TessBaseAPIDelete(handle);
                    handle = null;
                }
            }
        };
    }

    /** Reads the bitmap's grey levels; each block Tesseract finds becomes a block of its text lines. */
    private static Text read(ITessAPI.TessBaseAPI handle, Bitmap bitmap) {
        TessAPI api = TessAPI.INSTANCE;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        ByteBuffer grey = ByteBuffer.allocateDirect(w * h);
        for (int p : pixels) grey.put((byte) ((((p >> 16) & 0xff) * 299 + ((p >> 8) & 0xff) * 587 + (p & 0xff) * 114) / 1000));
        grey.flip();
        api.TessBaseAPISetImage(handle, grey, w, h, 1, w);
        // A camera frame carries no resolution: say Tesseract's usual 300 dpi rather than have it guess each frame.
        api.TessBaseAPISetSourceResolution(handle, 300);
        List<Text.TextBlock> blocks = new ArrayList<>();
        if (api.TessBaseAPIRecognize(handle, null) == 0) {
            ITessAPI.TessResultIterator lines = api.TessBaseAPIGetIterator(handle);
            if (lines != null) {
                ITessAPI.TessPageIterator page = api.TessResultIteratorGetPageIterator(lines);
                List<Text.Line> block = null;
                do {
                    if (api.TessPageIteratorIsAtBeginningOf(page, TessPageIteratorLevel.RIL_BLOCK) == ITessAPI.TRUE) block = null;
                    Pointer text = api.TessResultIteratorGetUTF8Text(lines, TessPageIteratorLevel.RIL_TEXTLINE);
                    String line = text == null ? "" : text.getString(0, "UTF-8").trim();
                    if (text != null) api.TessDeleteText(text);
                    if (line.isEmpty()) continue;
                    if (block == null) {
                        block = new ArrayList<>();
                        blocks.add(new Text.TextBlock(block));
                    }
                    block.add(new Text.Line(line));
                } while (api.TessPageIteratorNext(page, TessPageIteratorLevel.RIL_TEXTLINE) == ITessAPI.TRUE);
                api.TessResultIteratorDelete(lines);
            }
        }
        api.TessBaseAPIClear(handle);
        return new Text(blocks);
    }
}
