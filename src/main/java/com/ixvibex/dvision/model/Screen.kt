/*
 * Maps each screen the app offers to a protocol screen identifier and builds a preview image for
 * some of them. getDrawable creates a LayerBuilder and adds one layer per display item, in a fixed
 * order for the chosen screen. It reads SettingsPreferences to choose between alternative
 * drawables for a slot, then returns the builder's drawable. Only CITY, EXPLORER, MINIMALIST and
 * NAVIGATOR add layers; the other constants fall through without any.
 */
package com.ixvibex.dvision.model

import android.content.Context
import android.graphics.drawable.Drawable
import com.ixvibex.dvision.R
import com.ixvibex.dvision.SettingsPreferences
import com.ixvibex.dvision.protocol.DvisionProtocol
import com.ixvibex.dvision.util.LayerBuilder

/**
 * The constructor value is the identifier used on the protocol side, and constant names do not
 * match it one to one. For example, ADJUSTMENT carries DISP_SCREEN_WELCOME and MINIMALIST carries
 * DISP_SCREEN_DEFAULT.
 */
enum class Screen(internal val screen: DvisionProtocol.DISP_SCREEN_ID_T) {
    ADJUSTMENT(DvisionProtocol.DISP_SCREEN_ID_T.DISP_SCREEN_WELCOME),
    CITY(DvisionProtocol.DISP_SCREEN_ID_T.DISP_SCREEN_CITY),
    EXPLORER(DvisionProtocol.DISP_SCREEN_ID_T.DISP_SCREEN_TRAVEL),
    MINIMALIST(DvisionProtocol.DISP_SCREEN_ID_T.DISP_SCREEN_DEFAULT),
    NAVIGATOR(DvisionProtocol.DISP_SCREEN_ID_T.DISP_SCREEN_EXT_NAVI),
    CALIMOTO_NAVIGATION(DvisionProtocol.DISP_SCREEN_ID_T.DISP_SCREEN_CALI_NAVI),
    CALIMOTO_TRACKING(DvisionProtocol.DISP_SCREEN_ID_T.DISP_SCREEN_CALI_TRACK),
    CALIMOTO_DANGER_ZONE(DvisionProtocol.DISP_SCREEN_ID_T.DISP_SCREEN_CALI_DANGER),
    STIHL_WORK(DvisionProtocol.DISP_SCREEN_ID_T.DISP_SCREEN_STIHL_WORK);

    /**
     * Makes a new LayerBuilder on each call, so settings are read again every time. The when is
     * used as a statement: each branch only mutates builder, and the result is read afterwards
     * from builder.drawable.
     */
    fun getDrawable(context: Context): Drawable {
        val builder = LayerBuilder(context)
        when (this) {
            // apply and the nested run only open a scope with builder as receiver, so the bare
            // layer calls go to builder. Calls with two arguments pass a preference key string
            // resource along with the drawable; single-argument calls pass the drawable alone.
            CITY -> builder.apply {
                run {
                    layer(R.string.key_layout_city_battery_hud, R.drawable.layout_city_battery_hud)
                    layer(R.string.key_layout_city_bluetooth, R.drawable.layout_city_bluetooth)
                    layer(R.string.key_layout_city_call, R.drawable.layout_city_call)

                    layer(
                        R.string.key_layout_city_navigation_command,
                        R.drawable.layout_city_navigation_command
                    )

                    // cityLocation is compared with the text of two string resources, so the
                    // stored value must equal one of them exactly. If it matches neither, no
                    // street layer is added and the point distance layer follows directly.
                    when (SettingsPreferences.cityLocation) {
                        context.getString(R.string.value_layout_next_street) -> layer(
                            R.drawable.layout_city_next_street
                        )

                        context.getString(R.string.value_layout_current_street) -> layer(
                            R.drawable.layout_city_current_street
                        )
                    }

                    layer(
                        R.string.key_layout_city_point_distance,
                        R.drawable.layout_city_point_distance
                    )

                    layer(
                        R.string.key_layout_city_route_distance,
                        R.drawable.layout_city_route_distance
                    )

                    // Same pattern for the time slot: route duration, arrival time, or nothing if
                    // cityNavigationTime matches neither string. At most one of the two drawables
                    // is added per call.
                    when (SettingsPreferences.cityNavigationTime) {
                        context.getString(R.string.value_layout_route_duration) -> layer(
                            R.drawable.layout_city_route_duration
                        )

                        context.getString(R.string.value_layout_arrival_time) -> layer(
                            R.drawable.layout_city_arrival_time
                        )
                    }

                    layer(R.string.key_layout_city_speed, R.drawable.layout_city_speed)

                    layer(R.string.key_layout_city_speed_limit, R.drawable.layout_city_speed_limit)

                    layer(R.string.key_layout_city_time, R.drawable.layout_city_time)
                }
            }

            // EXPLORER adds a battery state layer as well as the battery HUD one and has no street
            // choice. Its time slot reads travelNavigationTime instead of the city setting.
            EXPLORER -> builder.apply {
                run {
                    layer(
                        R.string.key_layout_explorer_battery_state,
                        R.drawable.layout_explorer_battery_state
                    )

                    layer(
                        R.string.key_layout_explorer_battery_hud,
                        R.drawable.layout_explorer_battery_hud
                    )

                    layer(
                        R.string.key_layout_explorer_bluetooth,
                        R.drawable.layout_explorer_bluetooth
                    )

                    layer(R.string.key_layout_explorer_call, R.drawable.layout_explorer_call)

                    // The heading key is paired with the compass drawable.
                    layer(R.string.key_layout_explorer_heading, R.drawable.layout_explorer_compass)

                    layer(
                        R.string.key_layout_explorer_navigation_command,
                        R.drawable.layout_explorer_navigation_command
                    )

                    layer(
                        R.string.key_layout_explorer_point_distance,
                        R.drawable.layout_explorer_point_distance
                    )

                    layer(
                        R.string.key_layout_explorer_route_distance,
                        R.drawable.layout_explorer_route_distance
                    )

                    // Arrival time is checked first here, unlike the other screens. Each value can
                    // match at most one branch, so this order does not change the result.
                    when (SettingsPreferences.travelNavigationTime) {
                        context.getString(R.string.value_layout_arrival_time) -> layer(
                            R.drawable.layout_explorer_arrival_time
                        )

                        context.getString(R.string.value_layout_route_duration) -> layer(
                            R.drawable.layout_explorer_route_duration
                        )
                    }

                    layer(R.string.key_layout_explorer_speed, R.drawable.layout_explorer_speed)

                    layer(
                        R.string.key_layout_explorer_speed_limit,
                        R.drawable.layout_explorer_speed_limit
                    )

                    layer(R.string.key_layout_explorer_time, R.drawable.layout_explorer_time)
                }
            }

            // MINIMALIST adds no call, heading or speed layer, and reads defaultNavigationTime for
            // its time slot.
            MINIMALIST -> builder.apply {
                run {
                    layer(
                        R.string.key_layout_minimalist_battery_hud,
                        R.drawable.layout_minimalist_battery_hud
                    )

                    layer(R.string.key_layout_minimalist_bluetooth, R.drawable.layout_minimalist_bluetooth)

                    layer(R.string.key_layout_minimalist_navigation_command, R.drawable.layout_minimalist_navigation_command)

                    layer(R.string.key_layout_minimalist_point_distance, R.drawable.layout_minimalist_point_distance)

                    layer(R.string.key_layout_minimalist_route_distance, R.drawable.layout_minimalist_route_distance)

                    when (SettingsPreferences.defaultNavigationTime) {
                        context.getString(R.string.value_layout_route_duration) -> layer(R.drawable.layout_minimalist_route_duration)

                        context.getString(R.string.value_layout_arrival_time) -> layer(R.drawable.layout_minimalist_arrival_time)
                    }

                    layer(R.string.key_layout_minimalist_speed_limit, R.drawable.layout_minimalist_speed_limit)

                    layer(R.string.key_layout_minimalist_time, R.drawable.layout_minimalist_time)
                }
            }

            // NAVIGATOR reads extendedNavigationTime and is the only screen that adds a lane
            // information layer.
            NAVIGATOR -> builder.apply {
                run {
                    layer(R.string.key_layout_navigator_battery_hud, R.drawable.layout_navigator_battery_hud)

                    layer(R.string.key_layout_navigator_bluetooth, R.drawable.layout_navigator_bluetooth)

                    layer(R.string.key_layout_navigator_navigation_command, R.drawable.layout_navigator_navigation_command)

                    layer(R.string.key_layout_navigator_point_distance, R.drawable.layout_navigator_point_distance)

                    layer(R.string.key_layout_navigator_route_distance, R.drawable.layout_navigator_route_distance)

                    when (SettingsPreferences.extendedNavigationTime) {
                        context.getString(R.string.value_layout_route_duration) -> { layer(R.drawable.layout_navigator_route_duration) }

                        context.getString(R.string.value_layout_arrival_time) -> { layer(R.drawable.layout_navigator_arrival_time) }
                    }

                    layer(R.string.key_layout_navigator_speed, R.drawable.layout_navigator_speed)

                    layer(R.string.key_layout_navigator_speed_limit, R.drawable.layout_navigator_speed_limit)

                    layer(R.string.key_layout_navigator_lane_infos, R.drawable.layout_navigator_lane_infos)

                    layer(R.string.key_layout_navigator_time, R.drawable.layout_navigator_time)
                }
            }

            else -> {}
        }

        // For ADJUSTMENT, the three CALIMOTO screens and STIHL_WORK nothing was added, so this
        // returns whatever LayerBuilder gives with no layers.
        return builder.drawable
    }
}
