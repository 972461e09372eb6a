// Stand-in: Material's Snackbar.make under an invented name (R8 outlines with an extra flag); hands on to com.google.android.material.snackbar.Snackbar.
package snackbars;

import android.view.View;
import com.google.android.material.snackbar.Snackbar;

public final class SnackbarFactory {
    private SnackbarFactory() {}

    public static Snackbar make(View view, int resId, int duration) {
        return Snackbar.make(view, resId, duration);
    }

    public static Snackbar make(boolean flag, View view, int resId, int duration) {
        return Snackbar.make(view, resId, duration);
    }

    public static Snackbar make(View view, CharSequence text, int duration, boolean flag) {
        return Snackbar.make(view, text, duration);
    }
}
