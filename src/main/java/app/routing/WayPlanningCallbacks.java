/*
 * Groups callbacks for WayPlanningAndDetailsActivity. The selector fixed at construction decides
 * what b does with its argument: 0 adds or replaces a picked waypoint, 1 sets the roundtrip start
 * waypoint, and any other value passes a boolean to the activity's ShareController through a
 * coroutine. onApplyWindowInsets ignores the selector. It stores the insets on the activity as
 * padding fields, then shifts the floating buttons, header, sheets and bar backgrounds clear of
 * the inset edges, and for the details list also clear of the keyboard.
 */
package app.routing;

import android.location.Location;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import org.maplibre.android.geometry.LatLng;
import org.mibevel.lib.ui.way.WayPlanningAndDetailsActivity;
import org.mibevel.lib.utils.ui.MibevelSheetBehavior;

import app.log.ErrorHandler;
import app.route.PositionType;
import app.route.Waypoint;
import share.ShareController;
import app.ui.RoutineContinuation;

public final class WayPlanningCallbacks
      implements e.b_2,
      z4.g_2,
      OnApplyWindowInsetsListener {
   public final WayPlanningAndDetailsActivity activity;
   /**
    * 0 and 1 pick the waypoint handlers in b; any other value picks the share handler.
    */
   public final int selector;

   public WayPlanningCallbacks(WayPlanningAndDetailsActivity activity, int i) {
      this.selector = i;
      this.activity = activity;
   }

   @Override
   public void b(Object object) {
      WayPlanningAndDetailsActivity wayPlanningAndDetailsActivity = this.activity;
      switch (this.selector) {
         case 0: {
            // A null waypoint is ignored; otherwise it goes to replaceOrAddWaypoint with true, and
            // the camera centres on it if it has coordinates.
            Waypoint waypoint = (Waypoint) object;
            if (waypoint != null) {
               uj.a_2.a.b("Did select new waypoint: " + waypoint.getNameString());
               WayPlanningViewModel wayPlanningViewModel = wayPlanningAndDetailsActivity.getPlanningViewModel();
               wayPlanningViewModel.replaceOrAddWaypoint(waypoint, true);
               LatLng latLng = waypoint.toLatLng();
               if (latLng != null) {
                  wayPlanningAndDetailsActivity.requireMapView().centerCamera(latLng, false);
               }
            }
            return;
         }
         case 1: {
            Waypoint waypoint = (Waypoint) object;
            if (waypoint != null) {
               uj.a_2.a.b("Did select new roundtrip waypoint: " + waypoint.getNameString());
               WayPlanningViewModel wayPlanningViewModel = wayPlanningAndDetailsActivity.getPlanningViewModel();
               Waypoint currentWaypoint = (Waypoint) wayPlanningViewModel.currentPositionWaypoint.getValue();
               PositionType currentType = currentWaypoint != null ? currentWaypoint.getType() : null;
               // Nothing changes if the current position is replaced by the current position
               if (currentType != PositionType.CURRENT_POSITION || waypoint.getType() != PositionType.CURRENT_POSITION) {
                  // Without a last location the updateCurrentPositionWaypoint step is skipped, but
                  // the new waypoint is still posted.
                  Location location = wayPlanningViewModel.lastLocation;
                  if (location != null) {
                     wayPlanningViewModel.updateCurrentPositionWaypoint(waypoint, location);
                  }
                  // postValue delivers the waypoint asynchronously, so observers see it after this
                  // callback returns.
                  wayPlanningViewModel.currentPositionWaypoint.postValue(waypoint);
               }
               // The camera is centred even when the waypoint update above was skipped.
               LatLng latLng = waypoint.toLatLng();
               if (latLng != null) {
                  wayPlanningAndDetailsActivity.requireMapView().centerCamera(latLng, false);
               }
            }
            return;
         }
         default: {
            boolean value = (Boolean) object;
            ShareController shareController = wayPlanningAndDetailsActivity.geoFileExporter;
            // Nothing happens unless the activity has a ShareController and its activityRef still
            // yields an activity.
            if (shareController != null) {
               androidx.fragment.app.FragmentActivity owner = (androidx.fragment.app.FragmentActivity) shareController.activityRef.get();
               if (owner != null) {
                  // The value and shareController go into a RoutineContinuation with selector 4,
                  // started through ic.d0_2.D on the result of androidx.lifecycle.d1_2.g(owner).
                  ic.d0_2.D(androidx.lifecycle.d1_2.g(owner), null, null,
                        new RoutineContinuation(shareController, value, null, 4), 3);
               }
            }
            return;
         }
      }
   }

   @Override
   public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
      // The two Insets come from different masks: systemInsets drive every padding and margin
      // below, while imeInsets affect only the details scroll view's bottom.
      Insets systemInsets = windowInsetsCompat.getInsets(647);
      Insets imeInsets = windowInsetsCompat.getInsets(8);
      int left = systemInsets.left;
      WayPlanningAndDetailsActivity wayPlanningAndDetailsActivity = this.activity;
      // The four paddings are stored on the activity before any check, so they are kept even when
      // the sheet checks below return early.
      wayPlanningAndDetailsActivity.leftPadding = left;
      int top = systemInsets.top;
      wayPlanningAndDetailsActivity.topPadding = top;
      int right = systemInsets.right;
      wayPlanningAndDetailsActivity.rightPadding = right;
      int bottom = systemInsets.bottom;
      wayPlanningAndDetailsActivity.bottomPadding = bottom;
      View wayDetailsBottomSheet = wayPlanningAndDetailsActivity.getBinding().wayDetailsBottomSheet;
      ViewGroup.LayoutParams layoutParams = wayDetailsBottomSheet != null ? wayDetailsBottomSheet.getLayoutParams() : null;
      // When the bottom sheet lacks CoordinatorLayout params or a MibevelSheetBehavior, a warning
      // is logged and none of the views below are adjusted.
      if (!(layoutParams instanceof CoordinatorLayout.LayoutParams)) {
         ErrorHandler.warn("The view is not a child of CoordinatorLayout");
         return windowInsetsCompat;
      }
      CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior();
      if (!(behavior instanceof MibevelSheetBehavior)) {
         ErrorHandler.warn("The view is not associated with MibevelSheetBehavior");
         return windowInsetsCompat;
      }
      // Runs after the activity's padding fields have been updated above.
      wayPlanningAndDetailsActivity.updateBottomButtonsPadding((MibevelSheetBehavior) behavior);

      ViewGroup.LayoutParams backButtonParams = wayPlanningAndDetailsActivity.getBinding().floatingBackButton.getLayoutParams();
      ViewGroup.MarginLayoutParams backButtonMargins =
            backButtonParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) backButtonParams : null;
      if (backButtonMargins != null) {
         // 8dp in pixels
         int margin = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
               wayPlanningAndDetailsActivity.getResources().getDisplayMetrics()) + 0.5);
         // applyDimension gives 8 dp in pixels, and adding 0.5 before the cast rounds to the
         // nearest pixel: at density 1.33, 10.64 + 0.5 truncates to 11. The back button gets that
         // margin plus the left, top and right insets, and no bottom margin.
         backButtonMargins.setMargins(left + margin, top + margin, margin + right, 0);
         wayPlanningAndDetailsActivity.getBinding().floatingBackButton.setLayoutParams(backButtonMargins);
      }

      ViewGroup.LayoutParams expandButtonParams =
            wayPlanningAndDetailsActivity.getBinding().floatingExpandBottomSheetButton.getLayoutParams();
      ViewGroup.MarginLayoutParams expandButtonMargins =
            expandButtonParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) expandButtonParams : null;
      if (expandButtonMargins != null) {
         // 8dp in pixels
         int margin = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
               wayPlanningAndDetailsActivity.getResources().getDisplayMetrics()) + 0.5);
         // The expand button mirrors this at the bottom: side margins plus insets, a bottom margin
         // of 8 dp plus the bottom inset, and top 0.
         expandButtonMargins.setMargins(left + margin, 0, right + margin, margin + bottom);
         wayPlanningAndDetailsActivity.getBinding().floatingExpandBottomSheetButton.setLayoutParams(expandButtonMargins);
      }

      ViewGroup.LayoutParams statusBarParams =
            wayPlanningAndDetailsActivity.getBinding().wayPlanningHeaderView.statusBarBackgroundView.getLayoutParams();
      // The status bar background is exactly as tall as the top inset, and the top sheet scroll
      // content starts below it.
      statusBarParams.height = top;
      wayPlanningAndDetailsActivity.getBinding().wayPlanningHeaderView.statusBarBackgroundView.setLayoutParams(statusBarParams);
      wayPlanningAndDetailsActivity.getBinding().wayPlanningTopSheetContentView.topSheetScrollView.setPadding(0, top, 0, 0);
      // In landscape the header and top sheet move right by the left inset only, with no margin on
      // the other sides.
      if (wayPlanningAndDetailsActivity.isLandscape()) {
         View headerLayout = wayPlanningAndDetailsActivity.getBinding().wayPlanningHeaderViewLayout;
         ViewGroup.LayoutParams headerParams = headerLayout != null ? headerLayout.getLayoutParams() : null;
         ViewGroup.MarginLayoutParams headerMargins =
               headerParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) headerParams : null;
         if (headerMargins != null) {
            headerMargins.setMargins(left, 0, 0, 0);
            View headerLayoutView = wayPlanningAndDetailsActivity.getBinding().wayPlanningHeaderViewLayout;
            if (headerLayoutView != null) {
               headerLayoutView.setLayoutParams(headerMargins);
            }
         }
         ViewGroup.LayoutParams topSheetParams = wayPlanningAndDetailsActivity.getBinding().wayPlanningTopSheet.getLayoutParams();
         ViewGroup.MarginLayoutParams topSheetMargins =
               topSheetParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) topSheetParams : null;
         if (topSheetMargins != null) {
            topSheetMargins.setMargins(left, 0, 0, 0);
            wayPlanningAndDetailsActivity.getBinding().wayPlanningTopSheet.setLayoutParams(topSheetMargins);
         }
      }
      ViewGroup.LayoutParams bottomBarParams = wayPlanningAndDetailsActivity.getBinding().bottomBarBackgroundView.getLayoutParams();
      // Unlike the status bar params, these are null-checked; the background height follows the
      // bottom inset.
      if (bottomBarParams != null) {
         bottomBarParams.height = bottom;
         wayPlanningAndDetailsActivity.getBinding().bottomBarBackgroundView.setLayoutParams(bottomBarParams);
      }

      // The scroll view takes the larger of the system and keyboard bottom insets, so 48 and 700
      // give 700 while the keyboard is open; the summary and roadbook views use the system inset
      // only.
      wayPlanningAndDetailsActivity.getBinding().wayDetailsBottomSheetContentView.wayDetailsBottomSheetScrollView
            .setPadding(0, 0, 0, Math.max(bottom, imeInsets.bottom));
      wayPlanningAndDetailsActivity.getBinding().wayDetailsBottomSheetContentView.wayDetailsBottomSheetSurfaceSummaryComposeView
            .setPadding(0, 0, 0, bottom);
      wayPlanningAndDetailsActivity.getBinding().wayDetailsBottomSheetContentView.wayDetailsBottomSheetRoadbookListView
            .setPadding(0, 0, 0, bottom);
      // In landscape the bottom sheet and bottom bar background get the same left-only margin as
      // the top sheet.
      if (wayPlanningAndDetailsActivity.isLandscape()) {
         ViewGroup.LayoutParams bottomSheetParams = wayPlanningAndDetailsActivity.getBinding().wayDetailsBottomSheet.getLayoutParams();
         ViewGroup.MarginLayoutParams bottomSheetMargins =
               bottomSheetParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) bottomSheetParams : null;
         if (bottomSheetMargins != null) {
            bottomSheetMargins.setMargins(left, 0, 0, 0);
            wayPlanningAndDetailsActivity.getBinding().wayDetailsBottomSheet.setLayoutParams(bottomSheetMargins);
         }

         ViewGroup.LayoutParams bottomBarLayoutParams =
               wayPlanningAndDetailsActivity.getBinding().bottomBarBackgroundView.getLayoutParams();
         ViewGroup.MarginLayoutParams bottomBarMargins =
               bottomBarLayoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) bottomBarLayoutParams : null;
         if (bottomBarMargins != null) {
            bottomBarMargins.setMargins(left, 0, 0, 0);
            wayPlanningAndDetailsActivity.getBinding().bottomBarBackgroundView.setLayoutParams(bottomBarMargins);
         }
      }

      // Every path returns the same insets object it received, unchanged.
      return windowInsetsCompat;
   }
}
