/*
 * Defines a static composition local whose fallback comes from com.skydoves.balloon.e_2(9) when no
 * provider sets it.
 */
package app.contest;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class BalloonStyleHolder {
    public static final ProvidableCompositionLocal balloonStyle;

    static {
        com.skydoves.balloon.e_2 defaultFactory = new com.skydoves.balloon.e_2(9);
        balloonStyle = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(defaultFactory);
    }
}
