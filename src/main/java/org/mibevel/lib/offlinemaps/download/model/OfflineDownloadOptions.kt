/*
 * Carries one offline region download (its id, definition, name, metadata and progress) through an
 * Android Parcel. writeToParcel writes the fields in a fixed order, and Creator.createFromParcel
 * reads them back in exactly that order, so the two must change together. The static CREATOR field
 * exposes the Creator to Android's Parcelable machinery.
 */
package org.mibevel.lib.offlinemaps.download.model

import android.os.Parcel
import android.os.Parcelable
import org.maplibre.android.offline.OfflineRegionDefinition

data class OfflineDownloadOptions(
    var uuid: Int = 0,
    var definition: OfflineRegionDefinition? = null,
    var regionName: String?= null,
    var metadata: String?= null,
    var progress: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(uuid)
        dest.writeParcelable(definition, flags)
        dest.writeString(regionName)
        dest.writeString(metadata)
        dest.writeInt(progress)
    }

    class Creator : Parcelable.Creator<OfflineDownloadOptions> {
        override fun createFromParcel(parcel: Parcel): OfflineDownloadOptions {
            return OfflineDownloadOptions(
                parcel.readInt(), // Order of value set is important (same as writeToParcel)
                parcel.readParcelable(OfflineDownloadOptions::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<OfflineDownloadOptions?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfflineDownloadOptions> = OfflineDownloadOptions.Creator()
    }


}
