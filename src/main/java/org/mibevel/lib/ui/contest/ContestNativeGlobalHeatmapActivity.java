/*
 * Shows a contest's global activity map on a MapLibre view. onCreate reads the contest uid and a
 * marker flag from the intent, inflates the map binding, initialises the map and sets the Compose
 * content. The map work runs through GlobalHeatmapMapCallback objects queued on the map view with
 * codes 0, 1 and 2 (for the map centre, map init and style load). addContestLayers replaces the
 * contest vector source and line layer, and when markers are enabled it launches a ranking
 * request. The lifecycle overrides switch MapLibre's connectivity state and turn off location
 * tracking for this screen.
 */
package org.mibevel.lib.ui.contest;

import app.ui.CoroutineTask;

import app.routing.MapActionDispatcher;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.d1_2;

import activitycompose.ContentSetter;

import app.coroutines.ContestHeatmapContentLambda;
import app.coroutines.GlobalHeatmapMapCallback;

import app.contest2.ContestScoreType;
import app.contest2.ContestScope;

import app.coroutines2.Coroutines;

import io.swagger.client.model.ContestRankingType;

import java.util.ArrayList;
import java.util.Arrays;

import composelambda.ComposableLambda;

import org.maplibre.android.MapLibre;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.location.s_2;
import org.maplibre.android.maps.j0_2;
import org.maplibre.android.maps.x_2;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.LineLayer;
import org.maplibre.android.style.sources.VectorSource;
import org.maplibre.android.maps.t0_2;
import org.mibevel.R;
import org.mibevel.lib.databinding.ContestNativeHeatmapViewBinding;
import org.mibevel.lib.view.map.MibevelMapView;

import app.offline2.OfflineMapManager;

import app.persistence.UserPrefs;

import styleprops.LayoutProperty;
import styleprops.PaintProperty;

import app.ui.screens.MapActivity;

import app.util.AppUtils;

import app.util.MathUtils;

import androidx.core.content.ContextCompat;

public final class ContestNativeGlobalHeatmapActivity extends MapActivity implements x_2, j0_2 {

    /**
     * Source and layer ids are reused on every call to addContestLayers, which removes the old
     * ones by the same ids before adding new ones.
     */
    public final String sourceId = "contest";
    public final String layerId = "contest_ways";
    public final String sourceLayer = "path";
    public final String beforeLayerId = "highway_name_other";
    /**
     * Set from the intent in onCreate, and checked in addContestLayers to decide whether the
     * ranking request runs.
     */
    public boolean showGlobalMarkers;
    /**
     * Stays -1 when the extra is missing, and is then written into the data URL as
     * contest_-1.json.
     */
    public int contestUid = -1;

    public final String markerSourceId = "marker-source";
    public final String markerIconId = "marker-icon";
    public final String clusterIconId = "cluster-icon";
    public final String markerLayerId = "marker-layer";
    public final String clusterLayerId = "cluster-layer";
    public final String pointCountProperty = "point_count";
    public final String pointCountAbbreviatedProperty = "point_count_abbreviated";

    public final String textFont = "Noto Sans Bold";
    public final int clusterTextSize = 28;
    public final float textOffsetX = -0.02f;
    public final float textOffsetY = -1.95f;
    public final float firstIconSize = 0.7f, secondIconSize = 0.6f, thirdIconSize = 0.5f, otherIconSize = 0.4f;
    public final int firstTextSize = 28, secondTextSize = 24, thirdTextSize = 20, otherTextSize = 16;

    public final double highZoomLevel = 23.5;
    public final double midZoomLevel = 18.5;
    public final double lowZoomLevel = 15.5;
    public final double highOpacity = 0.9;
    public final double midOpacity = 0.75;
    public final double lowOpacity = 0.6;
    public final double minOpacity = 0.5;
    public final int maxClusterRadius = 30;

    /**
     * Uses the same "mibevel.heatmap" system property and default as the data URL in
     * addContestLayers. The value is read once when the activity is constructed.
     */
    public final String styleUrl = System.getProperty("mibevel.heatmap", "https://heatmaps.bikeapp.example") + "/styles/app-heatmap/style.json";
    /**
     * sortType and rankingLevel supply the raw values of the ContestRankingType built in
     * addContestLayers.
     */
    public final ContestScoreType sortType = ContestScoreType.KM_PER_PEOPLE;
    public final ContestScope rankingLevel = ContestScope.TOP_LEVEL;
    public final ArrayList markers = new ArrayList<>();

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final int getLocalNightMode() {
        // Returns a fixed value, so this screen's night mode does not follow the system setting.
        return 2;
    }

    @Override
    public final void initMapView(Bundle savedInstanceState, MibevelMapView mapView) {
        super.initMapView(savedInstanceState, mapView);

        // Queues callback code 1 on the map view, then adds this activity to the map view's a.e
        // collection. The activity implements x_2 and j0_2.
        requireMapView().getMapView().a(new GlobalHeatmapMapCallback(this, 1));
        requireMapView().getMapView().a.e.add(this);
    }

    @Override
    public final void showMapCenter() {
        requireMapView().getMapView().a(new GlobalHeatmapMapCallback(this, 0));
    }

    public final void addContestLayers(t0_2 style) {
        if(UserPrefs.holder.getInstance(this).isLocalizeLabels()) {
            AppUtils.localizeMapLabels(style);
        }

        // The layer is removed before its source because MapLibre does not remove a source that a
        // layer still uses. Doing both first means repeated calls do not clash with ids that
        // already exist.
        style.m(layerId);
        style.o(sourceId);

        // The uid is formatted with %d, so contestUid 42 gives "<base>/data/contest_42.json".
        String path = String.format(System.getProperty("mibevel.heatmap", "https://heatmaps.bikeapp.example") + "/data/contest_%d.json", Arrays.copyOf(new Object[]{Integer.valueOf(contestUid)}, 1));
        VectorSource source = new VectorSource();
        source.initialize(sourceId, path);
        style.e(source);

        LineLayer lineLayer = new LineLayer(layerId, sourceId);
        Layer.a();
        lineLayer.nativeSetSourceLayer(sourceLayer);

        LayoutProperty lineCap = new LayoutProperty("line-cap", "round");
        LayoutProperty lineJoin = new LayoutProperty("line-join", "round");
        // The color resource is turned into a color string because the line-color paint property
        // takes a string value here.
        String colorHex = MathUtils.toColorString(ContextCompat.getColor(this, R.color.pathColor));
        PaintProperty lineColor = new PaintProperty("line-color", colorHex);
        // Each line is drawn at 5% opacity, so stretches covered by many overlapping paths appear
        // denser than single paths.
        PaintProperty lineOpacity = new PaintProperty("line-opacity", 0.05f);
        PaintProperty lineWidth = new PaintProperty("line-width", 2.0f);
        lineLayer.d(lineCap, lineJoin, lineColor, lineOpacity, lineWidth);
        // beforeLayerId names the existing style layer that the line layer is placed relative to.
        style.d(lineLayer, beforeLayerId);

        if(showGlobalMarkers) {
            s_2 callback = new s_2(this, 3);
            ContestRankingType rankingType = new ContestRankingType();
            rankingType.setSort(sortType.rawValue);
            rankingType.setLevel(rankingLevel.getRawValue());
            // The ranking request runs only when markers were requested. The s_2 callback built
            // with code 3 is handed to the task together with the ranking parameters.
            Coroutines.launch(d1_2.g(this), null, null, new CoroutineTask(callback, this, rankingType, null, 15), 3);
        }
    }

    @Override
    public final boolean f(LatLng latLng) {
        // Queues a MapActionDispatcher with code 3 and the tapped position, and always returns
        // true.
        requireMapView().getMapView().a(new MapActionDispatcher(3, latLng, this));
        return true;
    }

    @Override
    public final void onHide() {
        // Dummy
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setTrackingEnabled(false);
        // Both extras are read after super.onCreate, so base-class setup in super.onCreate runs
        // without them.
        contestUid = getIntent().getIntExtra("keyContestUid", -1);
        showGlobalMarkers = getIntent().getBooleanExtra("keyContestGlobalHeatmapMarkers", false);

        // The layout is inflated with no parent and not attached. Its mapView is initialised
        // first, and then the binding is handed to the Compose content lambda.
        ContestNativeHeatmapViewBinding binding = (ContestNativeHeatmapViewBinding) androidx.databinding.DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.contest_native_heatmap_view,
                null,
                false
        );
        initMapView(savedInstanceState, binding.mapView);
        ContestHeatmapContentLambda content = new ContestHeatmapContentLambda(this, binding, 0);
        ContentSetter.setContent(this, new ComposableLambda(554966347, content, true));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // onPause hands the connection state to OfflineMapManager, while onResume sets MapLibre to
        // connected again.
        OfflineMapManager.updateMapConnection(this);
    }

    @Override
    public final void onQuit() {
        // Dummy
    }

    @Override
    public final void onReset() {
        // Dummy
    }

    @Override
    public final void onResume() {
        super.onResume();
        MapLibre.setConnected(Boolean.TRUE);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Location updates are turned off after super.onStart, so a base-class setting made in
        // onStart is overridden.
        requireMapView().setLocationUpdatesEnabled(false);
    }

    @Override
    public final void onStyleLoaded() {
        // Each style load queues callback code 2.
        requireMapView().getMapView().a(new GlobalHeatmapMapCallback(this, 2));
    }
}
