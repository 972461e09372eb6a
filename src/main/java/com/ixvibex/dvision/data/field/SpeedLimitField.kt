/*
 * Carries the posted speed limit, whether the driver keeps to it, and any radar trap, and writes
 * them into the speed-limit part of an update message. The limit is held as a measurement and is
 * converted to the chosen display unit only when the message is filled. isChanged compares all
 * four values with copies of the last reported ones and, when any differs, refreshes every copy at
 * once.
 */
package com.ixvibex.dvision.data.field

import com.ixvibex.dvision.data.Field
import com.ixvibex.dvision.model.RadarTrap
import com.ixvibex.dvision.model.SpeedUnit
import com.ixvibex.dvision.protocol.DvisionProtocol
import com.ixvibex.dvision.protocol.SpeedLimit_TKt
import com.ixvibex.dvision.protocol.UpdateMessageKt
import com.ixvibex.dvision.util.Measurement
import com.ixvibex.dvision.util.times

class SpeedLimitField() : Field(UpdateRate.CHANGE) {

    var speedLimit: Measurement<SpeedUnit> = 0 * SpeedUnit.METERS_PER_SECOND
    /**
     * The unit changes the number that is sent, so a unit change alone is reported as a change.
     */
    var unit: SpeedUnit = SpeedUnit.KILOMETERS_PER_HOUR
    var complied: Boolean = false
    var radarTrap: RadarTrap = RadarTrap.NONE

    override fun fillMessage(dsl: UpdateMessageKt.Dsl) {
        dsl.tSpeedLimit =
            SpeedLimit_TKt.Dsl._create(DvisionProtocol.SpeedLimit_T.newBuilder()).apply {
                // Limits of 70 m/s and above are sent as 0
                ucSpeedLimit = when {
                    // For example, 25 m/s with unit KILOMETERS_PER_HOUR is sent as 90, while 70
                    // m/s, which is 252 km/h, takes the else branch.
                    speedLimit < 70 * SpeedUnit.METERS_PER_SECOND -> speedLimit.inWhole(unit)
                    else -> 0
                }
                bSpeedOk = complied
                eCameraType = radarTrap.camera
            }._build()
    }

    private var oldSpeedLimit: Measurement<SpeedUnit> = 0 * SpeedUnit.METERS_PER_SECOND
    private var oldUnit: SpeedUnit = unit
    private var oldComplied: Boolean = false
    private var oldRadarTrap: RadarTrap = RadarTrap.NONE

    /**
     * Copies all four values, so a call that reports one difference also absorbs any others made
     * since the last check. Returning true lets each isChanged branch use this call as its result.
     */
    private fun resetOld(): Boolean {
        oldSpeedLimit = speedLimit
        oldUnit = unit
        oldComplied = complied
        oldRadarTrap = radarTrap

        return true
    }

    override fun isChanged(): Boolean = when {
        speedLimit != oldSpeedLimit -> resetOld()
        unit != oldUnit -> resetOld()
        complied != oldComplied -> resetOld()
        radarTrap != oldRadarTrap -> resetOld()
        else -> false
    }

    override fun reset() {
        speedLimit = 0 * SpeedUnit.METERS_PER_SECOND
        complied = false
        radarTrap = RadarTrap.NONE
        resetChanges()
    }

    /**
     * oldUnit takes the current unit rather than a default because reset keeps the unit, so after
     * a reset only a nonzero limit, compliance or a radar trap is reported.
     */
    override fun resetChanges() {
        oldSpeedLimit = 0 * SpeedUnit.METERS_PER_SECOND
        oldComplied = false
        oldUnit = unit
        oldRadarTrap = RadarTrap.NONE
    }

}
