/*
 * Evaluates one profile field on demand and returns a Boolean, chosen by the type field. Type 0
 * matches the ageText value against Android's email-address pattern. The other types convert a
 * text field with q_2.r0 and test the result against a range held on the view model. Each call
 * reads the current values, so the result follows later edits.
 */
package app.userprofile2;

import android.util.Patterns;

import kotlin.ranges.IntRange;

import fc.q_2;

public final class ProfileValidationChecker implements kotlin.jvm.functions.Function0 {

    public final UserProfileViewModel viewModel;
    public final int type;

    public ProfileValidationChecker(UserProfileViewModel userProfileViewModel, int type) {
        this.type = type;
        this.viewModel = userProfileViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return Boolean.valueOf(Patterns.EMAIL_ADDRESS.matcher((String) this.viewModel.ageText.getValue()).matches());
            case 1:
                UserProfileViewModel userProfileViewModel = this.viewModel;
                IntRange range = userProfileViewModel.heightRange;
                Integer height = q_2.r0((String) userProfileViewModel.heightText.getValue());
                // If q_2.r0 returns null for the text, the value is checked as 0, so it passes
                // only when heightRange contains 0; cases 2 to 4 use the same fallback.
                return Boolean.valueOf(range.contains(height != null ? height.intValue() : 0));
            case 2:
                UserProfileViewModel userProfileViewModel2 = this.viewModel;
                IntRange indexRange = userProfileViewModel2.weightRange;
                Integer weight = q_2.r0((String) userProfileViewModel2.weightText.getValue());
                return Boolean.valueOf(indexRange.contains(weight != null ? weight.intValue() : 0));
            case 3:
                UserProfileViewModel userProfileViewModel3 = this.viewModel;
                IntRange indexRange2 = userProfileViewModel3.calorieRange;
                // Type 3 tests distanceText against calorieRange; the default, reached by any type
                // above 3, tests bodyFatText against distanceRange.
                Integer distance = q_2.r0((String) userProfileViewModel3.distanceText.getValue());
                return Boolean.valueOf(indexRange2.contains(distance != null ? distance.intValue() : 0));
            default:
                UserProfileViewModel userProfileViewModel4 = this.viewModel;
                IntRange range2 = userProfileViewModel4.distanceRange;
                Integer bodyFat = q_2.r0((String) userProfileViewModel4.bodyFatText.getValue());
                return Boolean.valueOf(range2.contains(bodyFat != null ? bodyFat.intValue() : 0));
        }
    }
}
