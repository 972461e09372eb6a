// Stand-in: R8-merged statics (TypedValue.applyDimension, StringBuilder/concat outlines, Float.hashCode fold); hands on to the platform.
package app.coroutines5;

import android.content.Context;
import android.util.TypedValue;

public final class DimensionUtils {
    private DimensionUtils() {}

    public static float applyDimension(Context context, int unit, float value) {
        return TypedValue.applyDimension(unit, value, context.getResources().getDisplayMetrics());
    }

    public static float applyDimension(Context context, int unit, int value) {
        return applyDimension(context, unit, (float) value);
    }

    public static float toPixels(Context context, int unit, float value) {
        return applyDimension(context, unit, value);
    }

    public static float toPixels(Context context, int unit, int value) {
        return applyDimension(context, unit, (float) value);
    }

    public static float dpToPx(Context context, int unit, float value) {
        return applyDimension(context, unit, value);
    }

    public static float dpToPx(Context context, int unit, int value) {
        return applyDimension(context, unit, (float) value);
    }

    public static float y(Context context, int unit, float value) {
        return applyDimension(context, unit, value);
    }

    public static float y(Context context, int unit, int value) {
        return applyDimension(context, unit, (float) value);
    }

    public static String finish(String value, String tail, StringBuilder builder) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }

    public static String appendAndBuild(String value, String tail, StringBuilder builder) {
        return finish(value, tail, builder);
    }

    public static String appendAndGet(String value, String tail, StringBuilder builder) {
        return finish(value, tail, builder);
    }

    public static String appendClosing(String value, String tail, StringBuilder builder) {
        return finish(value, tail, builder);
    }

    public static String closeWith(String value, String tail, StringBuilder builder) {
        return finish(value, tail, builder);
    }

    public static String closeBlock(String value, String tail, StringBuilder builder) {
        return finish(value, tail, builder);
    }

    public static String buildUrl(String value, String tail, StringBuilder builder) {
        return finish(value, tail, builder);
    }

    public static String joinParts(String value, String tail, StringBuilder builder) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }

    public static String concat(int value, String head, String tail) {
        return head + value + tail;
    }

    public static String concat(char last, String head, String middle) {
        return head + middle + last;
    }

    public static String formatWithCount(int count, String head, String tail) {
        return head + count + tail;
    }

    public static int hashFloat(float value, int hash, int multiplier) {
        return hash * multiplier + Float.hashCode(value);
    }
}
