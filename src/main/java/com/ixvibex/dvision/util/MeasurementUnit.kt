package com.ixvibex.dvision.util

/**
 * A unit of measure given as its size in the base unit (meters for distances, meters per second
 * for speeds).
 */
interface MeasurementUnit {
    val quantity: Double
}
