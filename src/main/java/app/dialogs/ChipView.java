/*
 * Linear layout that wraps a single Material chip showing the given text with a close icon. The
 * constructor inflates chip_view and adds it only if the layout's root is a Chip;
 * setOnCloseClickListener then finds that chip among the children and wires up its close icon.
 */
package app.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.view.ViewGroupKt;

import com.google.android.material.chip.Chip;

import java.util.Iterator;

import org.mibevel.R;

public final class ChipView
 extends LinearLayout {
    public final String text;

    public ChipView(Context context, String string) {
        super(context);
        this.text = string;
        // Inflated with no parent, so layout parameters declared on the root of chip_view are not
        // applied; addView gives the chip default ones.
        View inflate = View.inflate(context, R.layout.chip_view, null);
        // If the layout root is not a Chip, nothing is added and the view stays empty, so a later
        // close listener has nothing to attach to.
        Chip chip2 = inflate instanceof Chip ? (Chip) inflate : null;
        if (chip2 != null) {
            chip2.setText(string);
            chip2.setClickable(true);
            chip2.setCheckable(false);
            chip2.setCloseIconVisible(true);
            addView((View)chip2);
        }
    }

    public final String getText() {
        return this.text;
    }

    /**
     * With no Chip child, the loop ends with view still null and the listener is silently dropped.
     */
    public final void setOnCloseClickListener(View.OnClickListener onClickListener) {
        // Use the first chip among the children
        Iterator iterator = ViewGroupKt.iterator(this);
        View view = null;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (((View)next) instanceof Chip) {
                view = (View)next;
                break;
            }
        }
        if (view != null) {
            ((Chip) view).setOnCloseIconClickListener(onClickListener);
        }
    }
}
