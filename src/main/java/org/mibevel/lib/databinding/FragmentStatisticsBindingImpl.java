/*
 * Binds a statistics screen layout to a StatisticsViewModel. The constructors gather the layout's
 * views into one array and hand them to the FragmentStatisticsBinding base, then mark everything
 * dirty so the first pass fills the views. setViewModel and invalidateAll set bits in a
 * lock-guarded dirty mask and ask for a rebind. executeBindings later takes and clears that mask
 * and, when bit 0x1 or 0x2 is set, reads the heatmap message and the time span from the view
 * model. A non-null message hides the heatmap web view and the bottom sheet and shows the error
 * text, while the time span decides which of the three segmented buttons is selected. No LiveData
 * is observed here, so new values reach the views only through setViewModel or invalidateAll.
 */
package org.mibevel.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import viewadapters.SegmentedButtonAdapters;

import org.mibevel.R;

import app.statistics.StatisticsViewModel;
import app.statistics.TimeSpan;

public class FragmentStatisticsBindingImpl extends FragmentStatisticsBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Puts the views that have no binding expressions into array slots 7 to 14, while mapBindings
     * places the bound views in slots 0 to 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statisticsHeatmapProgressBar, 7);
        sViewsWithIds.put(R.id.statisticsBottomSheetHandle, 8);
        sViewsWithIds.put(R.id.statisticsBottomSheetScrollView, 9);
        sViewsWithIds.put(R.id.statisticsSegmentedControlLayout, 10);
        sViewsWithIds.put(R.id.statisticsMetaView, 11);
        sViewsWithIds.put(R.id.statisticsChartListView, 12);
        sViewsWithIds.put(R.id.statisticsEditButton, 13);
        sViewsWithIds.put(R.id.statisticsBottomPadding, 14);
    }

    public FragmentStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 15-slot array, one slot per view kept by this class or its base,
        // and the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches the empty onFieldChange. The
        // two null arguments sit where FragmentStatisticsBindingLandImpl passes its Guideline
        // views, and this layout supplies none.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (org.mibevel.lib.view.cyvonex.StatisticsChartListView) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[2]
            , null
            , null
            , (android.widget.ProgressBar) bindings[7]
            , (android.webkit.WebView) bindings[1]
            , (org.mibevel.lib.view.cyvonex.StatisticsMetaView) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (org.mibevel.lib.view.SegmentedButton) bindings[6]
            , (org.mibevel.lib.view.SegmentedButton) bindings[4]
            , (org.mibevel.lib.view.SegmentedButton) bindings[5]
            );
        // Clears the tags that mapBindings used to find the bound views. setRootTag then tags the
        // root so the binding can be found from it.
        this.statisticsBottomSheet.setTag(null);
        this.statisticsErrorStatusTextView.setTag(null);
        this.statisticsHeatmapWebView.setTag(null);
        this.statisticsParentLayout.setTag(null);
        this.statisticsTimespanCompleteSegmentedButton.setTag(null);
        this.statisticsTimespanMonthSegmentedButton.setTag(null);
        this.statisticsTimespanYearSegmentedButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x2, so hasPendingBindings reports true until
        // the first executeBindings.
        invalidateAll();
    }

    /**
     * Assigning 0x2 instead of OR-ing drops any 0x1 bit, and nothing is lost by that, because
     * executeBindings treats 0x1 and 0x2 the same.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reads the mask under the same lock its writers take, and any nonzero bit counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 3 is accepted, and it is routed to setViewModel. Any other id leaves the
     * binding untouched and returns false, so the caller learns that the variable does not belong
     * to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((StatisticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x1 so that the next executeBindings reads the new one.
     * A null model is allowed, and its pass shows the heatmap, hides the error text and selects no
     * time span button.
     */
    @Override
    public void setViewModel(@Nullable StatisticsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's property observers that id 3 changed, then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * No fields are observed, so every change report returns false and never causes a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Takes and clears the mask under the lock, so a bit set while the views are being written is
     * kept for the next pass. All values are worked out first, and the views are written only at
     * the end.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StatisticsViewModel viewModel = mViewModel;
        java.lang.String viewModelPersonalHeatmapMessage = null;
        int heatmapVisibility = 0;
        int errorStatusVisibility = 0;
        boolean timespanIsComplete = false;
        boolean timespanIsMonth = false;
        boolean timespanIsYear = false;

        // Bits 0x1 and 0x2 both lead to the same full recompute. With neither bit set, the views
        // keep what they already show.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean heatmapMessageIsNull = true;
            // Without a model every value keeps its default: the message is null and all three
            // selections are false.
            if (viewModel != null) {
                // read viewModel.getTimespanData().getValue() == TimeSpan.Complete
                LiveData timespanDataComplete = viewModel.getTimespanData();
                // getTimespanData is read once per button. A null LiveData or a null value
                // compares unequal to every TimeSpan, so no button ends up selected. For example,
                // a value of TimeSpan.Month gives false, true and false for Complete, Month and
                // Year.
                timespanIsComplete = (timespanDataComplete != null ? (TimeSpan) timespanDataComplete.getValue() : null) == TimeSpan.Complete;
                // read viewModel.getPersonalHeatmapMessage().getValue()
                viewModelPersonalHeatmapMessage = (String) viewModel.getPersonalHeatmapMessage().getValue();
                // read viewModel.getTimespanData().getValue() == TimeSpan.Month
                LiveData timespanDataMonth = viewModel.getTimespanData();
                timespanIsMonth = (timespanDataMonth != null ? (TimeSpan) timespanDataMonth.getValue() : null) == TimeSpan.Month;
                // read viewModel.getTimespanData().getValue() == TimeSpan.Year
                LiveData timespanDataYear = viewModel.getTimespanData();
                timespanIsYear = (timespanDataYear != null ? (TimeSpan) timespanDataYear.getValue() : null) == TimeSpan.Year;
            }
            if (viewModelPersonalHeatmapMessage != null) {
                heatmapMessageIsNull = false;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(heatmapMessageIsNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            // the error text is shown only when there is a message, the heatmap only when there is none
            errorStatusVisibility = heatmapMessageIsNull ? android.view.View.GONE : android.view.View.VISIBLE;
            // heatmapVisibility starts at 0, which is View.VISIBLE, so only this branch can hide
            // the web view and the bottom sheet. A null message leaves both of them visible.
            if (!heatmapMessageIsNull) {
                heatmapVisibility = android.view.View.GONE;
            }
        }
        // Uses the same mask test as the recompute above, so the views are written only on a pass
        // that filled these locals. The bottom sheet cast needs that view in this layout to be a
        // LinearLayout, or it throws ClassCastException.
        if ((dirtyFlags & 0x3L) != 0) {
            ((LinearLayout) this.statisticsBottomSheet).setVisibility(heatmapVisibility);
            // Passes null through when there is no message, and the text view is GONE in that case
            // anyway.
            TextViewBindingAdapter.setText(this.statisticsErrorStatusTextView, viewModelPersonalHeatmapMessage);
            this.statisticsErrorStatusTextView.setVisibility(errorStatusVisibility);
            this.statisticsHeatmapWebView.setVisibility(heatmapVisibility);
            // Each button gets its own flag, so at most one is selected. None is selected when the
            // span is null or matches none of the three.
            SegmentedButtonAdapters.setSegmentSelected(this.statisticsTimespanCompleteSegmentedButton, timespanIsComplete);
            SegmentedButtonAdapters.setSegmentSelected(this.statisticsTimespanMonthSegmentedButton, timespanIsMonth);
            SegmentedButtonAdapters.setSegmentSelected(this.statisticsTimespanYearSegmentedButton, timespanIsYear);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
