/*
 * Builds a LayerDrawable by stacking drawables in call order, some of them only when a boolean
 * setting is on. Callers add layers through layer and then read the result from getDrawable.
 */
package com.ixvibex.dvision.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import com.ixvibex.dvision.SettingsPreferences;

import androidx.core.content.ContextCompat;

public final class LayerBuilder {

    private final Context context;
    private final LayerDrawable drawable;

    public LayerBuilder(Context context) {

        this.context = context;

        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[0]);

        this.drawable = layerDrawable;
    }

    public final LayerDrawable getDrawable() {
        return this.drawable;
    }

    public final void layer(int pref, int layerRes) {

        SettingsPreferences settingsPreferences = SettingsPreferences.INSTANCE;
        // pref is a string resource id whose text is the settings key, and the layer is added only
        // when that setting reads true.
        String prefName = this.context.getString(pref);

        if (settingsPreferences.get(prefName)) {
            layer(layerRes);
        }
    }

    public final void layer(int layerRes) {

        this.drawable.addLayer(ContextCompat.getDrawable(this.context, layerRes));
    }
}
