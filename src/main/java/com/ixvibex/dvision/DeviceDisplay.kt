/*
 * Wraps a DeviceData instance as flat read-write properties, each delegated through a property
 * reference to one member of a field object, so reading or assigning a property goes straight to
 * that field. Text slots are bound by index through ref instead. clearDisplay resets the route and
 * guidance fields and posts a finished navigation command, the setAll methods push one unit to a
 * group of properties, and setCall forwards call state with a Java-friendly variant.
 */
package com.ixvibex.dvision

import com.ixvibex.dvision.data.DeviceData
import com.ixvibex.dvision.model.CallState
import com.ixvibex.dvision.model.DistanceDisplay
import com.ixvibex.dvision.model.SpeedUnit
import com.ixvibex.dvision.protocol.DvisionProtocol
import com.ixvibex.dvision.protocol.cmdNavigationT
import com.ixvibex.dvision.protocol.commandT
import com.ixvibex.dvision.util.ref
import kotlin.time.Duration
import kotlin.time.toKotlinDuration

class DeviceDisplay(data: DeviceData) {
    // Kept out of the constructor: Kotlin 2.3 emits getX$delegate twice for `by this.data.field::x` when DeviceData is in another file.
    private val data = data

    /**
     * Delegates store nothing themselves; values live in the field objects that DeviceData held
     * when this instance was built.
     */
    var speed by data.speedField::speed
    var speedUnit by data.speedField::unit

    var averageSpeed by data.averageSpeedField::speed
    var averageSpeedUnit by data.averageSpeedField::unit

    var speedLimit by data.speedLimitField::speedLimit
    var speedLimitUnit by data.speedLimitField::unit
    var speedLimitComplied by data.speedLimitField::complied
    var radarTrap by data.speedLimitField::radarTrap


    var radarTrapDistance by data.radarTrapDistanceField::distance
    var radarTrapDistanceUnit by data.radarTrapDistanceField::unit

    var traveledDistance by data.traveledDistanceField::distance
    var traveledDistanceUnit by data.traveledDistanceField::unit

    var traveledElevationUp by data.traveledElevationUpField::distance
    var traveledElevationUpUnit by data.traveledElevationUpField::unit

    var traveledElevationDown by data.traveledElevationDownField::distance
    var traveledElevationDownUnit by data.traveledElevationDownField::unit

    var traveledDuration by data.traveledDurationField::duration
    var traveledDurationJava by data.traveledDurationField::javaDuration

    var currentStreet by data.currentStreetField::street
    var navigationCommand by data.navigationField::navigation
    var navigationExit by data.navigationField::exit
    var nextStreet by data.nextStreetField::street
    var pointDistance by data.pointDistanceField::distance
    var pointDistanceUnit by data.pointDistanceField::unit

    var stihlAccident by data.stihlEventField::accident
    var stihlBarrier by data.stihlEventField::barrier
    var stihlBatteryLow by data.stihlEventField::batteryLow
    var stihlChainBrake by data.stihlEventField::chainBrake
    var stihlOilLow by data.stihlEventField::oilLow
    var stihlOverheat by data.stihlEventField::overheat
    var stihlSeparation by data.stihlEventField::separation

    var routeDuration by data.routeDurationField::duration
    var routeDurationJava by data.routeDurationField::javaDuration
    var arrivalTime by data.arrivalTimeField::time
    var laneInfos by data.laneInfoField::infos

    var batteryState by data.batteryField::battery

    var viaDistance by data.viaDistanceField::distance
    var viaDistanceIndex by data.viaDistanceField::viaIndex
    var viaDistanceUnit by data.viaDistanceField::unit

    var viaDuration by data.viaDurationField::duration
    var viaDurationIndex by data.viaDurationField::viaIndex
    var viaDurationJava by data.viaDurationField::javaDuration

    var heading by data.headingField::converted

    var elevation by data.currentElevationField::distance
    var elevationUnit by data.currentElevationField::unit

    var brightness by data.brightnessField::brightness
    var brightnessAutomatic by data.brightnessField::automatic

    var screen by data.screenField::screen

    /**
     * Slots are addressed by fixed index into textSlotField.slots, 0 and 1 for navigation and 2 to
     * 5 for tracking; reordering these indices remaps which text each property reads and writes.
     */
    var textSlotNavigation1 by ref(data.textSlotField.slots, 0)
    var textSlotNavigation2 by ref(data.textSlotField.slots, 1)
    var textSlotTracking1 by ref(data.textSlotField.slots, 2)
    var textSlotTracking2 by ref(data.textSlotField.slots, 3)
    var textSlotTracking3 by ref(data.textSlotField.slots, 4)
    var textSlotTracking4 by ref(data.textSlotField.slots, 5)



    var routeDistance by data.routeDistanceField::distance
    var routeDistanceUnit by data.routeDistanceField::unit

    /**
     * Resets only the fields listed here, so current street, speed, via and traveled values keep
     * their contents. The command is written after the resets, carrying a navigation event of
     * NAV_EVT_FINISHED.
     */
    fun clearDisplay() {
        DvisionLog.d("clearDisplay")
        data.routeDistanceField.reset()
        data.arrivalTimeField.reset()
        data.routeDurationField.reset()
        data.navigationField.reset()
        data.pointDistanceField.reset()
        data.nextStreetField.reset()
        data.laneInfoField.reset()
        data.commandField.command = commandT {
            tCmdNavigation = cmdNavigationT {
                eNavEvent = DvisionProtocol.NAV_EVT_T.NAV_EVT_FINISHED
            }
        }
    }

    /**
     * Assigns one setting to the eight distance unit properties, so elevation, route, point, via,
     * traveled, climb, descent and radar trap distances switch together; speed units go through
     * setAllSpeedUnits instead.
     */
    fun setAllDistanceDisplays(newUnit: DistanceDisplay) {
        elevationUnit = newUnit
        routeDistanceUnit = newUnit
        pointDistanceUnit = newUnit

        viaDistanceUnit = newUnit

        traveledDistanceUnit = newUnit
        traveledElevationUpUnit = newUnit
        traveledElevationDownUnit = newUnit

        radarTrapDistanceUnit = newUnit
    }

    /**
     * Same pattern for the three speed units: current, average and speed limit.
     */
    fun setAllSpeedUnits(newUnit: SpeedUnit) {
        speedUnit = newUnit

        averageSpeedUnit = newUnit

        speedLimitUnit = newUnit
    }


    /**
     * When only a state is passed, number defaults to empty and duration to zero before reaching
     * the call field.
     */
    fun setCall(state: CallState, number: String = "", duration: Duration = Duration.ZERO) {
        data.callField.setCall(state, number, duration)
    }

    /**
     * JvmOverloads gives Java callers overloads that omit the trailing arguments; the java.time
     * duration is converted to a Kotlin Duration before calling setCall.
     */
    @JvmOverloads
    fun setCallJava(state: CallState, number: String = "", duration: java.time.Duration = java.time.Duration.ZERO) {
        setCall(state, number, duration.toKotlinDuration())
    }
}
