/*
 * Radio button for choosing a map style: each button holds a MapType from an XML attribute, loads
 * a rounded preview icon through Coil whenever its drawable state changes, and on attach checks
 * itself against the stored map type. Night mode from ThemeResolver decides the icon and, through
 * isAlternativeMapSelected, whether the default button also stands for the alternative style.
 * Checking or unchecking changes the drawable state, so the icon is reloaded with a different
 * border width.
 */
package org.mibevel.lib.view.map;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import request.InAppState;




import app.common.RouteUtils;
import app.common.ThemeResolver;

import java.util.Objects;


import app.map.camera.MapType;

import app.coroutines5.DimensionUtils;

import org.mibevel.R;
import org.mibevel.lib.StyleableAttributes;

import app.persistence.UserPrefs;

import app.log.ErrorHandler;


import app.offlinemaps3.RoundedBorderTransformation;

import app.preview.ContestTeamUi;

public final class MibevelMapTypeRadioButton extends AppCompatRadioButton {
    public static final int DEFAULT_STYLE_INDEX = 0;
    public MapType mapType;

    public MibevelMapTypeRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Index 0 holds an integer that MapType.Companion.fromValue turns into the button's type,
        // 0 when absent; the array is recycled right after.
        TypedArray typedAttr = context.obtainStyledAttributes(attrs, StyleableAttributes.extraAttrs);
        int position = typedAttr.getInt(0, 0);
        this.mapType = MapType.Companion.fromValue(position);
        typedAttr.recycle();
    }

    private final float getBorderWidth() {
        if (isChecked()) {
            return 10.0f;
        }
        return 5.0f;
    }

    public final boolean isAlternativeMapSelected(Context context) {
        RouteUtils mapStyleHelper = ThemeResolver.routeUtils;
        ThemeResolver.init(context);
        // True only in night mode, for a MAP_TYPE_DEFAULT button, while either alternative type is
        // stored; at night the alternative type shows the default night icon, so the default
        // button covers it.
        if (!ThemeResolver.isNightMode() || this.mapType != MapType.MAP_TYPE_DEFAULT || (UserPrefs.holder.k(context).getMapTypeOrdinal() != MapType.MAP_TYPE_ALTERNATIVE.ordinal() && UserPrefs.holder.k(context).getMapTypeOrdinal() != MapType.MAP_TYPE_ALTERNATIVE_BICYCLE.ordinal())) {
            return false;
        }
        return true;
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        MapType mapStyleRequest = this.mapType;
        RouteUtils mapStyleHelper = ThemeResolver.routeUtils;
        Context context = getContext();
        ThemeResolver.init(context);
        boolean isDarkTheme = ThemeResolver.isNightMode();
        int icon = R.drawable.ic_map_style_default_night;
        // The alternative type has its own day icon but keeps the default night icon at night; 3D
        // has day and night icons; default uses the night icon at night; every other type,
        // including bicycle variants, gets the default day icon whatever the theme.
        switch (mapStyleRequest) {
            case MAP_TYPE_ALTERNATIVE:
                if (!isDarkTheme) {
                    icon = R.drawable.ic_map_style_alternative;
                    break;
                }
                break;
            case MAP_TYPE_3D:
                icon = R.drawable.ic_map_style_3d;
                if (isDarkTheme) {
                    icon = R.drawable.ic_map_style_3d_night;
                    break;
                }
                break;
            case MAP_TYPE_DEFAULT:
                if (isDarkTheme) {
                    break;
                }
                // falls through to the day icon
            default:
                icon = R.drawable.ic_map_style_default;
                break;
        }
        coil3.request.ImageRequest.Builder builder = new coil3.request.ImageRequest.Builder(Objects.requireNonNull(getContext()));
        builder.data(icon);
        Context context2 = getContext();
        // A 110-unit square from DimensionUtils, rounded to whole pixels, is the size requested
        // for the icon.
        int sizeInPx = (int) (DimensionUtils.applyDimension(context2, 1, 110) + 0.5d);
        coil3.size.Size size = coil3.size.SizeKt.Size(sizeInPx, sizeInPx);
        builder.size(coil3.size.SizeResolverKt.SizeResolver(size));
        // The border is 10 wide when checked and 5 otherwise, drawn in the current text colour, so
        // each state change builds a new request.
        InAppState.setTransformation(builder, new RoundedBorderTransformation(getBorderWidth(), 0.1f, getCurrentTextColor()));
        builder.target(new ContestTeamUi(this));
        coil3.request.ImageRequest request = builder.build();
        Context context3 = getContext();
        // The request is queued on Coil's shared loader, so the icon arrives after this method
        // returns.
        coil3.SingletonImageLoader.get(context3).enqueue(request);
    }

    public final MapType getMapType() {
        return this.mapType;
    }

    @Override
    public final void onAttachedToWindow() {
        // Starts as checked and stays so when the stored ordinal equals this button's own.
        boolean isChecked = true;
        super.onAttachedToWindow();
        Context context = getContext();
        setMaxWidth((int) (DimensionUtils.applyDimension(context, 1, 120) + 0.5d));
        if (this.mapType.ordinal() != UserPrefs.holder.k(getContext()).getMapTypeOrdinal()) {
            // A map type also counts as selected when its bicycle variant is the stored one.
            MapType mapType2 = this.mapType;
            // Each type and its bicycle variant map to the bicycle variant, so a MAP_TYPE_3D
            // button with MAP_TYPE_3D_BICYCLE stored ends up checked.
            switch (mapType2) {
                case MAP_TYPE_DEFAULT:
                case MAP_TYPE_DEFAULT_BICYCLE:
                    mapType2 = MapType.MAP_TYPE_DEFAULT_BICYCLE;
                    break;
                case MAP_TYPE_ALTERNATIVE:
                case MAP_TYPE_ALTERNATIVE_BICYCLE:
                    mapType2 = MapType.MAP_TYPE_ALTERNATIVE_BICYCLE;
                    break;
                case MAP_TYPE_3D:
                case MAP_TYPE_3D_BICYCLE:
                    mapType2 = MapType.MAP_TYPE_3D_BICYCLE;
                    break;
                // An unexpected type is reported and the method returns before setChecked and
                // before the listener is set.
                default:
                    ErrorHandler.onUnexpectedValue();
                    return;
            }
            if (mapType2.ordinal() != UserPrefs.holder.k(getContext()).getMapTypeOrdinal()) {
                Context context2 = getContext();
                // Last check: the default button in night mode counts as checked while an
                // alternative type is stored.
                isChecked = isAlternativeMapSelected(context2);
            }
        }
        setChecked(isChecked);
        // The listener is registered after setChecked, so the initial check is not passed to it.
        setOnCheckedChangeListener(new com.google.android.material.chip.a_2(this, 1));
    }

    public final void setMapType(MapType mapType2) {
        this.mapType = mapType2;
    }
}
