/*
 * Identifies one slippy-map tile by column x, row y and zoom z, plus an Int hash built from the
 * string "z_x_y" that serves as hashCode and takes part in equals. The companion turns tile edges
 * into degrees for toBounds, and Creator and writeToParcel move the four ints through a Parcel in
 * one fixed order.
 */
package org.mibevel.lib.offlinemaps.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.math.atan
import kotlin.math.pow
import kotlin.math.sinh
import org.maplibre.android.geometry.LatLngBounds

data class GridTileEntity(
    var hash: Int,
    var x: Int,
    var y: Int,
    var z: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GridTileEntity> = Creator()

        // Converts a slippy map tile row to the latitude of its northern edge
        private fun tileToLat(y: Int, zoom: Int): Double {
            // Inverse Web Mercator: for z=1, y=0 gives n=π and about 85.05°, while y=1 gives n=0
            // and 0°.
            val n = Math.PI - 2.0 * Math.PI * y / 2.0.pow(zoom)
            return Math.toDegrees(atan(sinh(n)))
        }

        // Converts a slippy map tile column to the longitude of its western edge
        private fun tileToLon(x: Int, zoom: Int): Double {
            // Example: z=1, x=1 gives 1/2*360−180 = 0°.
            return x / 2.0.pow(zoom) * 360.0 - 180
        }

        /**
         * Rows grow southward, so this tile's southern edge is the northern edge of row y+1.
         */
        fun calcLatMin(tile: GridTileEntity): Double = tileToLat(tile.y + 1, tile.z)
        fun calcLonMin(tile: GridTileEntity): Double = tileToLon(tile.x, tile.z)
        fun calcLatMax(tile: GridTileEntity): Double = tileToLat(tile.y, tile.z)
        fun calcLonMax(tile: GridTileEntity): Double = tileToLon(tile.x + 1, tile.z)
    }

    class Creator : Parcelable.Creator<GridTileEntity> {
        override fun createFromParcel(parcel: Parcel): GridTileEntity {
            return GridTileEntity(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GridTileEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Passes 0 as a placeholder hash, then derives the real one from the coordinates.
     */
    constructor(x: Int, y: Int, z: Int) : this(0, x, y, z) {
        hash = calcHashCode()
    }

    override fun hashCode(): Int {
        return hash
    }

    // djb2-style hash of the detail map id
    fun calcHashCode(): Int {
        val s = toDetailMapId()
        // Computes acc*33 + char code starting from 5381 and wraps on Int overflow, so equal ids
        // always give equal hashes.
        val hash = s.fold(5381) { acc, c -> acc + (acc shl 5) + c.code }
        return hash
    }

    fun toBounds(): LatLngBounds {
        // Arguments are given north, east, south, west.
        return LatLngBounds.from(calcLatMax(this), calcLonMax(this), calcLatMin(this), calcLonMin(this))
    }

    fun toDetailMapId(): String {
        return "${z}_${x}_$y"
    }

    fun toFilenameId(): String {
        return "${toDetailMapId()}.map"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GridTileEntity) return false

        // The stored hash must match as well, so same coordinates with a hash not made by
        // calcHashCode count as different tiles.
        if (hash != other.hash) return false
        if (x != other.x) return false
        if (y != other.y) return false
        if (z != other.z) return false

        return true
    }

    /**
     * Parcelable methods
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Order must match Creator.createFromParcel: hash, x, y, z.
        parcel.writeInt(hash)
        parcel.writeInt(x)
        parcel.writeInt(y)
        parcel.writeInt(z)
    }
}
