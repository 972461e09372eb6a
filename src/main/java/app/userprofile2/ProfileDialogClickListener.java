/*
 * Dialog button callback whose type field picks the action: type 1 logs out through the profile
 * view model, and every other type finishes the activity. Both the dialog and the pressed button
 * index are ignored.
 */
package app.userprofile2;

import android.content.DialogInterface;

import org.mibevel.lib.ui.userprofile.UserProfileActivity;

public final class ProfileDialogClickListener implements DialogInterface.OnClickListener {
    public final UserProfileActivity activity;
    public final int type;

    public ProfileDialogClickListener(UserProfileActivity userProfileActivity, int type) {
        this.type = type;
        this.activity = userProfileActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.type) {
            case 0:
                this.activity.finish();
                return;
            case 1:
                this.activity.getViewModel().logout();
                return;
            default:
                this.activity.finish();
                return;
        }
    }
}
