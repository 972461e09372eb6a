/*
 * Holds one link between an area's ISO code and a tile hash.
 */
package org.mibevel.lib.offlinemaps.model

data class GridAreaTileCrossRef(
    val iso_code: String,

    val tile_hash: Int
)
