/*
 * A bottom sheet behaviour whose touch interception can be switched off through the public
 * interceptEnabled flag. While the flag is false, intercept calls return false without reaching
 * the base behaviour.
 */
package org.mibevel.lib.view.cyvonex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class IgnorableBottomSheetBehaviour<V extends View> extends
		BottomSheetBehavior<V> {

	/**
	 * Starts true, so the sheet acts like the base behaviour until a caller clears the flag.
	 */
	public boolean interceptEnabled = true;
	
	public IgnorableBottomSheetBehaviour(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
		if (!interceptEnabled) {
			return false;
		}
		
		return super.onInterceptTouchEvent(parent, child, event);
	}

	public IgnorableBottomSheetBehaviour() {
	}
	
}
