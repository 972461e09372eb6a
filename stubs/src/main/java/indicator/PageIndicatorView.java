// Stand-in: a ViewPager page-indicator library's base indicator view (page count, position, slide progress from the pager); hands on to androidx ViewPager.
package indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import androidx.viewpager.widget.ViewPager;
import options.IndicatorSettings;

public class PageIndicatorView extends View implements ViewPager.OnPageChangeListener {
    public IndicatorSettings settings = new IndicatorSettings();
    private ViewPager pager;
    private int pageSize, currentPosition;
    private float slideProgress;

    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public int getPageSize() { return pageSize; }
    public int getCurrentPosition() { return currentPosition; }
    public float getSlideProgress() { return slideProgress; }

    public void setupWithViewPager(ViewPager viewPager) {
        if (pager != null) pager.removeOnPageChangeListener(this);
        pager = viewPager;
        viewPager.addOnPageChangeListener(this);
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        pageSize = pager != null && pager.getAdapter() != null ? pager.getAdapter().getCount() : 0;
        currentPosition = pager != null ? pager.getCurrentItem() : 0;
        slideProgress = 0f;
        requestLayout();
        invalidate();
    }

    @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentPosition = position;
        slideProgress = positionOffset;
        invalidate();
    }
    @Override public void onPageSelected(int position) { currentPosition = position; slideProgress = 0f; invalidate(); }
    @Override public void onPageScrollStateChanged(int state) { }
}
