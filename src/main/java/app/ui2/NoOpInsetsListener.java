/*
 * Replaces a view's own inset handling; it throws on null arguments and returns the insets
 * unchanged.
 */
package app.ui2;

import android.view.View;
import android.view.WindowInsets;

public final class NoOpInsetsListener implements View.OnApplyWindowInsetsListener {
    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        v.getClass();
        insets.getClass();
        return insets;
    }
}
