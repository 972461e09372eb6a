/*
 * Draws a circular indicator as two arcs on a DrawArea. A fraction from baseAngle becomes a sweep
 * in degrees, drawn in trackColor. The rest of the circle is drawn in strokeColor, with a gap on
 * each side. Both arcs are drawn under a rotation built from two animated values. That rotation is
 * applied after a save on the draw context, and a restore call follows in a finally block.
 */
package app.ui;

import app.mibevel.receipt.ReceiptVerifier;
import androidx.compose.runtime.State;
import collections.CollectionUtils;
import drawing.DrawArea;
import drawing.StrokeStyle;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import location.LocationResult2;
import motion.AnimatedFloatState;

public final class ArcDrawer implements Function1 {
    public final State baseAngle;
    public final int direction;
    public final float extraAngle;
    public final float gapAngle;
    public final State progressOvershoot;
    public final State centerTint;
    public final long strokeColor;
    public final StrokeStyle cap;
    public final long trackColor;

    public ArcDrawer(
            AnimatedFloatState baseAngle,
            int direction,
            float extraAngle,
            float gapAngle,
            AnimatedFloatState progressOvershoot,
            AnimatedFloatState centerTint,
            long strokeColor,
            StrokeStyle cap,
            long trackColor) {
        this.direction = direction;
        this.baseAngle = baseAngle;
        this.extraAngle = extraAngle;
        this.gapAngle = gapAngle;
        this.progressOvershoot = progressOvershoot;
        this.centerTint = centerTint;
        this.cap = cap;
        this.trackColor = trackColor;
        this.strokeColor = strokeColor;
    }

    @Override
    public final Object invoke(Object input) {
        long strokeColor2 = strokeColor;
        StrokeStyle cap2 = cap;
        long trackColor2 = trackColor;
        DrawArea scope = (DrawArea) input;

        // Scales the fraction to degrees: 0.25 gives 90. In the gap choice below, only a nonzero
        // direction allows the larger gap. getSize packs width into the upper 32 bits and height
        // into the lower 32, each stored as float bits.
        float angle = ((Number) baseAngle.getValue()).floatValue() * 360.0f;
        // The gap grows by gapAngle when the area is not taller than wide.
        float gap = direction != 0
                && !(Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) > Float.intBitsToFloat((int) (scope.getSize() >> 32)))
                ? extraAngle + gapAngle : extraAngle;
        // Converts the gap length (dp) to degrees on a circle whose diameter is the area's width in
        // dp. A gap of 10 over a width of 100 dp gives 10 / 314.16 * 360, about 11.5.
        float gapSweep = gap / (float) (Float.intBitsToFloat((int) (scope.getSize() >> 32)) / scope.getDensity() * 3.141592653589793) * 360.0f;

        float overshoot = ((Number) progressOvershoot.getValue()).floatValue();
        // The rotation about the center is the sum of centerTint's value and the overshoot.
        float rotation = ((Number) centerTint.getValue()).floatValue() + overshoot;

        long center = scope.getCenter();
        ReceiptVerifier drawContext = scope.getDrawContext();
        long previous = drawContext.getDuration();
        // Save comes before the rotate call. The restore in finally gets the duration read before
        // the save, and it runs even if a drawArc call throws.
        drawContext.getPrimaryConfig().save();
        try {
            ((LocationResult2) drawContext.first).rotate(center, rotation);
            // Each side's gap is capped at angle, so it never exceeds the progress sweep. With
            // angle 90 and gapSweep 11.5, this arc starts at 101.5 and sweeps 247. With angle 5 it
            // starts at 10 and sweeps 345, and with angle 0 it covers the full 360.
            CircularProgressKt.drawArc(scope, Math.min(angle, gapSweep) + angle, 360.0f - angle - Math.min(angle, gapSweep) * 2, strokeColor2, cap2);
            // The progress sweep runs from 0 to angle, leaving the capped gap before the start of
            // the first arc: 0 to 90, then a gap to 101.5 in the example above.
            CircularProgressKt.drawArc(scope, 0.0f, angle, trackColor2, cap2);
        } finally {
            CollectionUtils.restore(drawContext, previous);
        }

        return Unit.INSTANCE;
    }
}
