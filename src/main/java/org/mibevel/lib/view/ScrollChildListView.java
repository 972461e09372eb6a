package org.mibevel.lib.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import logging.DebugLog;

public class ScrollChildListView extends ListView implements View.OnTouchListener {

    private final ChildDataObserver dataObserver = new ChildDataObserver();
    private boolean autoUpdate = true;
    private boolean touchesConsumed = false;

    public ScrollChildListView(final Context context, final AttributeSet attr) {
        super(context, attr);
    }

    public void fitHeightToContent() {
        final ListAdapter adapter = getAdapter();
        if (null == adapter) {
            return;
        }

        View item = null;
        int height = 0;

        // The items are measured at the list's width once it is laid out, so wrapping text counts all its lines.
        final int width = MeasureSpec.makeMeasureSpec(getWidth(), 0 < getWidth() ? MeasureSpec.EXACTLY : MeasureSpec.UNSPECIFIED);

        // The previous item is passed back as the recycled view.
        for (int i = 0; i < adapter.getCount(); i++) {
            item = adapter.getView(i, item, this);
            // Layout params are set only on the first item returned.
            if (0 == i) {
                item.setLayoutParams(new ViewGroup.LayoutParams(getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            // The height spec is UNSPECIFIED, so each item reports its natural height at that width.
            item.measure(width, MeasureSpec.UNSPECIFIED);
            height += item.getMeasuredHeight();
        }

        final ViewGroup.LayoutParams params = getLayoutParams();
        // Dividers sit only between items, so no items give 0. Example: 3 items of 40 px and a 2 px
        // divider give 120 + 2 * 2 = 124.
        params.height = height + (getDividerHeight() * Math.max(0, adapter.getCount() - 1));

        setLayoutParams(params);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setOnTouchListener(this);
        // Measured here because the list's width is known once it is attached.
        fitHeightToContent();
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        // performClick below always returns false, so unless touches are consumed the list still
        // handles the event.
        return touchesConsumed || v.performClick();
    }

    @Override
    public boolean performClick() {
        super.performClick();
        return false;
    }

    public void setAutoUpdate(final boolean autoUpdate) {
        this.autoUpdate = autoUpdate;
    }

    @Override
    public void setAdapter(final ListAdapter adapter) {
        if (null != adapter) {
            try {
                // Registered before super.setAdapter so later data changes refit the height.
                // Registering the same observer twice throws IllegalStateException, which is
                // ignored.
                adapter.registerDataSetObserver(dataObserver);
            } catch (final IllegalStateException isex) {
                // this may occur, when adapter is already attached
            } catch (final Exception e) {
                DebugLog.d("Could not add own data observer");
            }
        }
        super.setAdapter(adapter);
        fitHeightToContent();
    }

    private final class ChildDataObserver extends DataSetObserver {

        @Override
        public void onChanged() {
            if (autoUpdate) {
                DebugLog.d("On data set changed");
                fitHeightToContent();
            }
        }
    }
}
