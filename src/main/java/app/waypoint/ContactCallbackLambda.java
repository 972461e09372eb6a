/*
 * Turns a one-argument Kotlin function call into a keyboard action: whatever string is passed in,
 * the call hides the software keyboard held in callback and returns Unit. The kind chosen at
 * construction picks a switch branch, but every branch, default included, ends the same way, so
 * the visible effect does not depend on kind. Kinds 0, 2, 3 and 6 also copy a static int from a
 * screen class into a local first. A null controller is allowed; then nothing is hidden and Unit
 * is still returned.
 */
package app.waypoint;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.mibevel.lib.ui.contest.ContestWaysActivity;
import org.mibevel.lib.ui.contest.list.ContestListActivity;
import org.mibevel.lib.ui.cyvonex.CyvoNexActivity;
import org.mibevel.lib.ui.waypoint.WaypointSelectContactActivity;

public final class ContactCallbackLambda implements Function1 {
    public final SoftwareKeyboardController callback;
    public final int kind;

    public ContactCallbackLambda(SoftwareKeyboardController callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        int kind0 = kind;
        Object result0 = Unit.INSTANCE;
        SoftwareKeyboardController callback0 = callback;
        // The cast runs before the switch, so a non-String argument throws ClassCastException
        // whatever the kind, while a null argument passes the cast.
        String r0 = (String) value;
        // Each branch checks the controller for null on its own and returns the same Unit instance
        // on both paths.
        switch (kind0) {
            case 0:
                int noFlags0 = WaypointSelectContactActivity.CONTACT_NO_FLAGS;
                if (callback0 != null) {
                    callback0.hide();
                    return result0;
                }
                return result0;
            case 1:
                if (callback0 != null) {
                    callback0.hide();
                    return result0;
                }
                return result0;
            case 2:
                int initialTab0 = ContestWaysActivity.initialTab;
                if (callback0 != null) {
                    callback0.hide();
                    return result0;
                }
                return result0;
            case 3:
                int DEFAULT_INDEX0 = ContestListActivity.DEFAULT_INDEX;
                if (callback0 != null) {
                    callback0.hide();
                    return result0;
                }
                return result0;
            case 4:
                if (callback0 != null) {
                    callback0.hide();
                    return result0;
                }
                return result0;
            case 5:
                if (callback0 != null) {
                    callback0.hide();
                    return result0;
                }
                return result0;
            case 6:
                int ZERO0 = CyvoNexActivity.$stable;
                if (callback0 != null) {
                    callback0.hide();
                    return result0;
                }
                return result0;
            default:
                if (callback0 != null) {
                    callback0.hide();
                    return result0;
                }
                return result0;
        }
    }
}
