package com.ixvibex.dvision

data class DvisionDevice(
    val address: String,
    val name: String = "Dvision"
) {
    // Devices are identified by their address only
    override fun equals(other: Any?): Boolean = other is DvisionDevice && address == other.address

    override fun hashCode(): Int = address.hashCode()
}
