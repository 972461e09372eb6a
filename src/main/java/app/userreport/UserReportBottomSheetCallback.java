/*
 * Reacts to the report screen's bottom sheet changing state. The new state is stored on the
 * activity, and when the sheet settles collapsed or expanded, a CameraAction is queued on the map
 * view. Sliding triggers nothing.
 */
package app.userreport;

import android.view.View;

import app.map.camera.CameraAction;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.mibevel.lib.ui.userreport.UserReportActivity;

public final class UserReportBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final UserReportActivity activity;

    public UserReportBottomSheetCallback(UserReportActivity userReportActivity) {
        this.activity = userReportActivity;
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public final void onSlide(View bottomSheet, float slideOffset) {
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public final void onStateChanged(View bottomSheet, int newState) {
        UserReportActivity userReportActivity = this.activity;
        // The raw BottomSheetBehavior state constant is stored in mapZoomLevel unchanged.
        userReportActivity.mapZoomLevel = newState;
        // Only collapsed (4) and expanded (3) states move the map camera
        if (newState == 4 || newState == 3) {
            // The camera action is enqueued on the map view rather than run directly, with mode 7.
            userReportActivity.getMapFragment().getMapView().enqueue(new CameraAction(userReportActivity, 7));
        }
    }
}
