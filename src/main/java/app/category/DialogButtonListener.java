/*
 * Dialog button handler that binds one fixed action code to a PersonalCategory. The button index
 * the dialog passes in is ignored, so each button needs its own listener.
 */
package app.category;

import android.content.DialogInterface;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int action;
    public final PersonalCategory host;

    public DialogButtonListener(PersonalCategory host, int action) {
        this.action = action;
        this.host = host;
    }

    // action 0 declines; any other action enables the category and launches its intent
    @Override
    public final void onClick(DialogInterface dialog, int i) {
        switch (this.action) {
            case 0:
                this.host.setEnabled(false);
                return;
            default: {
                PersonalCategory provider = this.host;
                // The category is enabled before the activity starts, and the launch uses the
                // category's own context and intent.
                provider.setEnabled(true);
                provider.getContext().startActivity(provider.createIntent());
                return;
            }
        }
    }
}
