/*
 * Runs VerticalTextView under Robolectric to check that bottom gravity selects bottom-up text and
 * that a measured view lays its text out along its height instead of its width.
 */
package org.mibevel.lib.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.view.Gravity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Robolectric supplies the Android framework classes, and a plain Application serves as the view's
 * context.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VerticalTextViewTest {
    @Test
    public void bottomGravityTurnsTextBottomUpAndMeasuresRotated() {
        VerticalTextView view = new VerticalTextView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.gravity, "bottom|center_horizontal").build());
        // The bottom part of the gravity attribute turns top-down drawing off and is stored as
        // top, while the horizontal part is kept as given.
        assertFalse(view.getTopDown());
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, view.getGravity());

        view.setText("Climb");
        // Exact specs of 40 by 300 fix the measured size, so the checks below hold for any text
        // length.
        view.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        assertEquals(40, view.getMeasuredWidth());
        assertEquals(300, view.getMeasuredHeight());
        // the text is laid out along the view's height
        assertEquals(300, view.getLayout().getWidth());
    }
}
