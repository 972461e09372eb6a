/*
 * A progress dialog that cannot be cancelled by the user, shows a spinner with the GlobalWait
 * string, and wraps show, hide and dismiss. Each of the three wrapped calls catches any Exception
 * from the framework, logs it with its own message through uj.a_2.a.m, and returns normally, so
 * callers never get that exception.
 */
package app.offlinemaps3;

import android.app.ProgressDialog;
import android.content.Context;

import org.mibevel.R;

public final class GlobalWaitDialog extends ProgressDialog {
    public GlobalWaitDialog(Context context) {
        super(context);
        // Back press and outside touches do not close it, so the owner has to call dismiss or hide
        // itself.
        setCancelable(false);
        // Style 0 is ProgressDialog.STYLE_SPINNER, an indeterminate spinner rather than a
        // horizontal bar.
        setProgressStyle(0);
        setMessage(getContext().getString(R.string.GlobalWait));
    }

    @Override
    public final void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            uj.a_2.a.m(e, "Could not dismiss progress dialog", new Object[0]);
        }
    }

    @Override
    public final void hide() {
        try {
            super.hide();
        } catch (Exception e) {
            uj.a_2.a.m(e, "Could not hide progress dialog", new Object[0]);
        }
    }

    @Override
    public final void show() {
        try {
            super.show();
        } catch (Exception e) {
            uj.a_2.a.m(e, "Could not show progress dialog", new Object[0]);
        }
    }
}
