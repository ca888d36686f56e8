package com.solsaren.poweredby.ui.common

import android.animation.Animator
import android.animation.RectEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.fensalor.R
import com.solsaren.poweredby.ui.utils.AbstractAnimatorListener
import dosh.core.theme.PoweredByDoshTheme
import java.util.Objects

/**A tab-bar like component with a 'deep' UI aestheticly.
 *
 * Example:
```xml
<DoshSegmentedController
   android:layout_width="match_parent"
   android:layout_height="wrap_content"
   android:layout_margin="@dimen/padding_75"
   android:orientation="horizontal"
   app:layout_constraintBottom_toBottomOf="parent">
   <TextView
      style="@style/DoshSegmentedController.Item"
      android:id="@+id/tab_1"
      tools:text="One" />
   <TextView
      style="@style/DoshSegmentedController.Item"
      android:id="@+id/tab_2"
      tools:text="Two" />
   <TextView
      style="@style/DoshSegmentedController.Item"
      android:id="@+id/tab_3"
      tools:text="Three" />
</DoshSegmentedController>
```
 * */
class DoshSegmentedController @JvmOverloads constructor(
   context: Context,
   attributeSet: AttributeSet? = null,
   defStyleAttr: Int = 0,
   defStyleRes: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr, defStyleRes) {

   companion object {
      private const val DEFAULT_DURATION = 250L
      const val NOT_SET = -1

      private val TAG = DoshSegmentedController::class.qualifiedName
   }

   /**
    * Animation length in milliseconds.
    */
   var tabChangeDuration = DEFAULT_DURATION

   var cornerRadius: Float =
      context.applicationContext.resources.getDimension(R.dimen.dosh_segmented_controller_rounded_corners)
      set(value) {
         field = value
         invalidate()
      }

   private lateinit var selectedRect: Rect
   private var animation: ValueAnimator? = null
   private val selectedPaint: Paint
   private val unselectedPaint: Paint
   /**Optional index of the child to select whenever any child is clicked,
    * instead of the clicked child itself. */
   var selectChildIndexOnClick: Int? = null
   private var clickListener: OnClickListener? = null

   /** Callback for when a tab selected updates. */
   var selectedTabChangedListener: ((Int) -> Unit)? = null

   /** Callback for before a tab selected updates. */
   var beforeTabChangedListener: ((Int) -> Unit)? = null

   var selectedItem: Int = NOT_SET

   init {
      selectedRect = Rect()
      selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
         style = Paint.Style.FILL
         color = PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary.nativeColor
      }

      unselectedPaint = Paint().apply {
         color = ContextCompat.getColor(context, R.color.dosh_segmented_controller_tab_inactive)
         // SRC_IN keeps only pixels the children already drew, so text and icons are recoloured
         // and empty background stays clear.
         xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
      }

      // LinearLayout skips onDraw by default, and the highlight would never paint.
      setWillNotDraw(false)
      // SRC_IN in unselectedPaint needs an offscreen buffer holding the children's pixels to blend
      // against, so this view renders in software.
      setLayerType(LAYER_TYPE_SOFTWARE, null)
   }

   private fun animateLastRectToNewRect(lastRect: Rect, newRect: Rect) {
      val value = ValueAnimator.ofObject(RectEvaluator(), lastRect, newRect).apply {
         duration = tabChangeDuration
         addUpdateListener {
            // Each frame yields a new Rect, so selectedRect is never the animator's start or end
            // object.
            selectedRect = it.animatedValue as Rect
            invalidate()
         }

         addListener(object : AbstractAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {
               super.onAnimationEnd(animation)
               // Fires only after the animation ends and reports whatever selectedItem holds at
               // that point.
               selectedTabChangedListener?.invoke(selectedItem)
            }
         })
      }
      value.start()
      animation = value
   }

   private fun findChildAndSetSelected(child: View) {
      if (indexOfChild(child) != -1) {
         getChildAt(selectedItem)?.isSelected = false
         selectedItem = indexOfChild(child)
         child.isSelected = true
      } else {
         Objects.toString(child)
      }
   }

   private fun getNewSegmentRect(view: View): Rect {
      val segmentRect = Rect(selectedRect)
      // getDrawingRect overwrites the copied bounds, and the offset turns the child's local
      // coordinates into this view's.
      view.getDrawingRect(segmentRect)
      offsetDescendantRectToMyCoords(view, segmentRect)
      return segmentRect
   }

   private fun setSelectedChild(view: View) {
      findChildAndSetSelected(view)

      //Observe
      beforeTabChangedListener?.invoke(selectedItem)

      //Animate
      animateLastRectToNewRect(
         lastRect = Rect(selectedRect),
         newRect = getNewSegmentRect(view)
      )
   }

   /**
    * Children are drawn first, then the parts outside the selected segment are repainted with the
    * inactive colour.
    */
   override fun dispatchDraw(canvas: Canvas) {
      super.dispatchDraw(canvas)
      canvas.drawRect(
         Rect(0, 0, selectedRect.left, height),
         unselectedPaint
      )
      canvas.drawRect(
         Rect(selectedRect.right, 0, width, height),
         unselectedPaint
      )
   }

   /**
    * onDraw runs before the children draw, so this highlight sits behind them.
    */
   override fun onDraw(canvas: Canvas) {
      super.onDraw(canvas)
      canvas.drawRoundRect(
         RectF(selectedRect),
         cornerRadius,
         cornerRadius,
         selectedPaint
      )
   }

   override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
      super.onLayout(changed, l, t, r, b)
      // Tracks child positions after each layout pass, but leaves the rect alone while an
      // animation moves it.
      if (selectedItem != NOT_SET && (animation == null || !animation!!.isRunning)) {
         selectedRect = getNewSegmentRect(getChildAt(selectedItem))
      }
   }

   override fun onViewAdded(child: View) {
      // The first child added becomes the default selection.
      if (selectedItem == NOT_SET) {
         findChildAndSetSelected(child)
      }

      child.setOnClickListener { clicked ->
         // Select the child at selectChildIndexOnClick if it is set and exists,
         // otherwise the clicked view
         val view = selectChildIndexOnClick?.let {
            // An index with no child gives null, which falls back to the clicked view.
            getChildAt(it) ?: clicked
         } ?: clicked
         clickListener?.onClick(view)
         setSelectedChild(view)
      }
   }

   /**
    * Reset selected child.
    * @param index Index of the child you want to set as selected. Out-of-range indexes are ignored.
    * @param animate Whether component should animate when reset
    */
   fun resetSelectedChild(index: Int, animate: Boolean = true) {
      if (index >= 0 && index < childCount) {
         val childView = getChildAt(index)
         if (animate) {
            setSelectedChild(childView)
         } else {
            // No animation and neither callback runs on this path.
            findChildAndSetSelected(childView)
            selectedRect = getNewSegmentRect(childView)
            invalidate()
         }
      }
   }

   /**
    * Changes the color of the inactive tab
    */
   fun setUnselectedColor(color: Int) {
      unselectedPaint.color = color
      invalidate()
   }

   /**
    * Set this tab as selected by default upon creation without animating the transition
    * to it.
    */
   fun setFirstSelectedChild(view: View) {
      // The highlight moves here at the next layout pass.
      findChildAndSetSelected(view)
   }

   /**
    * Kept instead of attached to this view, and called with the resolved child on every child
    * click.
    */
   override fun setOnClickListener(l: OnClickListener?) {
      clickListener = l
   }
}
