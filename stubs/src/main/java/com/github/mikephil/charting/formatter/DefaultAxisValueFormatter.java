// Stand-in: MPAndroidChart DefaultAxisValueFormatter (JitPack only, not served).
package com.github.mikephil.charting.formatter;

public class DefaultAxisValueFormatter extends q9.c_2 {
    public final int digits;

    public DefaultAxisValueFormatter(int digits) { this.digits = digits; }

    /**
     * Gives no thousands grouping, unlike the library's DecimalFormat pattern.
     */
    @Override
    public String a(float value, o9.a_2 axis) { return String.format(java.util.Locale.US, "%." + digits + "f", value); }
}
