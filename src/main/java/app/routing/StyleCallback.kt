/*
 * Routes a single style-ready callback, method a, to one of ten numbered behaviours or a fallback,
 * chosen by actionId. Each behaviour casts param1 and param2 to the objects it needs, so the
 * values passed in must match that id or a ClassCastException is thrown. Some behaviours wire
 * listeners on the screen that created the callback, and others build or restyle layers. Two
 * behaviours rebuild the style URL from UserPrefs and ThemeResolver and load a new style through
 * MapViewStyleCallback when it no longer matches. Case 3 sets downloadLayer on the download
 * activity, and case 2 creates tile shapes only once that field is set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.routing

import android.graphics.drawable.Drawable
import app.ui3.NotificationDialogHelper
import androidx.core.graphics.drawable.toBitmap
import app.goalset2.GoalSetDetailFragment
import layers.DragController
import layers.LayerElementProvider
import app.map.layers.RouteLayerController
import app.log.ErrorHandler
import app.map.camera.MapType
import app.map.markers.MediaSource
import app.map.markers.PoiManager
import app.offline2.OfflineMapManager
import app.offlinemaps2.MapStateCallback
import app.offlinemaps2.TileState
import org.maplibre.android.maps.h_2
import org.maplibre.android.maps.s0_2
import org.maplibre.android.maps.t0_2
import org.maplibre.android.maps.z_2
import org.maplibre.android.style.layers.Layer
import org.maplibre.android.style.layers.SymbolLayer
import org.maplibre.android.style.sources.GeoJsonSource
import org.maplibre.geojson.FeatureCollection
import org.mibevel.lib.offlinemaps.model.ContinentCode
import org.mibevel.lib.offlinemaps.model.GridTileEntity
import org.mibevel.lib.ui.offlinemaps.OfflineMapsDownloadActivity
import org.mibevel.lib.ui.recorder.RecorderActivity
import org.mibevel.lib.ui.way.WayPlanningAndDetailsActivity
import app.persistence.UserPrefs
import propertyvalues.LayoutProperty
import propertyvalues.PaintProperty
import app.recorder.RecorderControlsUpdater
import app.ui.screens.MapActivity
import app.ui.screens.MapViewStyleCallback
import app.ui.screens.OfflineMapFragment
import app.net.ssl.ViewFinder
import app.common.ThemeResolver
import app.utils.AppUtils

// Style-loaded callback shared by several map screens; actionId selects the screen's handling.
class StyleCallback(
    @JvmField val actionId: Int,
    @JvmField val param1: Any?,
    @JvmField val param2: Any?
) : s0_2 {

    /**
     * The arguments are reordered so that map becomes param1 and the first argument becomes
     * param2. A call such as StyleCallback(activity, map, 8) therefore gives case 8 the layout it
     * casts to.
     */
    constructor(param2: Any?, map: z_2, actionId: Int) : this(actionId, map, param2)

    /**
     * Cases 3, 4, 5, 8 and 9 dereference style with !!, so they need a non-null style. Case 7 and
     * the fallback check for null and do nothing when style is null.
     */
    override fun a(style: t0_2?) {
        when (actionId) {
            // 0: way planning screen, attaches the map click listener
            0 -> {
                // The cast order is param1 to z_2 and param2 to the activity, matching the
                // secondary constructor.
                val mapView = param1 as z_2
                val activity = param2 as WayPlanningAndDetailsActivity

                val attributionControl = mapView.f()
                // The listener is attached and setupMapClickListener runs only when f() returns
                // non-null. Otherwise the call has no effect.
                if (attributionControl != null) {
                    attributionControl.f = activity.mListener
                    activity.setupMapClickListener()
                }
            }
            // 1: goal set detail map
            1 -> {
                val mapView = param1 as z_2
                val fragment = param2 as GoalSetDetailFragment
                val controls = mapView.f()
                // These three fields are assigned only when f() returns non-null. The values 8 and
                // 0 are fixed for this screen.
                if (controls != null) {
                    controls.f = fragment.onStateChange
                    controls.c = 8
                    controls.d = 0
                }
            }
            // 2: replaces the shape of a loaded grid tile
            2 -> {
                val tileEntity = param2 as GridTileEntity
                val activity = param1 as OfflineMapsDownloadActivity
                // A tile that already has a cached element has it removed first, so the tile is
                // not drawn twice. The cache entry is then overwritten with the LOADED polygon. If
                // downloadLayer is still null, nothing changes and any old cache entry stays.
                val currentLayer = activity.tileLayerCache.get(tileEntity)
                if (currentLayer != null && activity.downloadLayer != null) {
                    activity.downloadLayer!!.remove(currentLayer)
                }
                if (activity.downloadLayer != null) {
                    activity.tileLayerCache[tileEntity] = activity.downloadLayer!!.create(
                        activity.createPolygons(tileEntity, TileState.LOADED)
                    )
                }
            }
            // 3: offline maps download screen setup
            3 -> {
                val activity = param2 as OfflineMapsDownloadActivity
                val mapView = param1 as z_2

                val labelsToolbar = activity.mapViewBinding
                val mibevelMapView = labelsToolbar.mibevelMapView
                val mapView2 = mibevelMapView.mapView

                val loadStateCheck = LayerElementProvider()
                val styleFactory = DragController.forMap(mapView, mapView2)
                // downloadLayer is the layer that case 2 reads, so tile updates from case 2 create
                // nothing until this case has run.
                activity.downloadLayer = RouteLayerController(
                    mapView2, mapView, style!!, loadStateCheck, styleFactory, null, 0
                )

                // The binding is read again for the second controller, which is built on the same
                // map view as downloadLayer.
                val labelsToolbar2 = activity.mapViewBinding
                val mibevelMapView2 = labelsToolbar2.mibevelMapView
                val mapView3 = mibevelMapView2.mapView

                activity.deleteLayer = RouteLayerController(
                    mapView3, mapView, style, null
                )

                val intent = activity.intent
                // An explicit continent extra takes priority. It is stored as the last selected
                // continent, and commit() writes it synchronously. If the extra is present but
                // null, showSelectedContinent still runs with whatever continent the activity
                // already held.
                if (intent.hasExtra("keyContinentCode")) {
                    val stringExtra = activity.intent.getStringExtra("keyContinentCode")
                    if (stringExtra != null) {
                        activity.continent = ContinentCode.from(stringExtra)
                        val continentCode = activity.continent
                        if (continentCode != null) {
                            val userPrefs1 = UserPrefs.holder
                            val sharedPreferences = userPrefs1.k(activity)
                            val sharedEditor = sharedPreferences.editor
                            sharedEditor.putString("pref_offline_map_last_selected_continent", continentCode.codeString)
                            sharedEditor.commit()
                        }
                    }
                    activity.showSelectedContinent()
                } else {
                    var continentFromPrefs: ContinentCode?

                    val userPrefs2 = UserPrefs.holder
                    val prefs = userPrefs2.k(activity).prefs

                    // Either update extra switches the lookup to the last downloaded continent
                    // instead of the last selected one. For example, with no extras and no stored
                    // value, the default EUROPE code is used.
                    if (activity.intent.hasExtra("mibevel_offlinemaps_is_update")
                        || activity.intent.hasExtra("mibevel_offlinemaps_is_map_style_update")
                    ) {
                        val extractedCode = prefs.getString("pref_offline_map_last_downloaded_continent", ContinentCode.EUROPE.codeString)
                        continentFromPrefs = ContinentCode.from(extractedCode)
                    } else {
                        val extractedCode = prefs.getString("pref_offline_map_last_selected_continent", ContinentCode.EUROPE.codeString)
                        continentFromPrefs = ContinentCode.from(extractedCode)
                    }
                    activity.continent = continentFromPrefs
                    activity.showSelectedContinent()
                }

                // The flag only becomes true when the helper calls the lambda. Until then, every
                // style load on this screen tries to show the dialog again.
                if (!activity.downloadViewModel.batteryOptimizationDialogWasShown) {
                    NotificationDialogHelper.showBatteryOptimizationDialog(
                        activity, { activity.downloadViewModel.batteryOptimizationDialogWasShown = true }
                    )
                }
            }
            // 4: POI layer
            4 -> {
                val poiList = param2 as List<app.bootstrap.PoiCategory>
                val manager = param1 as PoiManager

                // An existing "mibevel_poi" layer is restyled in place rather than added again, so
                // repeat calls never create a second layer with that id.
                val layerRef = style!!.h("mibevel_poi") as SymbolLayer?
                if (layerRef != null) {
                    manager.applyLayerStyle(layerRef, poiList)
                } else {
                    // A new layer reads source layer "mibevel_poi" from the "openmaptiles" source
                    // and is styled before it is added with the "poi_mibevel" argument.
                    val symLayer = SymbolLayer("mibevel_poi", "openmaptiles")
                    Layer.a()
                    symLayer.nativeSetSourceLayer("mibevel_poi")
                    manager.applyLayerStyle(symLayer, poiList)
                    style.d(symLayer, "poi_mibevel")
                }
            }
            // 5: via path symbols, rebuilt on every call
            5 -> {
                val mediaSource = param2 as MediaSource
                val pathsCollection = param1 as FeatureCollection

                // The whole rebuild is skipped when style.f is false.
                if (style!!.f) {
                    style.m("via-path-layer")
                    style.o("via-path-source")

                    val features = pathsCollection.features()
                    // A null or empty feature collection creates no new source or layer.
                    if (features != null && !features.isEmpty()) {
                        val existingImage = style.g("via-path-symbol-image")
                        // The symbol image is registered only when missing, so later rebuilds
                        // reuse it. A null fallback drawable returns silently. A drawable that
                        // cannot become a bitmap is logged, and the method returns before the
                        // source is created.
                        if (existingImage == null) {
                            val fallbackUri = mediaSource.fallbackUri as Drawable? ?: return
                            val bitmapUtils = fallbackUri.toBitmap()
                            if (bitmapUtils == null) {
                                ErrorHandler.logError("Provided drawable couldn't be converted to a Bitmap.")
                                return
                            }
                            style.a("via-path-symbol-image", bitmapUtils)
                        }

                        val newSource = GeoJsonSource("via-path-source", pathsCollection)
                        style.e(newSource)

                        val newSymbolLayer = SymbolLayer("via-path-layer", "via-path-source")

                        val iconImage = oi.a_2.a0("via-path-symbol-image")
                        // With "line" placement, the icons repeat along each path at a spacing of
                        // 10. They are drawn at 0.7 opacity with no padding and may overlap other
                        // symbols.
                        val iconOpacity = PaintProperty("icon-opacity", 0.7f)
                        val iconPadding = LayoutProperty("icon-padding", 0.0f)
                        val iconAllowOverlap = oi.a_2.Y(true)
                        val symbolPlacement = LayoutProperty("symbol-placement", "line")
                        val symbolSpacing = LayoutProperty("symbol-spacing", 10.0f)

                        newSymbolLayer.d(iconImage, iconOpacity, iconPadding, iconAllowOverlap, symbolPlacement, symbolSpacing)

                        // The layer is added with "route_mibevel" as the second argument.
                        style.d(newSymbolLayer, "route_mibevel")
                    }
                }
            }
            // 6: recorder map
            6 -> {
                val mapViewRef = param1 as z_2
                val recorderActivity = param2 as RecorderActivity

                val controls = mapViewRef.f()
                // The pending action and the RecorderControlsUpdater (mode 0) are installed only
                // when f() returns non-null.
                if (controls != null) {
                    controls.f = recorderActivity.pendingAction
                    val toggleWidget = recorderActivity.requireMibevelMapView().mapView
                    toggleWidget.a(RecorderControlsUpdater(recorderActivity, 0))
                }
            }
            // 7: offline range layer on the main map
            7 -> {
                val activity = param1 as MapActivity
                // The list may be null and is passed through unchanged. A null style or a null
                // mapStyleController skips the layer silently. The cast to Style throws if style
                // is another type.
                val offlineList = param2 as List<*>?

                if (style != null) {
                    val stylerRef = activity.mapStyleController
                    if (stylerRef != null) {
                        stylerRef.addOfflineRangeLayer(offlineList, style as org.maplibre.android.maps.Style)
                    }
                }
            }
            // 8: main map, reloads the style when the settings no longer match it
            8 -> {
                val activity = param2 as MapActivity
                val mapView = param1 as z_2

                val userPrefs1 = UserPrefs.holder
                val prefs = userPrefs1.k(activity)

                val mapType = prefs.getMapType()
                val styleType = MapType.Companion.fromValue(mapType)

                ThemeResolver.init(activity)
                val isNightMode = ThemeResolver.isNightMode()
                val isHighlighted = prefs.isBikePathHighlight()
                val isLabelsLocalized = prefs.isLocalizeLabels()

                // A reload is needed when either the URL or the label setting differs. For
                // example, switching to night mode changes the expected URL, so it no longer
                // equals k(). Toggling label localisation alone also forces a reload, even when
                // the URLs match.
                val expectedUrl = AppUtils.getStyleUrl(styleType, isHighlighted, isNightMode)
                val currentUrl = style!!.k()

                val isSameStyle = expectedUrl == currentUrl

                if (isSameStyle && activity.lastLocalizeLabelsSetting == isLabelsLocalized) {
                    // When nothing changed, the current style is handed on and onStyleApplied
                    // runs. On the reload path, neither call happens here.
                    activity.requireMapView().onStyleReady(mapView, style)
                    activity.onStyleApplied()
                } else {
                    OfflineMapManager.updateMapConnection(activity)

                    val builder = h_2(2)

                    // The URL is computed again from the same three inputs, so it equals
                    // expectedUrl.
                    val newStyleUrl = AppUtils.getStyleUrl(styleType, isHighlighted, isNightMode)
                    builder.d = newStyleUrl

                    // MapViewStyleCallback receives the new label setting, the host activity and
                    // the map. The final argument is 0 here and 1 for the fragment in case 9.
                    val callback = MapViewStyleCallback(isLabelsLocalized, activity, mapView, 0)
                    mapView.u(builder, callback)
                }
            }
            // 9: offline map fragment, reloads the style when the settings no longer match it
            9 -> {
                val fragment = param2 as OfflineMapFragment
                val mapView = param1 as z_2

                val ctx = fragment.context
                // A fragment without a context skips the whole case, so no style check or reload
                // happens.
                if (ctx != null) {
                    val userPrefs = UserPrefs.holder
                    val prefs = userPrefs.k(ctx)

                    val mapType = prefs.getMapType()
                    val styleType = MapType.Companion.fromValue(mapType)

                    ThemeResolver.init(ctx)
                    val isNightMode = ThemeResolver.isNightMode()
                    val isHighlighted = prefs.isBikePathHighlight()
                    val isLabelsLocalized = prefs.isLocalizeLabels()

                    val expectedUrl = AppUtils.getStyleUrl(styleType, isHighlighted, isNightMode)
                    val currentUrl = style!!.k()

                    val isSameStyle = expectedUrl == currentUrl

                    if (isSameStyle && fragment.lastLocalizeLabelsSetting == isLabelsLocalized) {
                        // Unlike case 8, the matching path only calls onStyleReady, and there is
                        // no separate applied callback.
                        fragment.mibevelMapView.onStyleReady(mapView, style)
                    } else {
                        OfflineMapManager.updateMapConnection(ctx)

                        val builder = h_2(2)

                        val newStyleUrl = AppUtils.getStyleUrl(styleType, isHighlighted, isNightMode)
                        builder.d = newStyleUrl

                        val callback = MapViewStyleCallback(isLabelsLocalized, fragment, mapView, 1)
                        mapView.u(builder, callback)
                    }
                }
            }
            // offline range layer on the offline map fragment
            else -> {
                // Any actionId outside 0 to 9 lands here, so param1 must be an OfflineMapFragment.
                // The list may be null, and a null style or null cameraController skips the layer.
                val fragment = param1 as OfflineMapFragment
                val offlineList = param2 as List<*>?

                if (style != null) {
                    val stylerRef = fragment.cameraController
                    if (stylerRef != null) {
                        stylerRef.addOfflineRangeLayer(offlineList, style as org.maplibre.android.maps.Style)
                    }
                }
            }
        }
    }
}
