/*
 * Shows or hides the soft keyboard, according to show, once the given view has taken focus.
 */
package app.offlinemaps3;

import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ShowKeyboardRunnable implements Runnable {

    public final View view;
    public final boolean show;
    public final View target;

    public ShowKeyboardRunnable(View view, boolean show, View target) {
        this.view = view;
        this.show = show;
        this.target = target;
    }


    @Override
    public void run() {
        Context context = view.getContext();
        // A null context means there is no input service to ask, so nothing happens.
        if (context == null) {
            return;
        }
        Object systemService = context.getSystemService(Context.INPUT_METHOD_SERVICE);
        InputMethodManager imm = (InputMethodManager) systemService;
        // Neither action is taken if the view refuses focus.
        if (view.requestFocus()) {
            if (show) {
                // The keyboard is requested for target, which may differ from the view that took
                // focus.
                imm.showSoftInput(target, InputMethodManager.SHOW_IMPLICIT);
            } else {
                // Hiding uses the focused view's window token.
                IBinder windowToken = view.getWindowToken();
                imm.hideSoftInputFromWindow(windowToken, 0);
            }
        }
    }
}
