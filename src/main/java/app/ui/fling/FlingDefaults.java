/*
 * Supplies fling settings: the platform scroll friction, read once at class load, and a remembered
 * fling behavior built from the current screen density.
 */
package app.ui.fling;

import android.view.ViewConfiguration;

public abstract class FlingDefaults {

    public static final float scrollFriction = ViewConfiguration.getScrollFriction();

    public static v.s_2 rememberFlingBehavior(androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.ProvidableCompositionLocal compositionLocal = u2.k1_2.h;
        f1.s_2 composerImpl = f1.s_2.of(composer);

        // The density comes from the composition local, so the behavior follows whatever density
        // the surrounding composition provides.
        androidx.compose.ui.unit.Density itemSource = (androidx.compose.ui.unit.Density) composerImpl.j(compositionLocal);
        boolean changed = composerImpl.c(itemSource.getDensity());
        Object value = composerImpl.L();
        // The behaviour is rebuilt only when itemSource.getDensity() changes or nothing is remembered yet.
        if (changed || value == f1.m_2.a) {
            androidx.compose.animation.SplineBasedFloatDecayAnimationSpec flingScope = new androidx.compose.animation.SplineBasedFloatDecayAnimationSpec(itemSource);
            value = new v.s_2(flingScope);
            composerImpl.j0(value);
        }
        return (v.s_2) value;
    }
}
