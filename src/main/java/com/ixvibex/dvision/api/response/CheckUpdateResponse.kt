package com.ixvibex.dvision.api.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson fills this by the serialized names. A field absent from the reply keeps its default, so
 * revisions stay 0 and strings stay null.
 */
data class CheckUpdateResponse(

    /**
     * App firmware update is available
     */
    @Expose
    @SerializedName("updateAvailable")
    var updateAvailable: String? = null,

    /**
     * Bootloader firmware update is available
     */
    @Expose
    @SerializedName("updateAvailableBL")
    var bootloaderUpdateAvailable: String? = null,

    /**
     * Hardware revision
     */
    @Expose
    @SerializedName("hwRev")
    var hardwareRevision: Int = 0,

    /**
     * Feature revision
     */
    @Expose
    @SerializedName("featureRev")
    var featureRevision: Int = 0,

    /**
     * Software revision
     */
    @Expose
    @SerializedName("svnRev")
    var softwareRevision: Int = 0,

    /**
     * Bootloader revision
     */
    @Expose
    @SerializedName("BLRev")
    var bootloaderVersion: Int = 0,

    /**
     * Firmware filename
     */
    @Expose
    @SerializedName("fwName")
    var fileName: String? = null,

    /**
     * Bootloader firmware filename
     */
    @Expose
    @SerializedName("BLName")
    var bootloaderFileName: String? = null,

    /**
     * Firmware update method
     *
     * see companion object for available values
     */
    @Expose
    @SerializedName("updateMethod")
    var method: String? = null,

    /**
     * Bootloader update method
     *
     * see companion object for available values
     */
    @Expose
    @SerializedName("BLupdateMethod")
    var bootloaderMethod: String? = null
) {
    /**
     * Flags and methods arrive as plain strings and are compared against these constants. STM and
     * NORDIC are the method values. A null or unknown value matches none of them.
     */
    companion object {
        const val STM: String = "stm"
        const val NORDIC: String = "nordic"
        const val YES: String = "yes"
        const val NO: String = "no"
    }
}
