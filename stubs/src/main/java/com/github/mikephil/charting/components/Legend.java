// Stand-in: MPAndroidChart Legend (JitPack only, not served); a = enabled.
package com.github.mikephil.charting.components;

public class Legend {
    public boolean a = true;
}
