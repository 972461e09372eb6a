/*
 * Pairs an integer id with a grid tile chosen for deletion.
 */
package org.mibevel.lib.offlinemaps.model

data class SelectedToDeleteGridTile(val id: Int, val tile: GridTileEntity)
