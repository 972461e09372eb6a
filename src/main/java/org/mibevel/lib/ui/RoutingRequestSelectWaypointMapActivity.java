/*
 * Lets the user pick a waypoint on an osmdroid map and returns the updated target with RESULT_OK.
 * setupMap places the camera on the incoming target's coordinates if they are set. Otherwise it
 * uses the other selected targets, one target or a bounding box around several. If neither
 * applies, it falls back to the last known location. A long press drops a marker whose info window
 * commits that point. The selection overlay's onLocationSelected commits a location with its
 * address text instead. Direct map mode changes the title and the enter and exit animations.
 */
package org.mibevel.lib.ui;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.content.ContextCompat;
import android.view.View;

import java.util.ArrayList;

import org.mibevel.lib.R;
import org.mibevel.lib.data.model.RoutingTarget;
import org.mibevel.lib.ui.map.MapControlListener;
import org.mibevel.lib.ui.map.WaypointInfoWindow;
import org.mibevel.lib.utils.input.InputUtils;
import org.mibevel.lib.utils.location.LocationTracker;
import org.mibevel.lib.view.message.MessageBarFactory;
import org.osmdroid.bonuspack.overlays.MapEventsOverlay;
import org.osmdroid.bonuspack.overlays.MapEventsReceiver;
import org.osmdroid.bonuspack.overlays.Marker;
import org.osmdroid.util.BoundingBoxE6;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.overlay.Overlay;

public class RoutingRequestSelectWaypointMapActivity extends BaseMapActivity implements MapControlListener, MapEventsReceiver
{
	/**
	 * At most one selection marker exists; showTargetMarker removes the old one before adding its
	 * replacement.
	 */
	private Marker targetMarker;
	private RoutingTarget routingTarget;
	private boolean directMapMode;
	/**
	 * Last known location, read once in onCreate; may be null, in which case no own position is
	 * drawn.
	 */
	protected Location currentLocation;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// The layout is set before super.onCreate, so the base map activity's setup runs with this
		// layout already in place.
		setContentView(R.layout.activity_routing_request_select_waypoint_map);		
		
		super.onCreate(savedInstanceState);
		setMapScreenTitle(R.string.SelectDestinationMap);
		
		// Read routing target request from extra parameter
		routingTarget = getIntent().getParcelableExtra("routingRequestTarget");
		
		currentLocation = LocationTracker.getLastLocation(getApplicationContext());
		setupMap();
		
		directMapMode = getIntent().getBooleanExtra("routingRequestDirectMapMode", false);
		if (directMapMode)
		{
			setMapScreenTitle(R.string.WayDetailsMap);
		}
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		// The own-location display is on only while the screen is visible and is switched off
		// again in onPause.
		mapContainer.setMyLocationEnabled(true);
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		mapContainer.setMyLocationEnabled(false);
	}
	
	@Override
	protected void onDestroy()
	{
		mapContainer.release();
		// Detaches the marker's info window and drops the reference after the map container is
		// released.
		removeTargetMarker();
		super.onDestroy();
	}
	
	private void removeTargetMarker()
	{
		if (targetMarker != null)
		{
			targetMarker.setInfoWindow(null);
			targetMarker = null;
		}
	}

	/**
	 * Sets up the map.
	 */
	private void setupMap()
	{
		// Sends raw map taps to singleTapConfirmedHelper and longPressHelper.
		MapEventsOverlay mOverlay = new MapEventsOverlay(this, this);
		mapContainer.addOverlay(mOverlay);
		mapContainer.getMapViewControl().setMode(1000);
		mapContainer.getMapViewControl().setMapSettingsButtonEnabled(true);
		
		
		getSelectionOverlay().setMapControlListener(this);
		getSelectionOverlay().setSelectionHint(getSelectionTitleRes());
		this.mapContainer.addOverlay((Overlay) getSelectionOverlay());
		
		// Set the map location and zoom to show a single target or to fit all targets in extra targets list
		boolean isZoomEverthing = false;
		boolean isTargetMarkerSet = false;
		// Double.MAX_VALUE marks an unset coordinate; only a target with both values set gets a
		// marker, shown without its bubble.
		if (routingTarget != null && routingTarget.getLatitude() != Double.MAX_VALUE && routingTarget.getLongitude() != Double.MAX_VALUE)
		{
			showTargetMarker(new GeoPoint(routingTarget.getLatitude(), routingTarget.getLongitude()), false);
			mapContainer.setZoom(12);
			isTargetMarkerSet = true; 
		}
		if (getIntent().hasExtra("routingRequestSelectedTargets"))
		{
			ArrayList<RoutingTarget> selectedTargets = getIntent().getParcelableArrayListExtra("routingRequestSelectedTargets");
			if (selectedTargets != null && selectedTargets.size() > 0)
			{
				// All selected targets are drawn, but the camera moves to them only when the
				// edited target placed no marker.
				this.mapContainer.showTargets(selectedTargets);
				
				if (!isTargetMarkerSet)
				{
					if (selectedTargets.size() == 1)
					{
						// Just switch to the single target
						GeoPoint existingTarget = new GeoPoint(selectedTargets.get(0).getLatitude(), selectedTargets.get(0).getLongitude());
						mapContainer.getMapView().getController().animateTo(existingTarget);
						mapContainer.setZoom(12);
						isZoomEverthing = true;
					}
					else if (selectedTargets.size() > 1)
					{
						// Points with unset coordinates are skipped. The box is scaled by 1.2 for
						// a margin, so a box spanning 1 degree of latitude becomes about 1.2
						// degrees.
						ArrayList<GeoPoint> targetPoints = new ArrayList<GeoPoint>();
						for (RoutingTarget target : selectedTargets)
						{
							double lat = target.getLatitude();
							double lon = target.getLongitude();
					
							if (lat != Double.MAX_VALUE && lon != Double.MAX_VALUE)
							{
								targetPoints.add(new GeoPoint(lat, lon));
							}
						}
						
						BoundingBoxE6 boundingBox = BoundingBoxE6.fromGeoPoints(targetPoints);
						boundingBox = boundingBox.increaseByScale(1.2f);
						this.mapContainer.setZoomToBoundingBox(boundingBox);
						isZoomEverthing = true;
					}
				}
				else
				{
					isZoomEverthing = false;
				}
			}
		}
		
		// Show my location?
		if (currentLocation != null)
		{
			GeoPoint currentPosition = new GeoPoint(currentLocation);
			mapContainer.showMyLocation(currentPosition, 0.0f, 0.0);
			
			// Centers on the user only if neither a marker nor the selected targets already set
			// the view.
			if (!isZoomEverthing && !isTargetMarkerSet)
			{
				mapContainer.getMapView().getController().animateTo(currentPosition);
				mapContainer.setZoom(12);
			}
		}
	}
	
	private int getSelectionTitleRes()
	{
		// The waypoint label is compared with localized strings; any label that is neither start
		// nor via counts as the final target.
		if (getString(R.string.RoutingRequestStart).equals(routingTarget.getWaypointLabel()))
		{
			return R.string.SelectDestinationMapSelectionStart;
		}
		else if (getString(R.string.RoutingRequestVia).equals(routingTarget.getWaypointLabel()))
		{
			return R.string.SelectDestinationMapSelectionVia;
		}
		else
		{
			return R.string.SelectDestinationMapSelectionTarget;
		}
	}
	
	private int getPinIconRes()
	{
		if (getString(R.string.RoutingRequestStart).equals(routingTarget.getWaypointLabel()))
		{
			return R.drawable.pin_dp_start;
		}
		else if (getString(R.string.RoutingRequestVia).equals(routingTarget.getWaypointLabel()))
		{
			return R.drawable.pin_dp_via;
		}
		else
		{
			return R.drawable.pin_dp_target;
		}
	}
	
	private void showTargetMarker(final GeoPoint point, boolean showBubble)
	{
		// The old marker's bubble is closed and the marker removed from the overlays before a new
		// one is built.
		if (targetMarker != null)
		{
			targetMarker.hideInfoWindow();
			this.mapContainer.getMapView().getOverlays().remove(targetMarker);
		}
		
		targetMarker = new Marker(mapContainer.getMapView());
		targetMarker.setPosition(point);
		targetMarker.setIcon(ContextCompat.getDrawable(this, getPinIconRes()));
		targetMarker.setAnchor(0.5f, 0.5f);
		WaypointInfoWindow markerWindow = new WaypointInfoWindow(mapContainer, 1);
		markerWindow.setInfoTitle(getSelectionTitleRes());
		markerWindow.setOnSelectListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The point is committed as the target. Its name is the formatted coordinates and
				// its address a loading placeholder. The reverse-geocode flag asks the caller to
				// fill in the real address.
				if (point != null)
				{
					// Update extra parameter
					routingTarget.setPosition(point.getLatitude(), point.getLongitude());
					routingTarget.setLatitude(point.getLatitude());
					routingTarget.setLongitude(point.getLongitude());
					routingTarget.setName(RoutingTarget.formatCoordinates(point.getLatitude(), point.getLongitude()));
					
					// Do reverse geocode in calling activity
					routingTarget.setAddress(getString(R.string.AddressSearchLoading));
					routingTarget.setCurrentPosition(false);
					getIntent().putExtra("routingRequestTarget", routingTarget);
					getIntent().putExtra("routingRequestReverseGeocodeTarget", true);
					setResult(RESULT_OK, getIntent());
					finish();
					
					// Animate back
					if (directMapMode)
					{
						// Called right after finish, this sets the exit animation for direct map
						// mode.
						overridePendingTransition(R.anim.push_activity_in, R.anim.push_activity_out);
					}
				}
			}
		});
		targetMarker.setInfoWindow(markerWindow);
		
		// The bubble opens only for a marker placed by long press; the marker from setupMap starts
		// closed.
		if (showBubble)
		{
			targetMarker.showInfoWindow();
		}
		
		this.mapContainer.getMapView().getOverlays().add(targetMarker);
		this.mapContainer.getMapView().invalidate();
		this.mapContainer.getMapView().getController().animateTo(point);
	}
	
	@Override
	public boolean longPressHelper(GeoPoint p)
	{
		showTargetMarker(p, true);
		
		// Vibrate
		Vibrator vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
		// Vibrates for 200 ms to confirm the long press.
		vibrator.vibrate(200);
		return true;
	}
	
	@Override
	public boolean singleTapConfirmedHelper(GeoPoint p)
	{
		// A single tap places nothing and only shows a hint to use a long press.
		MessageBarFactory.make(mapContainer.getMapViewControl().getBottomButtonsLayout(), R.string.SelectDestinationMapLongPress, -1).show();
		return true;
	}
	
	@Override
	public void onLocationSelected(Location location, String addressTitle, String addressDetails)
	{
		// Unlike the marker path, the overlay supplies title and address text, so no
		// reverse-geocode flag is set.
		routingTarget.setPosition(location.getLatitude(), location.getLongitude());
		routingTarget.setLatitude(location.getLatitude());
		routingTarget.setLongitude(location.getLongitude());
		routingTarget.setName(addressTitle);
		routingTarget.setAddress(addressDetails);
		routingTarget.setCurrentPosition(false);
		
		// Return the selected destination
		getIntent().putExtra("routingRequestTarget", routingTarget);
		setResult(RESULT_OK, getIntent());
		finish();
		
		// Animate back
		if (directMapMode)
		{
			overridePendingTransition(R.anim.push_activity_in, R.anim.push_activity_out);
		}
	}

	/**
	 * The recording and submit controls of the map interface are no-ops on this screen.
	 */
	@Override
	public void onPauseClick()
	{
	}

	@Override
	public void onRecordClick()
	{
	}

	@Override
	public void onStopClick()
	{
	}

	@Override
	public void onSubmitClick()
	{
	}
	
	@Override
	public void onBackPressed()
	{
		// In direct mode the screen closes without setting a result, so the caller receives
		// RESULT_CANCELED, and the closing uses the pop animation.
		if (directMapMode)
		{
			InputUtils.dismissKeyboard(this);
			finish();
			overridePendingTransition(R.anim.pop_activity_in, R.anim.pop_activity_out);
		}
		else
		{
			super.onBackPressed();
		}
	}
}
