/*
 * Lets the user pick a routing waypoint by searching either places or contacts. onCreate reads
 * intent flags once and sets searchMode to 0 for places or 1 for contacts. Each change to the
 * query cancels the running search and starts a PlaceSearchTask or ContactSearchTask, and its
 * result refills the matching adapter on the UI thread. Tapping a place fills the RoutingTarget
 * and returns it at once. Tapping a contact copies its name and address, then geocodes the address
 * in AddressSearchTask behind a modal dialog before returning. The query is saved into the target
 * in finish() and restored per mode on resume and on menu creation.
 */
package org.mibevel.lib.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.crashlytics.android.Crashlytics;

import java.util.Collections;
import java.util.List;

import org.mibevel.lib.R;
import org.mibevel.lib.contacts.Contact;
import org.mibevel.lib.contacts.ContactAdapter;
import org.mibevel.lib.contacts.source.ContactRepository;
import org.mibevel.lib.data.model.RoutingTarget;
import org.mibevel.lib.error.ErrorCodeException;
import org.mibevel.lib.utils.CoordinateUtils;
import org.mibevel.lib.utils.search.DefaultPlaceSearcher;
import org.mibevel.lib.utils.search.PlaceAdapter;
import org.mibevel.lib.utils.search.PlaceSearchResult;
import org.mibevel.lib.utils.search.PlaceSearcher;

public class RoutingRequestSelectWaypointSearchActivity extends BaseActivity2 implements SearchView.OnQueryTextListener, AdapterView.OnItemClickListener {

  private PlaceAdapter placesAdapter;
  private ContactAdapter contactsAdapter;
  private PlaceSearcher placeSearcher;
  private SearchView searchView;

  private RoutingTarget target;

  /**
   * 0 means place search and 1 means contact search. It selects the title, the adapter, the task
   * type and which search-text field of the target is read and written.
   */
  private int searchMode;
  /**
   * Holds the latest place or contact search, so the next keystroke can cancel it. Its raw type
   * lets it hold either task.
   */
  private AsyncTask searchTask;
  /**
   * Kept so that onDestroy can cancel the geocoding and close its dialog.
   */
  private AddressSearchTask addressSearchTask;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_routing_request_select_waypoint_search);

    // The location flag is checked first, so if both flags are true the activity runs in place
    // mode.
    if (getIntent().getBooleanExtra("routingRequestSearchLocation", false)) {
      searchMode = 0;
    }
    else if (getIntent().getBooleanExtra("routingRequestSearchContact", false)) {
      searchMode = 1;
    }
    else {
      // With neither flag set, the method returns before the adapters and the searcher are built,
      // which is why onDestroy checks placeSearcher for null.
      Crashlytics.logException(new ErrorCodeException(2003));
      finish();
      return;
    }
    switch (searchMode) {
    case 0:
      setToolbarTitle(R.string.SelectDestinationPlaces);
      break;
    case 1:
      setToolbarTitle(R.string.SelectDestinationContacts);
      break;
    default:
      setDefaultTitle();
    }

    // The adapters, the searcher and the click listener are only set up when a target is present.
    // Otherwise target stays null, and saveSearchText and restoreSearchText do nothing.
    if (getIntent().getExtras().containsKey("routingRequestTarget")) {
      target = getIntent().getParcelableExtra("routingRequestTarget");

      placesAdapter = new PlaceAdapter(RoutingRequestSelectWaypointSearchActivity.this);
      contactsAdapter = new ContactAdapter(RoutingRequestSelectWaypointSearchActivity.this);
      placeSearcher = new DefaultPlaceSearcher(RoutingRequestSelectWaypointSearchActivity.this);
      searchTask = null;

      final ListView listView = (ListView) findViewById(R.id.routing_request_select_waypoint_search_list_view);
      // Only the adapter for the current mode is attached, so the positions passed to onItemClick
      // index into that adapter.
      listView.setAdapter(searchMode == 0 ? placesAdapter : contactsAdapter);
      listView.setOnItemClickListener(this);
    }
    else {
      Crashlytics.logException(new ErrorCodeException(2002));
      this.finish();
    }
  }

  @Override
  public boolean onCreateOptionsMenu(final Menu menu) {
    getMenuInflater().inflate(R.menu.activity_routing_request_select_waypoint_search, menu);
    final SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
    final MenuItem searchItem = menu.findItem(R.id.search_item);
    // The action view may be null. Every use of searchView checks for null except
    // onQueryTextSubmit, which can only be called by the view itself.
    searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
    if (searchView != null) {
      // Contact mode starts collapsed and place mode starts expanded.
      searchView.setIconified(searchMode == 1);
      searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
      searchView.setOnQueryTextListener(this);
    }
    // The menu can be created after onResume, when searchView was still null, so the text is
    // restored again once the view exists.
    restoreSearchText();

    return super.onCreateOptionsMenu(menu);
  }

  @Override
  protected void onDestroy() {
    // The dialog cannot be cancelled by the user, so it is closed here along with its task.
    if (addressSearchTask != null) {
      addressSearchTask.cancel(true);
      addressSearchTask.progressDialog.dismiss();
    }
    // onCreate may have finished early without creating the searcher
    if (placeSearcher != null) {
      placeSearcher.close();
    }
    super.onDestroy();
  }

  @Override
  protected void onResume() {
    super.onResume();
    restoreSearchText();
  }

  private void setSearchQuery(String query) {
    if (searchView != null) {
      searchView.setQuery(query, false);
    }
  }

  /**
   * Returns null before the menu exists. saveSearchText then stores null, and restoreSearchText
   * skips null values.
   */
  private String getSearchQuery() {
    if (searchView != null) {
      return searchView.getQuery().toString();
    }
    return null;
  }

  @Override
  public boolean onQueryTextSubmit(String query) {
    // Submitting only hides the keyboard, because a search already runs on every text change.
    searchView.clearFocus();
    return true;
  }

  @Override
  public boolean onQueryTextChange(String query) {
    startSearch(query);
    return true;
  }

  /**
   * Keeps place queries and contact queries in separate fields of the target, chosen by mode.
   */
  private void saveSearchText() {
    if (target == null)
      return;
    final String query = getSearchQuery();
    if (searchMode == 0) {
      target.setPlaceSearchText(query);
    }
    else {
      target.setContactSearchText(query);
    }
  }

  private void restoreSearchText() {
    if (target == null)
      return;
    String query;
    if (searchMode == 0) {
      query = target.getPlaceSearchText();
    }
    else {
      query = target.getContactSearchText();
    }
    if (query != null) {
      if (searchView != null) {
        // Only non-empty text expands the view, but an empty string is still set so the query gets
        // cleared.
        if (!query.isEmpty())
          searchView.setIconified(false);
      }
      setSearchQuery(query);
    }
  }

  private void startSearch(String query) {
    // A task cancelled this way gets onCancelled instead of onPostExecute, so a stale result
    // cannot overwrite a newer one.
    if (searchTask != null && !searchTask.isCancelled()) {
      searchTask.cancel(true);
    }
    if (searchMode == 0) {
      searchTask = new PlaceSearchTask().execute(query);
    }
    else if (searchMode == 1) {
      searchTask = new ContactSearchTask().execute(query);
    }
  }

  @Override
  public void onItemClick(AdapterView<?> listView, View view, int pos, long id) {
    org.mibevel.lib.utils.ui.InputUtils.hideKeyboard(listView);
    switch (searchMode) {
    case 0:
      PlaceSearchResult place = placesAdapter.getItem(pos);
      // Skips the placeholder rows the adapter shows while loading or when nothing was found.
      if (placesAdapter.isLoadingItem(place) || placesAdapter.isNoResultItem(place))
        return;
      final String location = place.getLocation();
      // The location string is parsed into coordinates. Index 0 goes to latitude and index 1 to
      // longitude.
      final double[] coords = CoordinateUtils.parseCoordinates(location);

      // A null name is stored as an empty string.
      target.setName(place.getName() != null ? place.getName() : "");
      target.setContact(false);
      target.setLocation(location);
      target.setLatitude(coords[0]);
      target.setLongitude(coords[1]);
      target.setAddress(place.getAddress());
      target.setUseCurrentLocation(false);

      // The target is written back into the launching intent, which is returned as the result.
      getIntent().putExtra("routingRequestTarget", target);
      setResult(Activity.RESULT_OK, getIntent());
      finish();
      break;
    case 1:
      // Contact coordinates are not known yet. Location, latitude and longitude are filled in only
      // if geocoding succeeds, and the activity stays open in the meantime.
      Contact contact = contactsAdapter.getItem(pos);
      target.setName(contact.getName());
      target.setAddress(contact.getAddress());
      target.setContact(true);
      target.setUseCurrentLocation(false);
      addressSearchTask = new AddressSearchTask(RoutingRequestSelectWaypointSearchActivity.this);
      addressSearchTask.execute(contact.getAddress());
      break;
    }
  }

  @Override
  public void finish() {
    // Runs on every finish path before the activity closes, so the current query is kept on the
    // target.
    saveSearchText();
    super.finish();
  }

  private final class PlaceSearchTask extends AsyncTask<String, Void, List<PlaceSearchResult>> {

    @Override
    protected void onPreExecute() {
      // Runs on the UI thread before the background search, so the list shows a loading row right
      // away.
      placesAdapter.showLoading();
    }

    protected void onPostExecute(List<PlaceSearchResult> result) {
      showPlaces(result);
    };

    protected List<PlaceSearchResult> searchPlaces(String... params) {
      // Runs on the worker thread and uses only the first parameter.
      return placeSearcher.search(params[0]);
    }

    protected void showPlaces(List<PlaceSearchResult> result) {
      // Replaces the previous results instead of adding to them.
      placesAdapter.clear();
      placesAdapter.addPlaces(result);
    }

    @Override
    protected List<PlaceSearchResult> doInBackground(String... params) {
      return searchPlaces(params);
    }

  }

  private final class ContactSearchTask extends AsyncTask<String, Void, List<Contact>> {

    protected void onPostExecute(List<Contact> result) {
      showContacts(result);
    }

    protected List<Contact> searchContacts(String... params) {
      // Looks contacts up through the repository singleton and sorts them by Contact's natural
      // ordering, all on the worker thread.
      List<Contact> addressesLisContactt = ContactRepository.getInstance().findContacts(params[0]);
      Collections.sort(addressesLisContactt);
      return addressesLisContactt;
    }

    protected void showContacts(List<Contact> listing) {
      contactsAdapter.clear();
      contactsAdapter.addContacts(listing);
    }

    @Override
    protected List<Contact> doInBackground(String... params) {
      return searchContacts(params);
    }
  }

  private final class AddressSearchTask extends AsyncTask<String, Void, PlaceSearchResult> {

    private ProgressDialog progressDialog;

    public AddressSearchTask(Context context) {
      // The dialog is built and shown as soon as the task is constructed on the UI thread in
      // onItemClick. It cannot be cancelled, so the user waits for the result.
      progressDialog = new ProgressDialog(context);
      progressDialog.setIndeterminate(true);
      progressDialog.setMessage(getString(R.string.GlobalWait));
      progressDialog.setCancelable(false);

      progressDialog.show();
    }

    protected void onPostExecute(PlaceSearchResult result) {
      applyResult(result);
    }

    protected PlaceSearchResult geocode(String... params) {
      Thread.currentThread().setName(getClass().getName());
      // Geocodes by running the place search on the address and taking the first hit. An empty
      // list gives null.
      List<PlaceSearchResult> result = placeSearcher.search(params[0]);
      if (result.size() > 0) {
        return result.get(0);
      }
      return null;
    }

    protected void applyResult(PlaceSearchResult place) {
      // The dialog is closed before either outcome is handled.
      this.progressDialog.dismiss();
      // On a miss, an alert is shown and the activity stays open so another contact can be chosen.
      if (place == null || place.getLatitude() == null || place.getLongitude() == null) {
        org.mibevel.lib.utils.ui.InputUtils.showAlert(RoutingRequestSelectWaypointSearchActivity.this, getString(R.string.GlobalError), getString(R.string.AddressSearchNotFound));
      }
      else {
        target.setLocation(place.getLocation());
        // Here the coordinates arrive as strings and are parsed to doubles, whereas the place path
        // parses them from getLocation.
        target.setLatitude(Double.parseDouble(place.getLatitude()));
        target.setLongitude(Double.parseDouble(place.getLongitude()));

        getIntent().putExtra("routingRequestTarget", target);
        setResult(Activity.RESULT_OK, getIntent());

        finish();
      }
    }

    @Override
    protected PlaceSearchResult doInBackground(String... params) {
      return geocode(params);
    }

  }

}
