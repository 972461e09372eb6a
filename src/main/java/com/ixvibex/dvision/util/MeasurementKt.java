/*
 * Lets a number come first when scaling a Measurement, by delegating to Measurement.times.
 */
package com.ixvibex.dvision.util;

public final class MeasurementKt {

    public static final <U extends MeasurementUnit> Measurement<U> times(Number $this$times, Measurement<U> measurement) {

        return measurement.times($this$times);
    }
}
