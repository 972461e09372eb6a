// App class written from its caller (SheetDragCallback): the sheet's settle step, run each animation frame until the drag helper has settled, then the target state is set.
package app.profile.queries;

import android.view.View;
import androidx.customview.widget.ViewDragHelper;
import app.offlinemaps3.MibevelSheetTargetState;
import org.mibevel.lib.utils.ui.MibevelSheetBehavior;

public final class SettleRunnable implements Runnable {
    private final MibevelSheetBehavior behavior;
    private final View view;
    private final MibevelSheetTargetState target;

    public SettleRunnable(MibevelSheetBehavior behavior, View view, MibevelSheetTargetState target) {
        this.behavior = behavior;
        this.view = view;
        this.target = target;
    }

    @Override
    public void run() {
        ViewDragHelper helper = behavior.dragHelper;
        if (helper != null && helper.continueSettling(true)) {
            view.postOnAnimation(this);
        } else {
            behavior.dispatchStateChanged(target.state);
        }
    }
}
