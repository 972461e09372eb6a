/*
 * Bridges a dialog's dismissal to a Kotlin no-argument callback. A null callback turns dismissal
 * into a no-op.
 */
package app.common;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DismissListener implements DialogInterface.OnDismissListener {

    public final Function0 callback;

    public DismissListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Function0 callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
