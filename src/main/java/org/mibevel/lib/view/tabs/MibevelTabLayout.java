/*
 * A tab layout that styles itself from the current theme. The constructor applies the theme
 * referenced by tabLayoutTheme to the context. Each created tab text takes a colour state list
 * from mibevel_selector. After inflation, the indicator, divider and background colours are set
 * from theme attributes, ThemeResolver and a fixed colour resource.
 */
package org.mibevel.lib.view.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import tablayout.TabLayoutBase;

import app.common.RouteUtils;
import app.common.ThemeResolver;

import androidx.core.content.ContextCompat;

import org.mibevel.R;

public final class MibevelTabLayout extends TabLayoutBase {

    public MibevelTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The tabLayoutTheme attribute is resolved with references followed, and its resourceId is
        // then used as the theme to apply to the context.
        TypedValue tabTheme = new TypedValue();
        this.getContext().getTheme().resolveAttribute(R.attr.tabLayoutTheme, tabTheme, true);
        this.getContext().setTheme(tabTheme.resourceId);
        getContext().setTheme(tabTheme.resourceId);
    }

    @Override
    public final TextView createTabView(Context context) {
        TextView result = super.createTabView(context);
        TypedValue typedValue = new TypedValue();
        // Tab text colour comes from the mibevel_selector attribute as a colour state list, so the
        // colour can follow the tab's state.
        context.getTheme().resolveAttribute(org.mibevel.R.attr.mibevel_selector, typedValue, true);
        result.setTextColor(ContextCompat.getColorStateList(getContext(), typedValue.resourceId));
        return result;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        TypedValue activatedColor;

        int[] indicatorColors = new int[1];
        activatedColor = new TypedValue();
        // The selected-tab indicator gets a single colour, read from the resource behind
        // colorControlActivated.
        this.getContext().getTheme().resolveAttribute(R.attr.colorControlActivated, activatedColor, true);
        indicatorColors[0] = ContextCompat.getColor(this.getContext(), activatedColor.resourceId);
        this.setSelectedIndicatorColors(indicatorColors);

        int[] dividerColors = new int[1];
        Context context = this.getContext();
        RouteUtils helper = ThemeResolver.routeUtils;
        Context themeContext = this.getContext();
        // ThemeResolver is initialised with this view's context before getDividerColorRes is read
        // for the one divider colour.
        ThemeResolver.init(themeContext);
        dividerColors[0] = ContextCompat.getColor(context, ThemeResolver.getDividerColorRes());
        this.setDividerColors(dividerColors);

        this.setBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.tab_layout_background));
    }
}
