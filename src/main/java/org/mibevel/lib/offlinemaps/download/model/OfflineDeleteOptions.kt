package org.mibevel.lib.offlinemaps.download.model

import android.os.Parcel
import android.os.Parcelable
import org.mibevel.lib.offlinemaps.model.GridTileEntity

/**
 * Model for defining delete options of an offline map
 *
 * @property gridTile map grid tile
 * @property state to keep a trace on the delete state of the grid
 */
data class OfflineDeleteOptions(
    /** map grid */
    var gridTile: GridTileEntity,
    /** delete state of the grid */
    var state: DeleteState = DeleteState.MARKED
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        gridTile.writeToParcel(parcel, flags)
        // The state is stored by enum name, so reordering the constants keeps old parcels
        // readable. Renaming a constant does not.
        parcel.writeString(state.name)
    }

    /**
     * holds delete state of grid tile
     */
    enum class DeleteState {
        /** marked to be deleted */
        MARKED,
        /** currently deleting */
        ACTIVE,
        /** done */
        DELETED
    }

    companion object CREATOR : Parcelable.Creator<OfflineDeleteOptions> {
        override fun createFromParcel(parcel: Parcel): OfflineDeleteOptions {

            // The grid tile is read first to match the write order.
            val g = GridTileEntity.CREATOR.createFromParcel(parcel)
            val s = parcel.readString()

            // valueOf throws IllegalArgumentException for a name other than MARKED, ACTIVE or
            // DELETED.
            val state = DeleteState.valueOf(s!!)

            return OfflineDeleteOptions(g, state)
        }

        override fun newArray(size: Int): Array<OfflineDeleteOptions?> {
            return arrayOfNulls(size)
        }
    }
}
