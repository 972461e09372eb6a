/*
 * Vertical layout holding one TextView built in code, used as a text footer whose content comes
 * from the XML text attribute or either setText overload. The constructor calls init, which reads
 * the paddingTop and paddingBottom fields when padding the text, so a subclass that overrides init
 * can change them before delegating.
 */
package org.mibevel.lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.mibevel.R;

public class InformationFooterLinearLayout extends LinearLayout {
    /**
     * Vertical paddings go to setPadding as raw pixel values; they are not converted from dp.
     */
    public int paddingBottom = 15;
    public int paddingTop = 3;
    public TextView textView = null;

    public InformationFooterLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        setClickable(false);
        setMinimumHeight(10);
        setBackgroundResource(R.color.background);
        TextView textView2 = new TextView(context);
        this.textView = textView2;
        textView2.setTextAppearance(R.style.ListItemSecond);
        int contentPadding = (int) getResources().getDimension(R.dimen.content_padding);
        this.textView.setPadding(contentPadding, this.paddingTop, contentPadding, this.paddingBottom);
        addView(this.textView);
        if (attrs != null) {
            // getText yields null when the attribute is absent, and the finally block recycles the
            // array whether or not reading the text throws.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            try {
                setText(a.getText(0).toString());
            } catch (Exception e) {
                // Without a text attribute the footer stays empty.
                return;
            } finally {
                a.recycle();
            }
        }
    }

    /**
     * Both setText overloads do nothing while textView is null, which holds only until init has
     * created it.
     */
    public void setText(int resId) {
        TextView textView2 = this.textView;
        if (textView2 != null) {
            textView2.setText(resId);
        }
    }

    public void setText(String text) {
        TextView textView2 = this.textView;
        if (textView2 != null) {
            textView2.setText(text);
        }
    }
}
