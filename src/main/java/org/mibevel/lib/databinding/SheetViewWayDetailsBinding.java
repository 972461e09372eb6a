/*
 * Declares the typed binding for the way-details sheet layout. It holds one public final reference
 * for each view the layout exposes, plus the WaysViewModel, and leaves setViewModel to a concrete
 * subclass. That subclass passes every view to the constructor here in a fixed order, and each
 * reference is stored once. The static inflate methods inflate R.layout.sheet_view_way_details
 * through ViewDataBinding.inflateInternal, and the bind methods attach a binding to a view tree
 * that is already inflated. The shorter overloads only supply a null component or parent and
 * delegate to the longer ones.
 */
package org.mibevel.lib.databinding;

import app.routing.WaysViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.mibevel.R;
import org.mibevel.lib.view.waychart.WayChartPagerView;
import org.mibevel.lib.view.wayinfo.WayInfoPagerView;

public abstract class SheetViewWayDetailsBinding extends ViewDataBinding {

    /**
     * Protected so a subclass can write it; getViewModel returns this field, which starts out null
     * until something assigns it.
     */
    protected WaysViewModel mViewModel;

    /**
     * Every view field below is final and assigned once in the constructor, so a reference read
     * from the binding stays the same for its whole life; whether a field may be null depends on
     * what the subclass passes.
     */
    public final LinearLayout wayDetailsBottomSheetButtonLayout;

    /**
     * This class sets no listener on any of the action buttons, so click handling comes from the
     * code that holds the binding.
     */
    public final AppCompatButton wayDetailsBottomSheetDeleteButton;

    public final AppCompatButton wayDetailsBottomSheetExportButton;

    public final FrameLayout wayDetailsBottomSheetGrabber;

    public final View wayDetailsBottomSheetGrabberSpacing;

    public final LinearLayout wayDetailsBottomSheetMetaDataView;

    /**
     * Each of the three AppCompatAutoCompleteTextView fields (purpose of trip, bicycle type,
     * visibility) has a LinearLayout field with the matching name for its row.
     */
    public final AppCompatAutoCompleteTextView wayDetailsBottomSheetPurposeOfTripTextView;

    public final LinearLayout wayDetailsBottomSheetPurposeOfTripView;

    public final AppCompatButton wayDetailsBottomSheetRoadbookButton;

    public final AppCompatImageButton wayDetailsBottomSheetRoadbookCloseButton;

    /**
     * The roadbook has an active button and a separate disabled button, held as two views rather
     * than one view with two states.
     */
    public final AppCompatButton wayDetailsBottomSheetRoadbookDisabledButton;

    public final LinearLayout wayDetailsBottomSheetRoadbookHeaderLayout;

    public final ConstraintLayout wayDetailsBottomSheetRoadbookListConstraintLayout;

    /**
     * This class sets no adapter or layout manager on the roadbook RecyclerView.
     */
    public final RecyclerView wayDetailsBottomSheetRoadbookListView;

    public final AppCompatButton wayDetailsBottomSheetSaveButton;

    public final NestedScrollView wayDetailsBottomSheetScrollView;

    public final AppCompatButton wayDetailsBottomSheetSendToDeviceButton;

    public final AppCompatButton wayDetailsBottomSheetShareButton;

    public final AppCompatButton wayDetailsBottomSheetStartButton;

    public final AppCompatImageButton wayDetailsBottomSheetSurfaceDetailsCloseButton;

    public final LinearLayout wayDetailsBottomSheetSurfaceDetailsHeaderLayout;

    public final ConstraintLayout wayDetailsBottomSheetSurfaceDetailsListConstraintLayout;

    public final AppCompatTextView wayDetailsBottomSheetSurfaceDetailsTitle;

    /**
     * The ComposeView fields host Jetpack Compose content inside this view-based layout, and their
     * content is set outside this class.
     */
    public final ComposeView wayDetailsBottomSheetSurfaceSummaryComposeView;

    public final NestedScrollView wayDetailsBottomSheetSurfaceSummaryView;

    public final AppCompatAutoCompleteTextView wayDetailsBottomSheetTypeOfBicycleTextView;

    public final LinearLayout wayDetailsBottomSheetTypeOfBicycleView;

    public final AppCompatAutoCompleteTextView wayDetailsBottomSheetVisibilityTextView;

    public final LinearLayout wayDetailsBottomSheetVisibilityView;

    /**
     * The editable title and description fields are plain AppCompatEditText references; nothing in
     * this class reads or writes their text.
     */
    public final AppCompatEditText wayDetailsBottomSheetWayDescription;

    public final AppCompatEditText wayDetailsBottomSheetWayTitle;

    public final ConstraintLayout wayDetailsBottomSheetWayType;

    public final LinearLayout wayDetailsReachabilityLayout;

    public final TextView wayDetailsReachabilityTitle;

    public final TextView wayDetailsReachabilityValue;

    /**
     * The pager views keep their own class types, so callers can use their methods without
     * casting.
     */
    public final WayChartPagerView wayDetailsWaychartPagerView;

    public final WayInfoPagerView wayDetailsWayinfoPagerView;

    public final ComposeView wayInfoSurfaceChartView;

    public final ImageView wayTypeInfoButton;

    /**
     * Views are received positionally, so the subclass has to pass them in exactly this order, and
     * adding or removing a view means changing this signature and that call together.
     * localFieldCount goes to ViewDataBinding to size the slots it keeps for observed fields.
     */
    public SheetViewWayDetailsBinding(Object dataBindingComponent, View root, int localFieldCount
        , LinearLayout wayDetailsBottomSheetButtonLayout
        , AppCompatButton wayDetailsBottomSheetDeleteButton
        , AppCompatButton wayDetailsBottomSheetExportButton
        , FrameLayout wayDetailsBottomSheetGrabber
        , View wayDetailsBottomSheetGrabberSpacing
        , LinearLayout wayDetailsBottomSheetMetaDataView
        , AppCompatAutoCompleteTextView wayDetailsBottomSheetPurposeOfTripTextView
        , LinearLayout wayDetailsBottomSheetPurposeOfTripView
        , AppCompatButton wayDetailsBottomSheetRoadbookButton
        , AppCompatImageButton wayDetailsBottomSheetRoadbookCloseButton
        , AppCompatButton wayDetailsBottomSheetRoadbookDisabledButton
        , LinearLayout wayDetailsBottomSheetRoadbookHeaderLayout
        , ConstraintLayout wayDetailsBottomSheetRoadbookListConstraintLayout
        , RecyclerView wayDetailsBottomSheetRoadbookListView
        , AppCompatButton wayDetailsBottomSheetSaveButton
        , NestedScrollView wayDetailsBottomSheetScrollView
        , AppCompatButton wayDetailsBottomSheetSendToDeviceButton
        , AppCompatButton wayDetailsBottomSheetShareButton
        , AppCompatButton wayDetailsBottomSheetStartButton
        , AppCompatImageButton wayDetailsBottomSheetSurfaceDetailsCloseButton
        , LinearLayout wayDetailsBottomSheetSurfaceDetailsHeaderLayout
        , ConstraintLayout wayDetailsBottomSheetSurfaceDetailsListConstraintLayout
        , AppCompatTextView wayDetailsBottomSheetSurfaceDetailsTitle
        , ComposeView wayDetailsBottomSheetSurfaceSummaryComposeView
        , NestedScrollView wayDetailsBottomSheetSurfaceSummaryView
        , AppCompatAutoCompleteTextView wayDetailsBottomSheetTypeOfBicycleTextView
        , LinearLayout wayDetailsBottomSheetTypeOfBicycleView
        , AppCompatAutoCompleteTextView wayDetailsBottomSheetVisibilityTextView
        , LinearLayout wayDetailsBottomSheetVisibilityView
        , AppCompatEditText wayDetailsBottomSheetWayDescription
        , AppCompatEditText wayDetailsBottomSheetWayTitle
        , ConstraintLayout wayDetailsBottomSheetWayType
        , LinearLayout wayDetailsReachabilityLayout
        , TextView wayDetailsReachabilityTitle
        , TextView wayDetailsReachabilityValue
        , WayChartPagerView wayDetailsWaychartPagerView
        , WayInfoPagerView wayDetailsWayinfoPagerView
        , ComposeView wayInfoSurfaceChartView
        , ImageView wayTypeInfoButton
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.wayDetailsBottomSheetButtonLayout = wayDetailsBottomSheetButtonLayout;
        this.wayDetailsBottomSheetDeleteButton = wayDetailsBottomSheetDeleteButton;
        this.wayDetailsBottomSheetExportButton = wayDetailsBottomSheetExportButton;
        this.wayDetailsBottomSheetGrabber = wayDetailsBottomSheetGrabber;
        this.wayDetailsBottomSheetGrabberSpacing = wayDetailsBottomSheetGrabberSpacing;
        this.wayDetailsBottomSheetMetaDataView = wayDetailsBottomSheetMetaDataView;
        this.wayDetailsBottomSheetPurposeOfTripTextView = wayDetailsBottomSheetPurposeOfTripTextView;
        this.wayDetailsBottomSheetPurposeOfTripView = wayDetailsBottomSheetPurposeOfTripView;
        this.wayDetailsBottomSheetRoadbookButton = wayDetailsBottomSheetRoadbookButton;
        this.wayDetailsBottomSheetRoadbookCloseButton = wayDetailsBottomSheetRoadbookCloseButton;
        this.wayDetailsBottomSheetRoadbookDisabledButton = wayDetailsBottomSheetRoadbookDisabledButton;
        this.wayDetailsBottomSheetRoadbookHeaderLayout = wayDetailsBottomSheetRoadbookHeaderLayout;
        this.wayDetailsBottomSheetRoadbookListConstraintLayout = wayDetailsBottomSheetRoadbookListConstraintLayout;
        this.wayDetailsBottomSheetRoadbookListView = wayDetailsBottomSheetRoadbookListView;
        this.wayDetailsBottomSheetSaveButton = wayDetailsBottomSheetSaveButton;
        this.wayDetailsBottomSheetScrollView = wayDetailsBottomSheetScrollView;
        this.wayDetailsBottomSheetSendToDeviceButton = wayDetailsBottomSheetSendToDeviceButton;
        this.wayDetailsBottomSheetShareButton = wayDetailsBottomSheetShareButton;
        this.wayDetailsBottomSheetStartButton = wayDetailsBottomSheetStartButton;
        this.wayDetailsBottomSheetSurfaceDetailsCloseButton = wayDetailsBottomSheetSurfaceDetailsCloseButton;
        this.wayDetailsBottomSheetSurfaceDetailsHeaderLayout = wayDetailsBottomSheetSurfaceDetailsHeaderLayout;
        this.wayDetailsBottomSheetSurfaceDetailsListConstraintLayout = wayDetailsBottomSheetSurfaceDetailsListConstraintLayout;
        this.wayDetailsBottomSheetSurfaceDetailsTitle = wayDetailsBottomSheetSurfaceDetailsTitle;
        this.wayDetailsBottomSheetSurfaceSummaryComposeView = wayDetailsBottomSheetSurfaceSummaryComposeView;
        this.wayDetailsBottomSheetSurfaceSummaryView = wayDetailsBottomSheetSurfaceSummaryView;
        this.wayDetailsBottomSheetTypeOfBicycleTextView = wayDetailsBottomSheetTypeOfBicycleTextView;
        this.wayDetailsBottomSheetTypeOfBicycleView = wayDetailsBottomSheetTypeOfBicycleView;
        this.wayDetailsBottomSheetVisibilityTextView = wayDetailsBottomSheetVisibilityTextView;
        this.wayDetailsBottomSheetVisibilityView = wayDetailsBottomSheetVisibilityView;
        this.wayDetailsBottomSheetWayDescription = wayDetailsBottomSheetWayDescription;
        this.wayDetailsBottomSheetWayTitle = wayDetailsBottomSheetWayTitle;
        this.wayDetailsBottomSheetWayType = wayDetailsBottomSheetWayType;
        this.wayDetailsReachabilityLayout = wayDetailsReachabilityLayout;
        this.wayDetailsReachabilityTitle = wayDetailsReachabilityTitle;
        this.wayDetailsReachabilityValue = wayDetailsReachabilityValue;
        this.wayDetailsWaychartPagerView = wayDetailsWaychartPagerView;
        this.wayDetailsWayinfoPagerView = wayDetailsWayinfoPagerView;
        this.wayInfoSurfaceChartView = wayInfoSurfaceChartView;
        this.wayTypeInfoButton = wayTypeInfoButton;
    }

    /**
     * Left abstract so the concrete binding decides how a new view model is stored and rebound;
     * getViewModel reads mViewModel, so an implementation has to write that field for the getter
     * to see the value.
     */
    public abstract void setViewModel(WaysViewModel viewModel);

    public WaysViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With a non-null root, LayoutInflater takes layout params for the inflated root view from it
     * even when attachToRoot is false; with true, the tree is also added to root.
     */
    public static SheetViewWayDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root view has no parent and
     * no layout params from one until the caller adds it somewhere.
     */
    public static SheetViewWayDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    public static SheetViewWayDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal returns the binding created for this layout id, and the cast holds as
        // long as that binding is a SheetViewWayDetailsBinding.
        return (SheetViewWayDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sheet_view_way_details, root, attachToRoot, component);
    }

    @Deprecated
    public static SheetViewWayDetailsBinding inflate(LayoutInflater inflater, Object component) {
        return (SheetViewWayDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sheet_view_way_details, null, false, component);
    }

    /**
     * Use this for a view tree already inflated from sheet_view_way_details, such as one set by
     * setContentView, instead of inflating a new tree.
     */
    public static SheetViewWayDetailsBinding bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static SheetViewWayDetailsBinding bind(View view, Object component) {
        return (SheetViewWayDetailsBinding)ViewDataBinding.bind(component, view, R.layout.sheet_view_way_details);
    }
}
