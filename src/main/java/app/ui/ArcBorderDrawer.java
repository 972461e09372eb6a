/*
 * Packs a point from the draw scope's size and hands it, with the color and a stroke width, to
 * a_2.g when borderLeft is 1 or to a_2.m otherwise; the other members are constants, some taken
 * from the Sizes and Radii tokens.
 */
package app.ui;

import com.google.protobuf.a_2;
import tokens.Radii;
import tokens.Sizes;
import drawing.DrawScope;

public abstract class ArcBorderDrawer {
    // Offsets and sizes are packed as two float bit patterns in one long (x high, y low).
    public static void drawBorder(DrawScope drawScope, int borderLeft, long color, float strokeWidth, float offset) {
        // Only the exact value 1 takes this branch; 0 and every other value fall through to the
        // second call.
        if (borderLeft == 1) {
            float width = strokeWidth / 2f;
            // Example: a 100 by 40 scope with strokeWidth 8 and offset 2 gives width 4, xOffset
            // 100 - 4 - 2 = 94 and yOffset 20.
            float xOffset = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - width - offset;
            float yOffset = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) / 2f;
            // The low half is masked after widening because a negative float's bit pattern
            // sign-extends and would overwrite the x half.
            a_2.g(drawScope, color, width, ((long) Float.floatToRawIntBits(xOffset)) << 32 | (0xffffffffL & (long) Float.floatToRawIntBits(yOffset)), null, 120);
            return;
        }

        // Same 100 by 40 scope: borderOffset is 100 - 8 - 2 = 90 and defaultOffset (40 - 8) / 2 =
        // 16, while the following long packs strokeWidth into both halves.
        float borderOffset = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - strokeWidth - offset;
        float defaultOffset = (Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) - strokeWidth) / 2.0f;
        a_2.m(drawScope, color, ((long) Float.floatToRawIntBits(borderOffset)) << 32 | ((long) Float.floatToRawIntBits(defaultOffset) & 0xffffffffL), ((long) Float.floatToRawIntBits(strokeWidth)) << 32 | (((long) Float.floatToRawIntBits(strokeWidth)) & 0xffffffffL), 0.0f, null, 120);
    }

    public static final float defaultSize = Sizes.DEFAULT_SIZE;

    public static final int DEFAULT_CAP = 1;

    public static final int DEFAULT_JOIN = 1;

    public static final int DEFAULT_FILL = 1;

    public static final float innerRadius = Radii.INNER;

    public static final float outerRadius = Radii.OUTER;

    public static final float borderWidth = Sizes.BORDER_WIDTH;
}
