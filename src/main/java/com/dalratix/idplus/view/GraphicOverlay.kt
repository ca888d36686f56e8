package com.dalratix.idplus.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The mask drawn over the camera preview; the scanners only show or hide it.
 */
class GraphicOverlay(context: Context, attrs: AttributeSet?) : View(context, attrs)
