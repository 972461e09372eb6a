/*
 * Callback for UserReportActivity whose behaviour is chosen by kind. Kind 0 takes a Waypoint and
 * moves the map and marker to it. Any other kind returns the activity's binding root view.
 */
package app.userreport

import android.content.Context
import app.route.Waypoint
import org.maplibre.android.geometry.LatLng
import org.mibevel.lib.ui.userreport.UserReportActivity
import org.mibevel.lib.view.map.MibevelMapView

class UserReportLocationAction(val activity: UserReportActivity, val kind: Int) : Function1<Any?, Any?> { // kotlin.jvm.functions.Function1
    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                // A null waypoint, or one without valid coordinates, leaves the map unchanged. The
                // result is Unit either way.
                val waypoint = obj as Waypoint?
                val i = UserReportActivity.DEFAULT_REQUEST_CODE
                if (waypoint != null) {
                    if (waypoint.hasValidCoordinates()) {
                        val latLng = LatLng(waypoint.latitude, waypoint.longitude)
                        // With no marker yet, the camera moves to zoom 15.0. Once a marker exists,
                        // the two-argument overload is used instead.
                        if (activity.selectedMarker == null) {
                            val view = activity.requireMapView()
                            val obj = MibevelMapView.DEFAULT_VALUE
                            view.moveCamera(latLng, 15.0, false, null)
                        } else {
                            activity.requireMapView().moveCamera(latLng, true)
                        }
                        // selectedMarker is read before placeMarker runs, so the branch above
                        // reflects the state before this call.
                        activity.placeMarker(latLng)
                    }
                }
                return Unit
            }
            else -> {
                // The argument must be a Context or the cast throws; it is not used further.
                val context = obj as Context
                val i = UserReportActivity.DEFAULT_REQUEST_CODE
                return activity.dataBinding.root
            }
        }
    }
}
