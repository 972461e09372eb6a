/*
 * Pairs a grid area with the Continent value it belongs to.
 */
package org.mibevel.lib.offlinemaps.model

data class GridAreaWithContinent(
    val area: GridAreaEntity,

    val continent: Continent
)
