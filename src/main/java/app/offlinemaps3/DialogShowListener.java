/*
 * Once the dialog is shown, hooks its positive button to a click listener built from the field,
 * the callback and the dialog.
 */
package app.offlinemaps3;

import android.content.DialogInterface;
import android.widget.EditText;

import app.goalset2.GoalsetClickListener;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final EditText editText;
    public final CodeCallback callback;
    public final androidx.appcompat.app.AlertDialog dialog;

    public DialogShowListener(androidx.appcompat.app.AlertDialog dialog, EditText editText, CodeCallback callback) {
        this.dialog = dialog;
        this.editText = editText;
        this.callback = callback;
    }

    @Override
    public void onShow(DialogInterface dialogI) {
        // The button is read only after showing, because before then getButton has no button to
        // return; setting the listener on the view replaces the default handler.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new GoalsetClickListener(editText, callback, dialog, 1));
    }
}
