/*
 * Composable bodies for a PermissionDisclosureActivity, each taking a Composer and an Integer of
 * flags and returning Unit. Kind 0 wraps a kind 1 instance with n1.e_2.d and hands it to
 * AppTheme.AppThemeContent. Kind 1 calls the activity's Content with flags 0, but only when the
 * flags check passes. Kind 2 calls Content with f1.t_2.G(1) and does no flags check at all.
 */
package app.ui.screens;

import app.spacing.AppTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.mibevel.lib.ui.PermissionDisclosureActivity;

public final class PermissionDisclosureLambda implements Function2 {
    // 0 wraps the content in the app theme, 1 renders it, otherwise renders it with forced flags
    public final int kind;
    public final PermissionDisclosureActivity activity;

    // The int argument is not used; this form always builds the last variant
    public PermissionDisclosureLambda(PermissionDisclosureActivity activity, int i) {
        this.kind = 2;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        PermissionDisclosureActivity permissionDisclosureActivity = this.activity;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                int intValue = num.intValue();
                int i2 = PermissionDisclosureActivity.ZERO_RESULT_CODE;
                // O receives flags & 1 and whether flags & 3 differs from 2: flags 3 gives (1,
                // true) and draws, while flags 2 gives (0, false) and skips drawing.
                if (!(f1.s_2.of(composer)).O(intValue & 1, (intValue & 3) != 2)) {
                    f1.s_2 composerImpl = f1.s_2.of(composer);
                    org.mibevel.R();
                    break;
                } else {
                    // The extra byte argument selects the constructor that keeps the given kind,
                    // so this builds the kind 1 body rather than kind 2.
                    AppTheme.AppThemeContent(null, n1.e_2.d(987973311, true, new PermissionDisclosureLambda(permissionDisclosureActivity, 1, (byte) 0), f1.s_2.of(composer)), f1.s_2.of(composer), 48);
                    break;
                }
            case 1:
                int intValue2 = num.intValue();
                int i3 = PermissionDisclosureActivity.ZERO_RESULT_CODE;
                if (!(f1.s_2.of(composer)).O(intValue2 & 1, (intValue2 & 3) != 2)) {
                    f1.s_2 composerImpl2 = f1.s_2.of(composer);
                    org.mibevel.R();
                    break;
                } else {
                    permissionDisclosureActivity.Content(f1.s_2.of(composer), 0);
                    break;
                }
            default:
                // The Integer is only null-checked here, since getClass throws on null; its value
                // is not passed on.
                num.getClass();
                int i4 = PermissionDisclosureActivity.ZERO_RESULT_CODE;
                permissionDisclosureActivity.Content(composer, f1.t_2.G(1));
                break;
        }
        return unit;
    }

    /**
     * This constructor stores the given kind; the byte parameter only separates its signature from
     * the first constructor's.
     */
    public PermissionDisclosureLambda(PermissionDisclosureActivity permissionDisclosureActivity, int i, byte b) {
        this.kind = i;
        this.activity = permissionDisclosureActivity;
    }
}
