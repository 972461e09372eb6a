/*
 * Adapts FilteredWaysFragment's screen composables to the Composer callback form. Kinds 0 and 1
 * re-run WaysListContent or WaysScreen with the change flag fixed at 1. Kind 2 wraps a kind-3
 * instance in AppTheme. Kinds 3 and above render the list or the screen as content lambdas that
 * may skip.
 */
package app.sorting;

import app.spacing.AppTheme;

import androidx.compose.runtime.Composer;
import app.state.ComposerImpl;
import app.state.ScopeDispatcher;

import kotlin.Unit;

import app.compose.ComposableLambdas;

import kotlin.jvm.functions.Function2;

public final class WayListItemsContent implements Function2 {
    public final int kind;
    public final FilteredWaysFragment host;

    public WayListItemsContent(FilteredWaysFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer it = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike FilterChipContent, no flags are captured, so the constant 1 is always
                // passed on.
                int update = ScopeDispatcher.updateChangedFlags(1);
                this.host.WaysListContent(it, update);
                break;
            case 1:
                Composer intValue = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = ScopeDispatcher.updateChangedFlags(1);
                this.host.WaysScreen(intValue, updateChangedFlags);
                break;
            case 2:
                int intValue2 = ((Integer) obj2).intValue();
                // The low bit is passed as the first argument. The second is false only when the
                // low two bits equal 2, so 2 gives (0, false) and may skip, while 3 gives (1,
                // true). A false result skips the group via skipToGroupEnd.
                if (((ComposerImpl) ((Composer) obj)).shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The themed content is a kind-3 instance, so the list is drawn inside
                    // AppTheme.
                    AppTheme.AppThemeContent(null, ComposableLambdas.composableLambda(-1633552325, true, new WayListItemsContent(this.host, 3), (Composer) obj), (Composer) obj, 48);
                    break;
                } else {
                    ((ComposerImpl) ((Composer) obj)).skipToGroupEnd();
                    break;
                }
            case 3:
                int intValue3 = ((Integer) obj2).intValue();
                if (((ComposerImpl) ((Composer) obj)).shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // The list is called with flags 0 here.
                    this.host.WaysListContent((Composer) obj, 0);
                    break;
                } else {
                    ((ComposerImpl) ((Composer) obj)).skipToGroupEnd();
                    break;
                }
            default:
                int intValue4 = ((Integer) obj2).intValue();
                if (((ComposerImpl) ((Composer) obj)).shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // Any kind above 3 renders WaysScreen with flags 0 under the same skip check.
                    this.host.WaysScreen((Composer) obj, 0);
                    break;
                } else {
                    ((ComposerImpl) ((Composer) obj)).skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    public WayListItemsContent(FilteredWaysFragment host, int changedFlags, int kind) {
        this.kind = kind;
        this.host = host;
    }
}
