/*
 * Swipe-to-refresh container that decides whether its content can still scroll up, which
 * SwipeRefreshLayout checks before letting a pull start a refresh.
 */
package org.mibevel.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ListSwipeRefreshLayout extends SwipeRefreshLayout {
    public ListSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean canChildScrollUp() {
        View child = null;
        // Takes the first child that is not an ImageView, which skips the circular refresh
        // indicator the layout adds itself.
        for (int i = 0; i < getChildCount() && child == null; i++) if (!(getChildAt(i) instanceof android.widget.ImageView)) child = getChildAt(i);
        // A ListView is asked through canScrollList and any other child through
        // canScrollVertically; -1 means upward, and true blocks the refresh gesture.
        ListView listView = child instanceof ListView ? (ListView) child : null;
        if (listView == null) {
            return child.canScrollVertically(-1);
        }
        return listView.canScrollList(-1);
    }

    public final void setCanScrollCallback(OnChildScrollUpCallback callback) {
        // The callback is not used.
    }
}
