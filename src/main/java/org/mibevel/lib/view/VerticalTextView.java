/*
 * Text view that draws its text turned a quarter turn, reading top to bottom or bottom to top, and
 * swaps width and height while measuring so the rotated text fits. The direction comes from the
 * XML gravity at construction and can be changed later with setTopDown.
 */
package org.mibevel.lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public final class VerticalTextView extends AppCompatTextView {
    public boolean topDown;

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Bottom gravity turns the text bottom-up and is replaced by top gravity.
        if (!Gravity.isVertical(getGravity()) || (getGravity() & 112) != 80) {
            this.topDown = true;
            return;
        }
        setGravity((getGravity() & 7) | 48);
        this.topDown = false;
    }

    public final boolean getTopDown() {
        return this.topDown;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        getPaint().setColor(getCurrentTextColor());
        getPaint().drawableState = getDrawableState();
        canvas.save();
        // Top-down moves the origin to the right edge and turns 90° clockwise; bottom-up moves it
        // to the bottom edge and turns 90° the other way, so either way the rotated layout lands
        // inside the view.
        if (this.topDown) {
            canvas.translate((float) getWidth(), 0.0f);
            canvas.rotate(90.0f);
        } else {
            canvas.translate(0.0f, (float) getHeight());
            canvas.rotate(-90.0f);
        }
        // The layout draws from its own origin, so padding is applied after the rotation; restore
        // then undoes all three transforms.
        canvas.translate((float) getCompoundPaddingLeft(), (float) getExtendedPaddingTop());
        getLayout().draw(canvas);
        canvas.restore();
    }

    /**
     * A parent offering 100 wide by 400 tall measures the text as if 400 wide, and the result is
     * reported back swapped.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width and height are swapped because the text is drawn rotated.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    public final void setTopDown(boolean topDown2) {
        this.topDown = topDown2;
    }
}
