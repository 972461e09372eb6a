// The app's own app.route.ExitType, written from ParcelCreator (kinds 24, 25): one tracked value of a route leg
// (speed, cadence or pulse) in the parcel's layout int, int, long - the value, its time offset and a time stamp (ms).
package app.route

import android.os.Parcel
import android.os.Parcelable
import route.TimedValue

class ExitType(value: Int, timestamp: Int, @JvmField var time: Long) : TimedValue(value, timestamp), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(value); dest.writeInt(timestamp); dest.writeLong(time)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExitType> = object : Parcelable.Creator<ExitType> {
            override fun createFromParcel(src: Parcel): ExitType = ExitType(src.readInt(), src.readInt(), src.readLong())

            override fun newArray(size: Int): Array<ExitType?> = arrayOfNulls(size)
        }
    }
}
