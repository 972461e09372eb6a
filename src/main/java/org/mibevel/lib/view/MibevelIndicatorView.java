/*
 * Page indicator that draws one outlined circle per page and a filled circle that slides between
 * them, replacing the default options of its PageIndicatorView base. Radius and spacing are fixed
 * at construction and drive both onDraw and onMeasure, so the measured size matches the row of
 * circles. The two Paint fields can be replaced through their setters.
 */
package org.mibevel.lib.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import indicator.PageIndicatorView;

import options.IndicatorSettings;

import org.mibevel.R;

import app.coroutines5.DimensionUtils;

public final class MibevelIndicatorView extends PageIndicatorView {
    public final float radius;
    public final float spacing;
    public Paint checkedPaint;
    public Paint normalPaint;

    public MibevelIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 4);
    }

    public MibevelIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Attributes are passed on only when the bit with value 2 in defStyleAttr is clear; the
        // two-argument constructor passes 4, and 4 & 2 = 0, so XML attributes are kept. The
        // superclass always receives 0 as its style attribute.
        super(context, (defStyleAttr & 2) != 0 ? null : attrs, 0);
        IndicatorSettings mIndicatorOptions3 = new IndicatorSettings();
        Color.parseColor("#8C18171C");
        int parseColor2 = Color.parseColor("#8C6C6D72");
        Resources system = Resources.getSystem();
        // Eight density units rounded to pixels: at density 2.0 this is 8 × 2 + 0.5 = 16.5,
        // truncated to 16, used for normal width, checked width and gap.
        float f = (((float) ((int) ((8.0f * system.getDisplayMetrics().density) + 0.5f))) + 0.0f) * 1.0f;
        mIndicatorOptions3.normalWidth = (float) ((int) f);
        mIndicatorOptions3.checkedWidth = (float) ((int) f);
        mIndicatorOptions3.gap = (float) ((int) f);
        mIndicatorOptions3.checkedColor = parseColor2;
        mIndicatorOptions3.style = 0;
        this.settings = mIndicatorOptions3;
        // Radius and spacing come from the same DimensionUtils call and are therefore equal.
        this.radius = DimensionUtils.applyDimension(context, 1, 3);
        this.spacing = DimensionUtils.applyDimension(context, 1, 3);
        Paint checkedPaint2 = new Paint();
        checkedPaint2.setStyle(Paint.Style.FILL_AND_STROKE);
        checkedPaint2.setColor(ContextCompat.getColor(context, R.color.circle_page_indicator_fill_color));
        checkedPaint2.setStrokeWidth(3.0f);
        this.checkedPaint = checkedPaint2;
        Paint normalPaint2 = new Paint();
        normalPaint2.setStyle(Paint.Style.STROKE);
        normalPaint2.setColor(ContextCompat.getColor(context, R.color.circle_page_indicator_fill_color));
        normalPaint2.setStrokeWidth(3.0f);
        this.normalPaint = normalPaint2;
        this.settings.style = 2;
    }

    public final Paint getCheckedPaint() {
        return this.checkedPaint;
    }

    public final Paint getNormalPaint() {
        return this.normalPaint;
    }

    /**
     * The filled circle uses the outline formula with current position plus slide progress as
     * index: position 1 and progress 0.5 give x = 6 + 9 × 1.5 = 19.5, halfway between the second
     * and third centres.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        // The base drawing runs first, so these circles are painted over it.
        super.onDraw(canvas);
        int pageSize = getPageSize();
        // Centre x = (radius + spacing) + (spacing + 2·radius)·i and centre y = radius + spacing;
        // with radius and spacing 3, three pages sit at x 6, 15 and 24, all at y 6.
        for (int i = 0; i < pageSize; i++) {
            canvas.drawCircle(((this.radius + this.spacing) * 1.0f) + ((this.spacing + (this.radius * 2.0f)) * ((float) i)), this.radius + (this.spacing * 1.0f), this.radius, this.normalPaint);
        }
        // The filled circle moves between pages with the slide progress.
        canvas.drawCircle(((this.spacing + this.radius) * 1.0f) + ((this.spacing + (this.radius * 2.0f)) * (((float) getCurrentPosition()) + getSlideProgress())), (this.spacing * 1.0f) + this.radius, this.radius, this.checkedPaint);
    }

    /**
     * Width is pageSize · (spacing + 2·radius) + spacing and height 2·(spacing + radius): three
     * pages with radius and spacing 3 give 30 by 12 pixels, and the last outline, centred at 24,
     * ends at 27.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension((int) (((float) getPageSize()) * ((this.spacing + (this.radius * 2.0f)) * 1.0f) + (this.spacing * 1.0f)), (int) ((this.spacing * 2.0f) + (this.radius * 2.0f)));
    }

    public final void setCheckedPaint(Paint paint) {
        this.checkedPaint = paint;
    }

    public final void setNormalPaint(Paint paint) {
        this.normalPaint = paint;
    }
}
