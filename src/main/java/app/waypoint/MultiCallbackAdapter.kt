package app.waypoint

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import app.route.PositionType
import app.route.Waypoint
import kotlinx.coroutines.launch
import org.maplibre.android.annotations.Marker
import org.maplibre.android.maps.MapLibreMap
import org.mibevel.lib.ui.waypoint.WaypointSelectFromMapActivity

/**
 * Callbacks of the waypoint screens by kind; kind 1: a nested selection screen's waypoint result is handed on to this
 * screen's caller; kind 2: the map pick's selection marker info window (MapActionDispatcher 1), tapped, hands the point
 * back as the waypoint, asking the caller to look up its address (as the older SelectWaypointMapActivity does); kind 25:
 * pulling the favourites list (EditFavoriteBindingAction) reloads it from the store.
 */
class MultiCallbackAdapter(private val owner: Activity, private val kind: Int) : ActivityResultCallback<Any?>,
    androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener, MapLibreMap.OnInfoWindowClickListener {
    override fun onRefresh() {
        val favorites = owner as org.mibevel.lib.ui.favorites.EditFavoriteActivity
        favorites.viewModel.viewModelScope.launch {
            favorites.viewModel.loadFavorites()
            favorites.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onActivityResult(result: Any?) {
        if (kind == 1 && result is Intent) {
            owner.setResult(Activity.RESULT_OK, result)
            owner.finish()
        }
    }

    override fun onInfoWindowClick(marker: Marker): Boolean {
        val waypoint = (owner as WaypointSelectFromMapActivity).waypoint ?: Waypoint()
        waypoint.type = PositionType.COORDINATE
        waypoint.latitude = marker.position.latitude
        waypoint.longitude = marker.position.longitude
        owner.setResult(Activity.RESULT_OK, owner.intent.putExtra("waypoint", waypoint).putExtra("reverseGeocodeWaypoint", true))
        owner.finish()
        return true
    }
}
