/*
 * Dismisses the dialog on click and then runs the stored action, in that order.
 */
package app.offlinemaps3;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Runnable action;

    public DismissListener(Runnable action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i10) {
        switch (this.mode) {
            case 0:
                // Mode 0 runs the action without a null check, so it needs a non-null action.
                dialogInterface.dismiss();
                this.action.run();
                return;
            default:
                dialogInterface.dismiss();
                Runnable runnable = this.action;
                // Other modes accept a null action and then only dismiss.
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
        }
    }
}
