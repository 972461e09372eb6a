/*
 * Handles the clicks of a location goal selection screen, with the action fixed at construction.
 * Action 0 starts WaypointSearchActivity for a result. It passes the positions of the current goal
 * set's goals as selected waypoints, the set's category icon, a placeholder target waypoint, and
 * flags excluding goal sets and allowing map selection. Any other action takes the goal held by
 * LocationViewModel and may rename it with the last place name. Inside CyvoNexActivity it then
 * appends the goal to the goal set, republishes the set and pops the back stack.
 */
package app.goalset2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.offlinemaps.waypoints.PoiSearch;
import app.route.PositionType;
import app.route.Waypoint;

import strings.StringUtils;

import io.swagger.client.model.GoalResponse;
import io.swagger.client.model.GoalSetResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.mibevel.R;
import org.mibevel.lib.ui.cyvonex.CyvoNexActivity;
import org.mibevel.lib.ui.waypoint.WaypointSearchActivity;

public final class GoalClickListener implements View.OnClickListener {
    /**
     * 0 opens the waypoint search; every other value takes the confirm path.
     */
    public final int action;
    public final GoalSelectionLocationFragment fragment;

    public GoalClickListener(GoalSelectionLocationFragment goalSelectionLocationFragment, int i) {
        this.action = i;
        this.fragment = goalSelectionLocationFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                GoalSelectionLocationFragment goalSelectionLocationFragment = this.fragment;
                Context context = goalSelectionLocationFragment.getContext();
                Intent intent = new Intent(context, (Class<?>) WaypointSearchActivity.class);
                // Starts empty and stays empty when there is no view model, goal set value or goal
                // list. The search therefore always receives a list, never a missing extra.
                ArrayList arrayList = new ArrayList();
                GoalsetViewModel goalsetViewModel = goalSelectionLocationFragment.goalSetViewModel;
                androidx.lifecycle.LiveData goalSetData = goalsetViewModel != null ? goalsetViewModel.goalSet() : null;
                if (goalSetData != null) {
                    GoalSetResponse goalSetResponse = (GoalSetResponse) goalSetData.getValue();
                    if (goalSetResponse != null) {
                        List<GoalResponse> goals = goalSetResponse.getGoals();
                        if (goals != null) {
                            for (GoalResponse goalResponse : goals) {
                                if (goalResponse != null) {
                                    Float latitude = goalResponse.getLatitude();
                                    if (latitude != null) {
                                        double latitudeValue = latitude.floatValue();
                                        Float longitude = goalResponse.getLongitude();
                                        if (longitude != null) {
                                            double longitudeValue = longitude.floatValue();
                                            // Built with Double.MAX_VALUE coordinates and empty
                                            // strings, then given the goal's real position. Goals
                                            // with either coordinate null are skipped. Widening
                                            // from float keeps float precision, so a stored 48.1
                                            // arrives as about 48.0999985.
                                            Waypoint waypoint = new Waypoint(PositionType.UNKNOWN, "", null, Double.MAX_VALUE, Double.MAX_VALUE, "", "");
                                            waypoint.setLatitude(latitudeValue);
                                            waypoint.setLongitude(longitudeValue);
                                            arrayList.add(waypoint);
                                        }
                                    }
                                }
                            }
                        }
                        // A non-positive icon id falls back to ic_poi_bike. The extra is put only
                        // when the goal set has a value, so without one the search gets no
                        // goalSetImageRes.
                        int categoryIconId = PoiSearch.categoryIcon(1, goalSetResponse.getLogo());
                        intent.putExtra("goalSetImageRes", categoryIconId <= 0 ? R.drawable.ic_poi_bike : categoryIconId);
                    }
                }
                intent.putExtra("selectedWaypoints", arrayList);
                // The placeholder target carries the localized hint as its name, with the same
                // MAX_VALUE coordinates as the selected waypoints before they are filled.
                intent.putExtra("waypoint", new Waypoint(PositionType.UNKNOWN, Objects.requireNonNull(goalSelectionLocationFragment.getString(R.string.RoutingRequestTargetHint)), null, Double.MAX_VALUE, Double.MAX_VALUE, "", ""));
                intent.putExtra("includeGoalSets", false);
                intent.putExtra("selectFromMap", true);
                // The result comes back with request code 1000, which the fragment's result
                // handling must match.
                goalSelectionLocationFragment.startActivityForResult(intent, 1000);
                break;
            default:
                GoalSelectionLocationFragment goalSelectionLocationFragment2 = this.fragment;
                LocationViewModel locationViewModel = goalSelectionLocationFragment2.viewModel;
                androidx.lifecycle.LiveData goalData = locationViewModel != null ? locationViewModel.getGoalSetLiveData() : null;
                // Null when the view model, its LiveData or its current value is missing.
                GoalResponse goalResponse2 = goalData != null ? (GoalResponse) goalData.getValue() : null;
                if (goalResponse2 != null) {
                    // locationViewModel cannot be null here, because a non-null goal implies a
                    // non-null LiveData, which only exists with a view model.
                    String str = locationViewModel.lastPlaceName;
                    if (!StringUtils.isBlank(str)) {
                        goalResponse2.setName(str);
                    }
                }
                if (goalResponse2 != null) {
                    FragmentActivity activity = goalSelectionLocationFragment2.getActivity();
                    // The goal is added only inside CyvoNexActivity. Elsewhere nothing more
                    // happens, although the name above may already have been overwritten.
                    if (activity != null && (activity instanceof CyvoNexActivity)) {
                        GoalsetViewModel goalsetViewModel2 = goalSelectionLocationFragment2.goalSetViewModel;
                        if (goalsetViewModel2 != null) {
                            GoalSetResponse goalSetResponse2 = (GoalSetResponse) goalsetViewModel2.goalSet().getValue();
                            if (goalSetResponse2 != null) {
                                List<GoalResponse> goals2 = goalSetResponse2.getGoals();
                                if (goals2 != null) {
                                    // The list inside the current value is changed in place, so
                                    // any holder of the same object sees the new goal before
                                    // observers are notified.
                                    goals2.add(goalResponse2);
                                }
                                // Setting the same object again makes LiveData notify observers.
                                // This runs even when the goal list was null and nothing was
                                // added. setValue requires the main thread, which click callbacks
                                // satisfy.
                                goalsetViewModel2.goalSet().setValue(goalSetResponse2);
                            }
                        }
                        // The activity is read again rather than reusing the earlier reference.
                        // The pop only happens when it and its fragment manager are present.
                        FragmentActivity activity2 = goalSelectionLocationFragment2.getActivity();
                        if (activity2 != null) {
                            FragmentManager supportFragmentManager = activity2.getSupportFragmentManager();
                            if (supportFragmentManager != null) {
                                // S is called only on the CyvoNexActivity path, after the goal
                                // set has been updated.
                                supportFragmentManager.popBackStack();
                            }
                        }
                    }
                }
                break;
        }
    }
}
