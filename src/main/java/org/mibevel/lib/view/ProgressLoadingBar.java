/*
 * Empty View subclass with only the XML attribute constructor, so layouts can declare and style it
 * like a plain view.
 */
package org.mibevel.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ProgressLoadingBar extends View {
    public ProgressLoadingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
