package com.solsaren.poweredby.ui.common.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A recycler view that pages one item at a time: it snaps to the child nearest its centre and tells
 * its {@link LoopPageChangeListener} which page is selected. The adapter makes the loop (a
 * {@link PagerAdapter} repeats its items).
 */
public class LoopRecyclerViewPager extends RecyclerView {

    /** Told how far the pager is between a page and the next one, for a dots indicator. */
    public interface OnDotsScrolled {
        void onScrolled(int position, int nextPosition, float offset);
    }

    @Nullable
    private LoopPageChangeListener pageChangeListener;
    @Nullable
    private OnDotsScrolled dotsIndicatorOnScrolled;
    private boolean draggable = true;
    private int selectedPosition = NO_POSITION;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private boolean autoScroll = false;
    private boolean freeScroll = false;
    private int initialScrollPosition = NO_POSITION;
    @Nullable
    private Function2<? super LoopRecyclerViewPager, ? super PagerAdapter<?, ?>, Unit> infiniteLoopHandler;
    private final Runnable autoScrollStep = new Runnable() {
        @Override
        public void run() {
            int position = getSnapPosition();
            if (position != NO_POSITION && getAdapter() != null && position + 1 < getAdapter().getItemCount()) {
                smoothScrollToPosition(position + 1);
            }
            postDelayed(this, AUTO_SCROLL_INTERVAL_MS);
        }
    };

    /** How long a page stays before auto-scroll moves to the next one. */
    public static final long AUTO_SCROLL_INTERVAL_MS = 5000L;

    public LoopRecyclerViewPager(@NonNull Context context) {
        this(context, null);
    }

    public LoopRecyclerViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopRecyclerViewPager(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        snapHelper.attachToRecyclerView(this);
    }

    public boolean getAutoScroll() {
        return autoScroll;
    }

    /** Turning auto-scroll off also stops a running one; turning it on takes effect at startAutoScroll. */
    public void setAutoScroll(boolean autoScroll) {
        this.autoScroll = autoScroll;
        if (!autoScroll) stopAutoScroll();
    }

    /** Moves to the next page every {@link #AUTO_SCROLL_INTERVAL_MS} while auto-scroll is on. */
    public void startAutoScroll() {
        removeCallbacks(autoScrollStep);
        if (autoScroll) postDelayed(autoScrollStep, AUTO_SCROLL_INTERVAL_MS);
    }

    public void stopAutoScroll() {
        removeCallbacks(autoScrollStep);
    }

    public boolean getFreeScroll() {
        return freeScroll;
    }

    /** A free-scrolling pager doesn't snap to pages. */
    public void setFreeScroll(boolean freeScroll) {
        this.freeScroll = freeScroll;
        snapHelper.attachToRecyclerView(freeScroll ? null : this);
    }

    public int getInitialScrollPosition() {
        return initialScrollPosition;
    }

    /** The page shown at the next layout. */
    public void setInitialScrollPosition(int position) {
        initialScrollPosition = position;
    }

    /** Called when scrolling stops, with the pager and its adapter, to jump back into the loop. */
    public void setInfiniteLoopHandler(@Nullable Function2<? super LoopRecyclerViewPager, ? super PagerAdapter<?, ?>, Unit> handler) {
        infiniteLoopHandler = handler;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (initialScrollPosition != NO_POSITION && getAdapter() != null
                && initialScrollPosition < getAdapter().getItemCount()) {
            int position = initialScrollPosition;
            initialScrollPosition = NO_POSITION;
            scrollToPosition(position);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoScroll();
        super.onDetachedFromWindow();
    }

    @Nullable
    public LoopPageChangeListener getPageChangeListener() {
        return pageChangeListener;
    }

    public void setPageChangeListener(@Nullable LoopPageChangeListener listener) {
        pageChangeListener = listener;
    }

    public void setDotsIndicatorOnScrolled(@Nullable OnDotsScrolled onScrolled) {
        dotsIndicatorOnScrolled = onScrolled;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    /** The adapter position of the child nearest the centre, or NO_POSITION with no children. */
    public int getSnapPosition() {
        boolean horizontal = getLayoutManager() instanceof LinearLayoutManager
                && ((LinearLayoutManager) getLayoutManager()).getOrientation() == LinearLayoutManager.HORIZONTAL;
        int centre = horizontal ? getWidth() / 2 : getHeight() / 2;
        int best = NO_POSITION;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childCentre = horizontal ? (child.getLeft() + child.getRight()) / 2 : (child.getTop() + child.getBottom()) / 2;
            int distance = Math.abs(childCentre - centre);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = getChildAdapterPosition(child);
            }
        }
        return best;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return draggable && super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return draggable && super.onTouchEvent(e);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dotsIndicatorOnScrolled != null && getChildCount() > 0) {
            View first = getChildAt(0);
            int size = Math.max(1, first.getWidth());
            float offset = Math.min(1f, Math.abs(first.getLeft()) / (float) size);
            int position = getChildAdapterPosition(first);
            dotsIndicatorOnScrolled.onScrolled(position, position + 1, offset);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && infiniteLoopHandler != null && getAdapter() instanceof PagerAdapter) {
            infiniteLoopHandler.invoke(this, (PagerAdapter<?, ?>) getAdapter());
        }
        if (pageChangeListener == null) return;
        pageChangeListener.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            int position = getSnapPosition();
            if (position != NO_POSITION && position != selectedPosition) {
                Integer previous = selectedPosition == NO_POSITION ? null : selectedPosition;
                selectedPosition = position;
                pageChangeListener.onPageSelected(position);
                pageChangeListener.onPageSelected(position, previous);
            }
        }
    }
}
