// Stand-in: MapLibre Android MapLibreAnimator.AnimationsValueChangeListener (R8 name z_2; a = onNewAnimationValue).
package org.maplibre.android.location;

public interface z_2 {
    void a(Object value);
}
