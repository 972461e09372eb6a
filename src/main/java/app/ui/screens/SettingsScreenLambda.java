/*
 * Captures the arguments of one of three composable calls and replays them as a Function2 of a
 * Composer and an Integer. Kind 0 comes from the PermissionDisclosureActivity constructor and
 * calls the activity's PermissionMessage. Kind 1 comes from the String and Painter constructor and
 * calls ComposeLabelsKt.renderTitledItem. Kind 2 comes from the List constructor and calls
 * ComposeLabelsKt.showSurfaceSection. The Object fields change meaning by kind and are cast back
 * in invoke, so each constructor and its branch must agree on which slot holds what.
 */
package app.ui.screens;

import app.contest.ui.ComposeLabelsKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.mibevel.lib.ui.PermissionDisclosureActivity;

public final class SettingsScreenLambda implements Function2 {
    // Selects which composable is invoked
    public final int kind;
    /**
     * Holds the first String for kind 1, the message String for kind 0 and the Function1 for kind
     * 2.
     */
    public final Object first;
    /**
     * Holds the Modifier for every kind.
     */
    public final androidx.compose.ui.Modifier endValue;
    /**
     * Holds the second String for kind 1, the activity for kind 0 and the List for kind 2.
     */
    public final Object changedBits;
    /**
     * Holds the Painter for kind 1, the Alignment for kind 0 and the Function0 callback for kind
     * 2.
     */
    public final Object scaffoldState;
    public final boolean flags;
    /**
     * Flags that invoke passes as f1.t_2.G(startValue | 1).
     */
    public final int startValue;
    /**
     * Passed unchanged as the last argument of each target call.
     */
    public final int defaultFlags;

    public SettingsScreenLambda(String str, androidx.compose.ui.Modifier modifier, String str2, androidx.compose.ui.graphics.painter.Painter painter, boolean z, int i, int i2) {
        this.kind = 1;
        this.first = str;
        this.endValue = modifier;
        this.changedBits = str2;
        this.scaffoldState = painter;
        this.flags = z;
        this.startValue = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        int i2 = this.startValue;
        Object obj3 = this.scaffoldState;
        Object obj4 = this.first;
        Object obj5 = this.changedBits;
        androidx.compose.ui.Modifier modifier = this.endValue;
        switch (i) {
            case 0:
                PermissionDisclosureActivity permissionDisclosureActivity = (PermissionDisclosureActivity) obj5;
                String str = (String) obj4;
                androidx.compose.ui.Alignment alignment = (androidx.compose.ui.Alignment) obj3;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int i3 = PermissionDisclosureActivity.ZERO_RESULT_CODE;
                // For example, stored flags 0 become 1 before G, while defaultFlags goes through
                // as it is.
                permissionDisclosureActivity.PermissionMessage(str, this.flags, modifier, alignment, composer, f1.t_2.G(i2 | 1), this.defaultFlags);
                break;
            case 1:
                String str2 = (String) obj4;
                String str3 = (String) obj5;
                androidx.compose.ui.graphics.painter.Painter painter = (androidx.compose.ui.graphics.painter.Painter) obj3;
                androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                ComposeLabelsKt.renderTitledItem(str2, modifier, str3, painter, this.flags, composer1, f1.t_2.G(i2 | 1), this.defaultFlags);
                break;
            default:
                // The slots are read as the List constructor filled them: changedBits holds the
                // list, first the Function1 and scaffoldState the Function0.
                List list = (List) obj5;
                Function1 function1 = (Function1) obj4;
                Function0 actionCallback = (Function0) obj3;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                ComposeLabelsKt.showSurfaceSection(list, this.flags, function1, actionCallback, modifier, composer2, f1.t_2.G(i2 | 1), this.defaultFlags);
                break;
        }
        return unit;
    }

    /**
     * Sets kind 2 and puts the list, the Function1 and the Function0 into changedBits, first and
     * scaffoldState.
     */
    public SettingsScreenLambda(List list, boolean z, Function1 function1, Function0 actionCallback, androidx.compose.ui.Modifier modifier, int i, int i2) {
        this.kind = 2;
        this.changedBits = list;
        this.flags = z;
        this.first = function1;
        this.scaffoldState = actionCallback;
        this.endValue = modifier;
        this.startValue = i;
        this.defaultFlags = i2;
    }

    /**
     * Sets kind 0, with the activity in changedBits, the message in first and the Alignment in
     * scaffoldState.
     */
    public SettingsScreenLambda(PermissionDisclosureActivity permissionDisclosureActivity, String str, boolean z, androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment alignment, int i, int i2) {
        this.kind = 0;
        this.changedBits = permissionDisclosureActivity;
        this.first = str;
        this.flags = z;
        this.endValue = modifier;
        this.scaffoldState = alignment;
        this.startValue = i;
        this.defaultFlags = i2;
    }
}
