/*
 * Pairs a grid area with the list of tiles it covers.
 */
package org.mibevel.lib.offlinemaps.model

data class GridAreaWithTiles(
    val area: GridAreaEntity,

    val tiles: List<GridTileEntity>
)
