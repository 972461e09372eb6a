/*
 * Supplies three composable bodies for the contact selection screen, chosen by kind. Kind 0 is a
 * box-scoped icon button, kind 1 is the padded main content, and any other kind is column content
 * that draws the contact list without padding. Each branch turns the flags Compose passes in into
 * inputs for ComposerImpl.shouldExecute and, when that returns false, skips its group with
 * skipToGroupEnd. All branches act on the same activity and return Unit.
 */
package app.waypoint;

import app.collect.StateCollectors;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import app.state.ComposerEmpty;
import app.state.ComposerImpl;
import app.ui.IconButtons;
import org.mibevel.lib.ui.waypoint.WaypointSelectContactActivity;

public final class ContactComposeLambda implements Function3 {
    public final WaypointSelectContactActivity activity;
    public final int kind;

    public ContactComposeLambda(WaypointSelectContactActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        int kind0 = kind;
        Object result0 = Unit.INSTANCE;
        WaypointSelectContactActivity activity0 = activity;
        switch (kind0) {
            case 0:
                androidx.compose.foundation.layout.BoxScope scope0 = (androidx.compose.foundation.layout.BoxScope) a;
                Composer composer0 = (Composer) b;
                int flags0 = (Integer) c;
                int noFlags0 = WaypointSelectContactActivity.CONTACT_NO_FLAGS;
                // With mask 17 only bits 0 and 4 count: flags 16 gives false, while 0, 1 or 17
                // give true.
                boolean vb0 = (flags0 & 17) != 16;
                int sb0 = flags0 & 1;
                ComposerImpl impl0 = ComposerImpl.of(composer0);
                boolean cd0 = impl0.shouldExecute(sb0, vb0);
                if (cd0) {
                    // The click handler is cached in the composer slot. It is rebuilt only when
                    // the activity instance differs from the last one seen or the slot still holds
                    // the ComposerEmpty sentinel, so recompositions reuse one ContactSelectLambda
                    // of kind 0, which sets loading to true.
                    boolean changed0 = impl0.changedInstance(activity0);
                    Object cur0 = impl0.rememberedValue();
                    if (changed0 || cur0 == ComposerEmpty.INSTANCE) {
                        cur0 = new ContactSelectLambda(activity0, 0);
                        impl0.updateRememberedValue(cur0);
                    }
                    IconButtons.ContactIconButton((Function0) cur0, null, false, null, null, GattUuids.CONTACT_ICON_ALT, impl0, 1572864, 62);
                } else {
                    impl0.skipToGroupEnd();
                }
                return result0;
            case 1:
                PaddingValues paddingProvider1 = (PaddingValues) a;
                Composer composer1 = (Composer) b;
                int flags1 = (Integer) c;
                int noFlags1 = WaypointSelectContactActivity.CONTACT_NO_FLAGS;
                int flags1Local = flags1;
                // When bits 1 and 2 are both clear, the composer is asked whether the padding
                // changed, and bit 2 (changed) or bit 1 (unchanged) is added. For example, flags
                // 16 with unchanged padding becomes 18, which the mask 19 test turns into false.
                if ((flags1 & 6) == 0) {
                    flags1Local |= (ComposerImpl.of(composer1)).changed(paddingProvider1) ? 4 : 2;
                }
                boolean vb1 = (flags1Local & 19) != 18;
                int sb1Local = flags1Local & 1;
                ComposerImpl impl1 = ComposerImpl.of(composer1);
                boolean cd1 = impl1.shouldExecute(sb1Local, vb1);
                if (cd1) {
                    // show the contact list only while the busy flag is set
                    if ((Boolean) StateCollectors.collectAsState(activity0.getLoading(), impl1).getValue()) {
                        // A true loading value draws ContactScreen and a false one draws
                        // ContactListContent. Each branch has its own replaceable group key, so
                        // flipping the value swaps one group for the other.
                        impl1.startReplaceableGroup(-757076198);
                        // Masking with 14 forwards only bits 1 to 3, which carry the padding
                        // change bits set above.
                        activity0.ContactScreen(paddingProvider1, impl1, flags1Local & 14);
                        impl1.endReplaceableGroup(false);
                    } else {
                        impl1.startReplaceableGroup(-756978052);
                        activity0.ContactListContent(paddingProvider1, impl1, flags1Local & 14, 0);
                        impl1.endReplaceableGroup(false);
                    }
                } else {
                    impl1.skipToGroupEnd();
                }
                return result0;
            default:
                // The search bar's content (its ColumnScope receiver is not used). The placeholder receives a null provider, flags
                // 0 and last argument 1, whereas the busy-state branch in kind 1 passes 0.
                ColumnScope r2 = (ColumnScope) a;
                Composer composer2 = (Composer) b;
                int flags2 = (Integer) c;
                int noFlags2 = WaypointSelectContactActivity.CONTACT_NO_FLAGS;
                boolean vb2 = (flags2 & 17) != 16;
                int sb2 = flags2 & 1;
                ComposerImpl impl2 = ComposerImpl.of(composer2);
                boolean cd2 = impl2.shouldExecute(sb2, vb2);
                if (cd2) {
                    activity0.ContactListContent(null, impl2, 0, 1);
                } else {
                    impl2.skipToGroupEnd();
                }
                return result0;
        }
    }
}
