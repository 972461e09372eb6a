/*
 * Page indicator dots styled in code. Both constructors call applyStyle after super, so XML
 * attributes are overridden. applyStyle sets a transparent background, chooses the dot size from
 * the app config and takes the fill, page and stroke colors from library resources.
 */
package org.mibevel.lib.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import config.AppConfig;

import indicator.PagerDotsView;

import org.mibevel.lib.R;

import util.DisplayUtil;

public class MibevelCirclePageIndicator extends PagerDotsView {

    public MibevelCirclePageIndicator(Context context) {
        super(context);
        applyStyle(context);
    }

    public MibevelCirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyStyle(context);
    }

    private void applyStyle(Context context) {
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));

        // In compact UI the dots get a 3dp radius and a 1dp stroke; otherwise they get 5dp and
        // 1.5dp, converted to pixels for the current display.
        if (AppConfig.getInstance().isCompactUi()) {
            setRadius(DisplayUtil.dpToPx(context, 3));
            setStrokeWidth(DisplayUtil.dpToPxFloat(context, 1.0f));
        } else {
            setRadius(DisplayUtil.dpToPx(context, 5));
            setStrokeWidth(DisplayUtil.dpToPxFloat(context, 1.5f));
        }

        setFillColor(ContextCompat.getColor(context, R.color.indicator_fill));
        setPageColor(ContextCompat.getColor(context, R.color.indicator_page));
        setStrokeColor(ContextCompat.getColor(context, R.color.indicator_stroke));
    }
}
