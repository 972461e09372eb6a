/*
 * A ScrollView that tells a listener when the view nears the bottom of its content. It reports
 * this once for each content height, so new content is needed before the listener fires again.
 */
package org.mibevel.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ObservableScrollView extends ScrollView {

    private ScrollListener scrollListener;

    public ObservableScrollView(final Context context, final AttributeSet attr) {
        super(context, attr);
    }

    /**
     * Child height when the bottom was last reported. It starts at 0, so the first time the bottom
     * is reached always reports.
     */
    private int lastContentHeight = 0;

    public boolean isScrolled() {
        return getScrollY() > 1;
    }

    @Override
    protected void onScrollChanged(final int x, final int y, final int oldx, final int oldy) {
        // Requires a child at index 0.
        final int contentHeight = getChildAt(0).getHeight();
        final int scrolled = getHeight() + y;
        // Example: a 2000 px child in an 800 px view reports once y reaches 1190.
        if (scrolled >= contentHeight - 10 && lastContentHeight != contentHeight) {
            lastContentHeight = contentHeight;
            if (null != scrollListener) {
                scrollListener.onBottomReached();
            }
        }
        super.onScrollChanged(x, y, oldx, oldy);
    }

    public void setListScrollListener(final ScrollListener listener) {
        scrollListener = listener;
    }

    public static interface ScrollListener {
        public void onBottomReached();
    }
}
