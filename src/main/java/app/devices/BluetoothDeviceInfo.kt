/*
 * Pairs a numeric id and device type with the name and address held by BluetoothDeviceBase, and
 * makes the object Parcelable; equality, hashing and the parcel layout all use the same four
 * fields.
 */
package app.devices

import app.geo.ParcelCreator
import android.os.Parcel
import android.os.Parcelable

class BluetoothDeviceInfo(val id: Int, val deviceType: Int, deviceName: String, deviceAddress: String) : BluetoothDeviceBase(deviceName, deviceAddress), Parcelable {
    /**
     * Takes the type as the last argument and fixes id at 0.
     */
    constructor(deviceName: String, deviceAddress: String, deviceType: Int) : this(0, deviceType, deviceName, deviceAddress)

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BluetoothDeviceInfo) return false
        if (id != other.id) return false
        if (deviceName != other.deviceName) return false
        if (deviceAddress != other.deviceAddress) return false
        if (deviceType != other.deviceType) return false
        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in with the usual 31 multiplier, over the same fields equals
        // compares, so equal objects hash alike.
        var result = id
        result = 31 * result + deviceName.hashCode()
        result = 31 * result + deviceAddress.hashCode()
        result = 31 * result + deviceType
        return result
    }

    override fun toString(): String {
        return "MibevelBluetoothDevice(id=$id, deviceName=$deviceName, deviceAddress=$deviceAddress, deviceType=$deviceType)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order (id, name, address, type) is the parcel layout, so a reader must take
        // fields back in exactly this order.
        parcel.writeInt(id)
        parcel.writeString(deviceName)
        parcel.writeString(deviceAddress)
        parcel.writeInt(deviceType)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(19)
    }
}
