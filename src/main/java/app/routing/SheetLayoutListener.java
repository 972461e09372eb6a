/*
 * Runs one of three one-shot jobs after a layout pass, picked by kind. Each job first unregisters
 * this listener from the activity's root view tree observer. Kinds 0 and 1 read the payload as a
 * Boolean and store it with setSheetExpanded. They then reach the MibevelSheetBehavior of the way
 * details sheet through its CoordinatorLayout params: kind 0 only refreshes the slide, while kind
 * 1 also picks the sheet state and anchor. Any other kind reads the payload as a RoutingMode and
 * updates the map padding for the top sheet.
 */
package app.routing;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.log.ErrorHandler;

import org.mibevel.lib.ui.way.WayPlanningAndDetailsActivity;
import org.mibevel.lib.utils.ui.MibevelSheetBehavior;

public final class SheetLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Picks the branch in onGlobalLayout: 0, 1, or any other value for the default branch. It also
     * fixes what type payload must have.
     */
    public final int kind;
    public final WayPlanningAndDetailsActivity activity;
    /**
     * A Boolean for kinds 0 and 1 and a RoutingMode otherwise; a payload of another type throws
     * ClassCastException at the cast in onGlobalLayout.
     */
    public final Object payload;

    public SheetLayoutListener(WayPlanningAndDetailsActivity activity, Object payload, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public final void onGlobalLayout() {
        switch (kind) {
            case 0:
                WayPlanningAndDetailsActivity activity = this.activity;
                ViewTreeObserver observer = activity.getBinding().getRoot().getViewTreeObserver();
                if (observer != null) {
                    // Removing the listener before doing the work stops later layout passes from
                    // running this branch again. A null observer only skips the removal; the rest
                    // of the work still runs.
                    observer.removeOnGlobalLayoutListener(this);
                }

                ((Boolean) this.payload).getClass();
                // The getClass call on the cast payload just above throws NullPointerException for
                // a null payload, so the expanded flag is never set from null.
                activity.setSheetExpanded((Boolean) this.payload);
                View wayDetailsBottomSheet = activity.getBinding().wayDetailsBottomSheet;
                // A missing sheet view gives null params, which fail the instanceof test below and
                // end in the CoordinatorLayout error branch.
                ViewGroup.LayoutParams layoutParams = wayDetailsBottomSheet != null ? wayDetailsBottomSheet.getLayoutParams() : null;
                androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior sheetBehavior;
                // The sheet must be a CoordinatorLayout child whose behavior is a
                // MibevelSheetBehavior. Anything else is reported through requireFailed and no
                // slide refresh happens.
                if (layoutParams instanceof androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) {
                    sheetBehavior = ((androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) layoutParams).getBehavior();
                    if (sheetBehavior instanceof MibevelSheetBehavior) {
                        ((MibevelSheetBehavior) sheetBehavior).refreshSlide();
                    } else {
                        ErrorHandler.requireFailed("The view is not associated with MibevelSheetBehavior");
                    }
                } else {
                    ErrorHandler.requireFailed("The view is not a child of CoordinatorLayout");
                }
                break;
            case 1:
                activity = this.activity;
                observer = activity.getBinding().getRoot().getViewTreeObserver();
                if (observer != null) {
                    observer.removeOnGlobalLayoutListener(this);
                }

                Boolean royalty = (Boolean)this.payload;
                royalty.getClass();
                activity.setSheetExpanded(royalty);
                wayDetailsBottomSheet = activity.getBinding().wayDetailsBottomSheet;
                layoutParams = wayDetailsBottomSheet != null ? wayDetailsBottomSheet.getLayoutParams() : null;
                if (layoutParams instanceof androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) {
                    sheetBehavior = ((androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) layoutParams).getBehavior();
                    if (sheetBehavior instanceof MibevelSheetBehavior) {
                        MibevelSheetBehavior bottomSheetBehavior = (MibevelSheetBehavior) sheetBehavior;
                        // For true, the sheet goes to state 3 and the route is recalculated. For
                        // false with a favorite or history way, the sheet is anchored to the
                        // metadata anchor at state 6. Otherwise any pending anchor key is applied.
                        if (royalty) {
                            bottomSheetBehavior.setState(3);
                            activity.recalculateRoute();
                        }
                        else if (activity.isViewingFavoriteOrHistoryWay()) {
                            bottomSheetBehavior.setAnchor("bottom_sheet_meta_data_anchor");
                            bottomSheetBehavior.setState(6);
                        }
                        else {
                            // pendingAnchorKey is used once: it is read here and set to null at
                            // the end of this branch, whether or not a key was applied.
                            String anchorKey = activity.pendingAnchorKey;
                            if (anchorKey != null && !fc.j_2.B0(anchorKey)) {
                                // Get the MibevelSheetBehavior from the CoordinatorLayout child
                                View anchorSheet = activity.getBinding().wayDetailsBottomSheet;
                                ViewGroup.LayoutParams anchorParams = anchorSheet != null ? anchorSheet.getLayoutParams() : null;
                                // Repeats the behavior lookup on the same sheet view. On failure
                                // it returns early, so pendingAnchorKey stays set in that case.
                                if (!(anchorParams instanceof androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams)) {
                                    ErrorHandler.requireFailed("The view is not a child of CoordinatorLayout");
                                    return;
                                }
                                androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior anchorBehavior = ((androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) anchorParams).getBehavior();
                                if (!(anchorBehavior instanceof MibevelSheetBehavior)) {
                                    ErrorHandler.requireFailed("The view is not associated with MibevelSheetBehavior");
                                    return;
                                }
                                MibevelSheetBehavior behavior = (MibevelSheetBehavior) anchorBehavior;
                                behavior.setAnchor(anchorKey);
                                behavior.setState(6);
                            }
                            // Reached both after applying a key and when no usable key was set, so
                            // a later layout pass with false does not apply the same key again.
                            activity.pendingAnchorKey = null;
                        }
                    } else {
                        ErrorHandler.requireFailed("The view is not associated with MibevelSheetBehavior");
                    }
                } else {
                    ErrorHandler.requireFailed("The view is not a child of CoordinatorLayout");
                }
                break;
            default:
                activity = this.activity;
                observer = activity.getBinding().getRoot().getViewTreeObserver();
                if (observer != null) {
                    observer.removeOnGlobalLayoutListener(this);
                }

                // Here the payload must be a RoutingMode; a null payload is passed through
                // unchanged.
                activity.updateMapPaddingForTopSheet((RoutingMode) this.payload);
                break;
        }
    }
}
