/*
 * Computes a stroke width and two packed endpoints from the stored offset and the drawing area,
 * then hands them with size to a drawing helper.
 */
package app.ui;

import kotlin.Unit;
import drawing.DrawArea;
import kotlin.jvm.functions.Function1;

public final class SizeOffsetFunction implements Function1 {
    public final float offset;
    public final long size;

    public SizeOffsetFunction(long size, float offset) {
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final Object invoke(Object density) {
        DrawArea drawArea = (DrawArea) density;
        float thickness = this.offset;
        float strokeWidth = drawArea.toPx(thickness);
        float startHeight = drawArea.toPx(thickness);
        float half = 2;
        // offsets are packed as two float bit patterns: x in the high half, y in the low half
        long start = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(startHeight / half) & 0xffffffffL;
        float width = Float.intBitsToFloat((int) (drawArea.size() >> 32));
        // Both endpoints take y equal to half the converted offset, so the segment runs from x 0
        // to the full width at one height; an offset converting to 6 px gives y 3.
        float endY = drawArea.toPx(thickness) / half;
        long widthBits = Float.floatToRawIntBits(width);
        long end = Float.floatToRawIntBits(endY) & 0xffffffffL | widthBits << 32;
        com.google.protobuf.a_2.i(drawArea, this.size, start, end, strokeWidth, 0, 496);
        return Unit.INSTANCE;
    }
}
