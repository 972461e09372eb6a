/*
 * Serves two roles, chosen by mode. As a character counter it rewrites a TextView with the current
 * length against a maximum. As the watcher on one field of a multi-field coupon form, it
 * normalizes and validates the entry, styles the field and moves focus. In counter mode only
 * onTextChanged acts, and in form mode only afterTextChanged does. Form instances share the
 * holder's list of fields, and each one is indexed by position.
 */
package app.offlinemaps3;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import org.mibevel.R;
import app.map.markers.MediaSource;

public final class CouponTextWatcher implements TextWatcher {

    // mode 0: character counter, holder is a TextView and position the maximum length;
    // otherwise: coupon code field, holder is the code form and position the field index
    public final int mode;
    public final Object holder;
    public final int position;

    public CouponTextWatcher(Object holder, int position, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.position = position;
    }


    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
        switch (mode) {
            case 0:
                TextView textView = (TextView) holder;
                // Example: 12 characters with position 200 show "12 / 200"; a null sequence counts
                // as 0.
                String format = String.format("%d / %d", Arrays.copyOf(new Object[]{Integer.valueOf(charSequence != null ? charSequence.length() : 0), Integer.valueOf(position)}, 2));
                textView.setText(format);
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        if (mode == 0) {
            return;
        }
        // The holder must be the form object, and its list must hold at least position + 1 fields,
        // or the get calls below fail.
        ArrayList<EditText> editTexts = (ArrayList<EditText>) ((MediaSource) holder).getFallbackUri();

        // Writing the normalized code below fires this watcher again; the field is disabled around
        // that write, so the nested call returns here and the text is not reprocessed.
        if (!editTexts.get(position).isEnabled()) {
            return;
        }
        String content = editable.toString();
        EditText editText = editTexts.get(position);

        String code = MediaSource.normalizeCode(content);
        // A valid entry moves focus forward, wrapping from the last field to the first, and is
        // then rewritten in normalized form with the valid styling.
        if (MediaSource.isValidCode(position, code)) {
            /* Focus the next editText, or first editText if this is the last one. */
            if (position < editTexts.size() - 1) {
                editTexts.get(position + 1).requestFocus();
            }
            else{
                editTexts.get(0).requestFocus();
            }
            editText.setEnabled(false);
            editText.setText(code);
            editText.setEnabled(true);
            editText.setTextColor(j4.a_2.getColor(editText.getContext(), R.color.mibevel_white));
            editText.setBackgroundResource(R.drawable.bg_edit_text_coupon_valid);
        } else if (code.length() < 4) {
            editText.setTextColor(j4.a_2.getColor(editText.getContext(), R.color.primary_text_color));
            editText.setBackgroundResource(R.drawable.bg_edit_text);
        } else {
            editText.setTextColor(j4.a_2.getColor(editText.getContext(), R.color.mibevel_orange));
            editText.setBackgroundResource(R.drawable.bg_edit_text);
        }
    }
}
