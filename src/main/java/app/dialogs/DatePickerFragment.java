/*
 * Dialog fragment that shows the platform date picker. The listener, the start date and the
 * optional lower and upper bounds, all in epoch milliseconds, are fixed at construction.
 * onCreateDialog builds the dialog from them and attaches DatePickerColorizer, so the buttons are
 * recolored when the dialog appears.
 */
package app.dialogs;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.Date;

public final class DatePickerFragment
 extends DialogFragment {
    public final DatePickerDialog.OnDateSetListener listener;
    public final Long selectedDate;
    public final Long minDate;
    public final Long maxDate;

    public DatePickerFragment(DatePickerDialog.OnDateSetListener onDateSetListener, Long selectedDate, Long minDate, Long maxDate) {
        this.listener = onDateSetListener;
        this.selectedDate = selectedDate;
        this.minDate = minDate;
        this.maxDate = maxDate;
    }

    @Override 
    public final Dialog onCreateDialog(Bundle bundle) {
        // Starts from the current date and time; a given selectedDate replaces it, while null
        // keeps today.
        Calendar instance = Calendar.getInstance();
        Long selected = this.selectedDate;
        if (selected != null) {
            instance.setTime(new Date(selected.longValue()));
        }
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH; the month is zero-based,
        // which is what DatePickerDialog expects.
        int i = instance.get(1);
        int i2 = instance.get(2);
        int i3 = instance.get(5);
        Context context = getContext();
        if (context != null) {
            DatePickerDialog datePickerDialog = new DatePickerDialog(context, this.listener, i, i2, i3);
            Long min = this.minDate;
            // Each bound is applied only when present, so with both bounds null the picker has no
            // limits.
            if (min != null) {
                datePickerDialog.getDatePicker().setMinDate(min.longValue());
            }
            Long max = this.maxDate;
            if (max != null) {
                datePickerDialog.getDatePicker().setMaxDate(max.longValue());
            }
            datePickerDialog.setCancelable(false);
            DatePickerColorizer datePickerColorizer = new DatePickerColorizer(this, datePickerDialog);
            datePickerDialog.setOnShowListener(datePickerColorizer);
            return datePickerDialog;
        } else {
            return super.onCreateDialog(bundle);
        }
    }
}
