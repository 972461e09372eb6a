/*
 * Builds the composable content of the contact selection screen, chosen by kind. Kind 1 wraps kind
 * 2 in AppThemeContent. Kind 2 lays out ContestScaffold with a localized title, a back action that
 * finishes the activity, ContactComposeLambda kind 0 as an icon slot and kind 1 as the body. Kind
 * 0 draws a single contact icon button. Each branch first lets ComposerImpl.shouldExecute decide
 * from the flags whether to emit anything.
 */
package app.waypoint;

import api.ArrayListFactory;
import app.composable.ComposableLambdas;
import app.contest.ui.ContestComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.spacing.AppTheme;
import androidx.compose.runtime.Composer;
import app.state.ComposerEmpty;
import app.state.ComposerImpl;
import java.lang.Object;
import app.ui.IconButtons;
import org.mibevel.R;
import org.mibevel.lib.ui.waypoint.WaypointSelectContactActivity;

public final class ContactContentLambda implements Function2 {
    public final WaypointSelectContactActivity activity;
    public final int kind;

    public ContactContentLambda(WaypointSelectContactActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        int kind0 = kind;
        // A fresh remember slot holds the ComposerEmpty sentinel, and comparing against it
        // separates an empty slot from a cached handler.
        Object current0Key = ComposerEmpty.INSTANCE;
        Object result0 = Unit.INSTANCE;
        WaypointSelectContactActivity activity0 = activity;
        switch (kind0) {
            case 0:
                Composer composer0 = (Composer) a;
                int flags0 = (Integer) b;
                int noFlags0 = WaypointSelectContactActivity.CONTACT_NO_FLAGS;
                // Mask 3 keeps bits 0 and 1: flags 2 alone yields false, while 0, 1 or 3 yield
                // true.
                boolean vb0 = (flags0 & 3) != 2;
                int sb0 = flags0 & 1;
                ComposerImpl impl0 = ComposerImpl.of(composer0);
                boolean cd0 = impl0.shouldExecute(sb0, vb0);
                if (cd0) {
                    boolean changed0 = impl0.changedInstance(activity0);
                    Object cur0 = impl0.rememberedValue();
                    if (changed0 || cur0 == current0Key) {
                        // ContactSelectLambda kind 2 sets the loading flow to false and posts an
                        // empty query, so this button resets the screen's search state.
                        cur0 = new ContactSelectLambda(activity0, 2);
                        impl0.updateRememberedValue(cur0);
                    }
                    IconButtons.ContactIconButton((Function0) cur0, null, false, null, null, GattUuids.CONTACT_ICON, impl0, 1572864, 62);
                } else {
                    impl0.skipToGroupEnd();
                }
                return result0;
            case 1:
                Composer composer1 = (Composer) a;
                int flags1 = (Integer) b;
                int noFlags1 = WaypointSelectContactActivity.CONTACT_NO_FLAGS;
                boolean vb1 = (flags1 & 3) != 2;
                int sb1 = flags1 & 1;
                ComposerImpl impl1 = ComposerImpl.of(composer1);
                boolean cd1 = impl1.shouldExecute(sb1, vb1);
                if (cd1) {
                    ContactContentLambda content0 = new ContactContentLambda(activity0, 2);
                    // Kind 1 is only a theme wrapper: all of the screen layout lives in the kind 2
                    // branch that it hands to AppThemeContent.
                    AppTheme.AppThemeContent(null, ComposableLambdas.composableLambda(-2011305366, true, content0, impl1), impl1, 48);
                } else {
                    impl1.skipToGroupEnd();
                }
                return result0;
            default:
                Composer composer2 = (Composer) a;
                int flags2 = (Integer) b;
                int noFlags2 = WaypointSelectContactActivity.CONTACT_NO_FLAGS;
                boolean vb2 = (flags2 & 3) != 2;
                int sb2 = flags2 & 1;
                ComposerImpl impl2 = ComposerImpl.of(composer2);
                boolean cd2 = impl2.shouldExecute(sb2, vb2);
                if (cd2) {
                    String str0 = ArrayListFactory.stringResource(impl2, R.string.SelectDestinationContacts);
                    boolean changed2 = impl2.changedInstance(activity0);
                    Object cur2 = impl2.rememberedValue();
                    // The back action is cached the same way as the icon handler.
                    // ContactSelectLambda kind 3 finishes the activity and is rebuilt only for a
                    // new activity instance or an empty slot.
                    if (changed2 || cur2 == current0Key) {
                        cur2 = new ContactSelectLambda(activity0, 3);
                        impl2.updateRememberedValue(cur2);
                    }
                    ContactComposeLambda content2 = new ContactComposeLambda(activity0, 0);
                    ContactComposeLambda content2B = new ContactComposeLambda(activity0, 1);
                    ContestComposables.ContestScaffold(str0, null, 0L, null, (Function0) cur2,
                            ComposableLambdas.composableLambda(-1477627543, true, content2, impl2), null, null,
                            ComposableLambdas.composableLambda(1167462923, true, content2B, impl2), impl2, 100859904, 206);
                } else {
                    impl2.skipToGroupEnd();
                }
                return result0;
        }
    }
}
