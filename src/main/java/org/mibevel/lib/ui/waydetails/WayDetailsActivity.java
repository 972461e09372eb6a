/*
 * Shows one way's details in a tabbed pager and drives saving, route editing, recording, deleting
 * and export from the toolbar menu. The intent extras supply the way id and a display mode.
 * onCreate either loads that way or starts a roundtrip through WayDetailsViewModel, then observes
 * its route-state LiveData. onRouteStateChanged turns each state into progress, messages, tab
 * jumps or navigation, and can switch the mode so the menu is rebuilt. Each menu handler reads the
 * current way from the view model. Permission and activity results are routed back into the
 * recorder launch or the WayEditHelper.
 */
package org.mibevel.lib.ui.waydetails;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import b6.RouteTarget;
import b6.Way;

import c8.RouteState;
import c8.WayDetailsViewModel;

import com.mapbox.mapboxsdk.geometry.LatLng;

import d8.WayDetailsEditFragment;
import d8.WayDetailsPagerAdapter;

import d9.SnackbarUtil;
import d9.ToastUtil;

import e8.ConnectivityUtil;

import g8.ConfirmationUtil;
import g8.PermissionUtil;
import g8.RoundtripTarget;
import g8.RouteTargetUtil;

import i8.RecorderPrefs;

import it.sephiroth.android.library.tooltip.e_2;

import java.util.ArrayList;

import k8.SettingsManager;

import o9.ErrorReporter;

import org.mibevel.lib.R;
import org.mibevel.lib.exception.FinishAfterUnexpectedErrorException;
import org.mibevel.lib.ui.BaseActivity;
import org.mibevel.lib.ui.MibevelApplication;
import org.mibevel.lib.ui.feedback.FeedbackFragment;
import org.mibevel.lib.ui.recorder.RecorderActivity;
import org.mibevel.lib.view.tabs.MibevelTabLayout;

import t8.UserPreferences;

import v8.WayEditHelper;

import x8.DialogUtil;

import z7.AlertUtil;

import z8.TooltipUtil;

/**
 * Listens to pager page changes so that tab switches update edit-item visibility, tooltips and the
 * save prompt. As WayEditHelper's listener it saves as soon as editing finishes.
 */
public class WayDetailsActivity extends BaseActivity implements ViewPager.OnPageChangeListener, WayEditHelper.WayEditListener {

    /**
     * Enumeration of way item modes on which this activity can be displayed
     */
    public enum WayDetailsMode {
        /**
         * Read from the way_details_mode extra. It is not fixed: a CALCULATED or MATCHED state
         * turns EXTERNAL, OWN_OR_BOOKMARKED and RECORD into ROUTING_REQUEST. Only
         * ROUTING_ROUNDTRIP_REQUEST makes a fresh onCreate call startRoundtrip.
         */
        ROUTING_ROUNDTRIP_REQUEST,
        ROUTING_REQUEST,
        /**
         * In this mode a save shows feedback and goes home, a delete leaves to home, and back on a
         * way without a server id offers save options.
         */
        RECORD,
        OWN_OR_BOOKMARKED,
        EXTERNAL;
    }

    /**
     * Kept so onDestroy can dismiss the save-options dialog rather than leave it attached to a
     * finished activity.
     */
    private AlertDialog exitDialog = null;
    private ViewPager pager;
    private WayDetailsPagerAdapter pagerAdapter = null;
    private MibevelTabLayout tabLayout;

    /**
     * Assigned in onCreateOptionsMenu and null until the first menu is built; a mode whose menu
     * lacks an item leaves that field as it was.
     */
    private MenuItem editItem = null, editRouteItem = null, routeItem = null, shareItem = null, saveItem = null, deleteItem = null;
    /**
     * Written to and restored from the instance state, so the edit items keep their visibility
     * across recreation before the menu exists.
     */
    private boolean editItemVisible = false, editRouteItemVisible = false;

    private WayDetailsViewModel viewModel;
    /**
     * -1 means "not given". wayId starts from the _id extra and is replaced by the loaded way's id
     * in updateWayIds. The routeEdit ids come from extras and mark a route edit.
     */
    private long wayId = -1, altWayId = -1, routeEditOldWayId = -1, routeEditOldWayServerId = -1;

    /**
     * Created lazily by showProgress and reused for every show and dismiss.
     */
    private ProgressDialog progressDialog = null;
    private WayDetailsMode mode;

    private WayEditHelper wayEditHelper;

    // whether the tooltips were already shown
    private boolean routeTooltipShown = true,
            recordTooltipShown = true;

    // true while the edit fragment is open
    private boolean feedbackPending = false;
    /**
     * Set when checkBeforeSaving asks to save. It is cleared by CALCULATED, MATCHED and
     * MATCH_ERROR. On MATCH_CANCELLED it opens the recorder instead of jumping to the map tab.
     */
    private boolean pendingSave = false;
    /**
     * True only when a routeEditOldWayId extra other than -1 was passed; it adds the edit-route
     * menu item and the save-as-new/overwrite choice.
     */
    private boolean isRouteEdit = false;

    /**
     * Order matters: the mode must be read before initPager, and the view model must exist before
     * anything loads, observes or routes. Steps guarded by savedInstanceState run only on a fresh
     * start, because the view model keeps its state across recreation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_way_details);
        setToolbarTitle("");

        pager = (ViewPager) findViewById(R.id.way_details_pager);
        tabLayout = findViewById(R.id.way_details_tabs);

        Bundle args = getIntent().getExtras();

        // Without an _id there is nothing to show: the error is reported, the activity finishes,
        // and the return stops the rest of setup.
        if (args == null || !args.containsKey("_id")) {
            // return immediatly when it's not existing
            ErrorReporter.report(new FinishAfterUnexpectedErrorException(2000));
            finish();
            return;
        }

        // load way id
        wayId = args.getLong("_id");
        altWayId = args.getLong("alt_way_id", -1);
        if (!args.containsKey("way_details_mode")) {
            // Unlike a missing id, a missing mode fails hard instead of finishing quietly.
            throw new RuntimeException("You have to set the way details mode!");
        }

        // load way details mode and init pager
        boolean roundtrip = args.getBoolean("isRoundtrip", false);
        // initPager depends on this value, because RECORD mode never gets the account-level-100
        // adapter variant.
        mode = (WayDetailsMode) args.getSerializable("way_details_mode");
        if (mode == WayDetailsMode.ROUTING_REQUEST) {
            // This check is not guarded by savedInstanceState, so it runs on recreation as well.
            FeedbackFragment.show(WayDetailsActivity.this);
        }

        initPager();

        // view model
        WayDetailsViewModel.Factory viewModelFactory = new WayDetailsViewModel.Factory(getApplication());
        // The provider is scoped to this activity, so the same view model, with its loaded way and
        // route state, is returned after a configuration change.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(WayDetailsViewModel.class);

        // load way or start round trip
        if (roundtrip) {
            // roundtrip
            RoundtripTarget roundtripTarget = new RoundtripTarget();
            // A roundtrip is seeded with a one-element target list built from the incoming way id.
            roundtripTarget.setWayId(wayId);
            ArrayList<RoundtripTarget> roundtripTargets = new ArrayList<>();
            roundtripTargets.add(roundtripTarget);
            viewModel.setRoundtripTargets(roundtripTargets);
        } else {
            // load way
            viewModel.loadWay(wayId, true);
        }
        // Ids are copied only when the LiveData already holds a way; otherwise the ids from the
        // extras stay.
        updateWayIds();
        // LiveData delivers its latest value once the activity is started, so a state set before
        // recreation reaches onRouteStateChanged again.
        observeRouteState();

        // load route all targets
        if (args.containsKey("routingRequestAllTargets")) {
            viewModel.setRoutingTargets(args.getParcelableArrayList("routingRequestAllTargets"));
        }

        // route immediatly when immediatelyRouting-flag is set
        if (savedInstanceState == null) {
            // Limited to a fresh start so recreation does not repeat the save or recorder flow.
            routeImmediatelyIfRequested(args);
        }

        routeEditOldWayId = args.getLong("routeEditOldWayId", -1);
        routeEditOldWayServerId = args.getLong("routeEditOldWayServerId", -1);
        isRouteEdit = (routeEditOldWayId != -1);

        // route now
        if (savedInstanceState == null) {
            // If the distance extra is missing, -1 is passed through to startRoundtrip unchanged.
            if (mode == WayDetailsMode.ROUTING_ROUNDTRIP_REQUEST) {
                RouteTarget routingTarget = getIntent().getParcelableExtra("routingRequestTarget");
                int roundTripDistance = getIntent().getIntExtra("routingRequestRoundTripDistance", -1);
                String profileType = getIntent().getStringExtra("routingRequestProfileType");
                viewModel.startRoundtrip(routingTarget, roundTripDistance, profileType);
            }
        }

        // restore fields
        if (savedInstanceState != null) {
            // Flags saved by onSaveInstanceState. They are applied when onCreateOptionsMenu builds
            // the menu again.
            editItemVisible = savedInstanceState.getBoolean("edit_item_visible");
            editRouteItemVisible = savedInstanceState.getBoolean("edit_route_item_visible");
            observeWay();
        }

        // show progress
        RouteState state = viewModel.getRouteState().getValue();
        // onPause dismisses the dialog, so it is shown again here if a calculation or match is
        // still running after recreation; DB_QUERY_STARTED is not checked here.
        if (state == RouteState.CALCULATE_STARTED || state == RouteState.MATCH_STARTED) {
            showProgress(true);
        }
    }

    /**
     * The immediatelyRouting extra takes the same path as tapping the start item, with a null menu
     * item.
     */
    private void routeImmediatelyIfRequested(Bundle args) {
        if (args.getBoolean("immediatelyRouting", false)) {
            onCheckedSaveClick(null);
        }
    }

    /**
     * The null check makes this run at most once. The offscreen limit equals the page count, so
     * every tab fragment stays alive and getMapFragment is available when showPointOnMap needs it.
     */
    private synchronized void initPager() {
        if (pagerAdapter == null) {
            // Example: account level 100 in OWN_OR_BOOKMARKED mode gives true; the same level in
            // RECORD mode gives false.
            boolean proLibIsLoaded = SettingsManager.getInstance(this).getAccountLevel() == 100 &&
                    mode != WayDetailsMode.RECORD;

            pagerAdapter = new WayDetailsPagerAdapter(getSupportFragmentManager(), WayDetailsActivity.this, proLibIsLoaded);
            pager.setAdapter(pagerAdapter);
            pager.setOffscreenPageLimit(pagerAdapter.getCount());
            pager.addOnPageChangeListener(this);
            tabLayout.setupWithViewPager(pager, false);
        }
    }

    private void observeRouteState() {
        viewModel.getRouteState().observe(this, this::onRouteStateChanged);
    }

    /**
     * The single consumer of route-state changes. A null state is ignored, and any state not
     * listed in the switch causes no action.
     */
    private void onRouteStateChanged(RouteState state) {
        if (state == null) {
            return;
        }

        switch (state) {
            case CALCULATED:
            case MATCHED:
                // After a new route is calculated or matched, non-routing modes become
                // ROUTING_REQUEST. The menu is invalidated so onCreateOptionsMenu inflates the
                // route menu for the new mode.
                if (mode == WayDetailsMode.EXTERNAL || mode == WayDetailsMode.OWN_OR_BOOKMARKED ||
                        mode == WayDetailsMode.RECORD) {
                    mode = WayDetailsMode.ROUTING_REQUEST;
                }
                supportInvalidateOptionsMenu();
                showProgress(false);
                if (pager != null && pagerAdapter != null) {
                    pager.setCurrentItem(pagerAdapter.getMapTabIndex(), true);
                }
                pendingSave = false;
                break;
            case DB_QUERY_STARTED:
            case CALCULATE_STARTED:
            case MATCH_STARTED:
                showProgress(true);
                break;
            case DB_QUERY_FINISHED:
                showProgress(false);
                // A roundtrip skips the tooltip in onCreateOptionsMenu and gets it here, once the
                // way has been queried.
                if (mode == WayDetailsMode.ROUTING_ROUNDTRIP_REQUEST) {
                    scheduleTooltips(false);
                }
                break;
            case CALCULATE_ERROR:
            case ROUNDTRIP_ERROR:
                showProgress(false);
                // With no way loaded there is nothing to show, so a toast is shown and the
                // activity finishes. With a way, the error appears as a snackbar and the map tab
                // is shown.
                if (viewModel != null && viewModel.getWay().getValue() == null) {
                    // cancel immediately
                    ToastUtil.getInstance().show(R.string.route_calculation_error, Toast.LENGTH_SHORT);
                    finish();
                } else {
                    SnackbarUtil.Companion
                            .make(pager, R.string.route_calculation_error, 0)
                            .show();
                    if (pager != null && pagerAdapter != null) {
                        pager.setCurrentItem(pagerAdapter.getMapTabIndex(), true);
                    }
                }
                break;
            case ZERO_LENGTH_ROUTE_RECEIVED:
                showProgress(false);
                // A zero-length route ends the activity only in the two routing modes and only
                // when no way is loaded; other modes just hide progress.
                if (mode == WayDetailsMode.ROUTING_REQUEST ||
                        mode == WayDetailsMode.ROUTING_ROUNDTRIP_REQUEST) {
                    if (viewModel != null && viewModel.getWay().getValue() == null) {
                        // cancel immediately
                        ToastUtil.getInstance().show(R.string.route_calculation_error, Toast.LENGTH_SHORT);
                        finish();
                    }
                }
                break;
            case SAVED_LOCALLY:
            case SAVED:
                // Connectivity decides the flow. In RECORD mode online: a checked confirm, then a
                // toast and openHome(false). Offline: no toast, and openHome(true) asks home to
                // show the login dialog.
                boolean showLoginDialog = ConnectivityUtil.isConnected(this);
                final int msgId;
                // Routing and external modes always say "route saved". Other modes tell SAVED
                // (way_saved) apart from SAVED_LOCALLY (way_saved_locally).
                if (mode == WayDetailsMode.ROUTING_ROUNDTRIP_REQUEST ||
                        mode == WayDetailsMode.ROUTING_REQUEST ||
                        mode == WayDetailsMode.EXTERNAL) {
                    msgId = R.string.route_saved;
                } else {
                    if (state == RouteState.SAVED) {
                        msgId = R.string.way_saved;
                    } else {
                        msgId = R.string.way_saved_locally;
                    }
                }

                // show feedback dialog after saving a recorded way
                if (mode == WayDetailsMode.RECORD && !feedbackPending) {
                    FeedbackFragment.show(getApplicationContext());
                    final Runnable r = () -> showSaveResult(showLoginDialog, msgId);
                    if (showLoginDialog) {
                        AlertUtil.showCheckedConfirm(r, this, false);
                    } else {
                        r.run();
                    }
                } else {
                    final Runnable r = () -> showMessage(msgId);
                    final DialogInterface.OnClickListener onClickListener = (dialog, which) -> runAndDismiss(r, dialog, which);

                    // The confirmation appears only when offline and the user preference asks for
                    // it. Both of its buttons run the same listener, which shows the snackbar.
                    if (!showLoginDialog && UserPreferences.getInstance(this).shouldConfirmSave()) {
                        ConfirmationUtil.show(this, R.string.save_confirm_title, R.string.save_confirm_message,
                                R.string.save_confirm_button, onClickListener, onClickListener, true);
                    } else {
                        r.run();
                    }
                }
                // Reset after every save so the next save in RECORD mode gets the feedback flow
                // again.
                feedbackPending = false;
                break;
            case DELETED:
                // A deleted recording returns to home with CLEAR_TOP; other modes just finish back
                // to their caller.
                if (mode == WayDetailsMode.RECORD) {
                    leaveToHome();
                } else {
                    finish();
                }
                break;
            case HEIGHT_DATA_ERROR:
                SnackbarUtil.Companion
                        .make(pager, R.string.height_data_error, 0)
                        .show();
                break;
            case SWITCHED_TO_ALTERNATIVE_ROUTE:
                // Switching to the alternative route changes which ways the view model holds, so
                // the cached ids are refreshed.
                updateWayIds();
                break;
            case MATCH_CANCELLED:
                // A match cancelled during the save prompt falls back to recording the way as it
                // is.
                if (pendingSave) {
                    pendingSave = false;
                    openRecorderWithPermission();
                } else if (pager != null && pagerAdapter != null) {
                    pager.setCurrentItem(pagerAdapter.getMapTabIndex(), true);
                }
                break;
            case MATCH_ERROR:
                SnackbarUtil.Companion
                        .make(pager, R.string.match_error, 0)
                        .show();
                showProgress(false);
                if (pager != null && pagerAdapter != null) {
                    pager.setCurrentItem(pagerAdapter.getMapTabIndex(), true);
                }
                pendingSave = false;
                break;
        }
    }

    /**
     * Example: when showLoginDialog is true, the toast shows msgId and home opens without the
     * login extra; when false, there is no toast and home opens with it.
     */
    private void showSaveResult(boolean showLoginDialog, int msgId) {
        if (showLoginDialog) {
            ToastUtil.getInstance().show(msgId, Toast.LENGTH_SHORT);
        }
        openHome(!showLoginDialog);
    }

    /**
     * Adapts a Runnable to the dialog click-listener signature used by ConfirmationUtil.
     */
    private static void runAndDismiss(Runnable r, DialogInterface dialog, int which) {
        r.run();
    }

    /**
     * Used as the cancel action of the save-options dialog.
     */
    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 200 goes to the current WayEditHelper, if any. Code 1300 makes the view
        // model refresh after recording.
        if (requestCode == 200) {
            if (wayEditHelper != null) {
                wayEditHelper.handleActivityResult(resultCode, data);
            }
        } else if (requestCode == 1300) {
            viewModel.refreshAfterRecording();
        }
    }

    /**
     * The base back handling pops the edit fragment's back-stack entry. feedbackPending is cleared
     * because the editor is closed.
     */
    private void onBackConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        super.onBackPressed();

        feedbackPending = false;
    }

    /**
     * Back while the edit fragment is open asks for confirmation only if it has changes. Back on
     * an unsynced recording offers save options. Every other case goes straight to the base
     * handling.
     */
    @Override
    public void onBackPressed() {
        Way way = viewModel.getWay().getValue();
        if (way == null) {
            super.onBackPressed();
            return;
        }

        FragmentManager fm = getSupportFragmentManager();
        WayDetailsEditFragment fragment;

        // A back-stack entry comes from onEditItemClick; the loop looks for the first
        // WayDetailsEditFragment among the current fragments.
        if (fm.getBackStackEntryCount() > 0) {
            for (Fragment f : fm.getFragments()) {
                if (f instanceof WayDetailsEditFragment) {
                    fragment = (WayDetailsEditFragment) f;
                    if (fragment.hasChanges()) {
                        DialogUtil.showExitConfirmation(this, this::onBackConfirmed);
                    } else {
                        super.onBackPressed();
                        feedbackPending = false;
                    }
                    break;
                }
            }
        } else {
            // A server id below 1 (for example 0) means the recording has no server copy yet, so
            // leaving gets three choices: leave, recalculate and save, or cancel.
            if (mode == WayDetailsMode.RECORD && way.getServerId() < 1) {
                // when it's a recorded track which were not saved remotely
                android.content.DialogInterface.OnClickListener leave = (dialog, which) -> onExitWithoutSaving(dialog, which);
                android.content.DialogInterface.OnClickListener recalculateOnClickListener = (dialog, which) -> onRecalculateClicked(dialog, which);
                android.content.DialogInterface.OnClickListener dismiss = (dialog, which) -> dismissDialog(dialog, which);
                exitDialog = DialogUtil.showSaveOptions(this, leave, recalculateOnClickListener, dismiss, false);
            } else {
                super.onBackPressed();
            }
        }
    }

    private void onRecalculateClicked(DialogInterface dialog, int which) {
        dialog.dismiss();
        viewModel.save();
    }

    /**
     * RESULT_CANCELED tells a caller using startActivityForResult that nothing was saved.
     */
    private void onExitWithoutSaving(DialogInterface dialog, int which) {
        dialog.dismiss();
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    /**
     * Example: a way named "Morning loop" is saved as "Morning loop" plus the route_edited_suffix
     * string. The renamed way is set into the LiveData before save.
     */
    private void saveWithRouteName(Way way) {
        way.setName(String.format("%s %s", way.getName(), getString(R.string.route_edited_suffix)));
        viewModel.getWay().setValue(way);
        viewModel.save();
    }

    /**
     * Links the edited way to the old way through the parent ids and sets source to 1. setValue
     * comes after loadWay, so the edited way replaces whatever loadWay set, and save runs last.
     */
    private void saveWithRouteEdit(Way way) {
        way.setParentId(routeEditOldWayId);
        way.setParentServerId(routeEditOldWayServerId);
        way.setSource(1);

        // reload original way and set edited way
        viewModel.loadWay(routeEditOldWayId, false);
        viewModel.getWay().setValue(way);
        viewModel.save();
    }

    private void observeWay() {
        viewModel.getWay().observe(this, this::updateEditMenuVisibility);
    }

    /**
     * Needs initPager to have run. Example: on the map tab in OWN_OR_BOOKMARKED mode, with a way
     * that is not CALCULATED_MATCHED and has at least one point, the item is visible. On any other
     * tab it is hidden.
     */
    private void updateEditMenuVisibility(Way way) {
        // update visibility of edit menu items
        editRouteItemVisible = (pager.getCurrentItem() == pagerAdapter.getMapTabIndex()) &&
                (mode == WayDetailsMode.OWN_OR_BOOKMARKED || isRouteEdit) && way != null &&
                way.getCalcStatus() != Way.WayCalcStatus.CALCULATED_MATCHED.getStatus() &&
                way.getPoints() != null && !way.getPoints().isEmpty();
        if (editRouteItem != null) {
            editRouteItem.setVisible(editRouteItemVisible);
            scheduleTooltips(false);
        }
    }

    private void leaveToHome() {
        openHome(false);
    }

    private void deleteWay() {
        viewModel.delete();
    }

    /**
     * Always consumes the click. The confirm dialog runs deleteWay, and the resulting DELETED
     * state closes the activity.
     */
    public boolean onDeleteItemClick(MenuItem item) {
        Way way = viewModel.getWay().getValue();
        if (way != null) {
            DialogUtil.showConfirm(this, R.string.delete_way_confirm, this::deleteWay);
        }
        return true;
    }

    /**
     * The editor is added over the whole content and put on the back stack so back removes it.
     * feedbackPending stays true until back or a save clears it.
     */
    public boolean onEditItemClick(MenuItem item) {
        WayDetailsEditFragment f = MibevelApplication.getInstance(this).createWayDetailsEditFragmentInstance();
        feedbackPending = true;

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(android.R.id.content, f);
        transaction.addToBackStack(null);
        transaction.commit();

        return true;
    }

    /**
     * Opens the routing request screen with this way's targets and profile. The routeEditOld*
     * extras use the same keys that onCreate reads to detect a route edit.
     */
    public boolean onRoutingRequestClick(MenuItem item) {
        Way way = viewModel.getWay().getValue();
        if (way != null) {
            Intent intent = new Intent(this, MibevelApplication.getInstance(this).getRoutingRequestActivityClass());
            ArrayList<RouteTarget> targetList = new ArrayList<>(RouteTargetUtil.toRouteTargets(way));
            intent.putExtra("routingProfile", way.getRoutingProfile());
            intent.putExtra("targets", targetList);
            intent.putExtra("routeEditOldWayId", wayId);
            intent.putExtra("routeEditOldWayServerId", way.getServerId());
            intent.putExtra("routeEditOldWayTitle", way.getName());

            startActivity(intent);
        }
        return true;
    }

    /**
     * Bound to the route and record save items. An empty name shows a snackbar and saves nothing.
     * In a route edit the user chooses between saving a renamed copy and overwriting with parent
     * links.
     */
    public boolean onSaveItemClick(MenuItem item) {
        Way way = viewModel.getWay().getValue();
        if (way != null) {
            if (!way.getName().isEmpty()) {
                if (isRouteEdit) {
                    DialogUtil.showRouteEditSaveChoice(this, R.string.route_edit_save_title, R.string.route_edit_save_as_new,
                            () -> saveWithRouteName(way),
                            R.string.route_edit_overwrite,
                            () -> saveWithRouteEdit(way));
                } else {
                    viewModel.save();
                }
            } else {
                // name must have a value
                SnackbarUtil.Companion
                        .make(pager, R.string.name_required, 0)
                        .show();
            }
        }
        return true;
    }

    /**
     * A new helper is made on each click and kept in the field, so activity result 200 and
     * permission result 806 reach the helper doing the current export.
     */
    public boolean onExportItemClick(MenuItem item) {
        Way way = viewModel.getWay().getValue();
        if (way != null) {
            wayEditHelper = new WayEditHelper(this, way, this);
            wayEditHelper.start();
        }
        return true;
    }

    /**
     * Also called with null from routeImmediatelyIfRequested. If the way is not loaded yet, a
     * one-shot forever-observer waits for the first change, removes itself and proceeds only when
     * that value is non-null.
     */
    public boolean onCheckedSaveClick(MenuItem item) {
        Way way = viewModel.getWay().getValue();
        if (way != null) {
            // way was already loaded
            checkBeforeSaving(way);
        } else {
            viewModel.getWay().observeForever(new Observer<Way>() {
                @Override
                public void onChanged(Way way) {
                    viewModel.getWay().removeObserver(this);
                    if (way != null) {
                        checkBeforeSaving(way);
                    }
                }
            });
        }
        return true;
    }

    /**
     * Any visible dialog blocks the flow, so repeated taps do not stack dialogs. Only at account
     * level 100, for an unsaved way outside RECORD mode, is the user asked to save first; every
     * other case goes straight to the recorder.
     */
    private void checkBeforeSaving(Way way) {
        if (DialogUtil.getVisibleDialog(this) != null) {
            // dialog shown at the moment so return immediatly
            return;
        }
        if (SettingsManager.getInstance(this).getAccountLevel() == 100 && !way.isSaved() &&
                mode != WayDetailsMode.RECORD) {
            pendingSave = true;
            // show save dialog
            viewModel.askToSave(this, true);
        } else {
            // open recorder
            openRecorderWithPermission();
        }
    }

    /**
     * Moves map to point and switches to map tab.
     *
     * @param point The point
     * @param zoom  The zoom level
     */
    public void showPointOnMap(LatLng point, double zoom) {
        // Switches to the map tab first, then moves the map. The map fragment exists because
        // initPager keeps every page alive.
        int mapIndex = pagerAdapter.getMapTabIndex();
        pager.setCurrentItem(mapIndex, true);

        pagerAdapter.getMapFragment().moveTo(point, zoom);
    }

    private void updateWayIds() {
        if (viewModel.getWay().getValue() != null) {
            this.wayId = viewModel.getWay().getValue().getId();
        }
        if (viewModel.getAltWay().getValue() != null) {
            this.altWayId = viewModel.getAltWay().getValue().getId();
        }
    }

    /**
     * The recording flag is set in RecorderPrefs after the recorder activity is started for this
     * way's id.
     */
    private void launchRecorder(Way way) {
        Intent i = new Intent(getApplicationContext(), RecorderActivity.class);
        i.putExtra("_id", way.getId());
        startActivity(i);
        RecorderPrefs.setRecording(getApplicationContext(), true);
    }

    /**
     * Synchronized and lazily creating the dialog, so every caller shares one dialog instance.
     */
    private synchronized void showProgress(boolean shown) {
        if (progressDialog == null) {
            progressDialog = DialogUtil.createProgressDialog(this);
        }
        if (shown) {
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    /**
     * Dismisses any tooltip, then posts the show to a later looper message, after the caller (such
     * as onCreateOptionsMenu) has returned.
     */
    public void scheduleTooltips(boolean animate) {
        TooltipUtil.dismiss(this);
        new Handler().post(() -> showTooltips(animate));
    }

    /**
     * The anchor is the mode's start or record-save menu view. A null anchor skips that tooltip.
     */
    private void showTooltips(boolean animate) {
        View routeTooltipAnchor = null;
        View recorderTooltipAnchor = null;
        switch (mode) {
            case ROUTING_REQUEST:
            case ROUTING_ROUNDTRIP_REQUEST:
                routeTooltipAnchor = findViewById(R.id.menu_route_start);
                break;
            case EXTERNAL:
            case RECORD:
                recorderTooltipAnchor = findViewById(R.id.menu_record_save);
                break;
            case OWN_OR_BOOKMARKED:
                routeTooltipAnchor = findViewById(R.id.menu_own_start);
                break;
        }

        UserPreferences pref = UserPreferences.getInstance(this);
        // A non-animated call stores the inverse of the dismissed preference in routeTooltipShown
        // and calls setTooltipShown. An animated call also passes while that flag is false. The
        // record branch below follows the same logic without the preference call.
        if (routeTooltipAnchor != null &&
                (pref.isRouteTooltipDismissed() || (animate && !routeTooltipShown))) {

            if (!animate) {
                routeTooltipShown = !pref.isRouteTooltipDismissed();
                pref.setTooltipShown();
            }

            TooltipUtil.show(this, routeTooltipAnchor, R.string.tooltip_route, new e_2.c_2() {
                @Override
                public void a(e_2.f_2 tooltip) {
                }

                @Override
                public void b(e_2.f_2 tooltip, boolean fromUser, boolean containsTouch) {
                    if (fromUser) {
                        routeTooltipShown = true;
                    }
                }

                @Override
                public void c(e_2.f_2 tooltip) {
                }

                @Override
                public void d(e_2.f_2 tooltip) {
                }
            });
        }

        if (recorderTooltipAnchor != null &&
                (pref.isRecordTooltipDismissed() || (animate && !recordTooltipShown))) {

            if (!animate) {
                recordTooltipShown = !pref.isRecordTooltipDismissed();
            }

            TooltipUtil.show(this, recorderTooltipAnchor, R.string.tooltip_record, new e_2.c_2() {
                @Override
                public void a(e_2.f_2 tooltip) {
                }

                @Override
                public void b(e_2.f_2 tooltip, boolean fromUser, boolean containsTouch) {
                    if (fromUser) {
                        recordTooltipShown = true;
                    }
                }

                @Override
                public void c(e_2.f_2 tooltip) {
                }

                @Override
                public void d(e_2.f_2 tooltip) {
                }
            });
        }
    }

    /**
     * CLEAR_TOP reuses an existing home instance and removes the activities above it. The login
     * extra is added only when it is true.
     */
    private void openHome(boolean showLoginDialog) {
        Intent intent = new Intent(getApplication(), MibevelApplication.getInstance(this).getHomeActivityClass());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (showLoginDialog) {
            intent.putExtra("show_login_dialog_after_way_save", showLoginDialog);
        }
        startActivity(intent);
    }

    /**
     * Shows the tutorial at most once per activity instance; the flag is not saved in the instance
     * state.
     */
    private boolean tutorialShown = false;

    /**
     * Example: a way with version 0 on the info tab shows the edit item; version 3, or any other
     * tab, hides it.
     */
    @Override
    public void onPageSelected(int position) {
        Way way = viewModel.getWay().getValue();
        editItemVisible = (position == pagerAdapter.getInfoTabIndex()) && way != null && way.getVersion() <= 0;

        if (editItem != null) {
            editItem.setVisible(editItemVisible);
        }

        // Re-observing reapplies the edit-route visibility, which depends on the current tab.
        if (editRouteItem != null) {
            observeWay();
        }

        scheduleTooltips(true);

        // ask to save when switching to the route tab
        if (way != null && !way.isSaved() && pagerAdapter.getRouteTabIndex() == position) {
            viewModel.askToSave(this, false);
        }

        if (!tutorialShown && position == pagerAdapter.getInfoTabIndex()) {
            tutorialShown = true;
            AlertUtil.showTutorial(this);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Removes the pager listener and dismisses the save-options dialog if one was shown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (pager != null) {
            pager.removeOnPageChangeListener(this);
        }
        if (exitDialog != null) {
            exitDialog.dismiss();
        }
    }

    /**
     * onCreate shows the progress dialog again after recreation if a calculation or match is still
     * running.
     */
    @Override
    protected void onPause() {
        super.onPause();
        TooltipUtil.dismiss(this);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Any denied result stops the handling. Code 801 comes from openRecorderWithPermission, which
     * checks the permission again before launching. Code 806 is passed on to the current
     * WayEditHelper.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // handle only requests with granted permissions
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                return;
            }
        }

        if (requestCode == 801) {
            openRecorderWithPermission();
        } else if (requestCode == 806) {
            if (wayEditHelper != null) {
                wayEditHelper.onPermissionsGranted();
            }
        }
    }

    @Override
    public void onEditFinished() {
        // save changes immediately
        viewModel.save();
    }

    /**
     * When the menu exists, the real visibility of the items overrides the cached flags before
     * they are written to the instance state.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (editItem != null) {
            editItemVisible = editItem.isVisible();
        }
        if (editRouteItem != null) {
            editRouteItemVisible = editRouteItem.isVisible();
        }
        outState.putBoolean("edit_item_visible", editItemVisible);
        outState.putBoolean("edit_route_item_visible", editRouteItemVisible);
    }

    /**
     * Without fine location permission the request is sent with code 801, and the grant calls this
     * method again. A way with a non-empty note shows a warning before the recorder starts.
     */
    private void openRecorderWithPermission() {
        if (!PermissionUtil.hasLocationPermission(this)) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    801);
        } else {
            final Way way = viewModel.getWay().getValue();
            if (way != null) {
                final Runnable r = () -> launchRecorder(way);
                String note = way.getNote();
                if (note != null && !note.isEmpty()) {
                    AlertUtil.showNoteWarning(r, this);
                } else {
                    r.run();
                }
            }
        }
    }

    @Override
    public void onWayEdited(Way way) {

    }

    /**
     * Returns the current mode, which onRouteStateChanged may have switched away from the launch
     * mode.
     */
    public WayDetailsMode getMode() {
        return mode;
    }

    public long getWayId() {
        return wayId;
    }

    public long getAltWayId() {
        return altWayId;
    }

    /**
     * Rebuilt after supportInvalidateOptionsMenu. The routing and external modes inflate the same
     * route menu and add the edit-route item only in a route edit. The own menu always has it. The
     * record menu has none.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // first, create items

        switch (getMode()) {
            case ROUTING_ROUNDTRIP_REQUEST:
            case ROUTING_REQUEST:
                getMenuInflater().inflate(R.menu.way_details_route, menu);
                editItem = menu.findItem(R.id.menu_route_edit);
                if (isRouteEdit) {
                    editRouteItem = menu.findItem(R.id.menu_route_edit_route);
                }
                routeItem = menu.findItem(R.id.menu_route_save);
                shareItem = menu.findItem(R.id.menu_route_share);
                saveItem = menu.findItem(R.id.menu_route_start);
                break;

            case EXTERNAL:
                getMenuInflater().inflate(R.menu.way_details_route, menu);
                editItem = menu.findItem(R.id.menu_route_edit);
                if (isRouteEdit) {
                    editRouteItem = menu.findItem(R.id.menu_route_edit_route);
                }
                routeItem = menu.findItem(R.id.menu_route_save);
                shareItem = menu.findItem(R.id.menu_route_share);
                saveItem = menu.findItem(R.id.menu_route_start);
                break;

            case RECORD:
                getMenuInflater().inflate(R.menu.way_details_record, menu);
                editItem = menu.findItem(R.id.menu_record_edit);
                routeItem = menu.findItem(R.id.menu_record_save);
                shareItem = menu.findItem(R.id.menu_record_share);
                deleteItem = menu.findItem(R.id.menu_record_delete);
                break;

            case OWN_OR_BOOKMARKED:
                getMenuInflater().inflate(R.menu.way_details_own, menu);
                editItem = menu.findItem(R.id.menu_own_edit);
                editRouteItem = menu.findItem(R.id.menu_own_edit_route);
                shareItem = menu.findItem(R.id.menu_own_share);
                saveItem = menu.findItem(R.id.menu_own_start);
                deleteItem = menu.findItem(R.id.menu_own_delete);
                break;
        }

        // then initialize items

        if (editItem != null) {
            editItem.setVisible(editItemVisible);
            editItem.setOnMenuItemClickListener(this::onEditItemClick);
        }

        // With an edit-route item, observeWay sets its visibility and schedules tooltips. Without
        // one, tooltips are scheduled here, except in roundtrip mode, which waits for
        // DB_QUERY_FINISHED.
        if (editRouteItem != null) {
            // update edit-menu item
            observeWay();
            editRouteItem.setOnMenuItemClickListener(this::onRoutingRequestClick);
        } else {
            if (getMode() != WayDetailsMode.ROUTING_ROUNDTRIP_REQUEST) {
                scheduleTooltips(false);
            }
        }

        if (shareItem != null) {
            shareItem.setOnMenuItemClickListener(this::onExportItemClick);
        }

        // saveItem is the start item and runs the recorder flow. routeItem is the save item and
        // runs onSaveItemClick.
        if (saveItem != null) {
            saveItem.setOnMenuItemClickListener(this::onCheckedSaveClick);
        }

        if (routeItem != null) {
            routeItem.setOnMenuItemClickListener(this::onSaveItemClick);
        }

        if (deleteItem != null) {
            deleteItem.setOnMenuItemClickListener(this::onDeleteItemClick);
        }
        return true;
    }

    /**
     * Shows msgId as a snackbar anchored to the pager.
     */
    private void showMessage(int msgId) {
        SnackbarUtil.Companion
                .make(pager, msgId, 0)
                .show();
    }
}
