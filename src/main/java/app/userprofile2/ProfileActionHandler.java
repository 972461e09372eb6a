/*
 * Wraps one of seven profile-screen actions as a no-argument callback, chosen by the type field.
 * The actions are: launching a request, setting way visibility to public, shared or private,
 * confirming logout, opening the delete-profile dialog, or confirming. Cases 0 to 5 act on the
 * activity held by the view model, not on the constructor's activity, and do nothing when that
 * reference is null. Only the default case uses the constructor's activity directly. Every call
 * returns the Unit value.
 */
package app.userprofile2;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import hb.y_2;

import org.mibevel.R;
import org.mibevel.lib.ui.userprofile.UserProfileActivity;

import app.preview.WayVisibility;
import app.userprofile.DeleteUserProfileDialogFragment;

import vd.AppTheme;

public final class ProfileActionHandler implements kotlin.jvm.functions.Function0 {

    public final UserProfileActivity activity;
    public final int type;

    public ProfileActionHandler(UserProfileActivity userProfileActivity, int type) {
        this.type = type;
        this.activity = userProfileActivity;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit node = y_2.a;
        UserProfileActivity userProfileActivity = this.activity;
        switch (this.type) {
            case 0:
                UserProfileActivity userProfileActivity2 = userProfileActivity.getViewModel().activity;
                if (userProfileActivity2 != null) {
                    // Starts the activity's launcher with the request from AppTheme.createRequest
                    // and a null second argument.
                    userProfileActivity2.launcher.a(AppTheme.createRequest(), null);
                    break;
                }
                break;
            case 1:
                UserProfileActivity userProfileActivity3 = userProfileActivity.getViewModel().activity;
                if (userProfileActivity3 != null) {
                    // Cases 1 to 3 differ only in the WayVisibility value passed to
                    // onVisibilitySelected.
                    userProfileActivity3.onVisibilitySelected(WayVisibility.PUBLIC);
                    break;
                }
                break;
            case 2:
                UserProfileActivity userProfileActivity4 = userProfileActivity.getViewModel().activity;
                if (userProfileActivity4 != null) {
                    userProfileActivity4.onVisibilitySelected(WayVisibility.SHARED);
                    break;
                }
                break;
            case 3:
                UserProfileActivity userProfileActivity5 = userProfileActivity.getViewModel().activity;
                if (userProfileActivity5 != null) {
                    userProfileActivity5.onVisibilitySelected(WayVisibility.PRIVATE);
                    break;
                }
                break;
            case 4:
                UserProfileActivity userProfileActivity6 = userProfileActivity.getViewModel().activity;
                if (userProfileActivity6 != null) {
                    MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(userProfileActivity6);
                    materialAlertDialogBuilder.setMessage(R.string.InfoViewLogoutDialogMsg);
                    materialAlertDialogBuilder.setNegativeButton(R.string.GlobalCancel, null);
                    // Cancel only dismisses; OK goes to ProfileDialogClickListener type 1, which
                    // calls the view model's logout.
                    materialAlertDialogBuilder.setPositiveButton(R.string.GlobalOk, new ProfileDialogClickListener(userProfileActivity6, 1));
                    materialAlertDialogBuilder.show();
                    break;
                }
                break;
            case 5:
                UserProfileActivity userProfileActivity7 = userProfileActivity.getViewModel().activity;
                if (userProfileActivity7 != null) {
                    // The fragment receives the view model directly, and the tag lets the fragment
                    // manager find this dialog again.
                    new DeleteUserProfileDialogFragment(userProfileActivity7.getViewModel()).show(userProfileActivity7.getSupportFragmentManager(), "dialog_delete_user");
                    break;
                }
                break;
            default:
                // Any type above 5 lands here and calls onConfirm even if the view model holds no
                // activity.
                userProfileActivity.onConfirm();
                break;
        }
        return node;
    }
}
