package org.mibevel.lib.offlinemaps.download.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Model for defining grouped offline map downloads and a corresponding queue of
 * deletions, as well as progress information
 *
 * @param offlineDownloadOptionsList queue of grouped map downloads
 * @param offlineDeleteOptionsSet queue of grouped map deletions
 * @param notificationOptions definition of notification content
 * @param progress the total progress value
 * @param currentOfflineDownload the current download options
 * @param isUpdate defines whether the update is in progress
 */
data class GroupedOfflineDownloadOptions(
    /** queue of grouped map downloads */
    var offlineDownloadOptionsList: List<OfflineDownloadOptions> = emptyList(),
    /** queue of grouped map deletions */
    var offlineDeleteOptionsSet: Set<OfflineDeleteOptions>? = null,
    /** notification content */
    var notificationOptions: NotificationOptions = NotificationOptions(),
    /** total progress */
    var progress: Double = 0.0,
    /** current download */
    var currentOfflineDownload: OfflineDownloadOptions? = null,
    /** true, if an update is in progress */
    var isUpdate: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match createFromParcel exactly. A parcel holds no field names, so one
     * swapped or skipped write shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write the List
        val kList = offlineDownloadOptionsList
        // The count goes first so the reader knows how many entries follow. An empty list writes
        // only 0.
        parcel.writeInt(kList.size)
        for (m in kList) {
            m.writeToParcel(parcel, flags)
        }

        val kSet = offlineDeleteOptionsSet
        // A 0/1 marker comes before the set so that null and an empty set stay distinct after a
        // round trip.
        if (kSet == null) {
            parcel.writeInt(0)
        } else {
            // Write the Set
            parcel.writeInt(1)
            parcel.writeInt(kSet.size)
            for (m in kSet) {
                m.writeToParcel(parcel, flags)
            }
        }
        notificationOptions.writeToParcel(parcel, flags)
        parcel.writeDouble(this.progress)

        // The same 0/1 marker is used so a null current download is restored as null.
        val cOfflineDownload = currentOfflineDownload
        if (cOfflineDownload == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cOfflineDownload.writeToParcel(parcel, flags)
        }
        // The boolean is stored as an int because it is written as 1 or 0.
        parcel.writeInt(if (this.isUpdate) {
            1
        } else {
            0
        })
    }

    companion object CREATOR : Parcelable.Creator<GroupedOfflineDownloadOptions> {
        /**
         * Reads in the same order as writeToParcel. Each nested CREATOR takes its bytes from the
         * shared parcel position.
         */
        override fun createFromParcel(parcel: Parcel): GroupedOfflineDownloadOptions {
            val lst = mutableListOf<OfflineDownloadOptions>()
            // Read the List
            val lstSize = parcel.readInt()
            for (i in 0 until lstSize) {
                val model = OfflineDownloadOptions.CREATOR.createFromParcel(parcel)
                lst.add(model)
            }

            // Read the Set
            val set = parcel.readInt().let {
                if (it == 0) {
                    null
                } else {
                    // Entries that are equal as data classes collapse into one here. The set can
                    // end up smaller than setSize.
                    val mutableSet = mutableSetOf<OfflineDeleteOptions>()
                    val setSize = parcel.readInt()
                    for (i in 0 until setSize) {
                        val model = OfflineDeleteOptions.CREATOR.createFromParcel(parcel)
                        mutableSet.add(model)
                    }
                    mutableSet
                }
            }

            val nOptions = NotificationOptions.CREATOR.createFromParcel(parcel)

            val pVal = parcel.readDouble()

            val cObj = parcel.readInt().let {
                if (it == 0) {
                    // not available
                    null
                } else {
                    OfflineDownloadOptions.CREATOR.createFromParcel(parcel)
                }
            }
            val isUp = parcel.readInt().let {
                // Any nonzero value reads as true, not just 1.
                it != 0
            }

            return GroupedOfflineDownloadOptions(lst, set, nOptions, pVal, cObj, isUp)
        }

        override fun newArray(size: Int): Array<GroupedOfflineDownloadOptions?> {
            return arrayOfNulls(size)
        }
    }
}
