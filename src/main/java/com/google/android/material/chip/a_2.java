// App class no file holds, under the merged-lambda name its caller uses (MibevelMapTypeRadioButton, kind 1):
// a checked map-type button stores its map type as the chosen one.
package com.google.android.material.chip;

import android.widget.CompoundButton;

import app.persistence.UserPrefs;

import org.mibevel.lib.view.map.MibevelMapTypeRadioButton;

public final class a_2 implements CompoundButton.OnCheckedChangeListener {
    public final Object owner;
    public final int kind;

    public a_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (kind == 1 && isChecked) {
            MibevelMapTypeRadioButton mapTypeButton = (MibevelMapTypeRadioButton) owner;
            UserPrefs.holder.k(mapTypeButton.getContext()).editor.putInt("pref_maptype", mapTypeButton.getMapType().ordinal()).commit();
        }
    }
}
