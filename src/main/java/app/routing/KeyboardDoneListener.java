/*
 * Editor action listener that removes focus from the text field when the keyboard reports the done
 * action.
 */
package app.routing;

import android.view.KeyEvent;
import android.widget.TextView;

import org.mibevel.lib.ui.way.WayPlanningAndDetailsActivity;

public final class KeyboardDoneListener implements TextView.OnEditorActionListener {
    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int defaultState = WayPlanningAndDetailsActivity.DEFAULT_STATE;
        // 6 is EditorInfo.IME_ACTION_DONE
        if (actionId != 6) {
            return false;
        }
        textView.clearFocus();
        // Both paths return false, so the event is never reported as consumed.
        return false;
    }
}
