/*
 * Carries out one action of the waypoint search screen, chosen by the action code given at
 * construction, each time the instance is invoked. Most codes either launch one of the activity's
 * picker launchers with the view model's current waypoint or first request a permission, and then
 * log a Firebase Analytics search event tagged with a search method. Other codes get the search
 * view model, clear the query, finish the activity or switch the active search off. invoke returns
 * whatever the chosen branch yields, which is Unit for every code except 2.
 */
package app.waypoint

import android.Manifest
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import app.common.PermissionUtils
import app.common.RouteUtils
import app.logging.AppLogger
import app.route.PositionType
import app.userprofile.ProfileDefaults2
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import org.mibevel.lib.ui.waypoint.WaypointSearchActivity
import waypoint.WaypointSearchViewModel

/**
 * The activity supplies the launchers, the view model and the permission context for every branch,
 * so an instance is only valid while that activity is alive.
 */
class WaypointSearchActions(val activity: WaypointSearchActivity, val action: Int) : Function0<Any?> {

    override fun invoke(): Any? = when (action) {
        1 -> {
            // When READ_CONTACTS is missing, the permission is requested with request code 0 and
            // the picker is not launched; the search event below is logged in both cases.
            if (!PermissionUtils.hasPermission(activity, Manifest.permission.READ_CONTACTS)) {
                ActivityCompat.requestPermissions(
                    activity, arrayOf(Manifest.permission.READ_CONTACTS),
                    0
                )
            } else {
                // Each picker launch passes the view model's current waypoint as input and null
                // launch options.
                activity.contactPickerLauncher.launch(activity.viewModel.currentWaypoint(), null)
            }
            Firebase.analytics.logEvent(FirebaseAnalytics.Event.SEARCH, Bundle().apply {
                putString(FirebaseAnalytics.Param.CONTENT_TYPE, "place")
                putString("search_method", "via_contacts")
            })
        }
        6 -> {
            // The favorite picker opens only for a configured profile; otherwise a login-required
            // dialog is shown and no analytics event is logged.
            if (ProfileDefaults2.isProfileConfigured(activity)) {
                activity.favoritePickerLauncher.launch(activity.viewModel.currentWaypoint(), null)
                Firebase.analytics.logEvent(FirebaseAnalytics.Event.SEARCH,
                    Bundle().apply {
                        putString(FirebaseAnalytics.Param.CONTENT_TYPE, "place")
                        putString("search_method", "via_goal")
                    }
                )
            }
            else {
                RouteUtils.showLoginRequiredDialog(activity)
            }
        }
        7 -> {
            activity.lastDestinationPickerLauncher.launch(activity.viewModel.currentWaypoint(), null)
            Firebase.analytics.logEvent(FirebaseAnalytics.Event.SEARCH, Bundle().apply {
                putString(FirebaseAnalytics.Param.CONTENT_TYPE, "place")
                putString("search_method", "via_favorites")
            })
        }
        5 -> {
            activity.goalSetPickerLauncher.launch(activity.viewModel.currentWaypoint(), null)
            Firebase.analytics.logEvent(FirebaseAnalytics.Event.SEARCH, Bundle().apply {
                putString(FirebaseAnalytics.Param.CONTENT_TYPE, "place")
                putString("search_method", "last_used")
            })
        }
        4 -> {
            // Without ACCESS_FINE_LOCATION the point picker is not launched and the permission is
            // requested with code 804, but the via_poi event is still logged.
            if (PermissionUtils.hasPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                activity.pointPickerLauncher.launch(activity.viewModel.currentWaypoint(), null)
            }
            else {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    804
                )
            }
            Firebase.analytics
                .logEvent(FirebaseAnalytics.Event.SEARCH, Bundle().apply {
                    putString(FirebaseAnalytics.Param.CONTENT_TYPE, "place")
                    putString("search_method", "via_poi")
                })
        }
        3 -> {
            activity.locationPickerLauncher.launch(activity.viewModel.currentWaypoint(), null)
            Firebase.analytics.logEvent(FirebaseAnalytics.Event.SEARCH, Bundle().apply {
                putString(FirebaseAnalytics.Param.CONTENT_TYPE, "place")
                putString("search_method", "via_map")
            })
        }
        // Gets the WaypointSearchViewModel from the activity's own store and factory;
        // ViewModelProvider returns the existing instance for that store or creates one, and that
        // view model becomes the result of invoke.
        2 -> ViewModelProvider(
            activity.viewModelStore,
            activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras
        )[WaypointSearchViewModel::class]
        8 -> {
            val viewModel = activity.viewModel
            // The query is always the empty string, so this branch clears the search text and logs
            // "Change: " with nothing after it.
            val query = ""
            AppLogger.debug("Change: $query")
            viewModel.searchQuery.value = query
        }
        9 -> activity.finish()
        0 -> {
            // Without location permission, a request with code 802 is made and nothing is returned
            // to the caller.
            if (!PermissionUtils.hasPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                ActivityCompat.requestPermissions(
                    activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    802
                )
            } else {
                // The waypoint's type must be set to CURRENT_POSITION before returnResult, so the
                // result that is returned carries it.
                activity.viewModel.currentWaypoint().type = PositionType.CURRENT_POSITION
                activity.returnResult()
                Firebase.analytics
                    .logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, Bundle().apply {
                        putString(FirebaseAnalytics.Param.CONTENT_TYPE, "place")
                        putString("search_method", "current")
                    })
            }
            // This SEARCH event is logged on both paths, so the granted path logs SELECT_CONTENT
            // followed by SEARCH.
            Firebase.analytics
                .logEvent(FirebaseAnalytics.Event.SEARCH, Bundle().apply {
                    putString(FirebaseAnalytics.Param.CONTENT_TYPE, "place")
                    putString("search_method", "current")
                })
        }
        else -> {
            // Any code not listed above, such as 10 or a negative value, only sets searchActive to
            // false.
            activity.viewModel.searchActive.value = false
        }
    }

}
