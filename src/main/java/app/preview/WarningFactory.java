/*
 * Builds route warnings for sections of a way and the map layer that draws their icons.
 * createWarning takes the start point of a section, picks an icon for the warning type, and adds
 * up the distance between consecutive points with "meters" as the unit. It drops bike-pushing
 * sections shorter than 20 m. addDistinctWarning puts a warning into a list unless one with the
 * same type and index range is already there. createWarningSymbolLayer makes a MapLibre symbol
 * layer styled for those icons.
 */
package app.preview;

import app.common.WayAttributeType;
import app.common.WayWarningData;
import app.common.WayWarningType;

import app.log.ErrorHandler;

import app.route.RouteLeg;
import app.route.RoutePoint;
import app.route.Way2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.style.layers.SymbolLayer;
import org.maplibre.geojson.Point;
import org.mibevel.R;

public final class WarningFactory
{
    /**
     * A null warningData is ignored. Duplicates are judged only by warning type, fromIndex and
     * toIndex, so the first warning added for a range keeps its position, distance, icon and
     * attribute type.
     */
    public static final void addDistinctWarning(ArrayList list, WayWarningData warningData)
    {
        if (warningData != null)
        {
            // The empty-list branch only skips the scan. Nothing could match anyway, so the
            // outcome is the same.
            if (!list.isEmpty())
            {
                Iterator iterator = list.iterator();

                boolean isDuplicate = false;
                while (iterator.hasNext())
                {
                    WayWarningData existingWarningData = (WayWarningData) iterator.next();

                    if (existingWarningData.warningType == warningData.warningType && existingWarningData.fromIndex == warningData.fromIndex && existingWarningData.toIndex == warningData.toIndex)
                    {
                        isDuplicate = true;
                        break;
                    }
                }

                if (!isDuplicate)
                {
                    list.add(warningData);
                }
            }
            else
            {
                list.add(warningData);
            }
        }
    }

    /**
     * fromIndex and toIndex are inclusive indices into the leg's points. Returns null if the leg
     * or its points are missing, the start point is null, the type has no icon, or a bike-pushing
     * section is under 20 m.
     */
    public static final WayWarningData createWarning(WayWarningType warningType, int fromIndex, int toIndex, Way2 direction, WayAttributeType attributeType)
    {

        RouteLeg leg = (RouteLeg) ib.m_2.v0(direction.segments);
        if (leg != null)
        {
            List points = leg.points;
            if (points != null)
            {
                RoutePoint startPoint = (RoutePoint) points.get(fromIndex);
                if (startPoint != null)
                {
                    LatLng startLatLng = startPoint.toLatLng();

                    // Stays 0.0 if the index range fails the check below. The warning is still
                    // created with zero distance, except for bike pushing, which is dropped
                    // because 0 < 20.
                    double distance = 0.0;
                    int iconResId;
                    // Only FERRY, STEPS, UNEVEN_GROUND and BIKE_PUSHING have icons. Any other type
                    // returns null before any distance is computed.
                    switch (warningType)
                    {
                        case FERRY:
                        {
                            iconResId = R.drawable.ic_warnings_ferry;
                            break;
                        }
                        case STEPS:
                        {
                            iconResId = R.drawable.ic_warnings_steps;
                            break;
                        }
                        case UNEVEN_GROUND:
                        {
                            iconResId = R.drawable.ic_warnings_uneven_ground;
                            break;
                        }
                        case BIKE_PUSHING:
                        {
                            iconResId = R.drawable.ic_warnings_bike_pushing;
                            break;
                        }
                        default:
                        {
                            ErrorHandler.onNoMatchingCase();
                            return null;
                        }
                    }


                    RouteLeg leg2 = (RouteLeg) ib.m_2.v0(direction.segments);
                    if (leg2 != null)
                    {
                        List points2 = leg2.points;
                        // Requires 0 <= fromIndex <= toIndex < size. For example, fromIndex 3 and
                        // toIndex 5 on a leg of 10 points passes and covers points 3, 4 and 5.
                        if (points2 != null && fromIndex >= 0 && fromIndex < points2.size() && fromIndex <= toIndex && toIndex < points2.size())
                        {
                            // subList's end is exclusive, so toIndex + 1 keeps the last point. For
                            // 3..5 the sublist holds 3 points.
                            int fixedBounds = toIndex + 1;
                            List subCollection = points2.subList(fromIndex, fixedBounds);
                            List destination = new ArrayList(ib.n_2.d0(subCollection, 10));
                            Iterator iterator = subCollection.iterator();

                            while (iterator.hasNext())
                            {
                                RoutePoint _point = (RoutePoint) iterator.next();
                                // GeoJSON points take longitude first, the reverse of how
                                // RoutePoint's coordinates are usually read.
                                Point aPoint = Point.fromLngLat(_point.longitude, _point.latitude);
                                destination.add(aPoint);
                            }

                            // There is always at least one point here because fromIndex <=
                            // toIndex. With a single point the loop does not run and distance
                            // stays 0.
                            Point lastPoint = (Point) destination.get(0);
                            for (int _i = 1; _i < destination.size(); _i++)
                            {
                                Point thisPoint = (Point) destination.get(_i);

                                // Summing consecutive pairs measures along the path, not the
                                // straight line. Three points give two segments.
                                distance += z8.g_2.p(lastPoint, thisPoint, "meters");
                                lastPoint = thisPoint;
                            }
                        }
                    }
                    // Bike pushing sections shorter than 20 m are not reported.
                    if (warningType != WayWarningType.BIKE_PUSHING || !(distance < 20.0))
                    {
                        // A bike-pushing section of exactly 20.0 m is kept, and other warning
                        // types are kept whatever their distance.
                        return new WayWarningData(warningType, startLatLng, distance, fromIndex, toIndex, iconResId, attributeType);
                    }
                }
            }
        }

        return null;
    }
    
    /**
     * Only builds the layer from layerId and sourceId; nothing here adds it to a map style.
     */
    public static final SymbolLayer createWarningSymbolLayer(String layerId, String sourceId, String defaultIconResId)
    {

        SymbolLayer symbolLayer = new SymbolLayer(layerId, sourceId);

        org.maplibre.android.style.layers.PropertyValue[] properties;

        // Per the MapLibre style properties, icon-size 1.2 draws icons at 120% of their image
        // size, and icon-anchor center puts each icon's center on its point.
        properties = new org.maplibre.android.style.layers.PropertyValue[] { oi.a_2.a0(defaultIconResId), oi.a_2.Z(), oi.a_2.Y(Boolean.valueOf(true)), new qe.a_2("icon-size", Float.valueOf(1.2F)), new qe.a_2("icon-anchor", "center")};

        symbolLayer.d(properties);

        return symbolLayer;
    }

}
