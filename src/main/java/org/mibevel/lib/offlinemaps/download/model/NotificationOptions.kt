package org.mibevel.lib.offlinemaps.download.model

import android.os.Parcel
import android.os.Parcelable
import org.mibevel.lib.ui.home.HomeActivity

/**
 * Model for defining notification content
 *
 * @param smallIconRes small icon, resource id
 * @param returnActivity class name of the activity to return to
 * @param contentTitle title text
 * @param contentText content text of the notification
 * @param cancelText text of cancel action
 */
data class NotificationOptions(
    /** small icon, resource id */
    var smallIconRes: Int = android.R.drawable.stat_sys_download,
    /** class name of the activity to return to */
    var returnActivity: String = HomeActivity::class.java.name,
    /** title text */
    var contentTitle: String? = null,
    /** content text of the notification */
    var contentText: String? = null,
    /** text of cancel action */
    var cancelText: String? = null

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the reads in createFromParcel. Null strings are written as-is and
     * come back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(smallIconRes)
        parcel.writeString(returnActivity)
        parcel.writeString(contentTitle)
        parcel.writeString(contentText)
        parcel.writeString(cancelText)
    }

    companion object CREATOR : Parcelable.Creator<NotificationOptions> {
        override fun createFromParcel(parcel: Parcel): NotificationOptions {
            val iconR = parcel.readInt()

            // returnActivity is non-null, so the read value is asserted. A null string in the
            // parcel throws NullPointerException instead of falling back to the default.
            val retA = parcel.readString()!!
            val contT = parcel.readString()
            val contTe = parcel.readString()
            val cText = parcel.readString()
            return NotificationOptions(iconR, retA, contT, contTe, cText)
        }

        override fun newArray(size: Int): Array<NotificationOptions?> {
            return arrayOfNulls(size)
        }
    }
}
