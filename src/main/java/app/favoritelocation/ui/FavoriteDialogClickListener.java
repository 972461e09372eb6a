/*
 * Dialog button listener that runs the stored ActionRunnable when clicked.
 */
package app.favoritelocation.ui;

import android.content.DialogInterface;

import org.mibevel.lib.ui.favorites.AddFavoriteActivity;

import app.routing.ActionRunnable;

public final class FavoriteDialogClickListener implements DialogInterface.OnClickListener {
    public final ActionRunnable action;
    public final int kind;

    public FavoriteDialogClickListener(ActionRunnable action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int kind = this.kind;

        ActionRunnable action = this.action;

        // Both kinds behave the same: the dialog and the pressed button index are ignored and the
        // action runs on every click, so kind only tells instances apart.
        switch (kind) {
            case 0: {
                int defaultIndex = AddFavoriteActivity.$stable;
                action.run();
                break;
            }
            default: {
                int defaultIndex = AddFavoriteActivity.$stable;
                action.run();
                break;
            }
        }
    }
}
