/*
 * A bottom sheet callback that reacts only to state changes, using its owner fragment's binding to
 * reach the sheet's scroll view.
 */
package app.statistics;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.mibevel.lib.databinding.FragmentStatisticsBinding;

public final class StatisticsBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final StatisticsFragment2 owner;

    public StatisticsBottomSheetCallback(StatisticsFragment2 owner) {
        super();
        this.owner = owner;
    }

    /**
     * Slide progress is ignored.
     */
    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
        // Scroll the sheet content back to the top once it is collapsed.
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            // The binding or the scroll view can be null, and in that case nothing happens.
            FragmentStatisticsBinding binding = owner.getBinding();
            if (binding != null) {
                NestedScrollView statisticsBottomSheetScrollView = binding.statisticsBottomSheetScrollView;
                if (statisticsBottomSheetScrollView != null) {
                    // Scrolling by the negated current offsets lands at (0, 0); for example,
                    // scrollY 300 gives a scroll of -300.
                    statisticsBottomSheetScrollView.smoothScrollBy(0 - statisticsBottomSheetScrollView.getScrollX(),
                            0 - statisticsBottomSheetScrollView.getScrollY());
                }
            }
        }
    }
}
