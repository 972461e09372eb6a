/*
 * Collects one of two flows for WayPlanningAndDetailsActivity, chosen by the kind given at
 * construction: kind 0 receives RouteEvent values, any other kind receives WaySaveState values.
 * Each value is turned into a case number through the EnumSwitchMaps tables, not its ordinal. The
 * case drives the map progress indicator, snackbars, view-model resets, the bottom sheet or
 * finishing the activity. The collector keeps no state of its own; it reads and writes flags such
 * as isPlanningSheetActive and hasPendingRouteStart on the activity. A null value maps to -1 and
 * does nothing.
 */
package app.routing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import org.mibevel.R;
import org.mibevel.lib.ui.way.WayPlanningAndDetailsActivity;
import org.mibevel.lib.utils.ui.MibevelSheetBehavior;
import org.mibevel.lib.view.map.MibevelMapView;

import app.map.callbacks.StyleLoadedCallback;
import app.coroutines.DialogCancelListener;
import app.log.ErrorHandler;
import app.common.RoutingLoginClickListener;
import app.persistence.UserPrefs;
import app.route.Way2;
import app.userprofile.ProfileDefaults2;

public final class PlanningEventCollector implements kotlinx.coroutines.flow.FlowCollector {
   public final WayPlanningAndDetailsActivity activity;
   /**
    * 0 selects route-event handling; every other value selects save-state handling.
    */
   public final int kind;

   public PlanningEventCollector(WayPlanningAndDetailsActivity activity, int i) {
      this.kind = i;
      this.activity = activity;
   }

   @Override
   public final Object emit(Object object, kotlin.coroutines.Continuation continuation) {
      int n = this.kind;
      kotlin.Unit unit = hb.y_2.a;
      boolean bl = false;
      WayPlanningAndDetailsActivity wayPlanningAndDetailsActivity = this.activity;
      switch (n) {
         case 0: {
            RouteEvent routeEvent = (RouteEvent) object;
            // Case numbers come from the lookup table, so they have to stay in step with
            // EnumSwitchMaps when RouteEvent changes.
            switch (routeEvent == null ? -1 : EnumSwitchMaps.$SwitchMap$app$routing$RouteCalculationStatus[routeEvent.ordinal()]) {
               default: {
                  break;
               }
               case 8: {
                  wayPlanningAndDetailsActivity.getBinding().mapView.setProgressVisible(false);
                  // Hides progress and hands the details view model's wayRepository to the
                  // planning dialog events.
                  wayPlanningAndDetailsActivity.getPlanningViewModel().dialogEvents
                        .setValue(wayPlanningAndDetailsActivity.getDetailsViewModel().wayRepository);
                  break;
               }
               case 7: {
                  wayPlanningAndDetailsActivity.getBinding().mapView.setProgressVisible(false);
                  wayPlanningAndDetailsActivity.showSnackbarMessage(R.string.MatchingError);
                  // Both flags are cleared, so a later case-6 event does not request location
                  // permission for this attempt.
                  wayPlanningAndDetailsActivity.isPlanningSheetActive = false;
                  wayPlanningAndDetailsActivity.hasPendingRouteStart = false;
                  break;
               }
               case 6: {
                  wayPlanningAndDetailsActivity.getBinding().mapView.setProgressVisible(false);
                  // Permission is requested only when the planning sheet flag was set, and the
                  // flag is cleared first, so a second event of this kind does not ask again.
                  if (wayPlanningAndDetailsActivity.isPlanningSheetActive) {
                     wayPlanningAndDetailsActivity.isPlanningSheetActive = false;
                     wayPlanningAndDetailsActivity.requestLocationPermission();
                  }
                  wayPlanningAndDetailsActivity.hasPendingRouteStart = false;
                  break;
               }
               // Cases 4 and 5 share the cleanup: an optional snackbar, then clearing the way and
               // save result, then adding a StyleLoadedCallback to the map.
               case 5:
               case 4: {
                  wayPlanningAndDetailsActivity.getBinding().mapView.setProgressVisible(false);
                  Object systemService = wayPlanningAndDetailsActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
                  ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
                  Network activeNetwork = connectivityManager.getActiveNetwork();
                  // Only report a missing route while a validated internet connection is available
                  if (activeNetwork != null) {
                     NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                     if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                           && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                        wayPlanningAndDetailsActivity.showSnackbarMessage(R.string.RoutingRequesNoRouteBetweenPointsDlgMsg);
                     }
                  }
                  // The way and save result are cleared whether or not a message was shown.
                  wayPlanningAndDetailsActivity.getDetailsViewModel().wayLiveData.setValue(null);
                  wayPlanningAndDetailsActivity.getDetailsViewModel().saveResult.setValue(null);
                  MibevelMapView mibevelMapView = wayPlanningAndDetailsActivity.requireMapView();
                  mibevelMapView.getMapView().a(new StyleLoadedCallback(mibevelMapView, 1));
                  // Of the events reaching this shared case, only ROUNDTRIP_ERROR goes on to the
                  // padding update.
                  if (routeEvent != RouteEvent.ROUNDTRIP_ERROR)
                     break;
                  RoutingMode routingMode = (RoutingMode) wayPlanningAndDetailsActivity.getPlanningViewModel().routeMode.getValue();
                  // An unset routeMode falls back to ROUNDTRIP_ROUTING for the padding
                  // calculation.
                  if (routingMode == null) {
                     routingMode = RoutingMode.ROUNDTRIP_ROUTING;
                  }
                  wayPlanningAndDetailsActivity.scheduleMapPaddingUpdate(routingMode);
                  break;
               }
               case 3: {
                  wayPlanningAndDetailsActivity.getBinding().mapView.setProgressVisible(false);
                  break;
               }
               case 2: {
                  // The bottom sheet is anchored at the metadata anchor and moved to state 6 only
                  // when its layout params and behavior have the expected types; otherwise a
                  // warning is logged and progress stays as it was.
                  View wayDetailsBottomSheet = wayPlanningAndDetailsActivity.getBinding().wayDetailsBottomSheet;
                  ViewGroup.LayoutParams layoutParams = wayDetailsBottomSheet != null ? wayDetailsBottomSheet.getLayoutParams() : null;
                  if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
                     CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior();
                     if (behavior instanceof MibevelSheetBehavior) {
                        MibevelSheetBehavior mibevelSheetBehavior = (MibevelSheetBehavior) behavior;
                        mibevelSheetBehavior.setAnchor("bottom_sheet_meta_data_anchor");
                        mibevelSheetBehavior.setState(6);
                        wayPlanningAndDetailsActivity.getBinding().mapView.setProgressVisible(true);
                        break;
                     }
                     ErrorHandler.warn("The view is not associated with MibevelSheetBehavior");
                  } else {
                     ErrorHandler.warn("The view is not a child of CoordinatorLayout");
                  }
                  // On these warning paths emit returns null instead of Unit.
                  unit = null;
                  break;
               }
               case 1: {
                  wayPlanningAndDetailsActivity.getBinding().mapView.setProgressVisible(true);
                  // postValue resets the bookmark flag asynchronously, after the progress
                  // indicator has already been made visible.
                  wayPlanningAndDetailsActivity.getDetailsViewModel().isBookmarkedLive.postValue(Boolean.FALSE);
               }
            }
            return unit;
         }
         default: {
            WaySaveState saveState = (WaySaveState) object;
            // Save states use a second table, so these case numbers are unrelated to the ones
            // above.
            switch (saveState == null ? -1 : EnumSwitchMaps.$SwitchMap$app$routing$RouteEvent[saveState.ordinal()]) {
               default: {
                  break;
               }
               case 7: {
                  // In RECORD mode the feedback screen is shown and the home activity opened
                  // instead of returning a result.
                  if (wayPlanningAndDetailsActivity.detailsMode == WayMode.RECORD) {
                     org.mibevel.lib.ui.feedback.FeedbackFragment.show(wayPlanningAndDetailsActivity);
                     wayPlanningAndDetailsActivity.openHomeActivity();
                     break;
                  }
                  Way2 way2 = (Way2) wayPlanningAndDetailsActivity.getDetailsViewModel().wayLiveData.getValue();
                  if (way2 != null) {
                     Intent intent = new Intent();
                     // The extra is true when the way id is below 1, for example 0, and false for
                     // ids of 1 or more.
                     boolean bl2 = way2.getId() < 1L;
                     wayPlanningAndDetailsActivity.setResult(Activity.RESULT_OK, intent.putExtra("edited_local_way", bl2));
                  }
                  // finish runs even when no way is loaded, in which case no result was set.
                  wayPlanningAndDetailsActivity.finish();
                  break;
               }
               case 5:
               case 6: {
                  // RECORD mode shows nothing for these two states.
                  if (wayPlanningAndDetailsActivity.detailsMode == WayMode.RECORD)
                     break;
                  if (!ProfileDefaults2.INSTANCE.isProfileConfigured(wayPlanningAndDetailsActivity)) {
                     SharedPreferences sharedPreferences = UserPrefs.Companion.getInstance(wayPlanningAndDetailsActivity).prefs;
                     // The preference defaults to true, so the login dialog shows unless false was
                     // stored.
                     boolean bl3 = sharedPreferences.getBoolean("pref_dialog_show_log_in_dialog", true);
                     if (bl3) {
                        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(wayPlanningAndDetailsActivity);
                        materialAlertDialogBuilder.setTitle(R.string.WaySaveLoginTitle);
                        materialAlertDialogBuilder.setMessage(R.string.WaySaveLoginMsg);
                        materialAlertDialogBuilder.setPositiveButton(R.string.SettingsLoginBtn, new RoutingLoginClickListener(wayPlanningAndDetailsActivity, null, 0));
                        materialAlertDialogBuilder.setNeutralButton(R.string.GlobalDontShowAgain, new RoutingLoginClickListener(wayPlanningAndDetailsActivity, null, 1));
                        materialAlertDialogBuilder.setNegativeButton(R.string.GlobalNotNow, null);
                        materialAlertDialogBuilder.setCancelable(true);
                        materialAlertDialogBuilder.setOnCancelListener(new DialogCancelListener(null, 1));
                        materialAlertDialogBuilder.show();
                     }
                     bl = bl3;
                     // When the dialog was shown no snackbar follows; when it is disabled the user
                     // gets the bookmarked message instead.
                     if (bl)
                        break;
                     wayPlanningAndDetailsActivity.showSnackbarMessage(R.string.GlobalBookmarked);
                     break;
                  }
                  // With a configured profile, only SAVED_LOCALLY produces a message, the
                  // sync-failed snackbar.
                  if (saveState != WaySaveState.SAVED_LOCALLY)
                     break;
                  wayPlanningAndDetailsActivity.showSnackbarMessage(R.string.WaySyncFailed);
                  break;
               }
               case 4: {
                  wayPlanningAndDetailsActivity.showSnackbarMessage(R.string.HeightServiceUnavailable);
                  break;
               }
               case 3: {
                  wayPlanningAndDetailsActivity.getBinding().mapView.setProgressVisible(false);
                  // The loaded way is kept when the activity started on the DETAILS tab and
                  // cleared for every other starting tab.
                  if (wayPlanningAndDetailsActivity.startingMode != WayPlanningTab.DETAILS) {
                     wayPlanningAndDetailsActivity.getDetailsViewModel().wayLiveData.postValue(null);
                  }
                  wayPlanningAndDetailsActivity.showSnackbarMessage(R.string.RoutingRequesNoRouteBetweenPointsDlgMsg);
                  break;
               }
               case 2: {
                  wayPlanningAndDetailsActivity.getBinding().mapView.setProgressVisible(false);
                  break;
               }
               case 1: {
                  wayPlanningAndDetailsActivity.getBinding().mapView.setProgressVisible(true);
               }
            }
            return unit;
         }
      }
   }
}
