/*
 * Holds layout choices as string preferences and lets any flag name be read as a boolean.
 */
package com.ixvibex.dvision

import com.ixvibex.dvision.util.BasePreferences

object SettingsPreferences : BasePreferences("") {

    /**
     * A flag that has never been written reads as true.
     */
    operator fun get(property: String) = preferences.getBoolean(property, true)

    /**
     * Each choice pairs a layout key with the value it takes when nothing is stored.
     */
    var cityNavigationTime by property(
        "LAYOUT_CITY_NAVIGATION_TIME",
        "LAYOUT_ROUTE_DURATION"
    )

    var cityLocation by property(
        "LAYOUT_CITY_LOCATION",
        "LAYOUT_NEXT_STREET"
    )

    var travelNavigationTime by property(
        "LAYOUT_EXPLORER_NAVIGATION_TIME",
        "LAYOUT_ARRIVAL_TIME"
    )

    var defaultNavigationTime by property(
        "LAYOUT_MINIMALIST_NAVIGATION_TIME",
        "LAYOUT_ROUTE_DURATION"
    )

    var extendedNavigationTime by property(
        "LAYOUT_NAVIGATOR_NAVIGATION_TIME",
        "LAYOUT_ROUTE_DURATION"
    )
}
