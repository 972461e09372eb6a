/*
 * Tests that a zoom-1 grid tile becomes the map bounds of its quarter of the Web-Mercator world
 * and gets its map file name.
 */
package org.mibevel.lib.offlinemaps.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.geometry.LatLngBounds;

public class GridTileEntityTest {
    @Test
    public void tileBoundsCoverItsQuadrantOfTheMap() {
        // zoom 1, column 1, row 0: the north-east quarter of the Web-Mercator world
        GridTileEntity tile = new GridTileEntity(1, 0, 1);
        LatLngBounds bounds = tile.toBounds();
        // 85.0511 degrees is the Web-Mercator latitude limit, so row 0's north edge is the top of
        // the projection.
        assertEquals(85.0511, bounds.getLatNorth(), 1e-4);
        assertEquals(0.0, bounds.getLatSouth(), 1e-9);
        assertEquals(0.0, bounds.getLonWest(), 1e-9);
        assertEquals(180.0, bounds.getLonEast(), 1e-9);
        // A point with positive latitude and longitude lies inside, while the point below has
        // negative latitude, south of this tile's equator edge, so it lies outside.
        assertTrue(bounds.contains(new LatLng(48.69, 9.14)));
        assertFalse(bounds.contains(new LatLng(-33.9, 18.4)));
        // With column 1 and row 0, the name is written zoom, column, row.
        assertEquals("1_1_0.map", tile.toFilenameId());
    }
}
