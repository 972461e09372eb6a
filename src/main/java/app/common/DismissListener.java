package app.common;

import android.content.DialogInterface;

import wb.a_2;

public final class DismissListener implements DialogInterface.OnDismissListener {

    public final a_2 callback;

    public DismissListener(a_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        a_2 callback = this.callback;
        // A null callback is allowed; dismissing then does nothing.
        if (callback != null) {
            callback.invoke();
        }
    }
}
