// Stand-in for the app's own com.ixvibex.dvision.model.SpeedUnit: speed units, sized in metres per second.
package com.ixvibex.dvision.model

import com.ixvibex.dvision.util.MeasurementUnit

enum class SpeedUnit(override val quantity: Double) : MeasurementUnit {
    METERS_PER_SECOND(1.0), KILOMETERS_PER_HOUR(1.0 / 3.6), MILES_PER_HOUR(0.44704)
}
