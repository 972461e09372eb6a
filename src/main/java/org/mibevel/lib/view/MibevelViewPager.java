// App class no file holds, written from its callers (WayChartPagerView, PageViewWaychartBinding): the way chart's
// ViewPager, whose swiping between pages can be switched off (setPagingEnabled(false) keeps the current page).
package org.mibevel.lib.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class MibevelViewPager extends ViewPager {
    private boolean pagingEnabled = true;

    public MibevelViewPager(Context context) {
        super(context);
    }

    public MibevelViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }
}
