/*
 * Builds a GeoJSON collection holding one feature whose lines outline the offline-map grid tiles
 * of a continent, and runs as a coroutine body. It loads the continent's areas from the grid
 * database, keeps only areas whose id is in OfflineExcludeList.areaIds, and loads each kept area's
 * tiles. The four edges of every tile go through ClickHandler.addSegment into the sink's
 * horizontalLines and verticalLines maps. Duplicate pairs are then removed from each map's value
 * lists, and the remaining values are paired into two-point lines. The result is null when the
 * continent is not in the database.
 */
package app.offlinemap;

import android.content.Context;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import app.db.ContinentNames;

import kotlin.jvm.functions.Function2;

import app.coroutines4.SuspendLambda;

import app.offline2.OfflineExcludeList;
import app.offline2.OfflineMapManager;

import app.offlinemaps.AreaGridDao;
import app.offlinemaps.AreaGridQuery;
import app.offlinemaps.ContinentAreasDao;
import app.offlinemaps.ContinentWithAreasQuery;

import app.persistence.ClickHandler;

import app.stdlib.ResultUtils;

import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;
import org.maplibre.geojson.MultiLineString;
import org.maplibre.geojson.Point;
import org.mibevel.lib.offlinemaps.database.OfflineGridDatabase;
import org.mibevel.lib.offlinemaps.model.ContinentCode;
import org.mibevel.lib.offlinemaps.model.ContinentWithAreas;
import org.mibevel.lib.offlinemaps.model.GridAreaEntity;
import org.mibevel.lib.offlinemaps.model.GridAreaWithTiles;
import org.mibevel.lib.offlinemaps.model.GridTileEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class OfflineGridOutlines extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Used only to reach the grid database.
     */
    public final Context context;
    public final ContinentCode continentCode;
    /**
     * Its two line maps collect the tile edges. They are not cleared here, so segments already
     * held by the sink are part of the output.
     */
    public final ClickHandler outlineSink;

    public OfflineGridOutlines(Context context, ContinentCode continentCode, ClickHandler clickHandler, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.continentCode = continentCode;
        this.outlineSink = clickHandler;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance with the same captured values, so each run has its own coroutine state.
        return new OfflineGridOutlines(this.context, this.continentCode, this.outlineSink, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Casts the scope and continuation, builds a new instance and runs its body with Unit.
        return ((OfflineGridOutlines) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ClickHandler clickHandler = this.outlineSink;
        // Horizontal keys are read back below as latitudes with longitude values; vertical keys as
        // longitudes with latitude values.
        HashMap horizontalLines = (HashMap) clickHandler.horizontalLines;
        HashMap verticalLines = (HashMap) clickHandler.verticalLines;
        ResultUtils.throwOnFailure(obj);
        OfflineGridDatabase offlineGridDatabase = OfflineMapManager.INSTANCE.getGridDatabase(this.context);
        ContinentAreasDao continentAreasDao = offlineGridDatabase.tileDao();
        String codeString = this.continentCode.getCodeString();
        continentAreasDao.getClass();
        codeString.getClass();
        // The continent is looked up by its code string; an unknown continent ends the run with
        // null rather than an empty collection.
        ContinentWithAreas continentWithAreas = (ContinentWithAreas) ContinentNames.performBlocking(continentAreasDao.database, true, true, new ContinentWithAreasQuery(codeString, continentAreasDao, 1));
        if (continentWithAreas == null) {
            return null;
        }
        for (GridAreaEntity area : continentWithAreas.component2()) {
            String areaId = area.component1();
            OfflineExcludeList offlineExcludeList = OfflineExcludeList.INSTANCE;
            // only areas from the known area list get outlines
            if (areaId == null || !OfflineExcludeList.areaIds.contains(areaId)) {
                continue;
            }
            AreaGridDao areaGridDao = offlineGridDatabase.gridDao();
            areaGridDao.getClass();
            // Each kept area is queried separately; an area without a record is skipped.
            GridAreaWithTiles gridAreaWithTiles = (GridAreaWithTiles) ContinentNames.performBlocking(areaGridDao.database, true, true, new AreaGridQuery(areaId, areaGridDao, 1));
            if (gridAreaWithTiles == null) {
                continue;
            }
            for (GridTileEntity next : gridAreaWithTiles.component2()) {
                // The tile's bounding box gives the four corners used for its edges.
                double dCalcLatMin = GridTileEntity.Companion.calcLatMin(next);
                double dCalcLatMax = GridTileEntity.Companion.calcLatMax(next);
                double dCalcLonMin = GridTileEntity.Companion.calcLonMin(next);
                double dCalcLonMax = GridTileEntity.Companion.calcLonMax(next);
                // Edges are added in the order top, left, bottom, right, and each has one
                // coordinate that is constant along it.
                Point pointFromLngLat = Point.fromLngLat(dCalcLonMax, dCalcLatMax);
                pointFromLngLat.getClass();
                Point pointFromLngLat2 = Point.fromLngLat(dCalcLonMin, dCalcLatMax);
                pointFromLngLat2.getClass();
                ClickHandler.addSegment(clickHandler, pointFromLngLat, pointFromLngLat2);
                Point pointFromLngLat3 = Point.fromLngLat(dCalcLonMin, dCalcLatMax);
                pointFromLngLat3.getClass();
                Point pointFromLngLat4 = Point.fromLngLat(dCalcLonMin, dCalcLatMin);
                pointFromLngLat4.getClass();
                ClickHandler.addSegment(clickHandler, pointFromLngLat3, pointFromLngLat4);
                Point pointFromLngLat5 = Point.fromLngLat(dCalcLonMin, dCalcLatMin);
                pointFromLngLat5.getClass();
                Point pointFromLngLat6 = Point.fromLngLat(dCalcLonMax, dCalcLatMin);
                pointFromLngLat6.getClass();
                ClickHandler.addSegment(clickHandler, pointFromLngLat5, pointFromLngLat6);
                Point pointFromLngLat7 = Point.fromLngLat(dCalcLonMax, dCalcLatMin);
                pointFromLngLat7.getClass();
                Point pointFromLngLat8 = Point.fromLngLat(dCalcLonMax, dCalcLatMax);
                pointFromLngLat8.getClass();
                ClickHandler.addSegment(clickHandler, pointFromLngLat7, pointFromLngLat8);
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) horizontalLines.entrySet()) {
            double dDoubleValue = ((Number) entry.getKey()).doubleValue();
            List value = (List) entry.getValue();
            // The list is changed and then stored again under its existing key; putting an
            // existing key is not a structural change to a HashMap, so this loop over entrySet
            // does not fail.
            ClickHandler.removeDuplicatePairs(value);
            horizontalLines.put(Double.valueOf(dDoubleValue), value);
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) verticalLines.entrySet()) {
            double dDoubleValue2 = ((Number) entry2.getKey()).doubleValue();
            List value2 = (List) entry2.getValue();
            ClickHandler.removeDuplicatePairs(value2);
            verticalLines.put(Double.valueOf(dDoubleValue2), value2);
        }
        ArrayList arrayList = new ArrayList();
        Iterator it3 = horizontalLines.entrySet().iterator();
        while (it3.hasNext()) {
            Map.Entry next2 = (Map.Entry) it3.next();
            // The key is the latitude shared by every line built from this entry.
            double dDoubleValue3 = ((Number) next2.getKey()).doubleValue();
            // every second value closes a segment started by the previous one
            int i32 = 1;
            double previous = 0.0d;
            for (Number number : (List<Number>) next2.getValue()) {
                double dDoubleValue4 = number.doubleValue();
                if (i32 % 2 == 0) {
                    ArrayList arrayList2 = new ArrayList();
                    arrayList2.add(Point.fromLngLat(previous, dDoubleValue3));
                    arrayList2.add(Point.fromLngLat(dDoubleValue4, dDoubleValue3));
                    arrayList.add(arrayList2);
                }
                i32++;
                previous = dDoubleValue4;
            }
        }
        for (Map.Entry next3 : (Set<Map.Entry>) verticalLines.entrySet()) {
            // The key is the longitude, and the paired values are latitudes, using the same
            // odd/even pairing as the horizontal lines.
            double dDoubleValue5 = ((Number) next3.getKey()).doubleValue();
            double previous = 0.0d;
            int i33 = 1;
            for (Number number : (List<Number>) next3.getValue()) {
                double dDoubleValue6 = number.doubleValue();
                if (i33 % 2 == 0) {
                    ArrayList arrayList3 = new ArrayList();
                    arrayList3.add(Point.fromLngLat(dDoubleValue5, previous));
                    arrayList3.add(Point.fromLngLat(dDoubleValue5, dDoubleValue6));
                    arrayList.add(arrayList3);
                }
                i33++;
                previous = dDoubleValue6;
            }
        }
        // All horizontal and vertical lines go into a single MultiLineString inside one Feature.
        FeatureCollection featureCollectionFromFeature = FeatureCollection.fromFeature(Feature.fromGeometry(MultiLineString.fromLngLats(arrayList)));
        featureCollectionFromFeature.getClass();
        return featureCollectionFromFeature;
    }
}
