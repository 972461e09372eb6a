/*
 * Collects every value the app can show on the head-up display as Field objects and decides, on
 * each call of checkFields, which of them go into one protobuf UpdateMessage for the connected
 * HudManager. Each Screen has a ScreenLayout that maps its preference keys to a Field and to the
 * display element ids that key controls. The layout of the current screen decides which fields may
 * be sent and which elements to show or hide. checkFields adds any show/hide command first and the
 * screen switch only once no show/hide command is in the message; it then adds every changed field
 * the layout allows, checking fields of rate SECOND only on every tenth call. Assigning manager
 * resets change tracking, and a new non-null manager is sent a navigation-finished command.
 */
package com.ixvibex.dvision.data

import android.content.Context
import android.text.format.DateFormat
import com.ixvibex.dvision.R
import com.ixvibex.dvision.SettingsPreferences
import com.ixvibex.dvision.ble.HudManager
import com.ixvibex.dvision.data.field.ArrivalTimeField
import com.ixvibex.dvision.data.field.AverageSpeedField
import com.ixvibex.dvision.data.field.BatteryField
import com.ixvibex.dvision.data.field.BrightnessField
import com.ixvibex.dvision.data.field.CallField
import com.ixvibex.dvision.data.field.CommandField
import com.ixvibex.dvision.data.field.CurrentElevationField
import com.ixvibex.dvision.data.field.CurrentStreetField
import com.ixvibex.dvision.data.field.HeadingField
import com.ixvibex.dvision.data.field.LaneInfoField
import com.ixvibex.dvision.data.field.NavigationField
import com.ixvibex.dvision.data.field.NextStreetField
import com.ixvibex.dvision.data.field.PointDistanceField
import com.ixvibex.dvision.data.field.RadarTrapDistanceField
import com.ixvibex.dvision.data.field.RouteDistanceField
import com.ixvibex.dvision.data.field.RouteDurationField
import com.ixvibex.dvision.data.field.ScreenField
import com.ixvibex.dvision.data.field.SpeedField
import com.ixvibex.dvision.data.field.SpeedLimitField
import com.ixvibex.dvision.data.field.StihlEventField
import com.ixvibex.dvision.data.field.TextSlotField
import com.ixvibex.dvision.data.field.TimeField
import com.ixvibex.dvision.data.field.TraveledDistanceField
import com.ixvibex.dvision.data.field.TraveledDurationField
import com.ixvibex.dvision.data.field.TraveledElevationDownField
import com.ixvibex.dvision.data.field.TraveledElevationUpField
import com.ixvibex.dvision.data.field.ViaDistanceField
import com.ixvibex.dvision.data.field.ViaDurationField
import com.ixvibex.dvision.model.Screen
import com.ixvibex.dvision.model.ScreenLayout
import com.ixvibex.dvision.model.TextSlot
import com.ixvibex.dvision.protocol.CmdNavigation_TKt
import com.ixvibex.dvision.protocol.CmdShowHide_TKt
import com.ixvibex.dvision.protocol.Command_TKt
import com.ixvibex.dvision.protocol.DvisionProtocol
import com.ixvibex.dvision.protocol.DvisionProtocol.DISP_ELEMENT_ID_T
import com.ixvibex.dvision.protocol.DvisionProtocol.DISP_ELEMENT_ID_T.*
import com.ixvibex.dvision.protocol.UpdateMessageKt
import java.util.EnumMap
import kotlin.properties.Delegates

/**
 * Owns one instance of each field. The layouts below are inner classes that return these same
 * instances from getField, so a value set on a field here is the value any layout sends.
 */
class DeviceData(context: Context) {
    /**
     * Not in updating. checkFields reads its screen to pick the layout, and sends it only after
     * the show/hide step for that screen has no command pending.
     */
    val screenField = ScreenField()
    /**
     * checkFields always counts it as available, whatever the current layout returns.
     */
    val commandField = CommandField()
    /**
     * Kept out of updating: checkFields checks it on its own on every tenth call, with no check
     * against the layout's available fields. The 24-hour flag is read once here, so a later change
     * of the system setting is not seen by this object.
     */
    private val timeField = TimeField(DateFormat.is24HourFormat(context))
    /**
     * Like commandField, always counted as available in checkFields.
     */
    val brightnessField = BrightnessField()
    val speedField = SpeedField()
    val headingField = HeadingField()
    val currentElevationField = CurrentElevationField()
    val navigationField = NavigationField()
    val routeDurationField = RouteDurationField()
    /**
     * The 24-hour flag is read once at construction, as for timeField.
     */
    val arrivalTimeField = ArrivalTimeField(DateFormat.is24HourFormat(context))
    val routeDistanceField = RouteDistanceField()
    val pointDistanceField = PointDistanceField()
    internal val viaDurationField = ViaDurationField()
    val viaDistanceField = ViaDistanceField()
    internal val traveledDurationField = TraveledDurationField()
    val traveledDistanceField = TraveledDistanceField()
    val traveledElevationUpField = TraveledElevationUpField()
    val traveledElevationDownField = TraveledElevationDownField()
    val averageSpeedField = AverageSpeedField()
    internal val nextStreetField = NextStreetField()
    internal val currentStreetField = CurrentStreetField()
    val speedLimitField = SpeedLimitField()
    val radarTrapDistanceField = RadarTrapDistanceField()
    internal val laneInfoField = LaneInfoField()
    internal val callField = CallField()
    val batteryField = BatteryField()
    internal val textSlotField = TextSlotField()
    val stihlEventField = StihlEventField()

    /**
     * Groups the fields by the rate from getRate. checkFields and resetChanges read only the
     * SECOND and CHANGE groups, so a field whose rate is any other value would never be checked or
     * reset here. groupBy creates a key only for a rate that occurs, which is why each lookup uses
     * ?.
     */
    private val updating = listOf(
        commandField,
        brightnessField,
        speedField,
        headingField,
        currentElevationField,
        navigationField,
        routeDurationField,
        arrivalTimeField,
        routeDistanceField,
        pointDistanceField,
        viaDurationField,
        viaDistanceField,
        traveledDurationField,
        traveledDistanceField,
        traveledElevationUpField,
        traveledElevationDownField,
        averageSpeedField,
        nextStreetField,
        currentStreetField,
        speedLimitField,
        radarTrapDistanceField,
        laneInfoField,
        callField,
        batteryField,
        textSlotField,
        stihlEventField
    ).groupBy(Field::getRate)

    /**
     * Declared after all the fields, so they are already assigned when the inner layouts are built
     * here and updated by init below. A Screen with no entry in this map makes checkFields return
     * without sending anything.
     */
    private val screenLayouts = EnumMap<Screen, ScreenLayout>(Screen::class.java).apply {
        putAll(
            arrayOf(
                Screen.ADJUSTMENT to AdjustmentLayout(context),
                Screen.EXPLORER to ExplorerLayout(context),
                Screen.NAVIGATOR to NavigatorLayout(context),
                Screen.CITY to CityLayout(context),
                Screen.MINIMALIST to MinimalistLayout(context),
                Screen.CALIMOTO_NAVIGATION to CalimotoNavigationLayout(context),
                Screen.CALIMOTO_TRACKING to CalimotoTrackingLayout(context),
                Screen.CALIMOTO_DANGER_ZONE to CalimotoDangerZoneLayout(context),
                Screen.STIHL_WORK to StihlWorkLayout(context),
            )
        )
    }

    // Counts calls of checkFields; fields updated once per second are checked when it is 0.
    private var deciSeconds = 0

    // Set while a screen change waits for its show/hide command to be sent.
    private var updatingScreen = false

    /**
     * Calls update on every layout once and discards the element ids it returns. Afterwards
     * checkFields calls update only on the layout of the current screen.
     */
    init {
        screenLayouts.values.forEach(ScreenLayout::update)
    }

    /**
     * The observable starts at null, and its callback does not run for that initial value, only on
     * assignment. Every assignment, including null, calls resetChanges first. Only a non-null new
     * value then receives a message.
     */
    internal var manager: HudManager? by Delegates.observable<HudManager?>(null) { _, _, modManager ->
        resetChanges()
        // Builds an UpdateMessage whose command is a CmdNavigation_T with event NAV_EVT_FINISHED
        // and sends it at once, outside the checkFields cycle, so its sending does not depend on
        // deciSeconds or on any change flag.
        modManager?.let { manager ->
            val navigation = CmdNavigation_TKt.Dsl._create(DvisionProtocol.CmdNavigation_T.newBuilder())
            navigation.eNavEvent = DvisionProtocol.NAV_EVT_T.NAV_EVT_FINISHED
            val navigationCommand = navigation._build()
            val update = UpdateMessageKt.Dsl._create(DvisionProtocol.UpdateMessage.newBuilder())
            val command = Command_TKt.Dsl._create(DvisionProtocol.Command_T.newBuilder())
            command.tCmdNavigation = navigationCommand
            update.tCommand = command._build()
            manager.sendMessage(update._build())
        }
    }

    /**
     * A nested class, not inner, so it cannot reach the fields. It passes no keys to ScreenLayout,
     * returns NULL_FIELD for any key and controls no display elements.
     */
    class AdjustmentLayout(context: Context) : ScreenLayout(context) {
        override fun getField(keyId: Int): Field = NULL_FIELD
        override fun getDisplayElements(keyId: Int) = emptyList<DISP_ELEMENT_ID_T>()
    }

    /**
     * The keys passed to ScreenLayout are the preference keys this screen can toggle. getField
     * resolves each key to the data it sends, and getDisplayElements resolves it to the elements
     * it shows or hides.
     */
    inner class ExplorerLayout(context: Context) : ScreenLayout(
        context,
        R.string.key_layout_explorer_heading,
        R.string.key_layout_explorer_speed,
        R.string.key_layout_explorer_battery_hud,
        R.string.key_layout_explorer_battery_state,
        R.string.key_layout_explorer_time,
        R.string.key_layout_explorer_navigation_command,
        R.string.key_layout_explorer_route_duration,
        R.string.key_layout_explorer_arrival_time,
        R.string.key_layout_explorer_route_distance,
        R.string.key_layout_explorer_point_distance,
        R.string.key_layout_explorer_speed_limit,
        R.string.key_layout_explorer_call,
        R.string.key_layout_explorer_bluetooth,
    ) {
        /**
         * Keys that only toggle an element, such as battery_hud, time and bluetooth, fall through
         * to NULL_FIELD, so they send no data of their own.
         */
        override fun getField(keyId: Int): Field = when (keyId) {
            R.string.key_layout_explorer_heading -> headingField
            R.string.key_layout_explorer_speed -> speedField
            R.string.key_layout_explorer_battery_state -> batteryField
            R.string.key_layout_explorer_navigation_command -> navigationField
            R.string.key_layout_explorer_route_duration -> routeDurationField
            R.string.key_layout_explorer_arrival_time -> arrivalTimeField
            R.string.key_layout_explorer_route_distance -> routeDistanceField
            R.string.key_layout_explorer_point_distance -> pointDistanceField
            R.string.key_layout_explorer_speed_limit -> speedLimitField
            R.string.key_layout_explorer_call -> callField
            else -> NULL_FIELD
        }

        /**
         * Route duration and arrival time are both tied to the travelNavigationTime preference.
         * Each key passes only when that preference equals its own value string; other keys use
         * the base check.
         */
        override fun checkPref(keyId: Int): Boolean = when (keyId) {
            R.string.key_layout_explorer_route_duration ->
                SettingsPreferences.travelNavigationTime ==
                        context.getString(R.string.value_layout_route_duration)
            R.string.key_layout_explorer_arrival_time ->
                SettingsPreferences.travelNavigationTime ==
                        context.getString(R.string.value_layout_arrival_time)
            else -> super.checkPref(keyId)
        }

        /**
         * One key can control several elements. For example, the speed key shows or hides the
         * speedometer, its visual and the speed digit together, and the call key controls both the
         * call and the contact elements.
         */
        override fun getDisplayElements(keyId: Int): List<DISP_ELEMENT_ID_T> = when (keyId) {
            R.string.key_layout_explorer_heading ->
                listOf(DISP_ELEMENT_COMPASS)
            R.string.key_layout_explorer_speed ->
                listOf(
                    DISP_ELEMENT_SPEEDOMETER,
                    DISP_ELEMENT_SPEEDOMETER_VISUAL,
                    DISP_ELEMENT_SPEED_DIGIT
                )
            R.string.key_layout_explorer_battery_hud ->
                listOf(DISP_ELEMENT_BATTERY_HUD)
            R.string.key_layout_explorer_battery_state ->
                listOf(DISP_ELEMENT_BATTERY)
            R.string.key_layout_explorer_time ->
                listOf(DISP_ELEMENT_TIME)
            R.string.key_layout_explorer_navigation_command ->
                listOf(DISP_ELEMENT_POINTER, DISP_ELEMENT_POINTER_NUMBER)
            R.string.key_layout_explorer_route_duration ->
                listOf(DISP_ELEMENT_DURATION)
            R.string.key_layout_explorer_arrival_time ->
                listOf(DISP_ELEMENT_ARRIVAL_TIME)
            R.string.key_layout_explorer_route_distance ->
                listOf(DISP_ELEMENT_DISTANCE)
            R.string.key_layout_explorer_point_distance ->
                listOf(DISP_ELEMENT_PART_DISTANCE)
            R.string.key_layout_explorer_speed_limit ->
                listOf(DISP_ELEMENT_SPEED_LIMIT)
            R.string.key_layout_explorer_call ->
                listOf(DISP_ELEMENT_CALL, DISP_ELEMENT_CALL_CONTACT)
            R.string.key_layout_explorer_bluetooth ->
                listOf(DISP_ELEMENT_BLUETOOTH)
            else -> emptyList()
        }
    }

    /**
     * Like the explorer screen, but without heading, phone battery and call, and with a lane-info
     * key mapped to laneInfoField.
     */
    inner class NavigatorLayout(context: Context) : ScreenLayout(
        context,
        R.string.key_layout_navigator_speed,
        R.string.key_layout_navigator_battery_hud,
        R.string.key_layout_navigator_time,
        R.string.key_layout_navigator_navigation_command,
        R.string.key_layout_navigator_route_duration,
        R.string.key_layout_navigator_arrival_time,
        R.string.key_layout_navigator_route_distance,
        R.string.key_layout_navigator_point_distance,
        R.string.key_layout_navigator_speed_limit,
        R.string.key_layout_navigator_lane_infos,
        R.string.key_layout_navigator_bluetooth,
    ) {
        override fun getField(keyId: Int): Field = when (keyId) {
            R.string.key_layout_navigator_speed -> speedField
            R.string.key_layout_navigator_navigation_command -> navigationField
            R.string.key_layout_navigator_route_duration -> routeDurationField
            R.string.key_layout_navigator_arrival_time -> arrivalTimeField
            R.string.key_layout_navigator_route_distance -> routeDistanceField
            R.string.key_layout_navigator_point_distance -> pointDistanceField
            R.string.key_layout_navigator_speed_limit -> speedLimitField
            R.string.key_layout_navigator_lane_infos -> laneInfoField
            else -> NULL_FIELD
        }

        /**
         * Uses extendedNavigationTime to choose between route duration and arrival time, as the
         * explorer screen does with its own preference.
         */
        override fun checkPref(keyId: Int): Boolean = when (keyId) {
            R.string.key_layout_navigator_route_duration ->
                SettingsPreferences.extendedNavigationTime ==
                        context.getString(R.string.value_layout_route_duration)
            R.string.key_layout_navigator_arrival_time ->
                SettingsPreferences.extendedNavigationTime ==
                        context.getString(R.string.value_layout_arrival_time)
            else -> super.checkPref(keyId)
        }

        /**
         * Lane infos map to the single lane-info element. The other keys map to the same element
         * ids that the explorer screen uses for them.
         */
        override fun getDisplayElements(keyId: Int): List<DISP_ELEMENT_ID_T> = when (keyId) {
            R.string.key_layout_navigator_speed ->
                listOf(
                    DISP_ELEMENT_SPEEDOMETER,
                    DISP_ELEMENT_SPEEDOMETER_VISUAL,
                    DISP_ELEMENT_SPEED_DIGIT
                )
            R.string.key_layout_navigator_battery_hud ->
                listOf(DISP_ELEMENT_BATTERY_HUD)
            R.string.key_layout_navigator_time ->
                listOf(DISP_ELEMENT_TIME)
            R.string.key_layout_navigator_navigation_command ->
                listOf(DISP_ELEMENT_POINTER, DISP_ELEMENT_POINTER_NUMBER)
            R.string.key_layout_navigator_route_duration ->
                listOf(DISP_ELEMENT_DURATION)
            R.string.key_layout_navigator_arrival_time ->
                listOf(DISP_ELEMENT_ARRIVAL_TIME)
            R.string.key_layout_navigator_route_distance ->
                listOf(DISP_ELEMENT_DISTANCE)
            R.string.key_layout_navigator_point_distance ->
                listOf(DISP_ELEMENT_PART_DISTANCE)
            R.string.key_layout_navigator_speed_limit ->
                listOf(DISP_ELEMENT_SPEED_LIMIT)
            R.string.key_layout_navigator_lane_infos ->
                listOf(DISP_ELEMENT_LANE_INFO)
            R.string.key_layout_navigator_bluetooth ->
                listOf(DISP_ELEMENT_BLUETOOTH)
            else -> emptyList()
        }
    }

    /**
     * Adds next-street and current-street keys to the navigator set, but has no lane infos, and
     * includes call.
     */
    inner class CityLayout(context: Context) : ScreenLayout(
        context,
        R.string.key_layout_city_speed,
        R.string.key_layout_city_battery_hud,
        R.string.key_layout_city_time,
        R.string.key_layout_city_navigation_command,
        R.string.key_layout_city_route_duration,
        R.string.key_layout_city_arrival_time,
        R.string.key_layout_city_route_distance,
        R.string.key_layout_city_point_distance,
        R.string.key_layout_city_next_street,
        R.string.key_layout_city_current_street,
        R.string.key_layout_city_speed_limit,
        R.string.key_layout_city_call,
        R.string.key_layout_city_bluetooth,
    ) {
        override fun getField(keyId: Int): Field = when (keyId) {
            R.string.key_layout_city_speed -> speedField
            R.string.key_layout_city_navigation_command -> navigationField
            R.string.key_layout_city_route_duration -> routeDurationField
            R.string.key_layout_city_arrival_time -> arrivalTimeField
            R.string.key_layout_city_route_distance -> routeDistanceField
            R.string.key_layout_city_point_distance -> pointDistanceField
            R.string.key_layout_city_next_street -> nextStreetField
            R.string.key_layout_city_current_street -> currentStreetField
            R.string.key_layout_city_speed_limit -> speedLimitField
            R.string.key_layout_city_call -> callField
            else -> NULL_FIELD
        }

        /**
         * cityNavigationTime picks between route duration and arrival time. cityLocation picks
         * between next street and current street, each key passing only when the preference equals
         * that key's value string.
         */
        override fun checkPref(keyId: Int): Boolean = when (keyId) {
            R.string.key_layout_city_route_duration ->
                SettingsPreferences.cityNavigationTime ==
                        context.getString(R.string.value_layout_route_duration)
            R.string.key_layout_city_arrival_time ->
                SettingsPreferences.cityNavigationTime ==
                        context.getString(R.string.value_layout_arrival_time)
            R.string.key_layout_city_next_street ->
                SettingsPreferences.cityLocation ==
                        context.getString(R.string.value_layout_next_street)
            R.string.key_layout_city_current_street ->
                SettingsPreferences.cityLocation ==
                        context.getString(R.string.value_layout_current_street)
            else -> super.checkPref(keyId)
        }

        /**
         * Next street maps to DISP_ELEMENT_STREET, and current street maps to
         * DISP_ELEMENT_POS_STREET.
         */
        override fun getDisplayElements(keyId: Int): List<DISP_ELEMENT_ID_T> = when (keyId) {
            R.string.key_layout_city_speed ->
                listOf(
                    DISP_ELEMENT_SPEEDOMETER,
                    DISP_ELEMENT_SPEEDOMETER_VISUAL,
                    DISP_ELEMENT_SPEED_DIGIT
                )
            R.string.key_layout_city_battery_hud ->
                listOf(DISP_ELEMENT_BATTERY_HUD)
            R.string.key_layout_city_time ->
                listOf(DISP_ELEMENT_TIME)
            R.string.key_layout_city_navigation_command ->
                listOf(DISP_ELEMENT_POINTER, DISP_ELEMENT_POINTER_NUMBER)
            R.string.key_layout_city_route_duration ->
                listOf(DISP_ELEMENT_DURATION)
            R.string.key_layout_city_arrival_time ->
                listOf(DISP_ELEMENT_ARRIVAL_TIME)
            R.string.key_layout_city_route_distance ->
                listOf(DISP_ELEMENT_DISTANCE)
            R.string.key_layout_city_point_distance ->
                listOf(DISP_ELEMENT_PART_DISTANCE)
            R.string.key_layout_city_next_street ->
                listOf(DISP_ELEMENT_STREET)
            R.string.key_layout_city_current_street ->
                listOf(DISP_ELEMENT_POS_STREET)
            R.string.key_layout_city_speed_limit ->
                listOf(DISP_ELEMENT_SPEED_LIMIT)
            R.string.key_layout_city_call ->
                listOf(DISP_ELEMENT_CALL, DISP_ELEMENT_CALL_CONTACT)
            R.string.key_layout_city_bluetooth ->
                listOf(DISP_ELEMENT_BLUETOOTH)
            else -> emptyList()
        }
    }

    /**
     * Has no speed key, so speedField is never among this layout's fields from getField.
     */
    inner class MinimalistLayout(context: Context) : ScreenLayout(
        context,
        R.string.key_layout_minimalist_battery_hud,
        R.string.key_layout_minimalist_time,
        R.string.key_layout_minimalist_navigation_command,
        R.string.key_layout_minimalist_route_duration,
        R.string.key_layout_minimalist_arrival_time,
        R.string.key_layout_minimalist_route_distance,
        R.string.key_layout_minimalist_point_distance,
        R.string.key_layout_minimalist_speed_limit,
        R.string.key_layout_minimalist_bluetooth,
    ) {
        override fun getField(keyId: Int): Field = when (keyId) {
            R.string.key_layout_minimalist_navigation_command -> navigationField
            R.string.key_layout_minimalist_route_duration -> routeDurationField
            R.string.key_layout_minimalist_arrival_time -> arrivalTimeField
            R.string.key_layout_minimalist_route_distance -> routeDistanceField
            R.string.key_layout_minimalist_point_distance -> pointDistanceField
            R.string.key_layout_minimalist_speed_limit -> speedLimitField
            else -> NULL_FIELD
        }

        /**
         * defaultNavigationTime picks between route duration and arrival time in the same way as
         * the other screens.
         */
        override fun checkPref(keyId: Int): Boolean = when (keyId) {
            R.string.key_layout_minimalist_route_duration ->
                SettingsPreferences.defaultNavigationTime ==
                        context.getString(R.string.value_layout_route_duration)
            R.string.key_layout_minimalist_arrival_time ->
                SettingsPreferences.defaultNavigationTime ==
                        context.getString(R.string.value_layout_arrival_time)
            else -> super.checkPref(keyId)
        }

        override fun getDisplayElements(keyId: Int): List<DISP_ELEMENT_ID_T> = when (keyId) {
            R.string.key_layout_minimalist_battery_hud ->
                listOf(DISP_ELEMENT_BATTERY_HUD)
            R.string.key_layout_minimalist_time ->
                listOf(DISP_ELEMENT_TIME)
            R.string.key_layout_minimalist_navigation_command ->
                listOf(DISP_ELEMENT_POINTER, DISP_ELEMENT_POINTER_NUMBER)
            R.string.key_layout_minimalist_route_duration ->
                listOf(DISP_ELEMENT_DURATION)
            R.string.key_layout_minimalist_arrival_time ->
                listOf(DISP_ELEMENT_ARRIVAL_TIME)
            R.string.key_layout_minimalist_route_distance ->
                listOf(DISP_ELEMENT_DISTANCE)
            R.string.key_layout_minimalist_point_distance ->
                listOf(DISP_ELEMENT_PART_DISTANCE)
            R.string.key_layout_minimalist_speed_limit ->
                listOf(DISP_ELEMENT_SPEED_LIMIT)
            R.string.key_layout_minimalist_bluetooth ->
                listOf(DISP_ELEMENT_BLUETOOTH)
            else -> emptyList()
        }
    }

    /**
     * Uses the CALI_ element ids. Its text-slots key can also add fields chosen by the types of
     * text slots 0 and 1.
     */
    inner class CalimotoNavigationLayout(context: Context) : ScreenLayout(
        context,
        R.string.key_layout_calimoto_navigation_battery_hud,
        R.string.key_layout_calimoto_navigation_battery_state,
        R.string.key_layout_calimoto_navigation_time,
        R.string.key_layout_calimoto_navigation_navigation_command,
        R.string.key_layout_calimoto_navigation_point_distance,
        R.string.key_layout_calimoto_navigation_bluetooth,
        R.string.key_layout_calimoto_navigation_text_slots,
    ) {
        /**
         * == false is true only for an entry explicitly set to false, so a missing entry also
         * takes the else branch. For example, with slot 0 of type SPEED and slot 1 of type
         * TRAVELED_ELEVATION, this adds speedField, traveledElevationUpField and
         * traveledElevationDownField to the base fields.
         */
        override val availableFields: List<Field> get() =
            if (enabled[R.string.key_layout_calimoto_navigation_text_slots] == false) {
                super.availableFields
            } else {
                // slice(0..1) needs at least two slots and throws IndexOutOfBoundsException with
                // fewer.
                super.availableFields + textSlotField.slots.slice(0..1).flatMap(::getFields)
            }

        override fun getField(keyId: Int): Field = when (keyId) {
            R.string.key_layout_calimoto_navigation_battery_state -> batteryField
            R.string.key_layout_calimoto_navigation_navigation_command -> navigationField
            R.string.key_layout_calimoto_navigation_point_distance -> pointDistanceField
            // textSlotField itself is also returned, alongside the per-slot fields added by
            // availableFields.
            R.string.key_layout_calimoto_navigation_text_slots -> textSlotField
            else -> NULL_FIELD
        }

        override fun getDisplayElements(keyId: Int): List<DISP_ELEMENT_ID_T> = when (keyId) {
            R.string.key_layout_calimoto_navigation_battery_hud ->
                listOf(DISP_ELEMENT_CALI_BATTERY_HUD)
            R.string.key_layout_calimoto_navigation_battery_state ->
                listOf(DISP_ELEMENT_CALI_BATTERY_PHONE)
            R.string.key_layout_calimoto_navigation_time ->
                listOf(DISP_ELEMENT_CALI_STATUS_TIME)
            R.string.key_layout_calimoto_navigation_navigation_command ->
                listOf(DISP_ELEMENT_CALI_POINTER, DISP_ELEMENT_CALI_POINTER)
            R.string.key_layout_calimoto_navigation_point_distance ->
                listOf(DISP_ELEMENT_CALI_PART_DISTANCE)
            R.string.key_layout_calimoto_navigation_bluetooth ->
                listOf(DISP_ELEMENT_CALI_BLUETOOTH)
            // Each slot has a text element and a description element, and slots 0 and 1 match the
            // slots sliced in availableFields.
            R.string.key_layout_calimoto_navigation_text_slots ->
                listOf(
                    DISP_ELEMENT_CALI_TEXT_SLOT_0,
                    DISP_ELEMENT_CALI_DESC_SLOT_0,
                    DISP_ELEMENT_CALI_TEXT_SLOT_1,
                    DISP_ELEMENT_CALI_DESC_SLOT_1
                )
            else -> emptyList()
        }
    }

    /**
     * Shows text slots 2 to 5 in place of the navigation data.
     */
    inner class CalimotoTrackingLayout(context: Context) : ScreenLayout(
        context,
        R.string.key_layout_calimoto_tracking_battery_hud,
        R.string.key_layout_calimoto_tracking_battery_state,
        R.string.key_layout_calimoto_tracking_time,
        R.string.key_layout_calimoto_tracking_bluetooth,
        R.string.key_layout_calimoto_tracking_text_slots,
    ) {
        /**
         * Same rule as the navigation layout, but over slots 2 to 5, which needs at least six
         * slots. A slot of type NONE adds nothing.
         */
        override val availableFields: List<Field> get() =
            if (enabled[R.string.key_layout_calimoto_tracking_text_slots] == false) {
                super.availableFields
            } else {
                super.availableFields +
                        textSlotField.slots.slice(2..5).flatMap(::getFields)
            }

        override fun getField(keyId: Int): Field = when (keyId) {
            R.string.key_layout_calimoto_tracking_battery_state -> batteryField
            R.string.key_layout_calimoto_tracking_text_slots -> textSlotField
            else -> NULL_FIELD
        }

        override fun getDisplayElements(keyId: Int): List<DISP_ELEMENT_ID_T> = when (keyId) {
            R.string.key_layout_calimoto_tracking_battery_hud ->
                listOf(DISP_ELEMENT_CALI_BATTERY_HUD)
            R.string.key_layout_calimoto_tracking_battery_state ->
                listOf(DISP_ELEMENT_CALI_BATTERY_PHONE)
            R.string.key_layout_calimoto_tracking_time ->
                listOf(DISP_ELEMENT_CALI_STATUS_TIME)
            R.string.key_layout_calimoto_tracking_bluetooth ->
                listOf(DISP_ELEMENT_CALI_BLUETOOTH)
            // Eight elements: a text and a description element for each of slots 2 to 5, in slot
            // order.
            R.string.key_layout_calimoto_tracking_text_slots ->
                listOf(
                    DISP_ELEMENT_CALI_TEXT_SLOT_2,
                    DISP_ELEMENT_CALI_DESC_SLOT_2,
                    DISP_ELEMENT_CALI_TEXT_SLOT_3,
                    DISP_ELEMENT_CALI_DESC_SLOT_3,
                    DISP_ELEMENT_CALI_TEXT_SLOT_4,
                    DISP_ELEMENT_CALI_DESC_SLOT_4,
                    DISP_ELEMENT_CALI_TEXT_SLOT_5,
                    DISP_ELEMENT_CALI_DESC_SLOT_5
                )
            else -> emptyList()
        }
    }

    /**
     * Maps a slot's type to the fields whose values it shows. The when is exhaustive with no else,
     * so a new TextSlot.Type constant will not compile until it gets a branch here. NONE yields no
     * field, and TRAVELED_ELEVATION yields two.
     */
    private fun getFields(slot: TextSlot): List<Field> = when (slot.type) {
        TextSlot.Type.NONE -> listOf()
        TextSlot.Type.SPEED -> listOf(speedField)
        TextSlot.Type.ELEVATION -> listOf(currentElevationField)
        TextSlot.Type.ROUTE_DURATION -> listOf(routeDurationField)
        TextSlot.Type.ARRIVAL_TIME -> listOf(arrivalTimeField)
        TextSlot.Type.ROUTE_DISTANCE -> listOf(routeDistanceField)
        TextSlot.Type.VIA_DISTANCE -> listOf(viaDistanceField)
        TextSlot.Type.TRAVELED_DURATION -> listOf(traveledDurationField)
        TextSlot.Type.TRAVELED_DISTANCE -> listOf(traveledDistanceField)
        TextSlot.Type.TRAVELED_ELEVATION -> listOf(traveledElevationUpField, traveledElevationDownField)
        TextSlot.Type.AVERAGE_SPEED -> listOf(averageSpeedField)
        TextSlot.Type.NEXT_STREET -> listOf(nextStreetField)
    }

    /**
     * The radar_trap key only toggles the camera element and has no field. radar_trap_distance
     * carries radarTrapDistanceField.
     */
    inner class CalimotoDangerZoneLayout(context: Context) : ScreenLayout(
        context,
        R.string.key_layout_calimoto_danger_zone_battery_hud,
        R.string.key_layout_calimoto_danger_zone_battery_state,
        R.string.key_layout_calimoto_danger_zone_time,
        R.string.key_layout_calimoto_danger_zone_speed_limit,
        R.string.key_layout_calimoto_danger_zone_radar_trap,
        R.string.key_layout_calimoto_danger_zone_radar_trap_distance,
        R.string.key_layout_calimoto_danger_zone_bluetooth,
    ) {
        override fun getField(keyId: Int): Field = when (keyId) {
            R.string.key_layout_calimoto_danger_zone_battery_state -> batteryField
            R.string.key_layout_calimoto_danger_zone_speed_limit -> speedLimitField
            R.string.key_layout_calimoto_danger_zone_radar_trap_distance -> radarTrapDistanceField
            else -> NULL_FIELD
        }

        override fun getDisplayElements(keyId: Int): List<DISP_ELEMENT_ID_T> = when (keyId) {
            R.string.key_layout_calimoto_danger_zone_battery_hud ->
                listOf(DISP_ELEMENT_CALI_BATTERY_HUD)
            R.string.key_layout_calimoto_danger_zone_battery_state ->
                listOf(DISP_ELEMENT_CALI_BATTERY_PHONE)
            R.string.key_layout_calimoto_danger_zone_time ->
                listOf(DISP_ELEMENT_CALI_STATUS_TIME)
            R.string.key_layout_calimoto_danger_zone_speed_limit ->
                listOf(DISP_ELEMENT_CALI_SPEED_LIMIT)
            R.string.key_layout_calimoto_danger_zone_radar_trap ->
                listOf(DISP_ELEMENT_CALI_SPEED_CAMERA)
            R.string.key_layout_calimoto_danger_zone_radar_trap_distance ->
                listOf(DISP_ELEMENT_CALI_CAMERA_DISTANCE)
            R.string.key_layout_calimoto_danger_zone_bluetooth ->
                listOf(DISP_ELEMENT_CALI_BLUETOOTH)
            else -> emptyList()
        }
    }

    inner class StihlWorkLayout(context: Context) : ScreenLayout(
        context,
        R.string.key_layout_stihl_work_events,
    ) {
        /**
         * Returns stihlEventField for any key, including keys this layout was not given.
         */
        override fun getField(keyId: Int): StihlEventField = stihlEventField

        /**
         * Returns the same single element for every key.
         */
        override fun getDisplayElements(keyId: Int): List<DISP_ELEMENT_ID_T> =
            listOf(DISP_ELEMENT_STIHL_TEXT_SLOT_0)
    }

    /**
     * Fills the builder and returns true only when the field is both available on this layout and
     * changed. This method does not reset the change flag, so a changed field that the layout does
     * not list is left as it is.
     */
    private fun checkField(
        builder: UpdateMessageKt.Dsl,
        available: Collection<Field>,
        field: Field
    ) = (field in available && field.isChanged).also {
        if (it) {
            field.fillMessage(builder)
        }
    }

    /**
     * Resets the screen and time fields and both rate groups. The manager setter calls it on every
     * assignment, before any message to the new manager.
     */
    internal fun resetChanges() {
        screenField.resetChanges()
        timeField.resetChanges()
        updating[Field.UpdateRate.SECOND]?.forEach(Field::resetChanges)
        updating[Field.UpdateRate.CHANGE]?.forEach(Field::resetChanges)
    }

    /**
     * The existing comment on deciSeconds assumes one call per tenth of a second. Returns without
     * sending when there is no manager or when the current screen has no layout.
     */
    fun checkFields() {
        val manager = manager ?: return
        val update = UpdateMessageKt.Dsl._create(DvisionProtocol.UpdateMessage.newBuilder())
        val layout = screenLayouts[screenField.screen] ?: return
        var changed = false

        // On a fresh screen change, the first call marks updatingScreen and uses allFields as the
        // element ids for show/hide. Later calls use the ids returned by layout.update(), even
        // while screenField still reports changed, so the all-elements step is not repeated until
        // updatingScreen is cleared.
        val elementIds = when {
            screenField.isChanged && !updatingScreen -> {
                updatingScreen = true
                layout.allFields
            }
            else -> layout.update()
        }

        // changed is still false at this point, so this equals elementIds.isNotEmpty().
        changed = changed || elementIds.isNotEmpty()

        // The show/hide command carries the screen id from screenField, so the elements are
        // switched for the screen being shown. It becomes the message's tCommand.
        if (changed) {
            val showHide = CmdShowHide_TKt.Dsl._create(DvisionProtocol.CmdShowHide_T.newBuilder())
            showHide.eScreen = screenField.screen.screen
            layout.showHideElements(showHide, elementIds)
            val showHideCommand = showHide._build()
            val command = Command_TKt.Dsl._create(DvisionProtocol.Command_T.newBuilder())
            command.tCmdShowHide = showHideCommand
            update.tCommand = command._build()
        }

        // The screen itself is sent only in a message without a command. For example, after a
        // switch to CITY, the first call sends show/hide for all of allFields and keeps
        // updatingScreen set. The next call sends the screen field and clears the flag, but only
        // if layout.update() returns no ids; otherwise it waits another call. If allFields is
        // empty, both steps happen in the same call.
        if (updatingScreen && !update.hasTCommand()) {
            screenField.fillMessage(update)
            updatingScreen = false
            changed = true
        }

        // commandField and brightnessField are accepted on every screen. Anything else must come
        // from the current layout.
        val available = listOf<Field>(commandField, brightnessField) + layout.availableFields

        // checkField is evaluated before ||, so it runs and fills the message for every field;
        // with changed first, short-circuiting would skip fields once changed were true.
        updating[Field.UpdateRate.CHANGE]?.forEach {
            changed = checkField(update, available, it) || changed
        }

        // Only on a zero count are the SECOND-rate fields and timeField checked. timeField is sent
        // when changed, whatever the layout lists.
        when (deciSeconds) {
            0 -> {
                updating[Field.UpdateRate.SECOND]?.forEach {
                    changed = checkField(update, available, it) || changed
                }
                if (timeField.isChanged) {
                    timeField.fillMessage(update)
                    changed = true
                }
            }
        }

        // Cycles 0 to 9: the first call sees 0, the next nine see 1 to 9, and the eleventh sees 0
        // again. The SECOND-rate fields are therefore checked on calls 1, 11, 21 and so on.
        deciSeconds = (deciSeconds + 1) % 10

        // The message is built on every call, but sent only when a command, the screen or at least
        // one field was added.
        val message = update._build()
        if (changed) {
            manager.sendMessage(message)
        }
    }
}
