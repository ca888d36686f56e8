// Stand-in for ML Kit's text recognition result: blocks of lines.
package com.google.mlkit.vision.text;

import java.util.List;

/**
 * Unlike ML Kit's Text, neither this Text nor its TextBlock offers getText(); only each Line holds
 * a string.
 */
public class Text {
    private final List<TextBlock> textBlocks;

    public Text(List<TextBlock> textBlocks) {
        this.textBlocks = textBlocks;
    }

    public List<TextBlock> getTextBlocks() {
        return textBlocks;
    }

    public static class TextBlock {
        private final List<Line> lines;

        public TextBlock(List<Line> lines) {
            this.lines = lines;
        }

        public List<Line> getLines() {
            return lines;
        }
    }

    public static class Line {
        private final String text;

        public Line(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }
}
