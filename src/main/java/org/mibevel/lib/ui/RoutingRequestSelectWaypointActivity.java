/*
 * Lets the user choose a routing waypoint and hands it back to the caller in the
 * "routingRequestTarget" extra. Intent extras pick one of three modes in onCreate: a fixed menu of
 * selection methods, a list of recently used targets, or a location-driven list of categories or
 * search results. Menu entries and categories open further selection screens, often this same
 * activity, with request code 1000. Whatever target those screens return is passed straight on
 * through onActivityResult, so a chain of nested screens ends back at the first caller. Location
 * tracking runs only in location mode, started in onResume and stopped in onPause.
 */
package org.mibevel.lib.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

import org.mibevel.lib.R;
import org.mibevel.lib.category.CategoryItem;
import org.mibevel.lib.data.model.RoutingTarget;
import org.mibevel.lib.ui.adapter.CategoryAdapter;
import org.mibevel.lib.ui.adapter.RecentTargetsAdapter;
import org.mibevel.lib.ui.adapter.WaypointMenuAdapter;
import org.mibevel.lib.ui.adapter.WaypointMenuAdapter.WaypointMenuItem;
import org.mibevel.lib.utils.CoordinateUtils;
import org.mibevel.lib.utils.NetworkUtils;
import org.mibevel.lib.utils.input.InputUtils;
import org.mibevel.lib.utils.location.LocationCallback;
import org.mibevel.lib.utils.location.LocationTracker;
import org.mibevel.lib.utils.search.PlaceSearchResult;
import org.mibevel.lib.utils.settings.AccountState;
import org.mibevel.lib.utils.settings.RecentTargetsStore;

/**
 * Way point selection screen.
 */
public class RoutingRequestSelectWaypointActivity extends BaseActivity implements AdapterView.OnItemClickListener, LocationCallback
{
	private LocationTracker	locationTracker;
	/**
	 * The waypoint being edited: read from the launching intent, changed in place or replaced by a
	 * child screen's result, then returned by finishWithResult.
	 */
	private RoutingTarget routingTarget;
	/**
	 * Targets already chosen for the route; stays null when the extra is absent and is only passed
	 * on to the map screen.
	 */
	private ArrayList<RoutingTarget> selectedTargets;
	private boolean mainMenuMode;
	private boolean lastWaypointsMode;
	private boolean locationMode;
	
	private WaypointMenuAdapter	waypointMenuAdapter;
	private RecentTargetsAdapter recentTargetsAdapter;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		registerForContextMenu(listView);
		routingTarget = getIntent().getParcelableExtra("routingRequestTarget");
		
		if (getIntent().hasExtra("routingRequestSelectedTargets"))
		{
			selectedTargets = getIntent().getParcelableArrayListExtra("routingRequestSelectedTargets");
		}

		// Determine mode for activity
		mainMenuMode = getIntent().getBooleanExtra("routingRequestMainMenu", false);
		lastWaypointsMode = getIntent().getBooleanExtra("routingRequestLastWaypoints", false);
		// Location mode is the fallback when neither flag is set. If both flags are set, the
		// if-chain below gives the main menu priority.
		locationMode = !mainMenuMode && !lastWaypointsMode;
		
		// Setup list
		if (mainMenuMode)
		{
			// Show the waypoint name as title
			setScreenTitleText(routingTarget.getWaypointLabel());
			
			// Show selection menu
			List<WaypointMenuItem> menuItems = new ArrayList<WaypointMenuItem>();
			// The first argument is the id that onItemClick switches on. The list order differs
			// from the id order, so entries are told apart by id, not by position.
			menuItems.add(new WaypointMenuItem(2, R.string.RoutingRequestCurrentPosition, R.drawable.ic_list_current_position));
			menuItems.add(new WaypointMenuItem(1, R.string.SelectDestinationPlaces, R.drawable.ic_list_search_location));
			menuItems.add(new WaypointMenuItem(0, R.string.SelectDestinationContacts, R.drawable.ic_list_contact));
			menuItems.add(new WaypointMenuItem(3, R.string.SelectDestinationMap, R.drawable.ic_list_map_location));
			menuItems.add(new WaypointMenuItem(4, R.string.SelectDestinationPointsOfInterest, R.drawable.ic_list_poi));
			menuItems.add(new WaypointMenuItem(5, R.string.SelectDestinationLastDestinations, R.drawable.ic_list_last_locations));
			waypointMenuAdapter = new WaypointMenuAdapter(this, menuItems);
			this.listView.setAdapter(waypointMenuAdapter);
		}
		else if (lastWaypointsMode)
		{
			// Show the required title
			setScreenTitle(R.string.SelectDestinationLastDestinations);
			// Recent targets from the shared store; a row click copies one of them into
			// routingTarget.
			List<RoutingTarget> lastTargets = RecentTargetsStore.getInstance(this).getLastTargets();
			recentTargetsAdapter = new RecentTargetsAdapter(this, lastTargets);
			this.listView.setAdapter(recentTargetsAdapter);
		}
		else if (locationMode)
		{
			// The tracker is only created in location mode, which is why onResume and onPause
			// check it for null.
			locationTracker = new LocationTracker(this, this.getApplicationContext());
			refresh(false);
		}
		
		// Set up the list click listener
		this.listView.setOnItemClickListener(this);
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		
		if (waypointMenuAdapter != null)
		{
			// Redraws the rows when the screen comes back from a child screen that it did not
			// finish on.
			waypointMenuAdapter.notifyDataSetChanged();
		}
		if (recentTargetsAdapter != null)
		{
			recentTargetsAdapter.notifyDataSetChanged();
		}
		if (locationMode)
		{
			if (locationTracker != null)
			{
				// Started here and stopped in onPause, so location updates arrive only while the
				// screen is in the foreground.
				locationTracker.start();
			}
		}
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		
		if (locationMode)
		{		
			if (locationTracker != null)
			{
				locationTracker.stop();
			}
		}
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id)
	{
		InputUtils.hideKeyboard(parent);
		
		if (mainMenuMode)
		{
			// The view ids are the menu item ids set up in onCreate
			switch (v.getId())
			{
			case 2: // current position
				// Only flags the target as the current position; no coordinates are stored for it.
				routingTarget.setCurrentPosition(true);
				finishWithResult();
				break;
				
			case 0: // contacts
				// Without the permission only the request is made; onRequestPermissionsResult
				// starts the contact search once READ_CONTACTS is granted.
				if (!NetworkUtils.hasContactsPermission(this.getApplicationContext()))
				{
					NetworkUtils.requestContactsPermission(this);
				}
				else
				{
					startContactSearch();
				}
				break;
				
			case 1: // place search
				Intent intent = new Intent(this, AppRegistry.getInstance(this).getRoutingRequestSelectWayointSearchActivityClass());
				intent.putExtra("routingRequestTarget", routingTarget);
				intent.putExtra("routingRequestSearchLocation", true);
				startActivityForResult(intent, 1000);
				break;
				
			case 3: // map
				// Select the waypoint on a map
				Intent intentMap = new Intent(this, AppRegistry.getInstance(this).getRoutingRequestSelectWayointMapActivityClass());
				intentMap.putExtra("routingRequestTarget", routingTarget);
				// An empty list is not forwarded, so the map screen finds the extra only when
				// there is something to draw.
				if (selectedTargets != null && selectedTargets.size() > 0)
				{
					intentMap.putParcelableArrayListExtra("routingRequestSelectedTargets", selectedTargets);
				}
				startActivityForResult(intentMap, 1000);
				break;
				
			case 4: // points of interest
				// Select a point of interest
				Intent intentPoi = new Intent(this, RoutingRequestSelectWaypointActivity.class);
				intentPoi.putExtra("routingRequestTarget", routingTarget);
				startActivityForResult(intentPoi, 1000);
				break;
				
			case 5: // last destinations
				// Select one of the last destinations
				Intent intentRecent = new Intent(this, RoutingRequestSelectWaypointActivity.class);
				intentRecent.putExtra("routingRequestTarget", routingTarget);
				intentRecent.putExtra("routingRequestLastWaypoints", true);
				startActivityForResult(intentRecent, 1000);
				break;
			}
		}
		else if (lastWaypointsMode)
		{
			// Copies the recent entry field by field. The coordinate string is parsed again into
			// latitude (index 0) and longitude (index 1) so both forms stay consistent.
			RoutingTarget weg = recentTargetsAdapter.getItem(position);
			routingTarget.setAddress(weg.getAddress());
			routingTarget.setName(weg.getName());
			routingTarget.setCoordinates(weg.getCoordinates());
			double[] latLon = CoordinateUtils.parseCoordinates(weg.getCoordinates());
			routingTarget.setLatitude(latLon[0]);
			routingTarget.setLongitude(latLon[1]);
			routingTarget.setDetails(weg.getDetails());
			routingTarget.setCurrentPosition(false);
			
			finishWithResult();
		}
		else
		{
			// Either show search results or handle list selection
			if (searchResultsAdapter != null)
			{
				// A non-null searchResultsAdapter means the list is showing search results rather
				// than categories.
				PlaceSearchResult selectedResult = searchResultsAdapter.getItem(position);
				routingTarget.setName(selectedResult.getName());
				routingTarget.setAddress(selectedResult.getAddress());
				routingTarget.setCoordinates(selectedResult.getCoordinates());
				// Latitude and longitude arrive as strings; Double.parseDouble throws if they are
				// not numeric.
				routingTarget.setLatitude(Double.parseDouble(selectedResult.getLatitude()));
				routingTarget.setLongitude(Double.parseDouble(selectedResult.getLongitude()));
				routingTarget.setCurrentPosition(false);
				
				finishWithResult();
			}
			else
			{
				// With no search results, the list adapter is taken to be a CategoryAdapter;
				// header rows are ignored.
				CategoryItem selectedItem = ((CategoryAdapter)listView.getAdapter()).getItem(position);
				if (!selectedItem.isHeader()) // not a header
				{
					// Items of type 1 open only when the account type is 100; otherwise the
					// purchase screen opens with the default product instead.
					if ((selectedItem.getType() == 1) && (AccountState.getInstance(getApplicationContext()).getAccountType() != 100))
					{
						PurchaseDetailsActivity.start(this, AppRegistry.getInstance(getApplicationContext()).getPurchaseManager().getDefaultProduct());
					}
					else
					{
						if (selectedItem.hasSubCategories())
						{
							// This is a static category e.g. that has sub categories
							Intent intent = new Intent(this, RoutingRequestSelectWaypointActivity.class);
							intent.putExtra("routingRequestTarget", routingTarget);
							// A category with children reopens this screen with the whole
							// sub-category list, one level deeper.
							intent.putExtra("routingRequestCategories", selectedItem.getCategories()); // Using categories instead of single hierarchy category
							startActivityForResult(intent, 1000);
						}
						else if (selectedItem.getCategory() != null)
						{
							// This is an actual category e.g. that has a value
							Intent intent = new Intent(this, RoutingRequestSelectWaypointActivity.class);
							intent.putExtra("routingRequestTarget", routingTarget);
							// A leaf category is passed on as its string form.
							intent.putExtra("routingRequestCategory", selectedItem.getCategory().toString());
							startActivityForResult(intent, 1000);
						}
					}
				}
			}
		}
	}
	
	/**
	 * Shared by the contacts menu entry and the permission callback, so both open the same search
	 * screen in contact mode.
	 */
	private void startContactSearch()
	{
		Intent intent = new Intent(this, AppRegistry.getInstance(this).getRoutingRequestSelectWayointSearchActivityClass());
		intent.putExtra("routingRequestTarget", routingTarget);
		intent.putExtra("routingRequestSearchContact", true);
		startActivityForResult(intent, 1000);
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		
		// Ignores the request code and looks for a granted READ_CONTACTS entry; the break makes
		// sure the search starts at most once.
		for (int i = 0; i < grantResults.length; i++)
		{
			if (grantResults[i] == PackageManager.PERMISSION_GRANTED && Manifest.permission.READ_CONTACTS.equals(permissions[i]))
			{
				startContactSearch();
				break;
			}
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if (requestCode == 1000)
		{
			// A child that returns no data or no target, for example after Back, leaves this
			// screen open for another choice.
			if (data == null || !data.getExtras().containsKey("routingRequestTarget"))
			{
				return;
			}
			
			routingTarget = data.getParcelableExtra("routingRequestTarget");
			boolean doReverseGeocode = data.getBooleanExtra("routingRequestReverseGeocodeTarget", false);
			// The child's reverse-geocode flag is copied into this screen's own intent, so
			// finishWithResult carries it on to the caller.
			getIntent().putExtra("routingRequestReverseGeocodeTarget", doReverseGeocode);
			
			finishWithResult();
		}
	}
	
	/**
	 * Sends back the launching intent itself, so every extra it arrived with goes back together
	 * with the updated target.
	 */
	private void finishWithResult()
	{
		// Store intent extra for the calling activity
		getIntent().putExtra("routingRequestTarget", routingTarget);

		// Finish activity
		this.setResult(RESULT_OK, getIntent());
		this.finish();
	}
	
	// Location callback handling
	@Override
	public void onProviderEnabled(String provider)
	{
	}

	@Override
	public void onLastKnownLocation(Location location)
	{
	}

	@Override
	public void onLocationChanged(Location location)
	{
		// Only location changes are passed on to updateLocation; the other tracker callbacks do
		// nothing on this screen.
		updateLocation(location);
	}

	@Override
	public void onProviderDisabled(String provider)
	{
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras)
	{
	}
}
