/*
 * Describes one firmware image offered by an update check: its hardware, feature and software
 * revisions, bootloader version, file names and install method, tied to the device configuration
 * it was checked for. The secondary constructor builds it from a check-update response, and
 * matches compares the stored revisions against another configuration.
 */
package com.ixvibex.dvision.update

import com.ixvibex.dvision.api.response.CheckUpdateResponse
import com.ixvibex.dvision.model.DeviceConfig

class FirmwareUpdate private constructor(
    hardwareRevision: Int,
    featureRevision: Int,
    softwareRevision: Int,
    bootloaderVersion: Int,
    forConfig: DeviceConfig,
    fileName: String,
    bootloaderFileName: String?,
    method: Method
) {

    enum class State {
        NONE,
        CHECK_BATTERY,
        DOWNLOAD_FIRMWARE,
        UPLOAD_FIRMWARE,
        INSTALL,
        RESTART,
        CHECK_VERSION,
        SUCCESS,
        FAILURE
    }

    enum class Method {
        UNKNOWN,
        STM,
        NORDIC
    }

    enum class Error {
        BATTERY_ERROR,
        BATTERY_TOO_LOW,
        DOWNLOAD_FAILED,
        UPLOAD_FAILED,
        INSTALL_FAILED,
        RESTART_FAILED,
        VERSION_ERROR,
        WRONG_VERSION,
        REBONDING_REQUIRED
    }

    /**
     * Throws a NullPointerException if the response has no fileName; any method string other than
     * exactly "stm" or "nordic", null included, becomes UNKNOWN.
     */
    constructor(response: CheckUpdateResponse, config: DeviceConfig) : this(
        response.hardwareRevision,
        response.featureRevision,
        response.softwareRevision,
        response.bootloaderVersion,
        config,
        response.fileName!!,
        response.bootloaderFileName,
        when(response.method) {
            "stm" -> Method.STM
            "nordic" -> Method.NORDIC
            else -> Method.UNKNOWN
        }
    )

    val hardwareRevision: Int
    val featureRevision: Int
    val softwareRevision: Int
    val bootloaderVersion: Int
    internal val method: Method
    val versionString: String

    val forConfig: DeviceConfig

    internal val fileName: String
    internal val bootloaderFileName: String?

    init {
        this.hardwareRevision = hardwareRevision
        this.featureRevision = featureRevision
        this.softwareRevision = softwareRevision
        this.bootloaderVersion = bootloaderVersion

        this.fileName = fileName
        this.bootloaderFileName = bootloaderFileName

        this.method = method

        this.forConfig = forConfig

        // Revisions 2, 1 and 40 give "2.1.40"; this string uses the full software revision, unlike
        // matches.
        versionString = String.format("%d.%d.%d", hardwareRevision, featureRevision, softwareRevision)
    }

    /**
     * All four checks must pass, and fileName, method and forConfig play no part. For example, a
     * software revision of 0x8005 matches a config at 0x0005, because masking with 0x7fff leaves 5
     * for both.
     */
    internal fun matches(config: DeviceConfig): Boolean {
        if (hardwareRevision != config.hardwareRevision) {
            return false
        }
        if (featureRevision != config.featureRevision) {
            return false
        }
        // only the lower 15 bits of the software revision are compared
        if ((softwareRevision and 0x7fff) != (config.softwareRevision and 0x7fff)) {
            return false
        }
        if (bootloaderVersion != config.bootloaderVersion) {
            return false
        }
        return true
    }

}
