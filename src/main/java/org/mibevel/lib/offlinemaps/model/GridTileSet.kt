/*
 * Wraps a set of grid tiles so it can travel as a Parcelable, and duplicates collapse through
 * GridTileEntity's hash-based equality. It is written as a count followed by each tile's own
 * parcel form, and read back in that same order.
 */
package org.mibevel.lib.offlinemaps.model

import android.os.Parcel
import android.os.Parcelable

class GridTileSet(
    val gridTiles: Set<GridTileEntity>,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GridTileSet> = Creator()

        /**
         * Keeps only each selection's tile, so selections sharing an equal tile become one entry.
         */
        fun fromSelectedGridTileCollection(selectedGridTiles: Collection<SelectedGridTile>): GridTileSet {
            val gridTiles = mutableSetOf<GridTileEntity>()

            for (selectedTile in selectedGridTiles) {
                gridTiles.add(selectedTile.tile)
            }

            return GridTileSet(gridTiles)
        }
    }

    class Creator : Parcelable.Creator<GridTileSet> {
        override fun createFromParcel(parcel: Parcel): GridTileSet {
            // The leading count from writeToParcel says how many tiles follow, and zero yields an
            // empty set.
            val size = parcel.readInt()
            val gridTiles = mutableSetOf<GridTileEntity>()

            for (i in 0 until size) {
                val gridTileEntity = GridTileEntity.CREATOR.createFromParcel(parcel)
                gridTiles.add(gridTileEntity)
            }

            return GridTileSet(gridTiles)
        }

        override fun newArray(size: Int): Array<GridTileSet?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Parcelable methods
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val size = gridTiles.size
        parcel.writeInt(size)

        for (gridTileEntity in gridTiles) {
            gridTileEntity.writeToParcel(parcel, flags)
        }
    }
}
