// Stand-in for the app's own com.ixvibex.dvision.util.MeasurementUnit: a unit, as its size in the base unit of its kind.
package com.ixvibex.dvision.util

interface MeasurementUnit {
    val quantity: Double
}
