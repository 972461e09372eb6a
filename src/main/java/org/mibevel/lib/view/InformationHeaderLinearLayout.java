/*
 * Header variant of the footer layout; its init sets both vertical text paddings to 15 before
 * delegating, because the parent's init reads them.
 */
package org.mibevel.lib.view;

import android.content.Context;
import android.util.AttributeSet;

public class InformationHeaderLinearLayout extends InformationFooterLinearLayout {
    public InformationHeaderLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void init(Context context, AttributeSet attrs) {
        this.paddingTop = 15;
        this.paddingBottom = 15;
        super.init(context, attrs);
    }
}
