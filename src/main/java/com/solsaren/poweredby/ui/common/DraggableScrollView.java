/*
 * Moves the view vertically from two sources: animators the caller gets from slideInAnimator or
 * slideOutAnimator and must start itself, and a drag the view detects on its own. Every position
 * change goes through moveTo, which also reports progress to the movement listener. A drag is
 * recognised in onInterceptTouchEvent only when the content is already scrolled to the edge the
 * view hides toward. From then until release, onTouchEvent moves the view, and on release it picks
 * slide-out or slide-back.
 */
package com.solsaren.poweredby.ui.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A scroll view that slides in from, and out to, one edge (below for {@link Direction#DOWN}, above for
 * {@link Direction#UP}) and, while draggable, can be dragged toward that edge: let go past a third of
 * its height it slides out, else it slides back. Listeners hear the slide's end and its progress
 * (1 fully in, 0 fully out).
 */
public class DraggableScrollView extends ScrollView {

    public enum Direction { UP, DOWN }

    public interface SlideListener {
        void onSlideInFinished();

        void onSlideOutFinished();
    }

    public interface MovementListener {
        void onMoved(float percentage);
    }

    @NonNull
    private Direction direction = Direction.DOWN;
    private boolean draggable = true;
    @Nullable
    private SlideListener slideListener;
    @Nullable
    private MovementListener movementListener;
    private float topCornerClipRadius;
    /**
     * Raw screen Y of the last ACTION_DOWN. Raw coordinates keep dy steady while the view itself
     * moves under the finger.
     */
    private float dragStartY;
    /**
     * True from the intercepted move until release; while it is true, onTouchEvent moves the view
     * instead of scrolling.
     */
    private boolean dragging;

    public DraggableScrollView(@NonNull Context context) {
        this(context, null);
    }

    public DraggableScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DraggableScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @NonNull
    public Direction getDirection() {
        return direction;
    }

    public void setDirection(@NonNull Direction direction) {
        this.direction = direction;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public void setSlideListener(@Nullable SlideListener listener) {
        slideListener = listener;
    }

    public void setMovementListener(@Nullable MovementListener listener) {
        movementListener = listener;
    }

    /** Rounds the two top corners by this radius (pixels). */
    public void setTopCornerClipRadius(float radius) {
        topCornerClipRadius = radius;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int r = (int) topCornerClipRadius;
                // The rect reaches r below the bottom edge, so the bottom corners fall outside the
                // view and only the top two show as rounded.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight() + r, topCornerClipRadius);
            }
        });
        setClipToOutline(true);
    }

    /** Off-screen offset for the direction: below (DOWN) or above (UP) by the height. */
    private float hiddenOffset() {
        // Before layout the height is 0, so the screen height is used instead, and a slide-in
        // built that early still starts off-screen.
        float h = getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
        return direction == Direction.DOWN ? h : -h;
    }

    private void moveTo(float translation) {
        setTranslationY(translation);
        if (movementListener != null) {
            float hidden = Math.abs(hiddenOffset());
            // Progress is 1 - |translation| / hidden. A 900px view moved 300px gives 1 - 300/900 ≈
            // 0.67. It is clamped at 0, and reported as 1 when the hidden distance is zero.
            movementListener.onMoved(hidden == 0f ? 1f : Math.max(0f, 1f - Math.abs(translation) / hidden));
        }
    }

    @NonNull
    public Animator slideInAnimator() {
        // Starts from the hidden offset whatever the current translation is, so a slide-in always
        // begins fully off-screen.
        ValueAnimator animator = ValueAnimator.ofFloat(hiddenOffset(), 0f);
        animator.addUpdateListener(a -> moveTo((float) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (slideListener != null) slideListener.onSlideInFinished();
            }
        });
        return animator;
    }

    @NonNull
    public Animator slideOutAnimator() {
        // Starts from the current translation, so a slide-out after a partial drag carries on from
        // where the finger let go.
        ValueAnimator animator = ValueAnimator.ofFloat(getTranslationY(), hiddenOffset());
        animator.addUpdateListener(a -> moveTo((float) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (slideListener != null) slideListener.onSlideOutFinished();
            }
        });
        return animator;
    }

    /**
     * Has no end listener, so returning after a short drag calls neither slide callback.
     */
    private Animator slideBackAnimator() {
        ValueAnimator animator = ValueAnimator.ofFloat(getTranslationY(), 0f);
        animator.addUpdateListener(a -> moveTo((float) a.getAnimatedValue()));
        return animator;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Records the drag origin on every down but doesn't intercept, so taps and ordinary
        // scrolling still reach the content.
        if (draggable && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            dragStartY = ev.getRawY();
            dragging = false;
        }
        if (draggable && ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getRawY() - dragStartY;
            // For DOWN, a move counts only when the content can't scroll further up and the finger
            // moves down; UP is the mirror case. Any other move is left to the scroll view.
            boolean atEdge = direction == Direction.DOWN ? !canScrollVertically(-1) && dy > 0 : !canScrollVertically(1) && dy < 0;
            // The move must be longer than 8dp; at density 2.0 that is 16px, so small jitters
            // don't start a drag.
            if (atEdge && Math.abs(dy) > 8 * getResources().getDisplayMetrics().density) {
                dragging = true;
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Without an intercepted drag, ordinary scrolling handles the event.
        if (!dragging) return super.onTouchEvent(ev);
        float dy = ev.getRawY() - dragStartY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Clamped so the view moves only toward its hiding edge and never past its resting
                // place.
                moveTo(direction == Direction.DOWN ? Math.max(0f, dy) : Math.min(0f, dy));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Slides out past a third of the hidden distance. For a 900px view, a 301px drag
                // slides out and a 300px drag slides back.
                if (Math.abs(getTranslationY()) > Math.abs(hiddenOffset()) / 3f) {
                    slideOutAnimator().start();
                } else {
                    slideBackAnimator().start();
                }
                return true;
            // Other actions, such as extra pointers, are consumed so the scroll view doesn't act
            // on them mid-drag.
            default:
                return true;
        }
    }
}
