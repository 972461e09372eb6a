/*
 * Implements the two sa_2 checks: one tests a year against limits derived from the current year
 * and the view model's bodyFatRange, the other tests a date value against fixed inclusive bounds.
 */
package app.userprofile2;

import app.ui.sa_2;

import kotlin.ranges.IntRange;

import java.util.Calendar;

public final class DateRangeValidator implements sa_2 {
    public final long minDate;
    public final long maxDate;
    public final UserProfileViewModel viewModel;

    public DateRangeValidator(long minDate, long maxDate, UserProfileViewModel userProfileViewModel) {
        this.minDate = minDate;
        this.maxDate = maxDate;
        this.viewModel = userProfileViewModel;
    }

    @Override
    public final boolean a(int year) {
        // Calendar field 1 is the year
        int currentYear = Calendar.getInstance().get(1);
        IntRange ageRange = this.viewModel.bodyFatRange;
        int earliestYear = currentYear - ageRange.b;
        // Both ends are inclusive; with ageRange.a = 18, ageRange.b = 100 and current year Y,
        // years Y-100 through Y-18 pass.
        return year <= currentYear - ageRange.a && earliestYear <= year;
    }

    @Override
    public final boolean b(long date) {
        // Both bounds are inclusive, so a minDate above maxDate rejects every date.
        return this.minDate <= date && date <= this.maxDate;
    }
}
