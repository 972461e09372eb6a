/*
 * Arithmetic on units through their quantities: division gives a plain ratio, and multiplying by a
 * number in either order gives a Measurement of quantity times scale.
 */
package com.ixvibex.dvision.util;

public final class MeasurementUnitKt {

    public static final <U extends MeasurementUnit> double div(U u, U other) {

        return u.getQuantity() / other.getQuantity();
    }

    public static final <U extends MeasurementUnit> Measurement<U> times(U $this$times, Number scale) {

        return new Measurement<>($this$times.getQuantity() * scale.doubleValue());
    }

    public static final <U extends MeasurementUnit> Measurement<U> times(Number $this$times, U unit) {

        return times(unit, $this$times);
    }
}
