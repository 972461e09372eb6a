/*
 * Holds an elevation and its display unit family, and turns the elevation into a Distance_T
 * message with one fixed step per family. isChanged reports when the value has moved by at least
 * that step. It compares against a baseline that only resetOld and resetChanges move, so drifts
 * smaller than a step add up until they cross one. A negative value means unknown, and both the
 * constructor and reset use -1 m.
 */
package com.ixvibex.dvision.data.field;

import com.ixvibex.dvision.data.Field;
import com.ixvibex.dvision.model.DistanceDisplay;
import com.ixvibex.dvision.model.DistanceUnit;
import com.ixvibex.dvision.protocol.Distance_TKt;
import com.ixvibex.dvision.protocol.DvisionProtocol;
import com.ixvibex.dvision.util.Measurement;
import com.ixvibex.dvision.util.MeasurementUnitKt;

import org.jetbrains.annotations.NotNull;

import app.log.ErrorHandler;

public abstract class ElevationField extends Field {

    // current data
    private @NotNull Measurement<DistanceUnit> distance;
    /**
     * Picks the step size and unit for both the message and change detection; it starts as
     * METERS_KILOMETERS.
     */
    private @NotNull DistanceDisplay unit;

    // previous data (for change detection)
    private @NotNull Measurement<DistanceUnit> oldDistance;
    private @NotNull DistanceDisplay oldUnit;

    public ElevationField() {
        super(UpdateRate.CHANGE);
        // Current and baseline both start at -1 m, so an unset elevation is unknown and not
        // reported as changed.
        distance = MeasurementUnitKt.times(Integer.valueOf(-1), DistanceUnit.METERS);
        oldDistance = MeasurementUnitKt.times(Integer.valueOf(-1), DistanceUnit.METERS);
        unit = DistanceDisplay.METERS_KILOMETERS;
        oldUnit = DistanceDisplay.METERS_KILOMETERS;
    }

    /**
     * @return current elevation
     */
    public final @NotNull Measurement<DistanceUnit> getDistance() {
        return distance;
    }

    /**
     * @return current converted elevation
     */
    public final DvisionProtocol.Distance_T getDistanceT() {
        DvisionProtocol.Distance_T.Builder b = DvisionProtocol.Distance_T.newBuilder();
        Distance_TKt.Dsl d = Distance_TKt.Dsl.Companion._create(b);

        // No via point applies to an elevation, so the id is always 0.
        d.setUcViaId(0);

        // Anything below 0 m is sent as unknown with a value of 0.
        if (distance.compareTo(MeasurementUnitKt.times(Integer.valueOf(0), DistanceUnit.METERS)) < 0) {
            d.setEDistUnit(DvisionProtocol.DIST_UNIT_T.DIST_UNIT_UNKNOWN);
            d.setUiDist(0);
        } else {
            switch (unit) {
                // The whole FEET_MILES family uses feet in 10 ft steps, with no switch to miles; a
                // count of 42 whole 10-foot steps is sent as 420.
                case FEET_MILES:
                    d.setEDistUnit(DvisionProtocol.DIST_UNIT_T.DIST_UNIT_FT);
                    d.setUiDist(
                            (int) distance.inWhole(MeasurementUnitKt.times(Integer.valueOf(10), DistanceUnit.FEET)) * 10);
                    break;
                // Both yard families share 5-yard steps; a count of 9 is sent as 45.
                case YARD_ONLY:
                case YARD_MILES:
                    d.setEDistUnit(DvisionProtocol.DIST_UNIT_T.DIST_UNIT_YD);
                    d.setUiDist((int) distance.inWhole(MeasurementUnitKt.times(Integer.valueOf(5), DistanceUnit.YARD)) * 5);
                    break;
                // Both metric families send meters in 5 m steps, so METERS_KILOMETERS never uses
                // kilometers here.
                case METERS_KILOMETERS:
                case METERS_MILES:
                    d.setEDistUnit(DvisionProtocol.DIST_UNIT_T.DIST_UNIT_M);
                    d.setUiDist((int) distance.inWhole(MeasurementUnitKt.times(Integer.valueOf(5), DistanceUnit.METERS)) * 5);
                    break;
                default:
                    break;
            }
        }

        return d._build();
    }

    /**
     * @return A {@link DistanceDisplay} value to be displayed by the remote
     */
    public final @NotNull DistanceDisplay getUnit() {
        return unit;
    }

    /**
     * A unit change or a move across zero always counts. Otherwise the elevation must move into a
     * different count of the family's step.
     */
    @Override
    public boolean isChanged() {
        // unit changed, or the elevation just became invalid or valid
        if (unit != oldUnit
                || ((distance.compareTo(MeasurementUnitKt.times(Integer.valueOf(0), DistanceUnit.METERS)) < 0)
                        != (oldDistance.compareTo(MeasurementUnitKt.times(Integer.valueOf(0), DistanceUnit.METERS)) < 0))) {
            return resetOld();
        }

        switch (unit) {
            case FEET_MILES:
                // The && calls resetOld only when the step count differs, so on false the baseline
                // stays at the last reported elevation.
                return differenceOf(MeasurementUnitKt.times(Integer.valueOf(10), DistanceUnit.FEET)) && resetOld();
            case YARD_ONLY:
            case YARD_MILES:
                return differenceOf(MeasurementUnitKt.times(Integer.valueOf(5), DistanceUnit.YARD)) && resetOld();
            case METERS_KILOMETERS:
            case METERS_MILES:
                return differenceOf(MeasurementUnitKt.times(Integer.valueOf(5), DistanceUnit.METERS)) && resetOld();
            default:
                ErrorHandler.unreachable();
                return false;
        }
    }

    /**
     * Keeps the unit and makes the elevation unknown; after the baseline reset, the next isChanged
     * returns false.
     */
    @Override
    public void reset() {
        distance = MeasurementUnitKt.times(Integer.valueOf(-1), DistanceUnit.METERS);

        resetChanges();
    }

    /**
     * If the current elevation is valid, the next isChanged sees a move from unknown to valid and
     * returns true.
     */
    @Override
    public void resetChanges() {
        oldDistance = MeasurementUnitKt.times(Integer.valueOf(-1), DistanceUnit.METERS);
        oldUnit = unit;
    }

    /**
     * @param distance Current elevation
     */
    public final void setDistance(@NotNull Measurement<DistanceUnit> distance) {
        this.distance = distance;
    }

    /**
     * @param unit A {@link DistanceDisplay} value to be displayed by the remote
     */
    public final void setUnit(@NotNull DistanceDisplay unit) {
        this.unit = unit;
    }

    private boolean differenceOf(@NotNull Measurement<DistanceUnit> minimumDifference) {
        return distance.inWhole(minimumDifference) != oldDistance.inWhole(minimumDifference);
    }

    /**
     * Returns true so that it can sit at the end of a && in isChanged.
     */
    private boolean resetOld() {
        oldDistance = distance;
        oldUnit = unit;

        return true;
    }
}
