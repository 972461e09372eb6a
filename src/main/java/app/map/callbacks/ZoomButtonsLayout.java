/*
 * Vertical pair of image buttons built by NavMapControlsView.createButton, with zoom-in above
 * zoom-out. A bottom margin on zoom-in forms the gap between them, and both buttons are kept as
 * fields.
 */
package app.map.callbacks;

import android.content.Context;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import app.coroutines5.DimensionUtils;

import org.mibevel.R;

public final class ZoomButtonsLayout extends LinearLayout {
    public final ImageButton zoomInButton;
    public final ImageButton zoomOutButton;

    public ZoomButtonsLayout(NavMapControlsView controls, ContextThemeWrapper contextThemeWrapper) {
        super(contextThemeWrapper, null);
        // Vertical, so the zoom-in button sits above the zoom-out button.
        setOrientation(LinearLayout.VERTICAL);
        ImageButton zoomInButton = controls.createButton(R.drawable.ic_zoom_in);
        // WRAP_CONTENT both ways, so the button keeps its own size.
        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Context context = zoomInButton.getContext();
        context.getClass();
        // The value returned for 8 in COMPLEX_UNIT_DIP is rounded half-up by adding 0.5 before the
        // int cast: 10.6 becomes 11, and 12.0 stays 12.
        layoutParams.setMargins(0, 0, 0, (int) (DimensionUtils.applyDimension(context, TypedValue.COMPLEX_UNIT_DIP, 8) + 0.5d));
        zoomInButton.setLayoutParams(layoutParams);
        // setPadding takes pixels, so each button gets 2 px of padding at any screen density.
        zoomInButton.setPadding(2, 2, 2, 2);
        this.zoomInButton = zoomInButton;
        addView(zoomInButton);
        // No layout params are set here for zoom-out, so only zoom-in carries the margin.
        ImageButton zoomOutButton = controls.createButton(R.drawable.ic_zoom_out);
        zoomOutButton.setPadding(2, 2, 2, 2);
        this.zoomOutButton = zoomOutButton;
        addView(zoomOutButton);
    }
}
