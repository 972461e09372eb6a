/*
 * Hosts a MibevelMapView and passes the fragment's start, resume, pause, stop, save-state and
 * destroy-view steps on to it. onViewCreated builds the POI manager, marker controller and
 * OfflineRangeLayer on the map view and observes offline download state. onDestroyView detaches
 * the overlay and markers before destroying the map. As a MapActionListener registered with the
 * map controls while resumed, it passes zoom updates to the map and opens user reports or map
 * settings. Returning from map settings reloads POIs and may release markers.
 */
package app.ui.screens

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlin.properties.Delegates
import app.map.callbacks.MapActionListener
import app.map.callbacks.NavMapControlsView as MapControlsLayout
import app.map.markers.MarkerController
import app.map.markers.OfflineRangeLayer
import app.map.markers.PoiManager
import app.persistence.UserPrefs
import app.offline.download.OfflineDownloadManager
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.maps.MapLibreMap
import org.mibevel.lib.offlinemaps.model.OfflineTilesViewModel
import org.mibevel.lib.ui.userreport.UserReportActivity
import org.mibevel.lib.view.map.MibevelMapView

/** Fragment showing a [MibevelMapView] with its map controls, POI overlay and markers. */
open class OfflineMapFragment : Fragment(), MapActionListener {
    /**
     * Read without checks from onViewCreated through onDestroyView, so it must be assigned before
     * the view is created; otherwise UninitializedPropertyAccessException is thrown.
     */
    lateinit var mibevelMapView: MibevelMapView
    /**
     * While true, onViewCreated creates the POI overlay and queues MapReadyAction(this, 1) for it.
     * GoalSetDetailFragment sets it to false.
     */
    var isMapSetupEnabled = true

    @JvmField internal var positionOverlay: PoiManager? = null
    private var markerController: MarkerController? = null
    var cameraController: OfflineRangeLayer? = null

    /**
     * Delegates.notNull throws IllegalStateException on any read before the first write. Writes
     * happen only in onViewCreated or onPause, and only when a context is attached.
     */
    var lastLocalizeLabelsSetting: Boolean by Delegates.notNull()

    @JvmField internal var offlineTilesViewModel: OfflineTilesViewModel? = null

    /**
     * onDismiss and onTick differ only in the zoomBy step, -1.0 here and 1.0 there, and both hand
     * it to the map with 600. Nothing happens until mapLibreMap is available.
     */
    override fun onDismiss() {
        val map: MapLibreMap? = mibevelMapView.mapLibreMap
        if (map != null) {
            map.c(CameraUpdateFactory.zoomBy(-1.0), 600, null)
        }
    }

    override fun onHide() {
    }

    override fun onInit() {
        val context = context
        if (context == null) {
            return
        }
        // Uses request code 2230, which onActivityResult matches. Without a context the fragment
        // is detached and nothing starts.
        startActivityForResult(Intent(context, ActivityFactory.getInstance(context).mapSettingsActivityClass), 2230)
    }

    override fun onJoin() {
        mibevelMapView.setSpeedDefault()
    }

    final override fun onMove() {
        val intent = Intent(this.context, UserReportActivity::class.java)
        startActivity(intent)
    }

    override fun onPause2() {
    }

    override fun onQuit() {
    }

    override fun onReset() {
    }

    override fun onTick() {
        val map: MapLibreMap? = mibevelMapView.mapLibreMap
        if (map != null) {
            map.c(CameraUpdateFactory.zoomBy(1.0), 600, null)
        }
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // Runs whatever the settings screen returned, because resultCode is not checked. POIs
        // reload first; then, if bike path highlighting is off in UserPrefs, the markers are
        // released.
        if (requestCode == 2230) {
            val overlay = positionOverlay
            if (overlay != null) overlay.reloadPois()

            val ctx = context
            if (ctx != null) {
                val isHighlight = UserPrefs.holder.getInstance(ctx).isBikePathHighlight()
                if (!isHighlight) {
                    val markers = markerController
                    if (markers != null) markers.release()
                }
            }
        }
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Overlay and markers are detached from the map before mibevelMapView.onDestroy at the end,
        // while the map can still take the removals.
        val overlay = positionOverlay
        if (overlay != null) {
            overlay.clearMarkers()
            val map: MapLibreMap? = overlay.map as MapLibreMap?
            if (map != null) {
                map.r(overlay)
            }
        }

        val markers = markerController
        if (markers != null) {
            markers.release()

            val selected = markers.selectedMarker
            if (selected != null) {
                val map: MapLibreMap? = markers.map
                if (map != null) {
                    map.q(selected)
                }
                // Cleared after removal so a later pass finds no selected marker to remove again.
                markers.selectedMarker = null
            }
        }

        mibevelMapView.onDestroy()
    }

    final override fun onLowMemory() {
        super.onLowMemory()
        mibevelMapView.mapView.f()
    }

    final override fun onPause() {
        super.onPause()
        val mapView: MibevelMapView = mibevelMapView
        val mapViewControl: MapControlsLayout = mapView.mapViewControl
        val listeners = mapViewControl.listeners
        // Paired with the add in onResume, so the fragment gets map control callbacks only while
        // resumed.
        if (listeners.contains(this)) {
            listeners.remove(this)
        }

        mibevelMapView.onPause()

        val ctx = context
        if (ctx != null) {
            val vl = UserPrefs.holder.getInstance(ctx).isLocalizeLabels()
            lastLocalizeLabelsSetting = vl
        }
    }

    final override fun onResume() {
        super.onResume()
        mibevelMapView.onResume()
        mibevelMapView.mapViewControl.listeners.add(this)
        mibevelMapView.mapView.a(MapReadyAction(this, 0))
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mibevelMapView.saveState(outState)
    }

    final override fun onStart() {
        super.onStart()
        mibevelMapView.onStart()
    }

    final override fun onStop() {
        super.onStop()
        mibevelMapView.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val mapView = mibevelMapView
        mapView.restoreState(savedInstanceState)
        mapView.mapViewControl.setRetainInstance(true)

        mapView.lifecycleScope = lifecycleScope

        // Scoped to this fragment's ViewModelStore, so the same OfflineTilesViewModel instance
        // survives configuration changes.
        offlineTilesViewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[OfflineTilesViewModel::class.java]

        val maplibreMapView = mapView.mapView
        val ctx = context

        // Without a context none of the setup below runs. The overlay, marker controller and
        // cameraController stay null, and lastLocalizeLabelsSetting stays unset.
        if (ctx != null) {
            // With isMapSetupEnabled false, positionOverlay stays null, so onActivityResult and
            // onDestroyView skip it.
            if (isMapSetupEnabled) {
                this.positionOverlay = PoiManager(ctx, lifecycleScope, maplibreMapView)
                maplibreMapView.a(MapReadyAction(this, 1))
            }

            this.markerController = MarkerController(ctx, lifecycleScope, maplibreMapView)

            this.cameraController = OfflineRangeLayer(maplibreMapView)

            val scope = OfflineDownloadManager.getInstance(ctx)
            val lifecycleOwner: LifecycleOwner = viewLifecycleOwner
            // Observed with viewLifecycleOwner, so the observer is removed when the view is
            // destroyed and added again by the next onViewCreated.
            scope.state.observe(lifecycleOwner, Observer(TooltipHandler(ctx, 0)))

            val labels = UserPrefs.holder.getInstance(ctx).isLocalizeLabels()
            lastLocalizeLabelsSetting = labels
        }
    }
}
