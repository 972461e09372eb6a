/*
 * Show listener that recolors both buttons of a date picker dialog with the app's primary text
 * color once the dialog appears.
 */
package app.dialogs;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.Button;

import org.mibevel.R;

public final class DatePickerColorizer
 implements DialogInterface.OnShowListener {
    public final DatePickerFragment fragment;
    public final DatePickerDialog dialog;

    public DatePickerColorizer(DatePickerFragment datePickerFragment, DatePickerDialog datePickerDialog) {
        this.fragment = datePickerFragment;
        this.dialog = datePickerDialog;
    }

    /**
     * Runs on show because the dialog's buttons exist only after it has been created. -2 and -1
     * are DialogInterface.BUTTON_NEGATIVE and BUTTON_POSITIVE, and a missing button is skipped.
     * The color comes from the fragment's resources with no theme.
     */
    @Override 
    public final void onShow(DialogInterface dialogInterface) {
        int color = this.fragment.getResources().getColor(R.color.primary_text_color, null);
        DatePickerDialog datePickerDialog = this.dialog;
        Button button = datePickerDialog.getButton(-2);
        if (button != null) {
            button.setTextColor(color);
        }
        Button button2 = datePickerDialog.getButton(-1);
        if (button2 != null) {
            button2.setTextColor(color);
        }
    }
}
