/*
 * Button whose background shape and text colour switch with the selected state, with the rounded
 * corners chosen by a mode so several buttons can line up as one segmented control. The
 * constructor applies mode 3, rounding every corner; setButtonMode rebuilds the background and
 * colour list from scratch on each call.
 */
package org.mibevel.lib.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;

import androidx.core.content.ContextCompat;


import app.coroutines5.DimensionUtils;

import org.mibevel.R;

public class SegmentedButton extends AppCompatButton {
    public SegmentedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setButtonMode(3);
    }

    public void setButtonMode(int buttonMode) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        float cornerRadius = DimensionUtils.applyDimension(getContext(), 1, 5);
        // 0: rounded left side, 1: no rounding, 2: rounded right side, other: rounded all around
        float[] outerRadii = buttonMode != 0 ? buttonMode != 1 ? buttonMode != 2 ? new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius} : new float[]{0.0f, 0.0f, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0.0f, 0.0f} : new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f} : new float[]{cornerRadius, cornerRadius, 0.0f, 0.0f, 0.0f, 0.0f, cornerRadius, cornerRadius};
        RoundRectShape roundRect = new RoundRectShape(outerRadii, null, null);
        // The same dimension as the corner radius, rounded to whole pixels by adding 0.5 before
        // truncation, pads the content on all four sides.
        int buttonPadding = (int) (DimensionUtils.applyDimension(getContext(), 1, 5) + 0.5f);
        int primaryColor = ContextCompat.getColor(getContext(), R.color.segmented_button_enabled);
        int transparentColor = ContextCompat.getColor(getContext(), R.color.segmented_button_disabled);
        int colorPrimaryText = ContextCompat.getColor(getContext(), R.color.primary_text_color);
        int colorInverse = ContextCompat.getColor(getContext(), R.color.mibevel_white);
        ShapeDrawable enabledState = new ShapeDrawable();
        enabledState.setShape(roundRect);
        enabledState.setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding);
        enabledState.getPaint().setColor(primaryColor);
        // The selected entry is added before the empty state set because a StateListDrawable takes
        // the first matching entry and the empty set matches every state; the text colour list
        // keeps the same order.
        stateListDrawable.addState(Button.SELECTED_STATE_SET, enabledState);
        ShapeDrawable disabledState = new ShapeDrawable();
        disabledState.setShape(roundRect);
        disabledState.setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding);
        disabledState.getPaint().setColor(transparentColor);
        stateListDrawable.addState(Button.EMPTY_STATE_SET, disabledState);
        setBackground(stateListDrawable);
        setTextColor(new ColorStateList(new int[][]{Button.SELECTED_STATE_SET, Button.EMPTY_STATE_SET}, new int[]{colorInverse, colorPrimaryText}));
    }
}
