package com.ixvibex.dvision.model

import com.ixvibex.dvision.protocol.DvisionProtocol.SPEED_UNIT_T
import com.ixvibex.dvision.util.MeasurementUnit

/** Speed units, each given in meters per second, with the unit code the display shows. */
enum class SpeedUnit(
    override val quantity: Double,
    @get:JvmName("getUnit\$dvision_release") internal val unit: SPEED_UNIT_T
) : MeasurementUnit {
    METERS_PER_SECOND(1.0, SPEED_UNIT_T.SPEED_UNIT_MS),
    KILOMETERS_PER_HOUR(1 / 3.6, SPEED_UNIT_T.SPEED_UNIT_KMH),
    MILES_PER_HOUR(0.44704, SPEED_UNIT_T.SPEED_UNIT_MPH)
}
