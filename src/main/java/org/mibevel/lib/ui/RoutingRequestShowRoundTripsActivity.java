/*
 * Previews generated round trips around the target on a map and lets the user step through 24
 * directions before submitting. Startup loads the stored route named by the "_id" extra through
 * AsyncDbHandler. RouteCheckTask then reads each loaded route's track and accepts it only if its
 * distance is within half of the requested distance; otherwise it steps on in the last direction.
 * New previews are requested from RoutingService, whose completion arrives as a
 * "previewRoundTripAction" broadcast that queries the new way, closing the loop. routeIndex,
 * forward and failCount are shared across these steps. A visible progress bar acts as a busy flag
 * that blocks navigation and submit.
 */
package org.mibevel.lib.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import org.mibevel.lib.R;
import org.mibevel.lib.data.db.AsyncDbHandler;
import org.mibevel.lib.data.db.DbContract;
import org.mibevel.lib.data.db.DbProjections;
import org.mibevel.lib.data.model.Route;
import org.mibevel.lib.data.model.RoutingTarget;
import org.mibevel.lib.data.rest.service.RoutingService;
import org.mibevel.lib.error.ErrorCodeException;
import org.mibevel.lib.utils.RoundTripUtils;
import org.mibevel.lib.utils.analytics.AnalyticsTracker;
import org.mibevel.lib.utils.location.LocationTracker;
import org.mibevel.lib.view.messagebar.MessageBarFactory;
import org.osmdroid.util.GeoPoint;

public class RoutingRequestShowRoundTripsActivity extends BaseMapActivity implements AsyncDbHandler.Listener {

  private RoutingService routeService;
  private AsyncDbHandler dbLoader;

  /**
   * The waypoints of the current round trip. They are replaced on each preview and sent unchanged
   * on submit.
   */
  private String[] coordinates;
  private RoutingTarget target;
  private Route route;

  private int roundTripDistance;
  private String profileType;

  /**
   * After wrapping in showRoundTrip, this lies in 0..23.
   */
  private int routeIndex;
  private ProgressBar progressBar;

  /**
   * The last direction the user stepped, so automatic skips keep going the same way.
   */
  private boolean forward = true;
  /**
   * Counts consecutive rejected or failed previews. It is reset when a route is accepted, and once
   * it exceeds 24 both navigation and submit stop.
   */
  private int failCount = 0;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    setContentView(R.layout.activity_routing_request_show_round_trips);
    super.onCreate(savedInstanceState);
    setToolbarTitle(R.string.SelectDestinationRoundTrip);

    progressBar = (ProgressBar) findViewById(R.id.round_trip_progress_bar);

    target = getIntent().getParcelableExtra("routingRequestTarget");
    // Defaults to -1 when the extra is missing. The same applies to the route id below.
    roundTripDistance = getIntent().getIntExtra("routingRequestRoundTripDistance", -1);
    profileType = getIntent().getStringExtra("routingRequestProfileType");
    final long routeId = getIntent().getLongExtra("_id", -1);

    if (profileType == null)
      profileType = "touring";

    routeService = new RoutingService(this);
    dbLoader = new AsyncDbHandler(getContentResolver(), this);

    coordinates = getIntent().getStringArrayExtra("routingRequestRoundTripCoordinates");
    map.setZoom(14);
    // Centers the map on the target. There is no null check, so the target extra is required.
    map.getMapView().getController().animateTo(new org.osmdroid.util.GeoPoint(target.getLatitude(), target.getLongitude()));
    map.showTarget(target);

    // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as the
    // activity.
    registerReceiver(previewReceiver, new IntentFilter("previewRoundTripAction"));
    // Loads the initial route; the result arrives in onQueryComplete.
    dbLoader.query(DbContract.Ways.buildUri(routeId), DbProjections.Ways.ALL);
  }

  @Override
  protected void onResume() {
    super.onResume();
    map.getMapViewControl().setMode(1000);
    map.setMyLocationEnabled(true);
    final Location location = LocationTracker.getLastLocation(getApplicationContext());
    if (location != null) {
      map.updateLocation(new GeoPoint(location), 0.0F, 0.0);
    }
  }

  @Override
  protected void onDestroy() {
    unregisterReceiver(previewReceiver);
    super.onDestroy();
  }

  @Override
  public void finish() {
    super.finish();
    overridePendingTransition(0, 0);
  }

  private void calculateRoute() {
    // Does nothing while a preview is loading or after the attempts have run out.
    if (progressBar.getVisibility() == View.VISIBLE || failCount > 24)
      return;

    // The activity closes first. The final route request, labelled with the target's display name,
    // and the analytics event are still sent from this method.
    this.finish();

    final String meta = getString(R.string.SelectDestinationRoundTrip) + ": " + target.getDisplayName();
    routeService.requestRoute(profileType, coordinates, meta, true, "org.mibevel.rest.onCalcualteRouteComplete");
    sendAnalyticsEvent();
  }

  public void previousRouteButtonClicked(View view) {
    if (progressBar.getVisibility() == View.VISIBLE)
      return;

    routeIndex -= 1;
    forward = false;
    showRoundTrip();
  }

  public void nextRouteButtonClicked(View view) {
    if (progressBar.getVisibility() == View.VISIBLE)
      return;

    routeIndex += 1;
    forward = true;
    showRoundTrip();
  }

  private void showRoundTrip() {
    progressBar.setVisibility(View.VISIBLE);

    // wrap the index into the 24 possible round trip directions
    routeIndex = routeIndex % 24;
    if (routeIndex < 0) {
      routeIndex = routeIndex + 24;
    }
    coordinates = RoundTripUtils.createCoordinates(target, routeIndex, roundTripDistance, 105, 111, 70);
    routeService.requestRoute(profileType, coordinates, "round_trip", true, "previewRoundTripAction");
  }

  private void sendAnalyticsEvent() {
    Tracker t = AnalyticsTracker.getTracker();
    t.send(new HitBuilders.EventBuilder().setCategory("Routenanfrage").setAction("Rundroute ausgewaehlt").setLabel(profileType).build());
  }

  private void showMessage(String msg) {
    MessageBarFactory.make(map.getMapViewControl().getBottomButtonsLayout(), msg, 0).show();
  }

  @Override
  public void onQueryComplete(int loaderId, Object data, Cursor cursor) {
    // A null cursor means the query failed, so the activity logs the error and closes.
    if (cursor == null) {
      this.finish();
      Crashlytics.logException(new ErrorCodeException(1000));
      return;
    }

    // The activity manages the cursor's lifecycle from here on.
    startManagingCursor(cursor);
    if (cursor.moveToFirst()) {
      route = new Route();
      route.readFromCursor(cursor);
      // Loads the track off the UI thread, then checks its length.
      new RouteCheckTask().execute();
    }
    else {
      Crashlytics.logException(new ErrorCodeException(1001));
      this.finish();
    }
  }

  @Override
  public void onUpdateComplete(int loaderId, Object data, int resultCode) {
  }

  @Override
  public void onInsertComplete(int loaderId, Object data, Uri uri) {
  }

  @Override
  public void onDeleteComplete(int loaderId, Object data, int count) {
  }

  @Override
  public void onPauseClick() {
  }

  @Override
  public void onStopClick() {
  }

  @Override
  public void onRecordClick() {
  }

  @Override
  public void onSubmitClick() {
    calculateRoute();
  }

  private class RouteCheckTask extends AsyncTask<Void, Void, Void> {

    @Override
    protected Void doInBackground(Void... params) {
      return loadRoute(params);
    }

    @Override
    protected void onPostExecute(Void result) {
      checkRouteLength(result);

    }

    protected Void loadRoute(Void... params) {
      route.loadTrack();
      return null;
    }

    protected void checkRouteLength(Void result) {
      // accept only round trips within 50% of the requested distance
      double deviation = roundTripDistance * 0.5;
      if (route.getDistance() > (roundTripDistance + deviation) || route.getDistance() < (roundTripDistance - deviation)) {
        failCount += 1;
        // After the 25th consecutive miss the loop stops and the busy flag is cleared, which
        // permanently disables submit too.
        if (failCount > 24) {
          progressBar.setVisibility(View.INVISIBLE);
          MessageBarFactory.makeFromResource(map.getMapViewControl().getBottomButtonsLayout(), R.string.RoutingRequesNoRouteBetweenPointsDlgMsg, -1).show();
        }
        else {
          // Moves on in the same direction the user last stepped.
          if (forward) {
            routeIndex += 1;
          }
          else {
            routeIndex -= 1;
          }
          showRoundTrip();
        }

      }
      else {
        // An accepted route resets the miss counter and clears the busy flag.
        failCount = 0;
        progressBar.setVisibility(View.INVISIBLE);
        if (map != null) {
          map.showRoute(route, true);
        }
      }
    }
  }

  private final BroadcastReceiver previewReceiver = new BroadcastReceiver() {

    @Override
    public void onReceive(Context context, Intent intent) {
      final Bundle extras = intent.getExtras();
      if (extras != null) {
        if ("previewRoundTripAction".equals(intent.getAction())) {
          // The broadcast carries the success flag and the id of the newly stored way, which is
          // loaded through the same query path as the initial route.
          final boolean success = extras.getBoolean("success");
          final long wayId = extras.getLong("wayId");

          if (success == true) {
            dbLoader.query(DbContract.Ways.buildUri(wayId), DbProjections.Ways.ALL);
          }
          else {
            // A failed request counts toward the same limit as a rejected length, and triggers the
            // same directional retry.
            failCount += 1;
            if (failCount > 24) {
              progressBar.setVisibility(View.INVISIBLE);
              showMessage(getString(R.string.RoutingRequesNoRoutingPossibleDlgMsg));
            }
            else {
              if (forward) {
                routeIndex += 1;
              }
              else {
                routeIndex -= 1;
              }
              showRoundTrip();
            }
          }
        }
      }
    }
  };
}
