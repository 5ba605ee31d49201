/*
 * Keeps a horizontal row of tab TextViews, one per page of a ViewPager, with index i standing for
 * page i. setViewPager must run first; it installs a PageListener and builds the tabs. As the
 * pager scrolls, the listener records the position and offset, scrolls the strip and redraws it.
 * onDraw then slides the indicator between the current and next tab, and draws the underline and
 * dividers. A page selection recolours the titles through updateTabStyles, which also applies the
 * layout, padding and size settings.
 */
package com.gartezo.communityProperty.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tabs over a ViewPager, one per page, titled with the adapter's page titles. Tapping a
 * tab turns the pager to its page; the indicator under the tabs follows the pager as it scrolls,
 * and the selected tab's title takes the selected text colour.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    /**
     * Its children are the tabs, in page order; onDraw and scrollToChild index into them by page
     * position.
     */
    private final LinearLayout tabsContainer;
    private final Paint rectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private ViewPager pager;
    private int tabCount;
    /**
     * Page the pager is scrolling from, paired with currentPositionOffset (0 to 1 towards the next
     * page). selectedPosition is the page whose title gets the selected colour.
     */
    private int currentPosition;
    private float currentPositionOffset;
    private int selectedPosition;

    /**
     * When true, tabs share the width equally with no side padding; when false, each tab is as
     * wide as its title plus tabPadding.
     */
    private boolean shouldExpand;
    private int indicatorColor = Color.parseColor("#0066ca");
    private int underlineColor = Color.parseColor("#dddddd");
    private int dividerColor = Color.TRANSPARENT;
    /**
     * These sizes are in pixels, set from dp and sp values in the constructor.
     */
    private int indicatorHeight;
    private int underlineHeight;
    private int dividerPadding;
    private int dividerWidth;
    private int tabPadding;
    private int tabTextSize;
    private int tabTextColor = Color.parseColor("#333333");
    private int selectedTabTextColor = Color.parseColor("#0066ca");
    private int tabBackgroundResId;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the container to the strip's width when the tabs are narrower than it, which
        // the equal-width mode needs.
        setFillViewport(true);
        // Without this, a ViewGroup skips onDraw and no indicator would appear.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        indicatorHeight = dp(2);
        underlineHeight = dp(1);
        dividerPadding = dp(12);
        dividerWidth = dp(1);
        tabPadding = dp(16);
        tabTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics());
        rectPaint.setStyle(Paint.Style.FILL);
        // The divider width is applied only here, at construction.
        dividerPaint.setStrokeWidth(dividerWidth);
    }

    /**
     * dp to whole pixels: at density 3.0, dp(16) is 48.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        // The listener is what keeps the indicator and the title colours in step with the pager.
        pager.addOnPageChangeListener(new PageListener());
        notifyDataSetChanged();
    }

    /** Builds one tab for each page of the pager's adapter. */
    public void notifyDataSetChanged() {
        // Old tabs are cleared first, so calling this again rebuilds the row instead of adding to
        // it.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        tabCount = adapter.getCount();
        for (int i = 0; i < tabCount; i++) {
            CharSequence title = adapter.getPageTitle(i);
            // A null page title shows as an empty tab.
            addTab(i, title == null ? "" : title.toString());
        }
        // Scroll state restarts at the pager's current page with no offset.
        currentPosition = pager.getCurrentItem();
        selectedPosition = currentPosition;
        currentPositionOffset = 0f;
        updateTabStyles();
    }

    private void addTab(final int position, String title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setFocusable(true);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                pager.setCurrentItem(position);
            }
        });
        // Inserted at its page's index, so tab i and page i stay matched.
        tabsContainer.addView(tab, position);
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabCount; i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            // Width 0 with weight 1 divides the row evenly among the tabs.
            tab.setLayoutParams(shouldExpand
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            // A resource id of 0 clears the tab's background.
            tab.setBackgroundResource(tabBackgroundResId);
            tab.setPadding(shouldExpand ? 0 : tabPadding, 0, shouldExpand ? 0 : tabPadding, 0);
            // The PX unit is used because tabTextSize is already in pixels.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
            tab.setTextColor(i == selectedPosition ? selectedTabTextColor : tabTextColor);
        }
        // The tab bounds may change, so the indicator is redrawn.
        invalidate();
    }

    private void scrollToChild(int position, int offset) {
        if (tabCount == 0) {
            return;
        }
        View tab = tabsContainer.getChildAt(position);
        // Puts the tab's left edge plus offset at the strip's left edge; HorizontalScrollView
        // clamps this to its scroll range.
        scrollTo(tab.getLeft() + offset, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInEditMode() || tabCount == 0) {
            return;
        }
        int height = getHeight();

        // indicator under the current tab, sliding towards the next one as the pager scrolls
        View currentTab = tabsContainer.getChildAt(currentPosition);
        float lineLeft = currentTab.getLeft();
        float lineRight = currentTab.getRight();
        // Linear blend towards the next tab: with the current tab spanning 0–100, the next 100–250
        // and an offset of 0.4, the line spans 40–160.
        if (currentPositionOffset > 0f && currentPosition < tabCount - 1) {
            View nextTab = tabsContainer.getChildAt(currentPosition + 1);
            lineLeft = currentPositionOffset * nextTab.getLeft() + (1f - currentPositionOffset) * lineLeft;
            lineRight = currentPositionOffset * nextTab.getRight() + (1f - currentPositionOffset) * lineRight;
        }
        rectPaint.setColor(indicatorColor);
        canvas.drawRect(lineLeft, height - indicatorHeight, lineRight, height, rectPaint);

        // underline across the whole strip
        rectPaint.setColor(underlineColor);
        // Spans the whole container, which can be wider than the visible strip.
        canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, rectPaint);

        // dividers between the tabs
        dividerPaint.setColor(dividerColor);
        // One divider at the right edge of each tab except the last. The default colour is
        // transparent, so none show until setDividerColor is called.
        for (int i = 0; i < tabCount - 1; i++) {
            View tab = tabsContainer.getChildAt(i);
            canvas.drawLine(tab.getRight(), dividerPadding, tab.getRight(), height - dividerPadding, dividerPaint);
        }
    }

    private class PageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (tabCount == 0) {
                return;
            }
            currentPosition = position;
            currentPositionOffset = positionOffset;
            // Scrolls in step with the pager: an offset of 0.5 over a tab 120 px wide puts the
            // strip 60 px past that tab's left edge.
            scrollToChild(position, (int) (positionOffset * tabsContainer.getChildAt(position).getWidth()));
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            // Only the title colours change here; the indicator follows onPageScrolled.
            selectedPosition = position;
            updateTabStyles();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Once scrolling stops, the strip snaps to the settled page, so no leftover fractional
            // offset remains.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                currentPosition = pager.getCurrentItem();
                currentPositionOffset = 0f;
                scrollToChild(currentPosition, 0);
                invalidate();
            }
        }
    }

    /**
     * Setters that change tab size or colours call updateTabStyles, while the others only redraw.
     * Called before setViewPager, with tabCount still 0, they only store the value, and it is
     * applied when the tabs are built.
     */
    public void setShouldExpand(boolean shouldExpand) {
        this.shouldExpand = shouldExpand;
        updateTabStyles();
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    /**
     * The value is in pixels, as is the indicator height below.
     */
    public void setUnderlineHeight(int underlineHeightPx) {
        this.underlineHeight = underlineHeightPx;
        invalidate();
    }

    public void setIndicatorHeight(int indicatorHeightPx) {
        this.indicatorHeight = indicatorHeightPx;
        invalidate();
    }

    /** Title size of the tabs, in pixels. */
    public void setTextSize(int textSizePx) {
        this.tabTextSize = textSizePx;
        updateTabStyles();
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        invalidate();
    }

    public void setSelectedTextColor(int textColor) {
        this.selectedTabTextColor = textColor;
        updateTabStyles();
    }

    /** Background resource of each tab; 0 gives the tabs no background. */
    public void setTabBackground(int resId) {
        this.tabBackgroundResId = resId;
        updateTabStyles();
    }
}
