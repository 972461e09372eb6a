/*
 * Stores the selected device, screen and brightness settings. The device is saved as Gson JSON,
 * and the screen is saved by its enum name.
 */
package com.ixvibex.dvision

import com.ixvibex.dvision.model.Screen
import com.ixvibex.dvision.util.BasePreferences
import com.google.gson.reflect.TypeToken

object DvisionPreferences : BasePreferences("COM_IXVIBEX_DVISION_PREFERENCES") {

    private val deviceType = object : TypeToken<DvisionDevice>() {}.type

    /**
     * This reads back null when nothing is stored, and the type token lets Gson rebuild the
     * device.
     */
    var device: DvisionDevice? by PreferenceProperty(
        "device",
        null,
        { key, default -> getString(key, null)?.let { gson.fromJson(it, deviceType) } ?: default },
        { key, value -> putString(key, gson.toJson(value, deviceType)) }
    )

    var screen by PreferenceProperty(
        "screen",
        Screen.CITY,
        { key, default ->
            val screen = getString(key, default.name)
            // A stored name that matches no Screen value falls back to CITY instead of throwing.
            Screen.values().firstOrNull { it.name == screen } ?: default
        },
        { key, value ->
            putString(key, value.name)
        }
    )

    var brightnessAuto by property("brightnessAuto", true)

    var brightness by property("brightness", 1)
}
