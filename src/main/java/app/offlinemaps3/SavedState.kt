// App class written from its callers: the sheet behavior's saved instance state (the parent's state and the sheet state).
package app.offlinemaps3

import android.os.Parcel
import android.os.Parcelable
import androidx.customview.view.AbsSavedState

/**
 * Keeps the sheet state as an Int beside the parent's saved state. The parcel holds the parent's
 * part first, then that Int.
 */
class SavedState : AbsSavedState {
    val state: Int

    constructor(superState: Parcelable, state: Int) : super(superState) {
        this.state = state
    }

    constructor(source: Parcel, loader: ClassLoader?) : super(source, loader) {
        // Reads in the order writeToParcel writes: the super constructor takes the parent's state
        // before this Int is read.
        state = source.readInt()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(state)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.ClassLoaderCreator<SavedState> = object : Parcelable.ClassLoaderCreator<SavedState> {
            override fun createFromParcel(source: Parcel, loader: ClassLoader?) = SavedState(source, loader)
            // Both creator methods build through the Parcel constructor, and this one passes a
            // null class loader.
            override fun createFromParcel(source: Parcel) = SavedState(source, null)
            override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
        }
    }
}
