/*
 * A ViewDragHelper callback that lets a MibevelSheetBehavior's sheet move only vertically. It
 * captures the behavior's own view, unless a nested scroll child can still scroll. While dragging
 * it clamps the top within bounds taken from isTopSheet, hideable, expandedOffset, collapsedOffset
 * and parentHeight, and it reports each new top to dispatchOnSlide. On release it picks a target
 * state and offset by hiding, fling direction or nearest anchor, then either settles there with a
 * posted SettleRunnable or dispatches the target state at once.
 */
package app.offlinemaps3;

import android.view.View;


import app.profile.queries.SettleRunnable;

import ib.x_2;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

import org.mibevel.lib.utils.ui.MibevelSheetBehavior;

/**
 * Drag callback for MibevelSheetBehavior, covering sheets attached to the top or the bottom.
 */
public final class SheetDragCallback extends androidx.customview.widget.ViewDragHelper.Callback {
    public final MibevelSheetBehavior behavior;

    public SheetDragCallback(MibevelSheetBehavior mibevelSheetBehavior) {
        this.behavior = mibevelSheetBehavior;
    }

    @Override // androidx.customview.widget.h_2
    public final int clampViewPositionHorizontal(View child, int left, int dx) {
        child.getClass();
        // Returning the current left keeps the sheet from moving horizontally.
        return child.getLeft();
    }

    @Override // androidx.customview.widget.h_2
    public final int clampViewPositionVertical(View child, int top, int dy) {
        child.getClass();

        MibevelSheetBehavior mibevelSheetBehavior = this.behavior;
        // Top sheet example: height 400, hideable, collapsedOffset 300; a top of -500 clamps to
        // -400, 350 clamps to 300, and 100 stays 100.
        if (mibevelSheetBehavior.isTopSheet) {
            int expandedOffset = mibevelSheetBehavior.hideable ? -child.getHeight() : mibevelSheetBehavior.expandedOffset;
            int collapsedOffset = mibevelSheetBehavior.collapsedOffset;
            if (top < expandedOffset) {
                return expandedOffset;
            }
            if (top > collapsedOffset) {
                return collapsedOffset;
            }
            return top;
        }

        // For a bottom sheet the top is kept between collapsedOffset and either parentHeight or
        // expandedOffset; coerceIn throws IllegalArgumentException if collapsedOffset exceeds that
        // upper bound. Example: collapsedOffset 200, expandedOffset 800, not hideable; a top of
        // 900 becomes 800.
        return kotlin.ranges.RangesKt.coerceIn(top, this.behavior.collapsedOffset, this.behavior.hideable ? this.behavior.parentHeight : this.behavior.expandedOffset);
    }

    @Override // androidx.customview.widget.h_2
    public final int getViewVerticalDragRange(View child) {
        child.getClass();
        MibevelSheetBehavior mibevelSheetBehavior = this.behavior;
        // ViewDragHelper treats a child as vertically draggable only when this range is above
        // zero; each range spans the same bounds the clamp above uses.
        if (mibevelSheetBehavior.hideable) {
            return mibevelSheetBehavior.isTopSheet ? child.getHeight() : mibevelSheetBehavior.parentHeight;
        }

        return mibevelSheetBehavior.isTopSheet
                ? this.behavior.collapsedOffset - this.behavior.expandedOffset
                : this.behavior.expandedOffset;
    }

    @Override // androidx.customview.widget.h_2
    public final void onViewDragStateChanged(int state) {
        // State 1 is ViewDragHelper.STATE_DRAGGING; it is passed on as behavior state 1 only when
        // the behavior is draggable.
        if (state == 1) {
            MibevelSheetBehavior mibevelSheetBehavior = this.behavior;
            if (mibevelSheetBehavior.draggable) {
                mibevelSheetBehavior.dispatchStateChanged(1);
            }
        }
    }

    @Override // androidx.customview.widget.h_2
    public final void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        changedView.getClass();
        // Only the new top is passed on; left and the deltas are not used.
        this.behavior.dispatchOnSlide(top);
    }

    @Override // androidx.customview.widget.h_2
    public final void onViewReleased(View releasedChild, float xvel, float yvel) {
        releasedChild.getClass();

        MibevelSheetBehavior behavior = this.behavior;
        MibevelSheetTargetState targetState;
        // The hide check runs first. State 5 targets parentHeight for a bottom sheet; for a top
        // sheet it targets -height, or 0 when the view reference has been cleared.
        if (behavior.hideable && behavior.shouldMoveToNextState(releasedChild, yvel)) {
            Reference viewRef = behavior.viewRef;
            View sheetView;
            int height;
            if (viewRef != null && (sheetView = (View) viewRef.get()) != null) {
                height = sheetView.getHeight();
            } else {
                height = 0;
            }
            targetState = new MibevelSheetTargetState(5, behavior.isTopSheet ? -height : behavior.parentHeight, null);
        } else if ((yvel <= -500.0f || yvel >= 500.0f) && Math.abs(xvel) <= Math.abs(yvel)) {
            if (!behavior.isTopSheet) {
                // At this point yvel is either at most -500 or at least 500, so a bottom sheet
                // flung upward goes to findAnchorAbove and one flung downward to findAnchorBelow;
                // a top sheet reverses this.
                if (yvel < 500.0f) {
                    targetState = behavior.findAnchorAbove(releasedChild.getTop());
                } else {
                    targetState = behavior.findAnchorBelow(releasedChild.getTop());
                }
            } else {
                targetState = yvel < 500.0f ? behavior.findAnchorBelow(releasedChild.getTop()) : behavior.findAnchorAbove(releasedChild.getTop());
            }
        } else {
            // A slow release snaps to the anchor nearest the current top.
            targetState = behavior.findNearestAnchor(releasedChild.getTop());
        }

        androidx.customview.widget.ViewDragHelper dragHelper = behavior.dragHelper;
        // settleCapturedViewAt returns true while motion remains; with no helper, or when it
        // returns false, the target state is dispatched immediately.
        if (dragHelper == null || !dragHelper.settleCapturedViewAt(releasedChild.getLeft(), targetState.offset)) {
            behavior.dispatchStateChanged(targetState.state);
        } else {
            // State 2 is dispatched first, then SettleRunnable, holding the target, is posted to
            // run on the next animation frame.
            behavior.dispatchStateChanged(2);

            SettleRunnable settleRunnable = new SettleRunnable(behavior, releasedChild, targetState);
            releasedChild.postOnAnimation(settleRunnable);
        }
    }

    @Override // androidx.customview.widget.h_2
    public final boolean tryCaptureView(View child, int pointerId) {
        child.getClass();

        MibevelSheetBehavior behavior = this.behavior;
        int state = behavior.getState();
        // Nothing is captured while the behavior is in state 1 or while a scroll child is being
        // dragged.
        if (state != 1 && !behavior.draggingScrollChild) {
            // In state 3, when the active pointer matches and the scroll child can still scroll in
            // the given direction (+1 for a top sheet, -1 for a bottom sheet), the gesture goes to
            // the child.
            if (state == 3 && behavior.activePointerId == pointerId) {
                int direction = behavior.isTopSheet ? 1 : -1;
                Reference scrollChildRef = behavior.nestedScrollChildRef;
                if (scrollChildRef != null) {
                    View scrollChild = (View) scrollChildRef.get();
                    if (scrollChild != null && scrollChild.canScrollVertically(direction)) {
                        return false;
                    }
                }
            }
            Reference viewRef = behavior.viewRef;
            // Only the behavior's own sheet view is captured; a cleared or missing reference never
            // matches the non-null child.
            if ((viewRef != null ? (View) viewRef.get() : null) == child) {
                return true;
            }
        }

        return false;
    }
}
