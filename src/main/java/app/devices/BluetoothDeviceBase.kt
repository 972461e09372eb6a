// App's own base of the stored Bluetooth devices, written from its callers (BluetoothDeviceInfo, ParcelCreator, CompositeGuidance, SubscriptionManager): name and address, ordered by address then name.
package app.devices

import android.os.Parcel
import android.os.Parcelable

open class BluetoothDeviceBase(val deviceName: String, val deviceAddress: String) : Parcelable, Comparable<BluetoothDeviceBase> {
    @JvmField var address: String = deviceAddress
    @JvmField var name: String = deviceName

    override fun compareTo(other: BluetoothDeviceBase): Int =
        compareValuesBy(this, other, { it.deviceAddress }, { it.deviceName })

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceName)
        parcel.writeString(deviceAddress)
    }
}
