// Stand-in for the BubbleLayout view library (not served by a registry): a plain frame that holds
// the speech-bubble text; the bubble's arrow shape is not drawn.
package com.daasuu.bl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {
    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
