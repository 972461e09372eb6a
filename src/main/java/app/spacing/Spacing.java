/*
 * Defines an immutable scale of spacing sizes, 4, 8, 12 and 16 with a default equal to medium,
 * that compares, hashes and prints by value. It also has static helpers that turn a possibly null
 * Modifier into padding or a Spacer. SpacingKt publishes a new instance as the default of
 * LocalSpacing, and composables read their padding from it.
 */
package app.spacing;

import app.collections.CollectionUtils;
import app.coroutines5.DimensionUtils;

import com.google.protobuf.a_2;

public final class Spacing {
    public final float small;
    public final float medium;
    public final float large;
    public final float extraLarge;
    /**
     * Copied from medium in the constructor, so it is 8 and always equals medium for an instance
     * built here.
     */
    public final float defaultSpacing;

    // R8 merged foundation-layout's padding and Spacer statics into this class; they hand on to the stand-ins of d0.d_2 and SpacerKt.
    public static androidx.compose.ui.Modifier all(androidx.compose.ui.Modifier m, float all) {
        // A null modifier is replaced by Modifier.Companion, the empty chain, so callers may pass
        // null to start a new chain; the next three helpers follow the same rule.
        return d0.d_2.w(m == null ? androidx.compose.ui.Modifier.Companion : m, all);
    }

    public static androidx.compose.ui.Modifier symmetric(androidx.compose.ui.Modifier m, float horizontal, float vertical, int mask) {
        return d0.d_2.y(m == null ? androidx.compose.ui.Modifier.Companion : m, horizontal, vertical, mask);
    }

    public static androidx.compose.ui.Modifier symmetricExact(androidx.compose.ui.Modifier m, float horizontal, float vertical) {
        return d0.d_2.x(m == null ? androidx.compose.ui.Modifier.Companion : m, horizontal, vertical);
    }

    public static androidx.compose.ui.Modifier padding(androidx.compose.ui.Modifier m, float start, float top, float end, float bottom, int mask) {
        return d0.d_2.A(m == null ? androidx.compose.ui.Modifier.Companion : m, start, top, end, bottom, mask);
    }

    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier m) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(m, app.state.ComposerImpl.unwrap(composer), 0);
    }

    public Spacing() {
        this.small = (float) 4;
        this.medium = (float) 8;
        this.large = (float) 12;
        this.extraLarge = (float) 16;
        this.defaultSpacing = this.medium;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once, and any non-Spacing, null included, gives false.
        // Otherwise all five fields must match under q3.f_2.b, and the first mismatch returns
        // false.
        if (this != other) {
            if (other instanceof Spacing) {
                Spacing spacing = (Spacing) other;
                if (!q3.f_2.b(this.small, spacing.small) || !q3.f_2.b(this.medium, spacing.medium) || !q3.f_2.b(this.large, spacing.large) || !q3.f_2.b(this.extraLarge, spacing.extraLarge) || !q3.f_2.b(this.defaultSpacing, spacing.defaultSpacing)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds small, medium, large and extraLarge in that order through DimensionUtils.hashFloat
        // with 31, then adds the bits of defaultSpacing last.
        return Float.floatToIntBits(this.defaultSpacing) + DimensionUtils.hashFloat(this.extraLarge, DimensionUtils.hashFloat(this.large, DimensionUtils.hashFloat(this.medium, Float.floatToIntBits(this.small) * 31, 31), 31), 31);
    }

    @Override
    public String toString() {
        String smallText = q3.f_2.c(this.small);
        String mediumText = q3.f_2.c(this.medium);
        String largeText = q3.f_2.c(this.large);
        String extraLargeText = q3.f_2.c(this.extraLarge);
        String defaultText = q3.f_2.c(this.defaultSpacing);
        StringBuilder builder = CollectionUtils.newBuilder("Spacing(small=", smallText, ", medium=", mediumText, ", large=");
        a_2.N(builder, largeText, ", extraLarge=", extraLargeText, ", default=");
        return DimensionUtils.appendAndBuild(defaultText, ")", builder);
    }
}
