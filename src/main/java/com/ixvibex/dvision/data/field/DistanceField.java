/*
 * Holds the distance to a via point together with a display unit family. It turns that distance
 * into a protocol Distance_T message whose step size shrinks as the distance gets short, and it
 * decides whether a change is large enough to report. Setters write the current via index,
 * distance and unit. isChanged compares them against a saved baseline, and when it reports a
 * change it copies the current values into that baseline through resetOld, so later checks measure
 * against the last reported value. A negative distance means unknown, and the fineGrained flag
 * fixed at construction decides whether short distances use small units at all.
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

public abstract class DistanceField extends Field {
    /**
     * When false, every unit family works only in whole miles, whole kilometers or 1000-yard
     * steps, both in getDistanceT and in isChanged. Short-range detail is then neither sent nor
     * treated as a change.
     */
    private final boolean fineGrained;

    // current data
    private int viaIndex;
    /**
     * A negative value means unknown: getDistanceT then sends DIST_UNIT_UNKNOWN with 0, and
     * isChanged treats a move between negative and non-negative as a change on its own.
     */
    private @NotNull Measurement<DistanceUnit> distance;
    /**
     * Chooses which branch builds the message and which step sizes count as a change; the
     * constructor sets it to METERS_KILOMETERS.
     */
    private @NotNull DistanceDisplay unit;

    // previous data (for change detection)
    private int oldViaIndex;
    /**
     * Baseline for isChanged. It is moved only by resetOld, when a change is reported, and by
     * resetChanges, which sets it to -1 m so it reads as unknown.
     */
    private @NotNull Measurement<DistanceUnit> oldDistance;
    private @NotNull DistanceDisplay oldUnit;

    public DistanceField(boolean fineGrained) {
        super(UpdateRate.CHANGE);
        this.fineGrained = fineGrained;

        // Both the current and the old distance start at -1 m. A fresh field therefore reads as
        // unknown, and isChanged finds no difference until a setter supplies something new.
        distance = MeasurementUnitKt.times(Integer.valueOf(-1), DistanceUnit.METERS);
        oldDistance = MeasurementUnitKt.times(Integer.valueOf(-1), DistanceUnit.METERS);
        unit = DistanceDisplay.METERS_KILOMETERS;
        oldUnit = DistanceDisplay.METERS_KILOMETERS;
    }

    /**
     * @return current distance to via point
     */
    public final @NotNull Measurement<DistanceUnit> getDistance() {
        return distance;
    }

    /**
     * @return current converted distance to via point
     */
    public final DvisionProtocol.Distance_T getDistanceT() {
        DvisionProtocol.Distance_T.Builder b = DvisionProtocol.Distance_T.newBuilder();
        Distance_TKt.Dsl d = Distance_TKt.Dsl.Companion._create(b);

        // The via index is sent even when the distance is unknown.
        d.setUcViaId(viaIndex);

        // Anything below 0 m, including the -1 m set by reset, is sent as unknown with a distance
        // of 0, whatever the unit family.
        if (distance.compareTo(MeasurementUnitKt.times(Integer.valueOf(0), DistanceUnit.METERS)) < 0) {
            d.setEDistUnit(DvisionProtocol.DIST_UNIT_T.DIST_UNIT_UNKNOWN);
            d.setUiDist(0);
        } else {
            switch (unit) {
                case FEET_MILES:
                    // Feet are used only with fineGrained and under one mile. From one mile on, or
                    // without fineGrained, the value goes out as whole miles; for example, an
                    // inWhole(MILES) of 2 is sent as 2 with DIST_UNIT_MI.
                    if (distance.compareTo(MeasurementUnitKt.times(Integer.valueOf(1), DistanceUnit.MILES)) < 0
                            && fineGrained) {
                        d.setEDistUnit(DvisionProtocol.DIST_UNIT_T.DIST_UNIT_FT);
                        // The step grows from 20 ft to 100 ft at 200 ft. A distance with 7 whole
                        // 100-foot steps is sent as 700, and one with 9 whole 20-foot steps is
                        // sent as 180.
                        if (distance.compareTo(MeasurementUnitKt.times(Integer.valueOf(200), DistanceUnit.FEET)) >= 0) {
                            // 100-foot increments from 200 ft on
                            d.setUiDist((int)
                                    distance.inWhole(MeasurementUnitKt.times(Integer.valueOf(100), DistanceUnit.FEET))
                                            * 100);
                        } else {
                            // 20-foot increments below 200 ft
                            d.setUiDist((int)
                                    distance.inWhole(MeasurementUnitKt.times(Integer.valueOf(20), DistanceUnit.FEET))
                                            * 20);
                        }
                    } else {
                        d.setEDistUnit(DvisionProtocol.DIST_UNIT_T.DIST_UNIT_MI);
                        d.setUiDist((int) distance.inWhole(DistanceUnit.MILES));
                    }
                    break;
                case YARD_ONLY:
                    // YARD_ONLY never switches to miles: every valid distance is sent in yards,
                    // and only the step size changes.
                    d.setEDistUnit(DvisionProtocol.DIST_UNIT_T.DIST_UNIT_YD);
                    // From 1000 yd on, or without fineGrained, the value is cut to a multiple of
                    // 1000 yd. Below that the steps are 100, 50 and 10 yd, split at 300 and 100
                    // yd.
                    if (distance.compareTo(MeasurementUnitKt.times(Integer.valueOf(1000), DistanceUnit.YARD)) < 0
                            && fineGrained) {
                        if (distance.compareTo(MeasurementUnitKt.times(Integer.valueOf(300), DistanceUnit.YARD)) >= 0) {
                            // 100-yard increments from 300 yd on
                            d.setUiDist((int)
                                    distance.inWhole(MeasurementUnitKt.times(Integer.valueOf(100), DistanceUnit.YARD))
                                            * 100);
                        } else if (distance.compareTo(
                                MeasurementUnitKt.times(Integer.valueOf(100), DistanceUnit.YARD))
                                >= 0) {
                            // 50-yard increments between 100 and 300 yd
                            d.setUiDist((int)
                                    distance.inWhole(MeasurementUnitKt.times(Integer.valueOf(50), DistanceUnit.YARD))
                                            * 50);
                        } else {
                            // 10-yard increments below 100 yd
                            d.setUiDist((int)
                                    distance.inWhole(MeasurementUnitKt.times(Integer.valueOf(10), DistanceUnit.YARD))
                                            * 10);
                        }
                    } else {
                        // The value is still sent in yards, not in thousands: 3 whole 1000-yard
                        // steps go out as 3000.
                        d.setUiDist((int)
                                distance.inWhole(MeasurementUnitKt.times(Integer.valueOf(1000), DistanceUnit.YARD))
                                        * 1000);
                    }
                    break;
                case YARD_MILES:
                    // Uses the same yard steps as YARD_ONLY below one mile. From one mile on, or
                    // without fineGrained, it switches to whole miles instead of 1000-yard steps.
                    if (distance.compareTo(MeasurementUnitKt.times(Integer.valueOf(1), DistanceUnit.MILES)) < 0
                            && fineGrained) {
                        d.setEDistUnit(DvisionProtocol.DIST_UNIT_T.DIST_UNIT_YD);
                        if (distance.compareTo(MeasurementUnitKt.times(Integer.valueOf(300), DistanceUnit.YARD)) >= 0) {
                            // 100-yard increments from 300 yd on
                            d.setUiDist((int)
                                    distance.inWhole(MeasurementUnitKt.times(Integer.valueOf(100), DistanceUnit.YARD))
                                            * 100);
                        } else if (distance.compareTo(
                                MeasurementUnitKt.times(Integer.valueOf(100), DistanceUnit.YARD))
                                >= 0) {
                            // 50-yard increments between 100 and 300 yd
                            d.setUiDist((int)
                                    distance.inWhole(MeasurementUnitKt.times(Integer.valueOf(50), DistanceUnit.YARD))
                                            * 50);
                        } else {
                            // 10-yard increments below 100 yd
                            d.setUiDist((int)
                                    distance.inWhole(MeasurementUnitKt.times(Integer.valueOf(10), DistanceUnit.YARD))
                                            * 10);
                        }
                    } else {
                        d.setEDistUnit(DvisionProtocol.DIST_UNIT_T.DIST_UNIT_MI);
                        d.setUiDist((int) distance.inWhole(DistanceUnit.MILES));
                    }
                    break;
                case METERS_MILES:
                    // Meters are used below one mile, that is, up to just under 1609.344 m, before
                    // switching to whole miles. The meter branches are the same as in
                    // METERS_KILOMETERS.
                    if (distance.compareTo(MeasurementUnitKt.times(Integer.valueOf(1), DistanceUnit.MILES)) < 0
                            && fineGrained) {
                        d.setEDistUnit(DvisionProtocol.DIST_UNIT_T.DIST_UNIT_M);
                        if (distance.compareTo(MeasurementUnitKt.times(Integer.valueOf(300), DistanceUnit.METERS)) >= 0) {
                            // 100-meter increments from 300 m on
                            d.setUiDist((int)
                                    distance.inWhole(MeasurementUnitKt.times(Integer.valueOf(100), DistanceUnit.METERS))
                                            * 100);
                        } else if (distance.compareTo(
                                MeasurementUnitKt.times(Integer.valueOf(100), DistanceUnit.METERS))
                                >= 0) {
                            // 50-meter increments between 100 and 300 m
                            d.setUiDist((int)
                                    distance.inWhole(MeasurementUnitKt.times(Integer.valueOf(50), DistanceUnit.METERS))
                                            * 50);
                        } else {
                            // 10-meter increments below 100 m
                            d.setUiDist((int)
                                    distance.inWhole(MeasurementUnitKt.times(Integer.valueOf(10), DistanceUnit.METERS))
                                            * 10);
                        }
                    } else {
                        d.setEDistUnit(DvisionProtocol.DIST_UNIT_T.DIST_UNIT_MI);
                        d.setUiDist((int) distance.inWhole(DistanceUnit.MILES));
                    }
                    break;
                case METERS_KILOMETERS:
                    // Below 1 km with fineGrained, the value is sent in meters with 10, 50 or 100
                    // m steps, split at 100 and 300 m. For example, 6 whole 100-meter steps are
                    // sent as 600 m. From 1 km on, it is whole kilometers.
                    if (distance.compareTo(MeasurementUnitKt.times(Integer.valueOf(1), DistanceUnit.KILOMETERS)) < 0
                            && fineGrained) {
                        d.setEDistUnit(DvisionProtocol.DIST_UNIT_T.DIST_UNIT_M);
                        if (distance.compareTo(MeasurementUnitKt.times(Integer.valueOf(300), DistanceUnit.METERS)) >= 0) {
                            // 100-meter increments from 300 m on
                            d.setUiDist((int)
                                    distance.inWhole(MeasurementUnitKt.times(Integer.valueOf(100), DistanceUnit.METERS))
                                            * 100);
                        } else if (distance.compareTo(
                                MeasurementUnitKt.times(Integer.valueOf(100), DistanceUnit.METERS))
                                >= 0) {
                            // 50-meter increments between 100 and 300 m
                            d.setUiDist((int)
                                    distance.inWhole(MeasurementUnitKt.times(Integer.valueOf(50), DistanceUnit.METERS))
                                            * 50);
                        } else {
                            // 10-meter increments below 100 m
                            d.setUiDist((int)
                                    distance.inWhole(MeasurementUnitKt.times(Integer.valueOf(10), DistanceUnit.METERS))
                                            * 10);
                        }
                    } else {
                        d.setEDistUnit(DvisionProtocol.DIST_UNIT_T.DIST_UNIT_KM);
                        d.setUiDist(
                                (int) distance.inWhole(DistanceUnit.KILOMETERS));
                    }
                    break;
                // Any other display value leaves unit and distance unset on the message, so only
                // the via id is filled in.
                default:
                    break;
            }
        }

        // A new message is built on each call, and nothing here touches the change-detection
        // baseline.
        return d._build();
    }

    /**
     * @return A {@link DistanceDisplay} value to be displayed by the remote
     */
    public final @NotNull DistanceDisplay getUnit() {
        return unit;
    }

    /**
     * @return current via index
     */
    public final int getViaIndex() {
        return viaIndex;
    }

    /**
     * Returns true when the current values differ from the last reported ones by at least the step
     * the message would show, and then makes them the new baseline through resetOld. A false
     * result leaves the baseline as it was, so small moves add up. For example, with a baseline of
     * 4 whole 100 m steps, the check keeps comparing until the current count reaches 5, however
     * many calls that takes.
     */
    @Override
    public boolean isChanged() {
        // via point or unit changed, or the distance just became invalid or valid
        if (viaIndex != oldViaIndex
                || unit != oldUnit
                || ((distance.compareTo(MeasurementUnitKt.times(Integer.valueOf(0), DistanceUnit.METERS)) < 0)
                        != (oldDistance.compareTo(MeasurementUnitKt.times(Integer.valueOf(0), DistanceUnit.METERS)) < 0))) {
            return resetOld();
        }

        // Each family first checks its coarse unit. With fineGrained it then checks the finer
        // steps for the ranges the current distance falls in. Only the current distance picks the
        // range; the old one is not checked.
        switch (unit) {
            case FEET_MILES:
                if (differenceOf(DistanceUnit.MILES)) {
                    return resetOld();
                } else if (fineGrained) {
                    // below 200 ft: 20ft increments
                    if ((distance.compareTo(MeasurementUnitKt.times(Integer.valueOf(200), DistanceUnit.FEET)) < 0)
                            && differenceOf(MeasurementUnitKt.times(Integer.valueOf(20), DistanceUnit.FEET))) {
                        return resetOld();
                    }
                    // below 1 mile: 100ft increments
                    if ((distance.compareTo(MeasurementUnitKt.times(Integer.valueOf(1), DistanceUnit.MILES)) < 0)
                            && differenceOf(MeasurementUnitKt.times(Integer.valueOf(100), DistanceUnit.FEET))) {
                        return resetOld();
                    }
                    // At or beyond one mile, only the whole-mile check above applies, even with
                    // fineGrained.
                    return false;
                } else {
                    return false;
                }
            case YARD_ONLY:
                // The coarse check works in 1000-yard steps, matching the multiples that
                // getDistanceT sends without fineGrained or from 1000 yd on.
                if (differenceOf(MeasurementUnitKt.times(Integer.valueOf(1000), DistanceUnit.YARD))) {
                    return resetOld();
                } else if (fineGrained) {
                    // below 1000 yd: 100yd increments
                    if ((distance.compareTo(MeasurementUnitKt.times(Integer.valueOf(1000), DistanceUnit.YARD)) < 0)
                            && differenceOf(MeasurementUnitKt.times(Integer.valueOf(100), DistanceUnit.YARD))) {
                        return resetOld();
                    }
                    // below 300 yd: 50yd increments
                    if ((distance.compareTo(MeasurementUnitKt.times(Integer.valueOf(300), DistanceUnit.YARD)) < 0)
                            && differenceOf(MeasurementUnitKt.times(Integer.valueOf(50), DistanceUnit.YARD))) {
                        return resetOld();
                    }
                    // below 100 yd: 10yd increments
                    if ((distance.compareTo(MeasurementUnitKt.times(Integer.valueOf(100), DistanceUnit.YARD)) < 0)
                            && differenceOf(MeasurementUnitKt.times(Integer.valueOf(10), DistanceUnit.YARD))) {
                        return resetOld();
                    }
                    return false;
                } else {
                    return false;
                }
            case YARD_MILES:
                if (differenceOf(DistanceUnit.MILES)) {
                    return resetOld();
                } else if (fineGrained) {
                    // below 1 mile: 100yd increments
                    if ((distance.compareTo(MeasurementUnitKt.times(Integer.valueOf(1), DistanceUnit.MILES)) < 0)
                            && differenceOf(MeasurementUnitKt.times(Integer.valueOf(100), DistanceUnit.YARD))) {
                        return resetOld();
                    }
                    // below 300 yd: 50yd increments
                    if ((distance.compareTo(MeasurementUnitKt.times(Integer.valueOf(300), DistanceUnit.YARD)) < 0)
                            && differenceOf(MeasurementUnitKt.times(Integer.valueOf(50), DistanceUnit.YARD))) {
                        return resetOld();
                    }
                    // below 100 yd: 10yd increments
                    if ((distance.compareTo(MeasurementUnitKt.times(Integer.valueOf(100), DistanceUnit.YARD)) < 0)
                            && differenceOf(MeasurementUnitKt.times(Integer.valueOf(10), DistanceUnit.YARD))) {
                        return resetOld();
                    }
                    return false;
                } else {
                    return false;
                }
            case METERS_MILES:
                if (differenceOf(DistanceUnit.MILES)) {
                    return resetOld();
                } else if (fineGrained) {
                    // below 1 mile: 100m increments
                    if ((distance.compareTo(MeasurementUnitKt.times(Integer.valueOf(1), DistanceUnit.MILES)) < 0)
                            && differenceOf(MeasurementUnitKt.times(Integer.valueOf(100), DistanceUnit.METERS))) {
                        return resetOld();
                    }
                    // below 300 m: 50m increments
                    if ((distance.compareTo(MeasurementUnitKt.times(Integer.valueOf(300), DistanceUnit.METERS)) < 0)
                            && differenceOf(MeasurementUnitKt.times(Integer.valueOf(50), DistanceUnit.METERS))) {
                        return resetOld();
                    }
                    // below 100 m: 10m increments
                    if ((distance.compareTo(MeasurementUnitKt.times(Integer.valueOf(100), DistanceUnit.METERS)) < 0)
                            && differenceOf(MeasurementUnitKt.times(Integer.valueOf(10), DistanceUnit.METERS))) {
                        return resetOld();
                    }
                    return false;
                } else {
                    return false;
                }
            case METERS_KILOMETERS:
                // The coarse check here is whole kilometers, not miles, because this family
                // switches to kilometers at 1 km.
                if (differenceOf(DistanceUnit.KILOMETERS)) {
                    return resetOld();
                } else if (fineGrained) {
                    // below 1 km: 100m increments
                    if ((distance.compareTo(MeasurementUnitKt.times(Integer.valueOf(1), DistanceUnit.KILOMETERS)) < 0)
                            && differenceOf(MeasurementUnitKt.times(Integer.valueOf(100), DistanceUnit.METERS))) {
                        return resetOld();
                    }
                    // below 300 m: 50m increments
                    if ((distance.compareTo(MeasurementUnitKt.times(Integer.valueOf(300), DistanceUnit.METERS)) < 0)
                            && differenceOf(MeasurementUnitKt.times(Integer.valueOf(50), DistanceUnit.METERS))) {
                        return resetOld();
                    }
                    // below 100 m: 10m increments
                    if ((distance.compareTo(MeasurementUnitKt.times(Integer.valueOf(100), DistanceUnit.METERS)) < 0)
                            && differenceOf(MeasurementUnitKt.times(Integer.valueOf(10), DistanceUnit.METERS))) {
                        return resetOld();
                    }
                    return false;
                } else {
                    return false;
                }
            // A display value outside the five handled families never reports a change.
            default:
                ErrorHandler.unreachable();
                return false;
        }
    }

    /**
     * Returns the field to its start state, except the unit, which keeps its current value.
     * Because the baseline is then reset as well, the next isChanged returns false until a setter
     * changes something.
     */
    @Override
    public void reset() {
        viaIndex = 0;
        distance = MeasurementUnitKt.times(Integer.valueOf(-1), DistanceUnit.METERS);

        resetChanges();
    }

    /**
     * Sets the baseline to via 0, unknown distance and the current unit, without touching the
     * current values. If the current distance is valid or the via index is not 0, the next
     * isChanged returns true, which forces one report.
     */
    @Override
    public void resetChanges() {
        oldViaIndex = 0;
        oldDistance = MeasurementUnitKt.times(Integer.valueOf(-1), DistanceUnit.METERS);
        oldUnit = unit;
    }

    /**
     * @param distance Current distance to via point
     */
    public final void setDistance(@NotNull Measurement<DistanceUnit> distance) {
        // Stored as given, even if negative; a negative value later reads as unknown.
        this.distance = distance;
    }

    /**
     * @param unit A {@link DistanceDisplay} value to be displayed by the remote
     */
    public final void setUnit(@NotNull DistanceDisplay unit) {
        this.unit = unit;
    }

    /**
     * @param viaIndex current via index
     */
    public final void setViaIndex(int viaIndex) {
        this.viaIndex = viaIndex;
    }

    /**
     * Compares whole-unit counts instead of raw distances, so a move inside the same whole-mile or
     * whole-kilometer count is not a difference.
     */
    private boolean differenceOf(@NotNull DistanceUnit unit) {
        return distance.inWhole(unit) != oldDistance.inWhole(unit);
    }

    /**
     * Does the same with a step measurement such as 20 ft: two distances with the same count of
     * that step count as equal.
     */
    private boolean differenceOf(@NotNull Measurement<DistanceUnit> minimumDifference) {
        return distance.inWhole(minimumDifference) != oldDistance.inWhole(minimumDifference);
    }

    /**
     * Copies all three current values into the baseline and returns true, so callers can report
     * and rebase in one step with return resetOld().
     */
    private boolean resetOld() {
        oldViaIndex = viaIndex;
        oldDistance = distance;
        oldUnit = unit;

        return true;
    }
}
