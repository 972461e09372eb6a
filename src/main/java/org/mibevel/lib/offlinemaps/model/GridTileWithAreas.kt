/*
 * Pairs one grid tile with the list of areas it touches.
 */
package org.mibevel.lib.offlinemaps.model

data class GridTileWithAreas(
    val tile: GridTileEntity,

    val areas: List<GridAreaEntity>
)
