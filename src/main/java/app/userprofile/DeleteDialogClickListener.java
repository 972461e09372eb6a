/*
 * Handles both buttons of the delete-profile dialog, with the role picked by index: 0 only
 * dismisses, and any other index submits. Submit acts only while confirmChecked is false. It then
 * dismisses the dialog and launches DeleteUserProfileBlock for the view model.
 */
package app.userprofile;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.d1_2;

import app.coroutines2.Coroutines;

import app.profile.DeleteUserProfileBlock;
import profile.UserProfileActivityViewModel;

public final class DeleteDialogClickListener implements View.OnClickListener {

    public final DeleteUserProfileDialogFragment dialog;
    public final int index;

    public DeleteDialogClickListener(DeleteUserProfileDialogFragment deleteUserProfileDialogFragment, int index) {
        this.index = index;
        this.dialog = deleteUserProfileDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                UserProfileActivityViewModel userProfileModel;
                DeleteUserProfileDialogFragment dialog = this.dialog;
                // confirmChecked starts as TRUE, and the switch is drawn with its negation. So
                // submit goes ahead only while the switch is shown checked; otherwise the click
                // does nothing and the dialog stays open.
                Boolean b = (Boolean) dialog.confirmChecked.getValue();
                if (!b) {
                    dialog.dismiss();
                    // A dialog the fragment manager made anew (the no-argument constructor) takes
                    // the activity's view model.
                    userProfileModel = dialog.userProfile != null ? dialog.userProfile : new ViewModelProvider(dialog.requireActivity()).get(UserProfileActivityViewModel.class);
                    // With no view model, nothing is launched, but the dialog has already been
                    // dismissed.
                    if (userProfileModel != null) {
                        Coroutines.launch(d1_2.i(userProfileModel), null, null, new DeleteUserProfileBlock(userProfileModel, null, 2), 3);
                    }
                }
                return;
        }
    }
}
