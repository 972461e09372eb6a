package app.userprofile2;

import android.app.Application;

import androidx.lifecycle.m1_2;

import app.log.ErrorHandler;
import app.route.Option;
import app.userprofile.UserProfile2;

import fc.q_2;

import hb.y_2;

import k6.b_2;

import org.mibevel.lib.ui.userprofile.UserProfileActivity;

/**
 * Single-argument callback whose fixed type picks which profile field the argument updates. Every
 * numbered type returns y_2.a, and only the default branch returns something else.
 */
public final class ProfileViewModelUpdater implements kotlin.jvm.functions.Function1 {

    public final UserProfileActivity activity;
    public final int type;

    public ProfileViewModelUpdater(UserProfileActivity userProfileActivity, int type) {
        this.type = type;
        this.activity = userProfileActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        UserProfileActivity userProfileActivity = this.activity;
        Object node = y_2.a;
        // The argument must match the class each branch casts to; otherwise the cast throws
        // ClassCastException.
        switch (this.type) {
            // Option types 0, 3, 10 and 12 first publish the option, then copy its key, converted
            // by q_2.r0, into the loaded profile. With no profile loaded, only the LiveData
            // changes.
            case 0:
                Option option = (Option) obj;
                UserProfileViewModel viewModel = userProfileActivity.getViewModel();
                viewModel.activityOptions.setValue(option);
                UserProfile2 userProfile = (UserProfile2) viewModel.profileLiveData.getValue();
                if (userProfile != null) {
                    userProfile.activity = q_2.r0(option.key);
                }
                break;
            case 1:
                String newEmail = (String) obj;
                userProfileActivity.getViewModel().onEmailChanged(newEmail);
                break;
            case 2:
                String it = (String) obj;
                userProfileActivity.getViewModel().onNameChanged(it);
                break;
            case 3:
                Option option2 = (Option) obj;
                UserProfileViewModel viewModel2 = userProfileActivity.getViewModel();
                viewModel2.genderOptions.setValue(option2);
                UserProfile2 userProfile2 = (UserProfile2) viewModel2.profileLiveData.getValue();
                if (userProfile2 != null) {
                    userProfile2.gender = q_2.r0(option2.key);
                }
                break;
            case 4:
                Long l = (Long) obj;
                userProfileActivity.getViewModel().onBirthDateChanged(l);
                break;
            case 5:
                String newOldPassword = (String) obj;
                userProfileActivity.getViewModel().onOldPasswordChanged(newOldPassword);
                break;
            case 6:
                String newNewPassword = (String) obj;
                userProfileActivity.getViewModel().onNewPasswordChanged(newNewPassword);
                break;
            case 7:
                String input = (String) obj;
                // postValue, unlike the setValue used elsewhere, may be called from any thread and
                // delivers on the main thread later, so an immediate read can still see the old
                // text.
                userProfileActivity.getViewModel().bmiLiveData.postValue(input);
                break;
            // Types 8, 11 and 13 mirror the value into the profile object the same way and skip
            // that copy when no profile is loaded.
            case 8:
                Boolean show = (Boolean) obj;
                UserProfileViewModel viewModel3 = userProfileActivity.getViewModel();
                viewModel3.showDialog.setValue(show);
                UserProfile2 userProfile3 = (UserProfile2) viewModel3.profileLiveData.getValue();
                if (userProfile3 != null) {
                    userProfile3.showDialog = show;
                    break;
                }
                break;
            case 9:
                Option option3 = (Option) obj;
                userProfileActivity.getViewModel().onOptionSelected(option3);
                break;
            case 10:
                Option option4 = (Option) obj;
                UserProfileViewModel viewModel4 = userProfileActivity.getViewModel();
                viewModel4.energyOptions.setValue(option4);
                UserProfile2 userProfile4 = (UserProfile2) viewModel4.profileLiveData.getValue();
                if (userProfile4 != null) {
                    userProfile4.energy = q_2.r0(option4.key);
                }
                break;
            case 11:
                Boolean it2 = (Boolean) obj;
                UserProfileViewModel viewModel5 = userProfileActivity.getViewModel();
                viewModel5.busy.setValue(it2);
                UserProfile2 userProfile5 = (UserProfile2) viewModel5.profileLiveData.getValue();
                if (userProfile5 != null) {
                    userProfile5.busy = it2;
                    break;
                }
                break;
            case 12:
                Option option5 = (Option) obj;
                UserProfileViewModel viewModel6 = userProfileActivity.getViewModel();
                viewModel6.visibilityOptions.setValue(option5);
                UserProfile2 userProfile6 = (UserProfile2) viewModel6.profileLiveData.getValue();
                if (userProfile6 != null) {
                    userProfile6.visibility = q_2.r0(option5.key);
                }
                break;
            case 13:
                String it3 = (String) obj;
                UserProfileViewModel viewModel7 = userProfileActivity.getViewModel();
                viewModel7.ageText.setValue(it3);
                UserProfile2 userProfile7 = (UserProfile2) viewModel7.profileLiveData.getValue();
                if (userProfile7 != null) {
                    userProfile7.age = it3;
                    break;
                }
                break;
            // Every type from 14 upward builds the view model, and it is returned in place of
            // y_2.a.
            default:
                // View model factory: builds the view model from the creation extras
                b_2 extras = (b_2) obj;
                Object application = extras.a(m1_2.e);
                // Without an Application in the extras, ErrorHandler.fail is called and null is
                // returned as the view model.
                if (application == null) {
                    ErrorHandler.fail("Required value was null.");
                    node = null;
                } else {
                    node = new UserProfileViewModel((Application) application, userProfileActivity);
                }
                break;
        }
        return node;
    }
}
