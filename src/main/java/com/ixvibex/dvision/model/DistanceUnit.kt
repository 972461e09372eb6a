package com.ixvibex.dvision.model

import com.ixvibex.dvision.util.MeasurementUnit

/** Distance units, each given in meters. */
enum class DistanceUnit(override val quantity: Double) : MeasurementUnit {
    METERS(1.0),
    KILOMETERS(1000.0),
    FEET(0.3048),
    YARD(0.9144),
    MILES(1609.344)
}
