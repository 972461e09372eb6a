package purchase.trigger;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import androidx.appcompat.app.AlertDialog;

import org.mibevel.R;

import app.persistence.UserPrefs;

/**
 * Base prompt that counts how often it was requested per key and stores the count and an opt-out
 * flag in UserPrefs under keys built from key.
 */
public class TriggerDialog implements 
		CompoundButton.OnCheckedChangeListener,
		DialogInterface.OnClickListener,
		DialogInterface.OnCancelListener {
	
	public final UserPrefs store;
	public final String key;
	public boolean suppressed;
	public final AlertDialog dialog;
	public int minCount;
	public int interval;
	
	public TriggerDialog(
			String key,
			String positiveButton,
			String negativeButton,
			String title,
			String message,
			boolean suppressChoice,
			Context ctx) {
		this.key = key;
		this.store = UserPrefs.getInstance(ctx.getApplicationContext());
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(ctx);
        builder.setCancelable(true);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setNegativeButton(negativeButton, this);
        builder.setPositiveButton(positiveButton, this);
        if (!suppressChoice) {
            View dialogView = View.inflate(ctx, R.layout.dialog_trigger_purchase, null);
            CheckBox checkBox = dialogView.findViewById(R.ViewIds.dialog_trigger_purchase_checkbox);
            checkBox.setOnCheckedChangeListener(this);
            builder.setView(dialogView);
        }
        dialog = builder.create();
        dialog.setOnCancelListener(this);
        minCount = 1;
        interval = 1;
	}
	
	public boolean shouldShow() {
		if (!suppressed) {
			SharedPreferences prefs = store.preferences;
			if (prefs.getBoolean("pref_dialog_show_".concat(key), true)) {
				// The count goes up and is committed on every call while the opt-out flag is
				// unset, even when the prompt stays hidden.
				int c = prefs.getInt("pref_dialog_count_".concat(key), 0) + 1;
				SharedPreferences.Editor editor = store.editor;
				editor.putInt("pref_dialog_count_".concat(key), c);
				editor.commit();
				// shown on the minCount-th request, then on every interval-th request after it
				if (c >= minCount && (c == minCount || (c - minCount) % interval == 0)) {
					return true;
				}
			}
			return false;
		}
		// suppressed forces true without touching the count or the opt-out flag.
		return true;
	}

	public void dismissDialog() {
		try {
			dialog.dismiss();
		} catch (Exception ignored) {}
	}

	@Override
	public final void onCancel(DialogInterface di) {
		dismissDialog();
	}

	@Override
	public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
		SharedPreferences.Editor editor = store.editor;
		// A checked box stores false, so shouldShow returns false for this key from then on;
		// unchecking it stores true again.
		editor.putBoolean("pref_dialog_show_".concat(key), !b);
		editor.commit();
	}

	@Override
	public final void onClick(DialogInterface ignored, int i) {
		if (i == DialogInterface.BUTTON_POSITIVE) {
			// The positive path calls onConfirm instead of dismissDialog, so dismiss hooks in
			// subclasses do not run here.
			onConfirm(dialog.getContext());
		} else {
			dismissDialog();
		}
	}

	public void onConfirm(Context ctx) {
		
	}
}
