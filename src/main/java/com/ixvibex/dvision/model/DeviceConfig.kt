package com.ixvibex.dvision.model

import com.ixvibex.dvision.protocol.DvisionProtocol

/**
 * Device configuration.
 *
 * Version information and serial number of the connected device.
 *
 * @property serialNumber Device serial number
 * @property hardwareRevision Hardware revision number
 * @property featureRevision Feature revision number
 * @property softwareRevision Software revision number
 * @property bootloaderVersion Bootloader version
 * @property versionString Formatted version string; e.g. "1.0.0"
 */
public data class DeviceConfig(
    val serialNumber: Int,
    val hardwareRevision: Int,
    val featureRevision: Int,
    val softwareRevision: Int,
    val bootloaderVersion: Int
) {
    /**
     * Built once at construction; example: hardware 2, feature 1, software 14 gives "2.1.14".
     * Serial number and bootloader version are left out.
     */
    val versionString: String =
        "%d.%d.%d".format(hardwareRevision, featureRevision, softwareRevision)

    /**
     * softwareRevision is read from uiSwRevision and featureRevision from ucSwFeatureRevision.
     */
    internal constructor(
        rawParser: DvisionProtocol.ConfigDataRead_T
    ) : this(
        serialNumber = rawParser.ulSerialNumber,
        hardwareRevision = rawParser.ucHwRevision,
        featureRevision = rawParser.ucSwFeatureRevision,
        softwareRevision = rawParser.uiSwRevision,
        bootloaderVersion = rawParser.ucBootloaderVersion
    )
}
