// Stand-in: R8-merged statics (Compose RowScope.weight, DrawScope.drawPath, core-ktx bundleOf); hands on to RowScopeInstance and BundleKt;
// D, N and y are R8 outlines of string building (concatenation, StringBuilder appends).
package com.google.protobuf;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {}

    public static Modifier O(Modifier modifier, float weight) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, true);
    }

    public static String D(String a, Object b, String c, Object d, String e) {
        return a + b + c + d + e;
    }

    public static void N(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    public static String y(int value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    public static android.os.Bundle u(String key, String value) {
        return androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>(key, value));
    }


    public static String F(StringBuilder builder, String text, char end) {
        return builder.append(text).append(end).toString();
    }

    public static String G(StringBuilder builder, String a, String b, String c) {
        return builder.append(a).append(b).append(c).toString();
    }

    /** DrawScope.drawPath(path, brush, alpha, style, colorFilter, blendMode) in its $default form (mask bit 2: alpha 1; the callers leave style, colour filter and blend mode at their defaults). */
    public static void j(androidx.compose.ui.graphics.drawscope.DrawScope scope, androidx.compose.ui.graphics.Path path, androidx.compose.ui.graphics.Brush brush, float alpha, androidx.compose.ui.graphics.ColorFilter colorFilter, int mask) {
        stubs.ui.UiBridge.drawPath(scope, path, brush, (mask & 4) != 0 ? 1.0F : alpha);
    }
}
