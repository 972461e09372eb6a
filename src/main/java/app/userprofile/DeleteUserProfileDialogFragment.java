/*
 * Builds the delete-profile dialog as an AlertDialog whose view is inflated from
 * DialogDeleteUserProfileBinding. onCreateDialog wires the cancel and submit buttons to
 * DeleteDialogClickListener with index 0 and 1. It also gives the ComposeView a
 * DeleteDialogContent root. confirmChecked is the state shared by both: the Compose switch reads
 * it and the submit listener checks it.
 */
package app.userprofile;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;

import androidx.fragment.app.DialogFragment;

import androidx.compose.runtime.MutableState;
import app.state.ScopeDispatcher;

import profile.UserProfileActivityViewModel;

import app.composable.ComposableLambda;

import org.mibevel.lib.databinding.DialogDeleteUserProfileBinding;

public final class DeleteUserProfileDialogFragment extends DialogFragment {

    /**
     * Held in Compose mutable state, so the switch content recomposes when it changes; it starts
     * as TRUE.
     */
    public final MutableState confirmChecked;
    public final UserProfileActivityViewModel userProfile;

    public DeleteUserProfileDialogFragment() {
        // The fragment manager makes the dialog anew with this one; userProfile stays null and
        // submit takes the activity's view model.
        this(null);
    }

    public DeleteUserProfileDialogFragment(UserProfileActivityViewModel userProfileModel) {
        super();
        this.userProfile = userProfileModel;
        this.confirmChecked = ScopeDispatcher.mutableStateOf(Boolean.TRUE);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        DialogDeleteUserProfileBinding binding = null;
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
        Activity activity = this.getActivity();
        LinearLayout layout = null;
        // With no activity, binding stays null, every wiring step below is skipped and setView
        // receives null.
        if (activity != null) {
            binding = DialogDeleteUserProfileBinding.inflate(activity.getLayoutInflater());
        }
        if (binding != null) {
            View dialogDeleteUserProfileCancel = binding.dialogDeleteUserProfileCancel;
            if (dialogDeleteUserProfileCancel != null) {
                dialogDeleteUserProfileCancel.setOnClickListener(new DeleteDialogClickListener(this, 0));
            }
        }
        if (binding != null) {
            View dialogDeleteUserProfileSubmit = binding.dialogDeleteUserProfileSubmit;
            if (dialogDeleteUserProfileSubmit != null) {
                dialogDeleteUserProfileSubmit.setOnClickListener(new DeleteDialogClickListener(this, 1));
            }
        }
        if (binding != null) {
            ComposeView composeView = binding.switchConfirm;
            if (composeView != null) {
                DeleteDialogContent deleteDialogContent = new DeleteDialogContent(this, binding, 0);
                // The Compose content only runs once the view is attached and composed, not during
                // this call.
                composeView.setContent((kotlin.jvm.functions.Function2) new ComposableLambda(380321361, deleteDialogContent, true));
            }
        }
        builder.setView(binding != null ? binding.getRoot() : layout);
        AlertDialog dialog = builder.create();
        return dialog;
    }
}
