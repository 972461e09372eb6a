/*
 * CoordinatorLayout behavior that ties a view to any snackbar in the same layout and moves it
 * vertically whenever the snackbar moves.
 */
package org.mibevel.lib.view;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class FloatingActionButtonBehavior extends CoordinatorLayout.Behavior<View> {
    /**
     * Only snackbar layouts count as dependencies, so other siblings never trigger a reposition.
     */
    @Override
    public final boolean layoutDependsOn(CoordinatorLayout layoutKugel, View child, View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    /**
     * Returning true tells CoordinatorLayout that the child's position was changed.
     */
    @Override
    public final boolean onDependentViewChanged(CoordinatorLayout layoutKugel, View child, View dependency) {
        // Keeps the button directly above the snackbar.
        child.setY(dependency.getY() - ((float) child.getHeight()));
        return true;
    }
}
