/*
 * Base activity that hosts a MibevelMapView, forwards the activity lifecycle to it and reacts to
 * the map's button callbacks. initMapView must run before onStart, because every lifecycle
 * override except onCreate uses the lateinit mibevelMapView. initMapView registers this activity
 * as a listener and builds the controllers on the view's MapLibreMap. Map settings open with
 * request code 2230 and come back through onActivityResult, and onDestroy detaches what
 * initMapView attached.
 */
package app.ui.screens

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.common.ThemeResolver
import app.log.AppLogger
import app.map.callbacks.MapActionListener
import app.map.markers.MarkerController
import app.map.markers.OfflineRangeLayer
import app.map.markers.PoiManager
import app.map.markers.WarningMarkerOverlay
import app.offline.download.OfflineDownloadManager
import app.persistence.UserPrefs
import kotlin.properties.Delegates
import org.maplibre.android.annotations.Marker
import app.core2.Annotation2
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.w_2
import org.mibevel.R
import org.mibevel.lib.offlinemaps.model.OfflineTilesViewModel
import org.mibevel.lib.ui.userreport.UserReportActivity
import org.mibevel.lib.view.map.MibevelMapView

abstract class MapActivity : BannerAdActivity(), MapActionListener, w_2{
	
	/**
	 * Reading it before onCreate throws; it is refreshed from UserPrefs in onCreate and again in
	 * onPause.
	 */
	var lastLocalizeLabelsSetting: Boolean by Delegates.notNull()
	
	lateinit var mibevelMapView: MibevelMapView
	
	internal var poiManager: PoiManager? = null
	
	protected var compassController: WarningMarkerOverlay? = null
	
	protected var routeController: MarkerController? = null
	
	var mapStyleController: OfflineRangeLayer? = null
	
	/**
	 * Read by updateLocationTracking to choose between starting and stopping poiManager.
	 */
	var trackingEnabled = true
	
	var selectedMarker: Marker? = null
	
	lateinit var offlineTilesViewModel: OfflineTilesViewModel

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		
		lastLocalizeLabelsSetting = UserPrefs.getInstance(this).isLocalizeLabels()
	}

	open fun onMapContentChanged() {
	}

	// The kept style's map content is brought up to date as after a reload.
	open fun onStyleApplied() {
		updateLocationTracking()
		onMapContentChanged()
	}

	override fun onResume() {
		super.onResume()
		
		mibevelMapView.onResume()
		
		showMapCenter()
	}

	override fun onLowMemory() {
		super.onLowMemory()
		mibevelMapView.mapView.f()
	}

	override fun onStart() {
		super.onStart()
		mibevelMapView.onStart()
	}

	override fun onStop() {
		super.onStop()
		mibevelMapView.onStop()
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		mibevelMapView.saveState(outState)
	}

	override fun onPause() {
		super.onPause()
		mibevelMapView.onPause()
		
		lastLocalizeLabelsSetting = UserPrefs.getInstance(this).isLocalizeLabels()
	}

	/**
	 * Listeners and controllers are detached before mibevelMapView.onDestroy, so the map no longer
	 * calls back into this activity.
	 */
	override fun onDestroy() {
		super.onDestroy()
		mibevelMapView.mapViewControl.listeners.clear()
		poiManager?.apply {
			stop()
			map?.r(this)
		}
		routeController?.apply {
			clear()
			// The marker field is set to null after being passed to q, so a later pass finds
			// nothing to hand over.
			marker?.let {
				map?.q(it)
				marker = null
			}
		}
		compassController?.apply { reset(); selectedMarker = null }
		mibevelMapView.listeners.remove(this)
		mibevelMapView.onDestroy()
	}

	open fun initMapView(savedInstanceState: Bundle?,mapView: MibevelMapView?) {
		// An explicit view wins; otherwise the layout lookup with !! throws when R.id.map_view is
		// absent.
		mibevelMapView = mapView ?: findViewById<MibevelMapView>(R.id.map_view)!!
		
		val view = mibevelMapView
		view.restoreState(savedInstanceState)
		view.mapViewControl.listeners.add(this)
		view.lifecycleScope = lifecycleScope
		view.listeners.add(this)
		
		val mapLibreMap = mibevelMapView.mapView
		// The first three controllers get the view's MapLibreMap, while the compass controller
		// gets the view itself.
		mapStyleController = OfflineRangeLayer(mapLibreMap)
		poiManager = PoiManager(this, lifecycleScope, mapLibreMap)
		routeController = MarkerController(this, lifecycleScope, mapLibreMap)
		compassController = WarningMarkerOverlay(this, mibevelMapView)
		
		mapLibreMap.a(MapEventHandler(this,1))
		
		// Scoped to this activity's ViewModelStore, so the same instance survives configuration
		// changes.
		offlineTilesViewModel = ViewModelProvider(
			viewModelStore,
			defaultViewModelProviderFactory,
			defaultViewModelCreationExtras,
		)[OfflineTilesViewModel::class]
		
		// Every state change reported to this observer triggers onMapContentChanged.
		OfflineDownloadManager.getInstance(this).state.observe(this) {
			onMapContentChanged()
		}
	}

	/** The map view once initMapView has run; throws before that. */
	fun requireMapView(): MibevelMapView = mibevelMapView

	fun updateLocationTracking() {
		poiManager?.apply { if (trackingEnabled) start() else stop() }
	}

	open fun createMapSettingsIntent(): Intent {
		return Intent(this, ActivityFactory.getInstance(this).mapSettingsActivityClass)
	}

	fun clearSelectedMarker(map: MapLibreMap?) {
		if (map != null) {
			// With a map and a selected marker, the marker goes to q and the method returns. Every
			// other case falls through to MapEventHandler(this, 2).
			selectedMarker?.let {
				map.q(it)
				return
			}
		}
		mibevelMapView.mapView.a(MapEventHandler(this,2))
	}

	open fun showMapCenter() {
		mibevelMapView.mapView.a(MapEventHandler(this,0))
	}

	override fun a(marker: Annotation2) {
		// Because clearSelectedMarker gets null here, it always takes the MapEventHandler path.
		if (marker == selectedMarker) {
			clearSelectedMarker(null)
		}
	}

	override fun onDismiss() {
		mibevelMapView.sendDimAction()
		
		// In mode 2000 the zoom buttons only dim. Otherwise a one-level zoomBy update is passed to
		// c with 600 and no callback.
		if (mibevelMapView.mapViewControl.mode != 2000) {
			mibevelMapView.mapLibreMap?.c(CameraUpdateFactory.zoomBy(-1.0), 600, null)
		}
	}

	override fun onInit() {
		mibevelMapView.sendDimAction()
		// 2230 is the request code that onActivityResult matches on.
		this@MapActivity.startActivityForResult(createMapSettingsIntent(), 2230)
	}

	override fun onJoin() {
		mibevelMapView.sendDimAction()
		if (mibevelMapView.mapViewControl.mode != 2000) {
			mibevelMapView.setSpeedDefault()
		}
	}

	override fun onMove() {
		startActivity(Intent(this@MapActivity, UserReportActivity::class.java))
	}

	open fun onSecondaryAction() {
	}

	override fun onTick() {
		mibevelMapView.sendDimAction()
		if (mibevelMapView.mapViewControl.mode != 2000) {
			mibevelMapView.mapLibreMap?.c(CameraUpdateFactory.zoomBy(1.0), 600, null)
		}
	}

	/**
	 * These four callbacks do nothing beyond sendDimAction.
	 */
	override fun onHide() = mibevelMapView.sendDimAction()

	override fun onPause2() = mibevelMapView.sendDimAction()

	override fun onQuit() = mibevelMapView.sendDimAction()

	override fun onReset() = mibevelMapView.sendDimAction()

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		
		// resultCode is not checked, and a null data or any other request code is ignored.
		if (data != null && requestCode == 2230) {
			if (data.getBooleanExtra("mapSettingsNightmodeChanged", false)) {
				ThemeResolver.applyNightMode(this@MapActivity)
				// If the resolved mode disagrees with the one the settings screen reported, the
				// activity is recreated rather than patched.
				if (ThemeResolver.isNightMode() != data.getBooleanExtra("mapSettingsIsNight", false)) {
					AppLogger.log(
						"Conflicting Nightmode Settings! Activity will be recreated."
					)
					recreate()
					return
				}
			} else {
				// Reached only when night mode did not change: tracking is reapplied, and the
				// route controller is cleared when markers are off.
				updateLocationTracking()
				if (!UserPrefs.getInstance(this@MapActivity).isMarkersEnabled()) {
					routeController?.clear()
				}
			}
		}
	}

}
