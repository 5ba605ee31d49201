// Stand-in for Phoenix's pull-to-refresh view (com.yalantis.phoenix), which no registry serves.
// A small working ViewGroup: it holds one child (the list), and when that list is scrolled to its
// top and pulled down far enough, it shows a refresh band and calls the OnRefreshListener.
package com.yalantis.phoenix;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Phoenix draws an animated sun-and-city scene in the band above the list; this stub writes a line
 * of text there instead (see onDraw).
 */
public class PullToRefreshView extends ViewGroup {

    public interface OnRefreshListener {
        void onRefresh();
    }

    /** How far the list follows the finger compared with the finger's own move. */
    private static final float DRAG_RATE = 0.5f;

    private final int touchSlop;
    /** Height of the refresh band; a pull that reaches it starts a refresh. */
    private final int totalDragDistance;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private View target;
    private OnRefreshListener listener;
    private boolean refreshing;
    private boolean beingDragged;
    private float initialMotionY;
    private int currentOffsetTop;

    public PullToRefreshView(Context context) {
        this(context, null);
    }

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = context.getResources().getDisplayMetrics().density;
        totalDragDistance = Math.round(64 * density);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * density);
        setWillNotDraw(false);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * true keeps the list lowered under the refresh band; false puts the list back at the top.
     * Calling it with true while already refreshing changes nothing.
     */
    public void setRefreshing(boolean refreshing) {
        if (this.refreshing == refreshing) {
            return;
        }
        this.refreshing = refreshing;
        // The list jumps straight to its new place; Phoenix animates it there, as it also does on
        // release.
        setTargetOffsetTop(refreshing ? totalDragDistance : 0);
    }

    private View getTarget() {
        if (target == null && getChildCount() > 0) {
            target = getChildAt(0);
        }
        return target;
    }

    private boolean canChildScrollUp() {
        View child = getTarget();
        return child != null && child.canScrollVertically(-1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View child = getTarget();
        if (child == null) {
            return;
        }
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        child.measure(MeasureSpec.makeMeasureSpec(Math.max(width, 0), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(Math.max(height, 0), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View child = getTarget();
        if (child == null) {
            return;
        }
        int left = getPaddingLeft();
        int top = getPaddingTop() + currentOffsetTop;
        child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing || canChildScrollUp()) {
            return false;
        }
        // Only one pointer is followed, while Phoenix tracks the active pointer id and hands the
        // drag to another finger when the first one lifts.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialMotionY = ev.getY();
                beingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - initialMotionY > touchSlop) {
                    beingDragged = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                break;
        }
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialMotionY = ev.getY();
                beingDragged = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float pulled = (ev.getY() - initialMotionY) * DRAG_RATE;
                if (!beingDragged && pulled * 2 > touchSlop && !canChildScrollUp()) {
                    beingDragged = true;
                }
                if (beingDragged) {
                    // The list follows the finger linearly here, capped at twice the band; Phoenix
                    // eases the pull with a tension curve once it goes past the band.
                    setTargetOffsetTop((int) Math.max(0, Math.min(pulled, totalDragDistance * 2)));
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                boolean released = beingDragged && ev.getActionMasked() == MotionEvent.ACTION_UP;
                beingDragged = false;
                if (released && currentOffsetTop >= totalDragDistance) {
                    refreshing = true;
                    setTargetOffsetTop(totalDragDistance);
                    if (listener != null) {
                        listener.onRefresh();
                    }
                } else {
                    setTargetOffsetTop(0);
                }
                return true;
            }
        }
        return true;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // While the list is at its top a downward pull belongs to this view, so the list may not
        // take the gesture away from it.
        if (disallowIntercept && !canChildScrollUp()) {
            return;
        }
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    private void setTargetOffsetTop(int offsetTop) {
        View child = getTarget();
        if (child != null) {
            child.offsetTopAndBottom(offsetTop - currentOffsetTop);
        }
        currentOffsetTop = offsetTop;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (currentOffsetTop <= 0) {
            return;
        }
        String text = refreshing ? "正在刷新..."
                : currentOffsetTop >= totalDragDistance ? "松开刷新" : "下拉刷新";
        float baseline = getPaddingTop() + currentOffsetTop / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, getWidth() / 2f, baseline, textPaint);
    }
}
