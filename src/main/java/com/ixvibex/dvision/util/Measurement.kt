/*
 * Wraps a Double quantity tagged with a unit type parameter. The tag only makes the compiler
 * refuse to add, subtract, compare or divide measurements of different unit types, since U is
 * never stored.
 */
package com.ixvibex.dvision.util

data class Measurement<U : MeasurementUnit>(
    val quantity: Double
) : Comparable<Measurement<U>> {

    operator fun plus(other: Measurement<U>) = Measurement<U>(quantity = quantity + other.quantity)
    operator fun minus(other: Measurement<U>) = Measurement<U>(quantity = quantity - other.quantity)

    /**
     * Dividing two measurements cancels the unit and yields a plain Double ratio rather than a
     * Measurement.
     */
    operator fun div(other: Measurement<U>) = quantity / other.quantity
    operator fun div(number: Number) = Measurement<U>(quantity = quantity / number.toDouble())

    operator fun times(number: Number) = Measurement<U>(quantity = number.toDouble() * quantity)
    operator fun unaryMinus() = Measurement<U>(quantity = -quantity)

    override operator fun compareTo(other: Measurement<U>) = quantity.compareTo(other.quantity)

    /**
     * toInt truncates toward zero, so 2.7 units gives 2 and -2.7 gives -2.
     */
    infix fun inWhole(unit: U) = (this / unit).toInt()
    infix fun inWhole(other: Measurement<U>) = (this / other).toInt()

    operator fun div(unit: U) = quantity / unit.quantity
}
