// Plain stand-in for ML Kit's on-device text recognition: no served package reads text from an
// image here, so every image answers with no text blocks (the MRZ path then never fires).
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;
import java.util.Collections;

public final class TextRecognition {
    private TextRecognition() {}

    public static TextRecognizer getClient(TextRecognizerOptions options) {
        return new TextRecognizer() {
            @Override
            public Task<Text> process(InputImage image) {
                return Tasks.forResult(new Text(Collections.emptyList()));
            }

            @Override
            public void close() {}
        };
    }
}
