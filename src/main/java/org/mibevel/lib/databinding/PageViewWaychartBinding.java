package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import org.mibevel.R;
import org.mibevel.lib.view.MibevelIndicatorView;
import org.mibevel.lib.view.MibevelViewPager;

import app.log.ErrorHandler;

import app.net.ssl.ViewFinder;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for page_view_waychart. It finds the indicator, progress bar and view pager by id, under
 * a LinearLayout root.
 */
public final class PageViewWaychartBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MibevelIndicatorView waychartCirclePageIndicator;
    public final ProgressBar waychartProgressbar;
    public final MibevelViewPager waychartViewPager;

    private PageViewWaychartBinding(LinearLayout rootView,
            MibevelIndicatorView waychartCirclePageIndicator, ProgressBar waychartProgressbar,
            MibevelViewPager waychartViewPager) {
        this.rootView = rootView;
        this.waychartCirclePageIndicator = waychartCirclePageIndicator;
        this.waychartProgressbar = waychartProgressbar;
        this.waychartViewPager = waychartViewPager;
    }

    /**
     * Views are looked up one after another. id always holds the last id tried, so a failure
     * reports the first missing view.
     */
    public static PageViewWaychartBinding bind(View view) {
        int id;
        id = R.ViewIds.waychart_circle_page_indicator;
        MibevelIndicatorView waychartCirclePageIndicator = ViewFinder.findChildView(id, view);
        if (waychartCirclePageIndicator != null) {
            id = R.ViewIds.waychart_progressbar;
            ProgressBar waychartProgressbar = ViewFinder.findChildView(id, view);
            if (waychartProgressbar != null) {
                id = R.ViewIds.waychart_view_pager;
                MibevelViewPager waychartViewPager = ViewFinder.findChildView(id, view);
                if (waychartViewPager != null) {
                    // The view must be a LinearLayout, or this cast throws.
                    return new PageViewWaychartBinding((LinearLayout) view,
                            waychartCirclePageIndicator, waychartProgressbar, waychartViewPager);
                }
            }
        }
        String missingId2 = "Missing required view with ID: ";
        ErrorHandler.fail(missingId2.concat(view.getResources().getResourceName(id)));
        // Reached only when a view is missing. If ErrorHandler.fail returns, the caller gets null.
        return null;
    }

    public static PageViewWaychartBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated against parent without attaching so the parent's layout params apply, then
        // added explicitly. parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.page_view_waychart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no parent layout params and is not attached.
     */
    public static PageViewWaychartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
