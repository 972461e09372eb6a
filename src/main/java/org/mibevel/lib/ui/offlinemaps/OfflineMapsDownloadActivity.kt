/*
 * Shows a map of one continent's grid tiles, where tiles picked for download are drawn as tinted
 * polygons and tiles marked for deletion are crossed out with two white lines. onCreate gets both
 * view models, inflates the map binding, sets the Compose content and registers observers that
 * redraw tile states, toggle the loading flag and pass each change to MapStateCallback.
 * startDownload builds the continent grid loader and then either applies tiles passed in the
 * intent or merges completed tile downloads into tileSets. Map taps go through f, which lets only
 * one BackgroundTask start while isRunning is set. selectedTiles and tilesToDelete stay in memory
 * until saveTileSelection writes them to the offline maps database, which onDestroy does if a
 * download is still active.
 */
package org.mibevel.lib.ui.offlinemaps

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.PowerManager
import android.view.LayoutInflater
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.common.PermissionUtils
import app.database.OfflineMapsDatabase
import app.ui3.NotificationDialogHelper
import app.map.callbacks.MapActionListener
import app.map.camera.MapReadyCameraAction
import app.map.layers.MapPolygon
import app.map.layers.MapRoute
import app.map.layers.RouteLayerController
import app.mibevel.coroutine.BackgroundTask
import app.offline.download.DownloadState
import app.offlinemaps2.DownloadEventCollectionJob
import app.offlinemaps2.MapStateCallback
import app.offlinemaps2.ContinentGridLoader as OfflineMapsDownloadContent
import app.offlinemaps2.TileState as GridTileState
import app.persistence.UserPrefs
import theme.AppTheme
import app.ui.screens.BaseActivity
import app.utils.MathUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.x_2
import org.maplibre.geojson.FeatureCollection
import org.maplibre.geojson.Point
import org.maplibre.geojson.Polygon
import org.mibevel.R
import org.mibevel.lib.databinding.OfflinemapsMapviewBinding
import org.mibevel.lib.offlinemaps.model.ContinentCode
import org.mibevel.lib.offlinemaps.model.GridTileEntity
import org.mibevel.lib.offlinemaps.model.GridTileSet
import org.mibevel.lib.offlinemaps.model.OfflineDownloadMetadata
import org.mibevel.lib.offlinemaps.model.OfflineMapsDownloadViewModel
import org.mibevel.lib.offlinemaps.model.OfflineTilesViewModel
import org.mibevel.lib.offlinemaps.model.SelectedGridTile
import org.mibevel.lib.offlinemaps.model.SelectedToDeleteGridTile

/**
 * Registered in onCreate both as the map view's click listener and in the map control's listener
 * list.
 */
class OfflineMapsDownloadActivity : BaseActivity(), MapActionListener, x_2 {
	/**
	 * Inflated in onCreate before setContent, because the AndroidView factory in MapContent
	 * returns its root.
	 */
	lateinit var mapViewBinding: OfflinemapsMapviewBinding
	/**
	 * Replaced on every startDownload call, so it holds the loader of the latest run.
	 */
	var downloadFlow: OfflineMapsDownloadContent? = null
	/**
	 * startDownload does nothing while this is null.
	 */
	var continent: ContinentCode? = null
	/**
	 * Every use in this class is null-safe, so selection polygons are not drawn while this is
	 * null.
	 */
	var downloadLayer: RouteLayerController? = null
	/**
	 * Every use in this class is null-safe, so delete marks are neither drawn nor updated while
	 * this is null.
	 */
	var deleteLayer: RouteLayerController? = null
	/**
	 * Filled by applySelectedTiles; being a set, a tile passed twice is stored once.
	 */
	val selectedTiles = HashSet<GridTileEntity>()
	val tilesToDelete = HashSet<GridTileEntity>()
	/**
	 * Kept free of duplicates by the distinct() call in startDownload.
	 */
	var tileSets: List<GridTileEntity> = emptyList()
	/**
	 * Set to true by the block that onCreate queues on the map view.
	 */
	var isPrepared: Boolean = false
	/**
	 * f checks and sets this under the activity's lock and returns early while it is true.
	 */
	var isRunning: Boolean = false
	/** The map tap handler's busy flag (the one isRunning holds). */
	var isHandlingClick: Boolean
		get() = isRunning
		set(value) { isRunning = value }
	/** Detail map ids of the tiles already downloaded. */
	val detailMapIds = LinkedHashSet<String>()
	/**
	 * The same set object as detailMapIds, not a copy.
	 */
	val downloadedMapIds get() = detailMapIds
	/** The tiles drawn as downloaded. */
	val downloadedTiles = LinkedHashSet<GridTileEntity>()
	/** Whether the hint on selecting tiles was shown. */
	var selectionHintShown = false
	val tileLayerCache = HashMap<GridTileEntity, Any>()
	/**
	 * Maps a tile to the list that deleteLayer.create returned for its crossed lines;
	 * updateTileState hands that list back to the layer when the tile returns to LOADED.
	 */
	val tileLayers = HashMap<GridTileEntity, List<*>>()
	val pendingTiles = ArrayList<GridTileEntity>()
	/**
	 * Starts true; the downloadState observer then sets it to whether the state is ACTIVE.
	 */
	val loadingVisible = MutableStateFlow(true)
	val batteryPromptVisible = MutableStateFlow(true)
	/**
	 * Set to the download button string in onCreate; a collector copies each value into the
	 * activity title.
	 */
	val titleState = MutableStateFlow("")

	/** The download button: whether it takes taps, and its text (shown as the screen's title). */
	val isButtonEnabled = MutableStateFlow(true)
	val buttonText get() = titleState

	/** The completed basemap and style downloads, as the map state callback (kind 4) hands them in. */
	var tileList: List<*> = emptyList<OfflineDownloadMetadata>()

	/** The tiles queued for deletion. */
	val deselectedTiles get() = tilesToDelete

	/**
	 * Goes through applySelectedTiles, so the intent's update flags take precedence over recording
	 * and drawing the selection.
	 */
	fun selectTiles(tiles: GridTileSet) = applySelectedTiles(tiles)

	/**
	 * Forwards to the companion updateTileState with this activity as the owner of the layers.
	 */
	fun markTile(tile: GridTileEntity, state: GridTileState) = updateTileState(this, tile, state)

	/**
	 * lateinit: both view models are set at the start of onCreate, and any use before that throws.
	 */
	lateinit var offlineTilesViewModel: OfflineTilesViewModel
	lateinit var downloadViewModel: OfflineMapsDownloadViewModel

	/**
	 * Renders the screen's composable from app.offlinemaps2 inside AppTheme and passes this
	 * activity to it.
	 */
	@Composable
	fun Content() {
		AppTheme(null) {
			app.offlinemaps2.OfflineMapsDownloadContent(this@OfflineMapsDownloadActivity, 1, 0).invoke(currentComposer, 0)
		}
	}

	/**
	 * The update block converts Compose padding from dp to pixels by multiplying by the display
	 * density; for example, 16 dp at density 2.75 gives 44 px. Left and right are resolved with
	 * the layout direction, so start and end swap in right-to-left layouts.
	 */
	@Composable
	fun MapContent(paddingValues: PaddingValues, modifier: Modifier = Modifier) {
		val layoutDirection = LocalLayoutDirection.current
		AndroidView(
			factory = { mapViewBinding.root },
			modifier = modifier,
			update = { view ->
				val density = view.resources.displayMetrics.density
				view.setPadding(
					(paddingValues.calculateLeftPadding(layoutDirection).value * density).toInt(),
					(paddingValues.calculateTopPadding().value * density).toInt(),
					(paddingValues.calculateRightPadding(layoutDirection).value * density).toInt(),
					(paddingValues.calculateBottomPadding().value * density).toInt(),
				)
			},
		)
	}

	// Builds the filled outline of a grid tile, colored by its state
	fun createPolygons(gridTileEntity: GridTileEntity, state: GridTileState): MapPolygon {
		val latMin = GridTileEntity.calcLatMin(gridTileEntity)
		val latMax = GridTileEntity.calcLatMax(gridTileEntity)
		val lonMin = GridTileEntity.calcLonMin(gridTileEntity)
		val lonMax = GridTileEntity.calcLonMax(gridTileEntity)
		val lineSegments = ArrayList<List<LatLng>>()
		// The ring runs NE, NW, SW, SE and back to NE, and repeats the first point because a
		// GeoJSON polygon ring must be closed.
		lineSegments.add(
			listOf(
				LatLng(latMax, lonMax),
				LatLng(latMax, lonMin),
				LatLng(latMin, lonMin),
				LatLng(latMin, lonMax),
				LatLng(latMax, lonMax),
			),
		)
		val tilePolygon = MapPolygon()
		// Each LatLng becomes a GeoJSON Point, which takes longitude first.
		tilePolygon.polygon = Polygon.fromLngLats(lineSegments.map { line -> line.map { pt -> Point.fromLngLat(pt.longitude, pt.latitude) } })
		tilePolygon.opacity = 0.66f
		// Only SELECTED gets the selection color; every other state, MARKED_TO_DELETE included,
		// gets the loaded color.
		tilePolygon.color = when (state) {
			GridTileState.SELECTED -> MathUtils.toColor(ContextCompat.getColor(this, R.color.offlinemaps_download_selected))
			else -> MathUtils.toColor(ContextCompat.getColor(this, R.color.offlinemaps_download_loaded))
		}
		return tilePolygon
	}

	fun showSelectedContinent() = startDownload()

	/**
	 * Runs each time completedBasemapDownloads emits, and each run replaces downloadFlow with a
	 * new loader.
	 */
	fun startDownload() {
		val c = continent ?: return
		// The loader starts with an empty feature collection as its payload.
		val content = OfflineMapsDownloadContent().apply {
			kind = c
			payload = FeatureCollection.fromFeatures(listOf())
		}
		downloadFlow = content

		// owner is set before load is launched.
		content.owner = this
		val context = applicationContext
		// load runs in lifecycleScope, so it is cancelled when the activity is destroyed.
		lifecycleScope.launch(Dispatchers.Main) { content.load(context) }

		// A tile set passed in the intent is applied, and a missing parcel ends the method.
		// Otherwise the tiles of completed downloads are merged in: tileSets [A] plus completed
		// [A, B] gives [A, B].
		if (intent.hasExtra("mibevel_offlinemaps_selected_tiles")) {
			val selected = intent.getParcelableExtra<GridTileSet>("mibevel_offlinemaps_selected_tiles") ?: return
			applySelectedTiles(selected)
		}
		else lifecycleScope.launch(Dispatchers.Main) { tileSets = (tileSets + offlineTilesViewModel.completedTileDownloads.value.orEmpty().mapNotNull { it.tile }).distinct() }
	}

	fun applySelectedTiles(selected: GridTileSet) {
		// Both update flags start a download that includes the completed downloads; a style update
		// passes no tiles. Neither branch records or draws a selection.
		if (intent.hasExtra("mibevel_offlinemaps_is_update")) downloadViewModel.downloadTiles(selected.gridTiles, null, offlineTilesViewModel.completedTileDownloads.value.orEmpty(), OfflineMapsDownloadViewModel.DownloadType.UPDATE)
		else if (intent.hasExtra("mibevel_offlinemaps_is_map_style_update")) downloadViewModel.downloadTiles(emptySet(), null, offlineTilesViewModel.completedTileDownloads.value.orEmpty(), OfflineMapsDownloadViewModel.DownloadType.MAP_STYLE_UPDATE)
		else {
			// Only a plain selection is kept for saveTileSelection and drawn in the selection
			// color, from inside the block given to mapView.a.
			selectedTiles.addAll(selected.gridTiles)
			mapViewBinding.mibevelMapView.mapView.a { downloadLayer?.create(selected.gridTiles.map { createPolygons(it, GridTileState.SELECTED) }) }
		}
	}

	override fun onDismiss() {
		// onTick makes the same call on the map view, with 1.0 in place of -1.0 as the second
		// argument to yd.e_2.
		mapViewBinding.mibevelMapView.mapView.a { it.c(yd.e_2(2, -1.0), 600, null) }
	}

	/**
	 * The check and set of isRunning happen under the activity's lock, so two taps cannot both
	 * launch a task. The method returns true on both paths.
	 */
	@Synchronized
	override fun f(point: LatLng): Boolean {
		if (isRunning) return true
		isRunning = true
		lifecycleScope.launch(Dispatchers.Main) {
			BackgroundTask(point, this@OfflineMapsDownloadActivity, null, 18).invoke(this)
		}
		return true
	}

	override fun onHide() {}
	override fun onInit() {}

	override fun onJoin() {
		mapViewBinding.mibevelMapView.setSpeedDefault()
	}

	override fun onMove() {}

	//////////////////// life-cycle ////////////////////
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Only results for request code 5891 are handled.
		if (requestCode == 5891) {
			// If optimizations are already ignored, the flag is set without a dialog. Otherwise
			// only the dialog's callback sets it, so the dialog can return on later results until
			// that callback runs. The flag lives in the view model.
			if (!downloadViewModel.batteryOptimizationDialogWasShown) {
				val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
				if (!powerManager.isIgnoringBatteryOptimizations(packageName)) {
					NotificationDialogHelper.showBatteryOptimizationDialog(this) { downloadViewModel.batteryOptimizationDialogWasShown = true }
				} else {
					downloadViewModel.batteryOptimizationDialogWasShown = true
				}
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		offlineTilesViewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[OfflineTilesViewModel::class]
		downloadViewModel = ViewModelProvider(
			viewModelStore,
			defaultViewModelProviderFactory,
			defaultViewModelCreationExtras
		)[OfflineMapsDownloadViewModel::class]
		titleState.update { getString(R.string.OfflineMapsDownloadButton) }
		mapViewBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.offlinemaps_mapview, null, false)
		setContent { Content() }
		// When offline maps are disabled, the activity finishes after setContent and registers no
		// map listeners or observers.
		if (!UserPrefs.getInstance(this).isOfflineMapsEnabled) {
			finish()
			return
		}

		// Missing location permission is requested with request code 0, and setup continues
		// without waiting for the answer.
		if (!PermissionUtils.hasPermission(applicationContext, Manifest.permission.ACCESS_FINE_LOCATION))
			PermissionUtils.requestLocationPermission(this, 0)

		val view = mapViewBinding.mibevelMapView

		// Restored before any listener is attached; saveState in onSaveInstanceState writes the
		// bundle that this reads.
		view.restoreState(savedInstanceState)

		view.showProgress(true)
		view.addOnMapClickListener(this)
		view.mapViewControl.listeners.add(this)
		view.mapView.a(MapReadyCameraAction(this))
		view.mapView.a { isPrepared = true }

		offlineTilesViewModel.completedBasemapDownloads.observe(this) { startDownload() }

		// Each completed download that has a tile is redrawn as LOADED.
		offlineTilesViewModel.completedTileDownloads.observe(this) { tiles ->
			tiles.forEach { metadata -> metadata.tile?.let { updateTileState(this, it, GridTileState.LOADED) } }
		}

		lifecycleScope.launch { titleState.collect { title = it } }

		downloadViewModel.downloadState.observe(this) { state ->
			loadingVisible.value = state == DownloadState.ACTIVE
		}
		// The second observer on downloadState. MapStateCallback kinds 3, 4 and 5 receive the
		// download state, the basemap downloads and the tile downloads.
		downloadViewModel.downloadState.observe(this) { MapStateCallback(this, 3)(it) }
		offlineTilesViewModel.completedBasemapDownloads.observe(this) { MapStateCallback(this, 4)(it) }
		offlineTilesViewModel.completedTileDownloads.observe(this) { MapStateCallback(this, 5)(it) }
		// Collected in lifecycleScope, so the collection stops when the activity is destroyed.
		lifecycleScope.launch { DownloadEventCollectionJob(this@OfflineMapsDownloadActivity, 0).run() }
	}

	override fun onDestroy() {
		super.onDestroy()
		// The layers are released before the map view.
		deleteLayer?.onDestroy()
		downloadLayer?.onDestroy()
		mapViewBinding.mibevelMapView.onDestroy()
		// Uses a new main-thread scope because lifecycleScope is cancelled at destroy and would
		// drop the save.
		if (downloadViewModel.downloadState.value == DownloadState.ACTIVE) CoroutineScope(Dispatchers.Main).launch { saveTileSelection(this@OfflineMapsDownloadActivity) }
	}

	/**
	 * This and the following overrides forward each activity lifecycle step to the map view
	 * wrapper.
	 */
	override fun onPause() {
		super.onPause()
		mapViewBinding.mibevelMapView.onPause()
	}

	override fun onResume() {
		super.onResume()
		mapViewBinding.mibevelMapView.onResume()
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		mapViewBinding.mibevelMapView.saveState(outState)
	}

	override fun onStart() {
		super.onStart()
		mapViewBinding.mibevelMapView.onStart()
	}

	override fun onStop() {
		super.onStop()
		mapViewBinding.mibevelMapView.onStop()
	}

	override fun onPause2() {}
	override fun onQuit() {}
	override fun onReset() {}

	override fun onTick() {
		mapViewBinding.mibevelMapView.mapView.a { it.c(yd.e_2(2, 1.0), 600, null) }
	}

	companion object {
		@JvmStatic
		fun updateTileState(activity: OfflineMapsDownloadActivity, gridTileEntity: GridTileEntity, state: GridTileState) {
			val tiles = activity.tileLayers
			if (state == GridTileState.MARKED_TO_DELETE) {
				val layer = activity.deleteLayer ?: return
				val routes = ArrayList<MapRoute>()
				val latMin = GridTileEntity.calcLatMin(gridTileEntity)
				val latMax = GridTileEntity.calcLatMax(gridTileEntity)
				val lonMin = GridTileEntity.calcLonMin(gridTileEntity)
				val lonMax = GridTileEntity.calcLonMax(gridTileEntity)
				val route1 = MapRoute().apply {
					color = MathUtils.toColor(ContextCompat.getColor(activity, android.R.color.white))
					add(listOf(
						LatLng(latMin, lonMin),
						LatLng(latMax, lonMax),
					))
				}
				routes.add(route1)
				val route2 = MapRoute().apply {
					color = MathUtils.toColor(ContextCompat.getColor(activity, android.R.color.white))
					add(listOf(
						LatLng(latMax, lonMin),
						LatLng(latMin, lonMax),
					))
				}
				routes.add(route2)
				// Marking the same tile again replaces its stored entry.
				tiles[gridTileEntity] = layer.create(routes) as List<*>
			}
			else if (state == GridTileState.LOADED) activity.deleteLayer?.update(tiles[gridTileEntity])
		}

		// Stores the tiles selected for download and those marked for deletion
		@JvmStatic
		suspend fun saveTileSelection(activity: OfflineMapsDownloadActivity) {
			val tilesToDelete = activity.tilesToDelete
			val selectedTiles = activity.selectedTiles
			// Each table is cleared and rewritten only when its set is non-empty, so an empty set
			// leaves the rows stored earlier.
			if (selectedTiles.isNotEmpty()) {
				val selectedDao = OfflineMapsDatabase.getInstance(activity).selectedGridTileDao()
				selectedDao.deleteAll()
				for (gridTileEntity in selectedTiles) {
					selectedDao.insert(SelectedGridTile(0, gridTileEntity))
				}
			}
			// Returns only after the selected tiles are written, so an empty delete set skips just
			// the delete table.
			if (tilesToDelete.isEmpty()) return
			val deleteDao = OfflineMapsDatabase.getInstance(activity).selectedToDeleteGridTileDao()
			deleteDao.deleteAll()
			for (gridTileEntity in tilesToDelete) {
				deleteDao.insert(SelectedToDeleteGridTile(0, gridTileEntity))
			}
		}
	}
}
