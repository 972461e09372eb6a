/*
 * Lets the user build an ordered list of route targets (start, optional waypoints, destination),
 * pick a daily or touring mode and a routing profile, and submit a route or round-trip request.
 * Targets come from saved state, intent extras, geo or web map URIs, the search and
 * waypoint-picker screens, and location updates. Each source writes into the shared targets list
 * and then rebuilds the list through refreshAdapter. On send, onSendClick validates the list,
 * collectTargetsForRouting queues start or end targets that still need reverse geocoding into
 * pendingTargets, and startRouteCalculation resolves them one per onReverseGeocodeFinished round
 * before asking the route client for a route. The result arrives as a broadcast to calcReceiver,
 * which opens the way-details screen or shows the error.
 */
package org.mibevel.lib.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.mobeta.android.dslv.DragSortListView;

import b6.RouteTarget;

import g8.ThemeUtil;
import g8.RouteTargetUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import m8.LocationUpdateListener;

import org.mibevel.lib.R;
import org.mibevel.lib.ui.waydetails.WayDetailsActivity;
import org.mibevel.lib.view.RoutingProfilesLayout;
import org.mibevel.lib.view.SegmentedButton;

import x8.DialogUtil;

public class RoutingRequestActivity extends BaseActivity implements LocationUpdateListener, View.OnTouchListener,
		j6.LoadRoutingProfilesTask.Callback, j6.ReverseGeocodeTask.Callback {

	private m8.LocationService locationService;
	private h6.RouteRequestClient routeRequester;
	/**
	 * Ordered route targets shown in the list: index 0 is the start, the last entry is the
	 * destination, and anything between is a waypoint. The list object is replaced wholesale on
	 * state restore and when loading from the intent, which is why refreshAdapter always builds a
	 * new adapter.
	 */
	protected ArrayList<RouteTarget> targets;
	/**
	 * Targets still waiting for reverse geocoding before the request is sent.
	 * startRouteCalculation takes one at a time and onReverseGeocodeFinished removes each finished
	 * one. As a hash set, its iteration order is not the list order.
	 */
	protected Set<b6.RouteTarget> pendingTargets;
	/**
	 * Snapshot of the targets taken when a round trip is opened from a route URI.
	 * startRouteCalculation prefers it for the uid array, because selectMode(0) in round-trip mode
	 * trims targets down to the start entry.
	 */
	private ArrayList<b6.RouteTarget> roundTripTargets;
	private TargetAdapter adapter;
	private DragSortListView targetList;
	private Dialog errorDialog;
	private Button sendButton;
	private ProgressDialog progressDialog;
	/**
	 * Set when a search result arrives, so that the next location update sends the request
	 * automatically. Any manual send, select or remove clears it, and while it is set onPause
	 * keeps the location listener registered.
	 */
	private boolean awaitingLocation = false;
	/**
	 * True only when the send was triggered by a location update rather than the button;
	 * calcReceiver then starts the detail screen with single-top and new-task flags and passes the
	 * flag along.
	 */
	private boolean immediateRouting = false;
	private String destinationHint = null;
	private String lastTargetHint = null;
	/**
	 * 0 selects daily start-to-end routing and 1 selects touring, which keeps only the start
	 * target. The value is saved under segmented_state, and the adapter reads it to show the drag
	 * handles only in mode 0.
	 */
	private int mode;
	private SegmentedButton dailyButton;
	private SegmentedButton touringButton;
	private SeekBar lengthSeekBar;
	private LinearLayout addTargetLayout;
	private TextView lengthLabel;
	/**
	 * A value of -1 means no route is being edited; any other value from the intent turns on
	 * routeEditMode.
	 */
	private long routeEditOldWayId = -1;
	private long routeEditOldWayServerId = -1;
	private Location lastLocation;
	private String profileType;
	private RoutingProfilesLayout dailyProfilesLayout;
	private RoutingProfilesLayout touringProfilesLayout;
	private t8.RoutingProfileStore profileStore;

	private boolean directMapMode;
	/**
	 * From the isMibevelRouteUri extra. When set, targets come from the targets extra, and
	 * positioned targets are queued for reverse geocoding: every such target, or only the first
	 * one for round trips.
	 */
	private boolean mibevelRouteUri;
	private boolean roundTrip;
	private boolean routeEditMode;

	/**
	 * Binds each target to a row: an icon by role, title and subtitle text, accuracy for
	 * current-location rows, and click handlers that forward the target's stored index to the
	 * listener. The adapter is built on the activity's targets list, and refreshAdapter creates a
	 * fresh instance on every change.
	 */
	private class TargetAdapter extends ArrayAdapter<b6.RouteTarget> {

		private final TargetActionListener actionListener;
		private final int layoutResId;

		public TargetAdapter(Context context, int layoutResourceId,
								ArrayList<b6.RouteTarget> targets, TargetActionListener actionListener) {
			super(context, layoutResourceId, targets);
			this.layoutResId = layoutResourceId;
			this.actionListener = actionListener;
		}

		/**
		 * Picks icon and hint by role: position 0 is the start, position last-1 is the
		 * destination, and all others are waypoints with a per-position icon. Example with three
		 * targets: rows 0, 1 and 2 get start, waypoint and destination. With exactly two targets
		 * the delete button is hidden, so deleting cannot shrink the list below start plus
		 * destination.
		 */
		private void bindRow(int position, b6.RouteTarget target, int last,
								TextView editText, ImageButton deleteButton, ImageView callback) {
			if (position == 0) { // Start target
				target.setHint(getString(R.string.start_hint));
				Drawable drawable = ThemeUtil.getInstance(new g.d_2(getContext(), ThemeUtil.getInstance(getContext()).getThemeResId()))
								.getDrawable(org.mibevel.lib.LibDrawables.ic_target_start);
				callback.setImageDrawable(drawable);

			} else if (position == last - 1) { // Ziel target
				// Example: with destinationHint set to X, the hint reads the destination string
				// followed by " (X)".
				String label = getString(R.string.destination_hint);
				if (destinationHint != null) {
					label += " (" + destinationHint + ")";
				}
				target.setHint(label);

				Drawable drawable = ThemeUtil.getInstance(new g.d_2(getContext(), ThemeUtil.getInstance(getContext()).getThemeResId()))
								.getDrawable(org.mibevel.lib.LibDrawables.ic_target_destination);
				callback.setImageDrawable(drawable);

			} else {
				target.setHint(getString(R.string.waypoint_hint));

				// The waypoint icon depends only on the row position, so icons follow the row, not
				// the target, when rows are reordered.
				int routeTargetImageId = y6.WaypointIcons.Companion.getIconRes(position);

				Drawable drawable = ThemeUtil.getInstance(new g.d_2(getContext(), ThemeUtil.getInstance(getContext()).getThemeResId()))
								.getDrawable(routeTargetImageId);
				callback.setImageDrawable(drawable);

			}

			// Text aktualisieren
			editText.setHint(target.getHint());

			// Delete-Button (nicht bei zwei targets)
			if (last > 2) {
				deleteButton.setVisibility(View.VISIBLE);
			} else {
				deleteButton.setVisibility(View.GONE);
			}
		}

		/**
		 * Shows the accuracy only for a positive value. For zero or below nothing is touched, so
		 * the view keeps the text and visibility it already had.
		 */
		private void bindDistance(float distance, TextView distanceView) {
			if (distance > 0) {
				String distStr = g8.UnitFormatter.getInstance(getContext())
						.formatDistance(distance, 0, true, true);
				// The distance is formatted without decimals and inserted into the localized
				// accuracy format string.
				String text = String.format(Locale.getDefault(), getText(
						R.string.location_accuracy_format).toString(), distStr);
				distanceView.setText(text);
				distanceView.setVisibility(View.VISIBLE);
			}
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Writes the current row position into the target before binding. The click handlers
			// report target.getIndex(), and the list may have been reordered or shrunk since the
			// last bind.
			targets.get(position).setIndex(position);
			View rowView;

			if (convertView == null) {
				LayoutInflater inflater = LayoutInflater.from(getContext());
				rowView = inflater.inflate(layoutResId, parent, false);
			} else {
				rowView = convertView;
			}

			final b6.RouteTarget target = getItem(position);
			if (target == null) {
				return rowView;
			}

			int last = targets.size();
			// Alternative title and subtitle take precedence whenever the target reports
			// alternative text.
			String midTarget = target.hasAlternativeText() ? target.getAlternativeSubtitle() : target.getSubtitle();
			String title = target.hasAlternativeText() ? target.getAlternativeTitle() : target.getTitle();

			// Anfasser beim starten von Drag & drop
			ImageView dragHandle = (ImageView) rowView
					.findViewById(R.id.drag_handle);
			// Any mode other than 0 or 1 leaves the handle's visibility as it was on the recycled
			// row.
			if (dragHandle != null) {
				if (mode == 0) {
					dragHandle.setVisibility(View.VISIBLE);
				} else if (mode == 1) {
					dragHandle.setVisibility(View.GONE);
				}
			}

			TextView editText = (TextView) rowView.findViewById(R.id.target_title);
			TextView distanceView = (TextView) rowView.findViewById(R.id.target_subtitle);
			ImageButton deleteButton = (ImageButton) rowView
					.findViewById(R.id.target_delete_button);
			ImageView callback = (ImageView) rowView.findViewById(R.id.target_icon);
			// The icon tap and the edit button both open the waypoint picker for this row.
			callback.setOnClickListener(v -> {
                onSelectClick(target, v);
            });

			// Edit Button
			View btnEdit = rowView.findViewById(R.id.target_edit_button);
			btnEdit.setOnClickListener(v -> {
                onEditClick(target, v);
            });

			deleteButton.setOnClickListener(v -> {
                onDeleteClick(target, v);
            });

			bindRow(position, target, last, editText, deleteButton, callback);

			// For ordinary targets the subtitle is first written into the title view and is then
			// overwritten by a non-empty title. With no title, only the destination row can show
			// lastTargetHint underneath.
			if (target.isCurrentLocation() == false) { // Not Current location
				if (midTarget != null) {
					editText.setText(midTarget);
				}

				distanceView.setVisibility(View.GONE);

				if (title != null && !title.isEmpty()) { // Normal
					editText.setText(title);

					// subheading nur anzeigen wenn vorhanden
					if (midTarget != null && !midTarget.isEmpty()) {
						distanceView.setText(midTarget);
						distanceView.setVisibility(View.VISIBLE);
					} else {
						distanceView.setVisibility(View.GONE);
					}
				} else if (lastTargetHint != null && position == last - 1) {
					distanceView.setText(lastTargetHint);
					distanceView.setVisibility(View.VISIBLE);
				}
			} else { // Current location

				// Set text
				editText.setText(R.string.current_location);

				bindDistance(target.getAccuracy(), distanceView);
			}

			return rowView;
		}

		/**
		 * Icon taps and edit taps lead to the same action. Both report the index stored during
		 * getView.
		 */
		private void onSelectClick(RouteTarget target, View v) {
			actionListener.onTargetSelect(target.getIndex());
		}

		private void onEditClick(RouteTarget target, View v) {
			actionListener.onTargetSelect(target.getIndex());
		}

		private void onDeleteClick(RouteTarget target, View v) {
			actionListener.onTargetRemove(target.getIndex());
		}

	}

	/**
	 * Callback from the rows to the activity. Positions are indexes into targets as of the last
	 * bind.
	 */
	interface TargetActionListener {
		void onTargetSelect(int position);

		void onTargetRemove(int position);
	}

	/**
	 * Fügt ein neues Ziel hinzu<br>
	 * position: bei 0, wird dieses als Startpunkt gesetzt sonst Wegpunkt<br>
	 * Hinweis: Adapter nicht refreshen!
	 */
	private void addTarget(int position) {
		b6.RouteTarget t = new b6.RouteTarget();
		t.setIndex(position);

		if (position == 0) { // Setze Startpunkt
			t.setCurrentLocation(true);
			t.setTitle(getString(R.string.current_location));
		}

		// Inserts rather than replaces, so any target at or after position shifts up by one.
		// Position must lie between 0 and the current size.
		targets.add(position, t);
	}

	/**
	 * setzt Targets von der Suche
	 *
	 * @param target
	 */
	private void setTargetFromSearch(RouteTarget target) {
		// Replaces the whole list with a current-location start and the search result as
		// destination.
		targets.clear();
		addTarget(0);
		targets.add(1, target);

		// The request then goes out automatically: at once through onLocationUpdate if a location
		// is already known, otherwise on the next location update.
		awaitingLocation = true;
		if (lastLocation != null) {
			Location lastLoc = lastLocation;
			// The altitude is rounded and passed as the distance argument. onLocationUpdate uses
			// neither that nor the level.
			this.onLocationUpdate(lastLoc, (int) Math.round(lastLoc.getAltitude()), 0);
		}
	}

	/** Dragfunktion */
	private t2.DragSortHandleController createFloatViewManager(
			DragSortListView dslv) {
		t2.DragSortHandleController controller = new t2.DragSortHandleController(dslv);
		// Dragging is tied to the drag_handle view in each row, which getView shows only in mode
		// 0. A drop reaches moveTarget through the listener set in onCreate.
		controller.setDragHandleId(R.id.drag_handle);
		controller.setSortEnabled(true);
		controller.setDragInitMode(0);

		return controller;
	}

	@Override
	public void onLocationUpdate(Location loc, int distance, int level) {
		// Every update refreshes the coordinates of all current-location targets. If a search
		// result is waiting, the flag is cleared first so the send runs only once, and
		// immediateRouting marks that send as automatic for calcReceiver.
		lastLocation = loc;
		updateCurrentLocationTargets();

		if (awaitingLocation) {
			// Automatisch starten, wenn auf die Position gewartet wurde
			awaitingLocation = false;
			immediateRouting = true;

			onSendClick(null);
		}
	}

	@Override
	public void onLocationStatusChanged(int level) {
		// NOOP
	}

	@Override
	public void onReverseGeocodeFinished(b6.RouteTarget target) {
		// A null result leaves pendingTargets unchanged, so no further calculation step starts.
		if (target == null) {
			return;
		}

		// Removal only works if the returned target is equal to the queued one; otherwise
		// startRouteCalculation would pick the same target again.
		pendingTargets.remove(target);

		// A resolved current-location name is copied to every current-location entry, so the start
		// and any other current-location rows stay in sync.
		if (target.isCurrentLocation()) { // Kopiere Daten in alle Current-location targets
			for (b6.RouteTarget t : targets) {
				if (t.isCurrentLocation()) {
					t.setTitle(target.getTitle());
					t.setSubtitle(target.getSubtitle());
				}
			}
		}

		// pendingCalcCount is 1 only while startRouteCalculation is working through
		// pendingTargets. In that case the next pending target is geocoded, or, once the set is
		// empty, the route is requested. Route-edit loading sets the counter to 0, so its lookups
		// only redraw the list.
		if (this.pendingCalcCount == 0) {
			refreshAdapter();
		} else {
			startRouteCalculation();
		}
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_routing_request);

		setToolbarTitle(R.string.routing_request_title);

		// Initial capacity only. refreshAdapter hides the add row once the list holds more than 20
		// targets.
		this.targets = new ArrayList<>(20);
		pendingTargets = new HashSet<>();
		locationService = m8.LocationService.getInstance(getApplicationContext());
		routeRequester = new h6.RouteRequestClient(getApplicationContext());
		this.immediateRouting = false;

		sendButton = (Button) findViewById(R.id.send_button);
		sendButton.setOnClickListener(this::onSendClick);

		targetList = (DragSortListView) findViewById(R.id.target_list);
		t2.DragSortHandleController dslvController = this.createFloatViewManager(targetList);
		targetList.setFloatViewManager(dslvController);
		targetList.setOnTouchListener(dslvController);
		// A drop from row i to row j reorders targets through moveTarget.
		targetList.setDropListener((i, j) -> {
            moveTarget(i, j);
        });

		// A fresh start gets a current-location start and an empty destination. On restore, mode
		// and targets are read back from the keys written in onSaveInstanceState.
		if (savedInstanceState == null) {
			mode = 0;
			profileType = "daily";

			addTarget(0);
			addTarget(1);
			refreshAdapter();
		} else { // Status wiederherstellen
			mode = savedInstanceState.getInt("segmented_state", 0);
			if (savedInstanceState.containsKey("savestate_targets")) {
				targets = savedInstanceState
						.getParcelableArrayList("savestate_targets");
			}
		}

		addTargetLayout = (LinearLayout) findViewById(R.id.add_target_layout);
		if (addTargetLayout != null) {
			addTargetLayout.setVisibility(View.VISIBLE);
			addTargetLayout.setOnClickListener(this::addEmptyTarget);
		}

		// These extras are read before processIncomingIntent and setupControls, which both branch
		// on mibevelRouteUri, roundTrip and routeEditMode.
		mibevelRouteUri = getIntent().getBooleanExtra("isMibevelRouteUri", false);
		roundTrip = getIntent().getBooleanExtra("isRoundtrip", false);
		routeEditOldWayId = getIntent().getLongExtra("routeEditOldWayId", -1);
		routeEditOldWayServerId = getIntent().getLongExtra(
				"routeEditOldWayServerId", -1);
		routeEditMode = routeEditOldWayId != -1;

		// Profiles must be set up first, because processIncomingIntent selects the edited route's
		// profile in the daily layout.
		setupRoutingProfiles();

		// Aus Intent adressen einlesen
		processIncomingIntent();

		// Controls
		setupControls();

		directMapMode = getIntent().getBooleanExtra("routingRequestDirectMapMode", false);

		// Direct map mode opens the map picker right away under request code 1000. Otherwise the
		// location permission is requested when missing, with request code 802.
		if (directMapMode) {
			openMapSelection();
		} else {
			requestLocationPermission();
		}


		// Bound here and unbound in onDestroy. calcReceiver uses the bound service to reset after
		// a failed calculation.
		p6.ServiceBinder.getInstance(this).bind(this);

		// Register calc route complete receiver
		IntentFilter filter = new IntentFilter();
		// Both actions reach calcReceiver, but only the route-complete action opens the detail
		// screen. A successful roundTripAction broadcast only dismisses the progress dialog.
		filter.addAction("org.mibevel.rest.onCalcualteRouteComplete");
		filter.addAction("roundTripAction");
		registerReceiver(calcReceiver, filter);


		// Initiale Position vom Locationservice übernehmen
		m8.LocationService.requestLastLocation(this,
				new n2.LocationCallback<n2.LocationResult>() {

					@Override
					public void onFailure(Exception e) {

					}

					@Override
					public void onSuccess(n2.LocationResult location) {
						if (location != null) {
							lastLocation = location.getLastLocation();

							if (lastLocation != null) {
								updateCurrentLocationTargets();
							}
						}
					}


				}
		);

		// The launch intent may itself carry a picked target; it is handled the same way as a
		// picker result.
		handleWaypointResult(getIntent());
	}


	/**
	 * Geocodes a free-text address from an incoming URI off the main thread. The activity is held
	 * only weakly, so a destroyed activity is not kept alive and both phases do nothing once it is
	 * gone. Only the first search hit is used.
	 */
	private static class GeocodeTask extends AsyncTask<String, Void, l8.GeocodeResult> {
		private final WeakReference<RoutingRequestActivity> activityRef;

		public GeocodeTask(RoutingRequestActivity activity) {
			this.activityRef = new WeakReference<>(activity);
		}

		@Override
		protected l8.GeocodeResult doInBackground(String... params) {
			Thread.currentThread().setName(this.getClass().getName());
			RoutingRequestActivity activity = activityRef.get();
			l8.GeocodeResult result = null;

			if (activity != null) {
				l8.Geocoder geocoder = new l8.DefaultGeocoder(activity);
				List<l8.GeocodeResult> addresses = geocoder
						.search(params[0]);
				// The geocoder is shut down right after the single search, because a new one is
				// created per task.
				geocoder.shutdown();
				if (!addresses.isEmpty()) {
					result = addresses.get(0);
				}
			}

			return result;
		}

		@Override
		protected void onPostExecute(l8.GeocodeResult result) {
			RoutingRequestActivity activity = activityRef.get();
			if (activity != null) {
				if (result != null) {
					// The hit goes into the destination slot at index 1. Its display name becomes
					// the uid, and the title set before the task started stays.
					b6.RouteTarget routeTarget = activity.targets
							.get(1);
					routeTarget.setCurrentLocation(false);
					routeTarget.setUid(result.getDisplayName());
					routeTarget.setSubtitle("");
					activity.refreshAdapter();
				}
				// The progress dialog is closed whether or not an address was found.
				if (activity.progressDialog != null) {
					activity.progressDialog.dismiss();
				}
			}
		}
	}

	/**
	 * 1 while startRouteCalculation is resolving pendingTargets, 0 otherwise.
	 * onReverseGeocodeFinished uses it to decide whether to continue the calculation or just
	 * redraw.
	 */
	private int pendingCalcCount = 0;

	@Override
	protected void onDestroy() {
		// Dialogs are dismissed before the window goes away. An error while removing the listener
		// is reported instead of being thrown.
		dismissProgress();
		if (errorDialog != null) {
			errorDialog.dismiss();
		}
		try {
			locationService.removeListener(this);
		} catch (Exception e) {
			o9.ErrorReporter.report(e);
		}

		p6.ServiceBinder.getInstance(this).unbind();
		// Matches the registerReceiver call in onCreate.
		unregisterReceiver(calcReceiver);

		super.onDestroy();
	}

	@Override
	public void onRoutingProfilesLoaded(boolean hasData) {
		// Called after the background load started in setupRoutingProfiles. The layouts are filled
		// only when the store now holds daily profiles.
		if (hasData) {
			if (this.dailyProfilesLayout != null
					&& this.touringProfilesLayout != null) {

				if (this.profileStore.getDailyProfiles().isEmpty() == false) {
					this.dailyProfilesLayout.setProfiles(this.profileStore
							.getDailyProfiles());
					this.touringProfilesLayout.setProfiles(this.profileStore
							.getTouringProfiles());
				}
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();

		// Keeping the listener while awaitingLocation lets a pending automatic send still fire
		// after the screen goes to the background.
		try {
			// LocationRequest entfernen (sofern nicht gerade gewartet wird)
			if (!awaitingLocation) {
				locationService.removeListener(this);
			}
		} catch (Exception e) {
			o9.ErrorReporter.report(e);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		restoreModeSelection();
		this.dailyProfilesLayout.refreshPurchaseState();
		this.touringProfilesLayout.refreshPurchaseState();

		// Re-enables send, which onSendClick and calcReceiver disable.
		DialogUtil.enableButton(sendButton);

		d9.ToastUtil.getInstance().dismiss(targetList);

		// Request Adress from search
		immediateRouting = false;
		// Search results arrive as extras. Each extra is removed after use so a later resume does
		// not apply it again. A last-target index not below the saved list size is ignored.
		if (getIntent().hasExtra("mibevel_extra_last_target_index")) {
			int index = getIntent().getIntExtra(
					"mibevel_extra_last_target_index", -1);
			getIntent().removeExtra("mibevel_extra_last_target_index");

			List<RouteTarget> lastTargets = t8.UserPreferences
					.getInstance(this).getLastTargets();
			if (index < lastTargets.size()) {
				setTargetFromSearch(lastTargets.get(index));
			}
		} else if (getIntent().hasExtra("mibevel_extra_search_modeltarget")) {
			RouteTarget target = getIntent().getParcelableExtra(
					"mibevel_extra_search_modeltarget");
			getIntent().removeExtra("mibevel_extra_search_modeltarget");

			setTargetFromSearch(target);
		}

		// Listener registration is undone in onPause, so it is repeated on every resume.
		try {
			locationService.addListener(this);

			// Listen aktualisieren
			refreshAdapter();
		} catch (Exception e) {
			o9.ErrorReporter.report(e);
		}

		// Falls back to the service's last known fix when nothing has been received yet.
		if (lastLocation == null) {
			lastLocation = m8.LocationService.getLastKnownLocation();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// 1000 is the request code used for both the waypoint picker and the map picker.
		if (requestCode == 1000) {
			handleWaypointResult(data);
		}
	}

	private void handleWaypointResult(Intent data) {
		// The returned target replaces the entry at its own stored index, so the picker must
		// return the index it was given. An intent without extras passes the check but yields no
		// target.
		if (data != null) {
			if ((data.getExtras() == null)
					|| (data.getExtras().containsKey("routingRequestTarget"))) {
                b6.RouteTarget routingRequestTarget =
                        (b6.RouteTarget) data.getParcelableExtra("routingRequestTarget");
				if (routingRequestTarget != null) {
					targets.set(routingRequestTarget.getIndex(),
							routingRequestTarget);

					if (routingRequestTarget.isCurrentLocation()) {
						updateCurrentLocationTargets();
					}

					refreshAdapter();

					// Reverse geocoding here only improves the displayed name; its completion
					// normally just redraws the list.
					if (data.getBooleanExtra("routingRequestReverseGeocodeTarget", false)) {
						new j6.ReverseGeocodeTask(this, routingRequestTarget, this).execute();
					}
				}
			}
		}


	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Read back in onCreate under the same keys.
		outState.putParcelableArrayList("savestate_targets", targets);
		outState.putInt("segmented_state", mode);

		super.onSaveInstanceState(outState);
	}

	@Override
	public long getFastestInterval() {
		return 5000; // Special LocationRequest
	}

	@Override
	public int getLocationEnginePriority() {
		return 1;
	}

	@Override
	public float getSmallestDisplacement() {
		return 10; // Special LocationRequest
	}

	private void showError(String message) {
		dismissProgress();

		// The progress dialog is closed first so the message is not left behind it.
		d9.SnackbarUtil.Companion.make(targetList, message, 0).show();
	}

	/** Erzeugt einen Progress-Dialog */
	private void showProgress() {
		// Any earlier dialog is closed first, so only one progress dialog is ever referenced.
		dismissProgress();
		progressDialog = DialogUtil.createProgressDialog(this);
		progressDialog.show();
	}

	private boolean isProgressShowing() {
		return progressDialog != null && progressDialog.isShowing();
	}

	private void dismissProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	private final BroadcastReceiver calcReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			Bundle bundle = intent.getExtras();

			if (bundle != null) {
				boolean isSuccessful = bundle.getBoolean("success");
				String errorString = bundle.getString("errorMessage");
				// Missing ids come back as 0 from Bundle.getLong.
				long wayId = bundle.getLong("wayId");
				Long altWayId = bundle.getLong("altWayId");

				dismissProgress();

				if (isSuccessful) { // In Oberfläche wechseln
					// Request returned a route and altWayId
					if ("org.mibevel.rest.onCalcualteRouteComplete".equals(intent.getAction())) {
						// The detail screen gets the way id, the alternative id, the full target
						// list and the automatic-send flag.
						Intent newScreen = new Intent(getApplicationContext(),
								MibevelApplication.getInstance(getApplicationContext()).getWayDetailsActivityClass());
						newScreen.putExtra("_id", wayId);
						newScreen.putExtra("alt_way_id", altWayId);
						newScreen.putExtra("routingRequestAllTargets", targets);
						newScreen.putExtra("way_details_mode",
								WayDetailsActivity.WayDetailsMode.ROUTING_REQUEST);
						newScreen.putExtra("immediatelyRouting",
								immediateRouting);

						// Automatic sends open the screen as single-top in a new task. Route edits
						// clear the stack above it and pass the ids of the way being edited.
						if (immediateRouting) {
							newScreen
									.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
											| Intent.FLAG_ACTIVITY_NEW_TASK);
						} else if (routeEditMode) {
							newScreen
									.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							newScreen.putExtra("routeEditOldWayId",
									routeEditOldWayId);
							newScreen.putExtra("routeEditOldWayServerId",
									routeEditOldWayServerId);
						}

						// Send stays disabled until onResume re-enables it.
						DialogUtil.disableButton(sendButton);

						startActivity(newScreen);
					}

				} else {
					// On failure the bound service is reset before the error appears. errorString
					// is null if the broadcast carried no message.
					p6.ServiceBinder p = p6.ServiceBinder
							.getInstance(context);
					p.getService().reset();

					showError(errorString);
				}
			}
		}
	};

	/**
	 * @param i
	 *            altes Element
	 * @param j
	 *            neues Platz
	 *
	 *            Verschiebt Eintrag
	 */
	private void moveTarget(int i, int j) {
		// Example: moving 0 to 2 in [A,B,C] removes A, giving [B,C], then inserts at 2, giving
		// [B,C,A]. The start role follows the position, not the target.
		if (i != j) {
			b6.RouteTarget target = targets.remove(i);
			targets.add(j, target);

			refreshAdapter();
		}
	}

	private void addEmptyTarget(View v) {
		// Appends after the destination, so the new empty entry becomes the destination and the
		// former one becomes a waypoint.
		addTarget(targets.size());

		refreshAdapter();
	}

	private void loadTargetsFromIntent() {
		// Replaces targets with the intent list and at once queues reverse geocoding and starts
		// the calculation. This runs from onCreate before setupControls.
		targets = getIntent().getParcelableArrayListExtra("targets");

		collectTargetsForRouting();
	}

	private void requestLocationPermission() {
		// Ask for permission immediately
		if (!g8.PermissionUtil.hasLocationPermission(this)) {
			ActivityCompat
					.requestPermissions(
							this,
							new String[] { Manifest.permission.ACCESS_FINE_LOCATION },
							802);
		}
	}

	private void openMapSelection() {
		Intent intent = new Intent(this, MibevelApplication.getInstance(this).getRoutingRequestSelectWaypointMapActivityClass());

		// The destination is passed along only when at least two targets exist.
		if(targets.size() > 1) {
			intent.putExtra("routingRequestTarget", targets.get(1));
		}

		intent.putExtra("routingRequestDirectMapMode", true);

		startActivityForResult(intent, 1000);
	}

	@Override
	public void onBackPressed() {
		// In direct map mode, back reopens the map picker instead of leaving. It passes the
		// destination, or the start when only one target exists.
		if (directMapMode) {
			Intent intent = new Intent(this, MibevelApplication.getInstance(this).getRoutingRequestSelectWaypointMapActivityClass());

			if(targets.size() > 1) {
				intent.putExtra("routingRequestTarget", targets.get(1));
			} else {
				intent.putExtra("routingRequestTarget", targets.get(0));
			}

			intent.putExtra("routingRequestDirectMapMode", true);

			startActivityForResult(intent, 1000);

			overridePendingTransition(org.mibevel.lib.LibAnims.routing_enter, org.mibevel.lib.LibAnims.routing_exit);
		} else {
			super.onBackPressed();
		}
	}

	private void setupRoutingProfiles() {
		profileStore = t8.RoutingProfileStore.getInstance(getApplicationContext());
		dailyProfilesLayout = (RoutingProfilesLayout) findViewById(R.id.daily_profiles_layout);
		touringProfilesLayout = (RoutingProfilesLayout) findViewById(R.id.touring_profiles_layout);

		// Stored profiles are applied right away when daily profiles exist. Otherwise a background
		// load reports back to onRoutingProfilesLoaded.
		if (profileStore.getDailyProfiles().isEmpty() == false) {
			dailyProfilesLayout.setProfiles(profileStore.getDailyProfiles());
			touringProfilesLayout
					.setProfiles(profileStore.getTouringProfiles());
			dailyProfilesLayout.setEnabledBox(profileStore.getDailyEnabledBox());
			touringProfilesLayout
					.setEnabledBox(profileStore.getTouringEnabledBox());
		} else {
			// Load profiles in background
			new j6.LoadRoutingProfilesTask(getApplicationContext(),
					this).execute();
		}
	}

	private void setupControls() {
		View routingRequestHintsContainer = findViewById(R.id.segmented_buttons_container);
		// The mode buttons are made visible only outside route-edit mode.
		if (routingRequestHintsContainer != null && !routeEditMode) {
			routingRequestHintsContainer.setVisibility(View.VISIBLE);

		}

		dailyButton = (SegmentedButton) findViewById(R.id.daily_mode_button);
		if (dailyButton != null) {
			dailyButton.setOnTouchListener(this);
			dailyButton
					.setButtonMode(0);
		}

		touringButton = (SegmentedButton) findViewById(R.id.touring_mode_button);
		if (touringButton != null) {
			touringButton.setOnTouchListener(this);
			touringButton
					.setButtonMode(2);
		}

		lengthLabel = (TextView) findViewById(R.id.roundtrip_length_label);
		if (lengthLabel != null) {
			lengthLabel.setText(getLengthLabel(25));
		}

		// The bar runs from 0 to 295 and maps to lengths 5 to 300 by adding 5. The starting
		// progress of 20 gives 25, matching the label set just above.
		lengthSeekBar = (SeekBar) findViewById(R.id.roundtrip_length_seekbar);
		if (lengthSeekBar != null) {
			lengthSeekBar.setMax(300 - 5);
			lengthSeekBar.setProgress(25 - 5);

			lengthSeekBar
					.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
						@Override
						public void onStopTrackingTouch(SeekBar seekBar) {
							// NOOP
						}

						@Override
						public void onStartTrackingTouch(SeekBar seekBar) {
							// NOOP
						}

						@Override
						public void onProgressChanged(SeekBar seekBar,
													  int progress, boolean fromUser) {
							lengthLabel.setText(getLengthLabel(progress + 5));
						}
					});
		}

		// The snapshot must be taken before selectMode(0), which in round-trip mode trims targets
		// to the start entry.
		if (mibevelRouteUri && roundTrip) { // Setze zum rundtrip mode
			roundTripTargets = new ArrayList<>(20);
			roundTripTargets.addAll(targets);

			selectMode(0);
		}
	}

	private String getLengthLabel(int l) {
		return getString(R.string.roundtrip_length) + ": "
				+ g8.UnitFormatter.getInstance(this).formatLength(l, 0, true);
	}

	private void processIncomingIntent() {
		// There are three sources: a route URI list, a route being edited, or a geo or web map URI
		// in the intent data.
		if (mibevelRouteUri) {
			loadTargetsFromIntent();
		} else if (routeEditMode) {
			// Each edited target shows its name with an in-progress subtitle while one reverse
			// geocode runs per target. A pendingCalcCount of 0 makes each completion only redraw.
			targets = getIntent().getParcelableArrayListExtra("targets");
			pendingCalcCount = 0;
			for (RouteTarget t : targets) {
				t.setTitle(t.getName());
				t.setSubtitle(getString(R.string.geocoding_in_progress));

				new j6.ReverseGeocodeTask(this, t, this).execute();
			}
			profileType = getIntent().getStringExtra("routingProfile");
			dailyProfilesLayout.selectProfile(
					profileStore.getProfileByType(profileType), true);
		} else {
			Uri routeUri = getIntent().getData();

			if (routeUri != null) {
				String scheme = routeUri.getScheme();
				String resolvedTarget = null;
				boolean hasTarget = false;
				String addressFormat = null;
				String geoTarget = null;

				// Only a geo URI with a '?' part sets a target, and the part before '?' is the
				// coordinate. Example: "0,0?q=Main Street" has the coordinate part "0,0", so the
				// text after "q=" is used instead. "48.1,11.5?z=10" gives "48.1,11.5".
				if ("geo".equalsIgnoreCase(scheme)) { // scheme = geo
					geoTarget = routeUri.getSchemeSpecificPart();
					addressFormat = geoTarget;
					if (geoTarget.contains("?")) {
						geoTarget = geoTarget.substring(0,
								geoTarget.indexOf('?'));
						addressFormat = geoTarget;

						if (!geoTarget.equals("")) {
							hasTarget = true;
							if (geoTarget.equals("0,0")) {
								String newTaget = routeUri
										.getSchemeSpecificPart();
								if (newTaget.contains("q=")) {
									newTaget = newTaget.substring(
											newTaget.indexOf('q') + 2,
											newTaget.length());
								}
								geoTarget = newTaget;
							}
							// ugly strip of newlines eg "\n" from geo uri
							geoTarget = geoTarget.replaceAll("[\\t\\n\\r]", " ");
							resolvedTarget = parseGeoCoordinates(geoTarget);
							addressFormat = geoTarget;
						}
					}
				} else if ("http".equalsIgnoreCase(scheme)
						|| "https".equalsIgnoreCase(scheme)) {
					// For the one accepted web host, the q parameter is read, with daddr as the
					// fallback.
					if (routeUri.getHost().equals("maps.google.com")) {
						addressFormat = routeUri.getQueryParameter("q");
						if (addressFormat == null) {
							addressFormat = routeUri.getQueryParameter("daddr");
						}
						if (addressFormat != null && !addressFormat.equals("")) {
							hasTarget = true;
							resolvedTarget = parseGeoCoordinates(addressFormat);
							addressFormat = addressFormat.replaceAll(
									"[\\t\\n\\r]", " ");
						}
					}
				}

				// Needs the default start and destination. Parsed coordinates are set directly.
				// Otherwise free text is geocoded in the background behind a progress dialog that
				// cannot be cancelled.
				if (targets != null && targets.size() > 1) {
					RouteTarget start = targets.get(0);
					start.setCurrentLocation(true);
					if (resolvedTarget != null) {
						RouteTarget target = targets.get(1);
						target.setTitle(resolvedTarget);
						target.setCurrentLocation(false);
						target.setUid(resolvedTarget);
						target.setSubtitle("");
						refreshAdapter();
					} else if (hasTarget) {
						targets.get(1).setTitle(addressFormat);

						ProgressDialog progress = new ProgressDialog(this);
						progress.setIndeterminate(true);
						progress.setMessage(getString(R.string.geocoding_progress));
						progress.setCancelable(false);
						progress.show();
						progressDialog = progress;

						GeocodeTask task = new GeocodeTask(
								this);
						task.execute(addressFormat);
					}
				}
			}
		}
	}

	private String parseGeoCoordinates(String addressDescription) {
		// Splits at the first comma. It strips any prefix up to ':' or '(' from the latitude and
		// everything from the first space in the longitude, then accepts only numbers with at
		// least two digits. Example: "loc:48.13,11.57 (Home)" gives "48.13,11.57", while "5,7"
		// fails the pattern and gives null.
		if (addressDescription.indexOf(',') != -1) {
			int commaPos = addressDescription.indexOf(',');
			String lat = addressDescription.substring(0,
					commaPos);
			String lon = addressDescription.substring(commaPos + 1);
			if (lat.indexOf(':') != -1) {
				lat = lat.substring(lat.indexOf(':') + 1);
			}
			if (lat.indexOf('(') != -1) {
				lat = lat.substring(lat.indexOf('(') + 1);
			}
			if (lon.indexOf(' ') != -1) {
				lon = lon.substring(0, lon.indexOf(' '));
			}

			if (lat.matches("([+-]?\\d+\\.?\\d+)")
					&& lon.matches("([+-]?\\d+\\.?\\d+)")) {
				if (!lon.equals("0") && !lat.equals("0")) {
					return lat + "," + lon;
				}
			}
		}
		return null;
	}

	public void onSendClick(View view) {
		// The button is disabled first and is re-enabled only in onResume, including after the
		// no-network return.
		DialogUtil.disableButton(sendButton);

		// Cleared up front so an automatic send cannot trigger a second one.
		awaitingLocation = false;
		if (!g8.NetworkUtil.isConnected(getApplicationContext())) {
			DialogUtil.showNoNetworkDialog(this);
			return;
		}

		// Targets validieren
		int errorCode = validateTargets();

		// The codes come from validateTargets. For code 2, the snackbar is the fallback when no
		// location dialog could be shown.
		switch (errorCode) {
		case 1:
			showError(getString(R.string.error_invalid_target));
			break;
		case 2:
			if ((errorDialog = DialogUtil.showLocationDialog(this)) == null) {
				showError(getString(R.string.error_no_current_location));
			}
			break;

		case 3:
			showError(getString(R.string.error_invalid_waypoint));
			break;

		default:
			// Targets an die Liste anhängen die zur Berechnung verwendet werden
			// sollen und
			// den route Request starten
			collectTargetsForRouting();

			break;
		}
	}

	protected int validateTargets() {
		// leere liste
		if (targets == null) {
			// A missing list counts as an invalid target.
			return 1;
		}

		int m = 0;

		// Targets validieren
		for (int n = 0, len = targets.size(); n < len; n++) {
			RouteTarget target = targets.get(n);

			if (target == null || !target.hasPosition()) {
				boolean isIntermediate = (n > 0 && n < len - 1);

				if (target != null && target.isCurrentLocation()) { // entry with current
					// location
					m = 2;
					break;
				} else if (isIntermediate) {
					continue;
				} else { // Zielpunkt ungültig
					m = 1;
					break;
				}
			}
		}

		return m;
	}

	private void collectTargetsForRouting() {
		int n = 0;

		for (RouteTarget target : targets) {
			// Route URI targets are not saved to preferences. Every positioned non-current target
			// is queued, and round trips queue only the first.
			if (mibevelRouteUri) { // Ziele mit Position zum Reverse-Geocoding vormerken
				if (!target.isCurrentLocation() && target.hasPosition() && (!roundTrip || n == 0)) {
					pendingTargets.add(target);
				}
				n++;
				continue;
			}

			boolean isCurrentLoc = target.isCurrentLocation();

			// Positioned, non-current targets are remembered as recent targets for the search
			// screen.
			if (!isCurrentLoc && target.hasPosition()) { // Add
				// to user
				// preferences
				t8.UserPreferences prefs = t8.UserPreferences.getInstance(this);
				prefs.addLastTarget(target);
			}

			// Only the start or destination entry is queued. Waypoints that need reverse geocoding
			// are left as they are.
			if (isCurrentLoc || target.needsReverseGeocoding()) {
				// Nur hinzufügen wenn es der start- / zielpunkt is
				if (n == 0 || n == targets.size() - 1) {
					pendingTargets.add(target);
				}
			}
			n++;
		}

		startRouteCalculation();
	}

	private void startRouteCalculation() {
		// A route edit is refused unless the daily layout's current server reports status 100.
		if (routeEditMode
				&& dailyProfilesLayout.getCurrentServer().getStatus(this) != 100) {
			d9.SnackbarUtil.Companion
					.makeFromResource(targetList, R.string.route_edit_not_available, 0).show();
			return;
		}

		if (!isProgressShowing()) {
			showProgress();
		}

		// One target is geocoded per pass, and onReverseGeocodeFinished calls back here until the
		// set is empty.
		if (!pendingTargets.isEmpty()) {
			// Offene Ziele zuerst per Reverse-Geocoding auflösen
			pendingCalcCount = 1;
			new j6.ReverseGeocodeTask(this, pendingTargets.iterator()
					.next(), this).execute();
		} else { // Calculate Route
			String startendLabel = null;
			pendingCalcCount = 0;

			if (routeEditMode) {
				startendLabel = getIntent().getStringExtra("routeEditOldWayTitle");
			} else {
				startendLabel = RouteTargetUtil.createTitle(targets,
						roundTrip, this);
			}

			if (roundTrip) { // Calculate roundtrip
				String[] validUids = RouteTargetUtil
						.toUidArray(roundTripTargets != null ? roundTripTargets : targets);
				// The length is the seek bar value plus 5, or the roundtripLength extra (default
				// 25) when there is no bar.
				int roundTripLength = lengthSeekBar != null ? lengthSeekBar.getProgress() + 5
						: getIntent().getIntExtra("roundtripLength", 25);

				resolveProfile("touring");
				this.routeRequester.requestRoundTrip(this.profileType,
						validUids, startendLabel,
						true, false, roundTripLength,
						"org.mibevel.rest.onCalcualteRouteComplete");
			} else { // Calculate route
				if (mode == 0) {
					String[] validUids = RouteTargetUtil
							.toUidArray(targets);

					resolveProfile("daily");
					this.routeRequester.requestRoute(this.profileType,
							validUids, startendLabel, false, "org.mibevel.rest.onCalcualteRouteComplete");
					i8.RecorderPrefs.logRouteRequest(this,
							"start_end", this.profileType);
				} else if (mode == 1) {
					// Touring mode does not use the route client here. It hands the round trip to
					// the detail screen with no way id (-1), the start target, the length and the
					// profile.
					resolveProfile("touring");
					dismissProgress();

					// Calculate round trip
					Intent newScreen = new Intent(getApplicationContext(),
							MibevelApplication.getInstance(getApplicationContext()).getWayDetailsActivityClass());
					newScreen.putExtra("_id", -1L);
					newScreen.putExtra("way_details_mode",
							WayDetailsActivity.WayDetailsMode.ROUTING_ROUNDTRIP_REQUEST);
					newScreen.putExtra("routingRequestTarget",
							targets.get(0));
					newScreen.putExtra("routingRequestRoundTripDistance",
							lengthSeekBar.getProgress() + 5);
					newScreen.putExtra("routingRequestProfileType",
							profileType);

					startActivity(newScreen);
					i8.RecorderPrefs.logRouteRequest(this,
							"roundtrip", this.profileType);
				}
			}
		}
	}

	private void resolveProfile(String defaultProfile) {
		// In route-URI mode the intent's profile wins. Otherwise the current mode's layout
		// supplies the server, and its choice is stored as the new default. With no server, the
		// given default type is used.
		b6.RoutingServer activeServer = (this.mode == 0 ? dailyProfilesLayout
				: touringProfilesLayout).getCurrentServer();
		String externalProfile = getIntent().getStringExtra("routingProfile");

		if (this.mibevelRouteUri && externalProfile != null) {
			profileType = externalProfile;
		} else if (activeServer == null) {
			profileType = defaultProfile;
		} else {
			profileType = activeServer.getProfile()
					.getType();

			if (mode == 0) {
				profileStore.setDailyServer(activeServer);
			} else {
				profileStore.setTouringServer(activeServer);
			}

			profileStore.save(getApplicationContext());
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// The mode buttons switch mode on press and consume all their events. On release
		// performClick is still called. Other views return false so their normal handling runs.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (v == dailyButton) {
				selectMode(0);
				return true;
			} else if (v == touringButton) {
				selectMode(1);
				return true;
			}

			break;
		case MotionEvent.ACTION_UP:
			v.performClick();

			if (v == dailyButton || v == touringButton) {
				return true;
			}

			break;
		default:
			if (v == dailyButton || v == touringButton) {
				return true;
			}

			break;
		}
		return false;
	}

	private void selectMode(int mode) {
		View dailyTargetsView = findViewById(R.id.daily_targets_container);
		View touringTargetsView = findViewById(R.id.touring_targets_container);

		// Mode 0 without a round trip restores at least a start and a destination. Round trip and
		// mode 1 cut the list to the start target only. Other values change nothing but still
		// refresh.
		switch (mode) {
		case 0:
			this.mode = 0;

			if (!roundTrip) {
				dailyButton.setSelected(true);
				touringButton.setSelected(false);

				if (dailyTargetsView != null) {
					dailyTargetsView.setVisibility(View.VISIBLE);
				}
				if (touringTargetsView != null) {
					touringTargetsView.setVisibility(View.GONE);
				}
				// load up targets
				while (targets.size() < 2) {
					addTarget(targets.size());
				}
			} else { // Roundtrip
				if (dailyTargetsView != null) {
					dailyTargetsView.setVisibility(View.GONE);
				}
				if (touringTargetsView != null) {
					touringTargetsView.setVisibility(View.VISIBLE);
				}

				// wipe out targets
				while (targets.size() > 1) {
					targets.remove(targets.size() - 1);
				}
			}
			break;

		case 1:
			this.mode = 1;
			dailyButton.setSelected(false);
			touringButton.setSelected(true);

			if (dailyTargetsView != null) {
				dailyTargetsView.setVisibility(View.GONE);
			}
			if (touringTargetsView != null) {
				touringTargetsView.setVisibility(View.VISIBLE);
			}

			// wipe out targets
			while (targets.size() > 1) {
				targets.remove(targets.size() - 1);
			}
			break;
		}

		refreshAdapter();

		adapter.notifyDataSetChanged();
	}

	private void restoreModeSelection() {
		// Aktuelle Auswahl wiederherstellen
		switch (this.mode) {
		case 0:
			dailyButton.setSelected(true);
			touringButton.setSelected(false);

			break;
		case 1:
			dailyButton.setSelected(false);
			touringButton.setSelected(true);

			break;
		}

		// In route-URI round trips the touring button is forced on and the length comes from the
		// roundtripLength extra, so a user change to the bar is reset on each resume.
		if (mibevelRouteUri && roundTrip) { // Setzte zu rundtrip mode
			dailyButton.setSelected(false);
			touringButton.setSelected(true);

			int l = getIntent().getIntExtra("roundtripLength", 25);
			lengthSeekBar.setProgress(l - 5);
			lengthLabel.setText(getLengthLabel(l));
		}
	}

	/** Übernimmt die aktuelle Position in alle Current-location targets */
	private synchronized void updateCurrentLocationTargets() {
		// Copies the fix into every current-location entry and titles it with formatted
		// coordinates. This overwrites a name set by onReverseGeocodeFinished on the next update.
		if (lastLocation != null) {
			for (RouteTarget target : targets) {
				if (target.isCurrentLocation()) {
					target.setCoordinates(lastLocation.getLatitude(), lastLocation.getLongitude());
					target.setLatitude(lastLocation.getLatitude());
					target.setLongitude(lastLocation.getLongitude());
					target.setAccuracy(lastLocation.getAccuracy());
					target.setTitle(RouteTarget.formatCoordinates(lastLocation.getLatitude(),
							lastLocation.getLongitude()));
				}
			}

			refreshAdapter();
		}
	}

	private void refreshAdapter() {
		// Selecting a row opens the waypoint picker with that target and all other positioned
		// ones, and the result returns under request code 1000. Removing deletes by position and
		// rebuilds.
		adapter = new TargetAdapter(this, R.layout.routing_request_target_item, targets,
				new TargetActionListener() {
					@Override
					public void onTargetSelect(int position) {
						awaitingLocation = false;

						Intent intent = new Intent(getApplicationContext(),
								SelectWaypointActivity.class);
						intent.putExtra("routingRequestTarget", targets.get(position));
						intent.putParcelableArrayListExtra("routingRequestSelectedTargets", otherValidTargets(position));
						intent.putExtra("routingRequestMainMenu",  true);
						intent.putExtra("routingRequestSelectFromMap", true);

						startActivityForResult(intent, 1000);
					}

					@Override
					public void onTargetRemove(int position) {
						awaitingLocation = false;
						targets.remove(position);
						refreshAdapter();
					}
				});

		targetList.setAdapter(adapter);

		if (addTargetLayout != null) {
			// The add row disappears once the list holds more than 20 targets, that is, at 21.
			if (targets.size() > 20) {
				addTargetLayout.setVisibility(View.GONE);
			} else {
				addTargetLayout.setVisibility(View.VISIBLE);
			}
		}

		DialogUtil.adjustListViewHeight(targetList);
	}

	/**
	 * Erstellt eine Liste der Ziele, deren Koordinaten nicht "MAX" sind,
	 * außer target[index].
	 *
	 * @param index
	 *            - dieser Entry wird als current ignoriert
	 * @return alle übrigen Ziele mit Koordinaten
	 */
	private ArrayList<RouteTarget> otherValidTargets(int index) {
		ArrayList<RouteTarget> result = new ArrayList<RouteTarget>();

		for (b6.RouteTarget t : targets) {
			// Double.MAX_VALUE marks a missing coordinate. The selected target is excluded through
			// RouteTarget.equals, so any equal entry elsewhere in the list is skipped too.
			if (t.getLatitude() != Double.MAX_VALUE
					&& t.getLongitude() != Double.MAX_VALUE) {
				if (!t.equals(targets.get(index))) {
					result.add(t);
				}
			}
		}

		return result;
	}
}
