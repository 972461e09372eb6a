/*
 * Renders one page of a pager in the permission disclosure activity. The page index picks an entry
 * from the activity's requested permissions, and that entry's PermissionType picks a message
 * string formatted with the app name. The message goes to the activity's PermissionScreen together
 * with the current Boolean from the shared permission state. Each known branch calls Y with its
 * own key before PermissionScreen and p(false) after it, so those calls stay paired.
 */
package app.ui.screens;

import app.log.ErrorHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import org.mibevel.R;
import org.mibevel.lib.ui.PermissionDisclosureActivity;

public final class PermissionItemContent implements Function4 {
    public final PermissionDisclosureActivity activity;
    public final androidx.compose.runtime.State permissionState;

    public PermissionItemContent(PermissionDisclosureActivity permissionDisclosureActivity, androidx.compose.runtime.MutableState permissionState) {
        this.activity = permissionDisclosureActivity;
        this.permissionState = permissionState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.pager.PagerScope scope = (androidx.compose.foundation.pager.PagerScope) obj;
        int i = ((Integer) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        ((Integer) obj4).getClass();
        int i2 = PermissionDisclosureActivity.ZERO_RESULT_CODE;
        scope.getClass();
        String appName = e8.u_2.Y(composer, R.string.AppName);
        PermissionDisclosureActivity permissionDisclosureActivity = this.activity;
        // The page index goes straight into get, with no bounds check here. Ordinals 0, 1 and 2
        // follow PermissionType's declaration order: activity recognition, location, background
        // location.
        switch (((PermissionType) permissionDisclosureActivity.getRequestedPermissions().get(i)).ordinal()) {
            case 0:
                f1.s_2 composerImpl = f1.s_2.of(composer);
                composerImpl.Y(939309916);
                String message = e8.u_2.X(R.string.PermissionPhysicalActivity, new Object[]{appName}, composerImpl);
                androidx.compose.runtime.State stateHolder = this.permissionState;
                Boolean bool = (Boolean) stateHolder.getValue();
                // A null state value throws at getClass before PermissionScreen is reached.
                bool.getClass();
                // PermissionScreen receives a null third argument and the trailing values 0 and 4,
                // the same in all three branches.
                permissionDisclosureActivity.PermissionScreen(message, bool, null, composerImpl, 0, 4);
                composerImpl.p(false);
                break;
            case 1:
                f1.s_2 composerImpl2 = f1.s_2.of(composer);
                composerImpl2.Y(939654884);
                String message2 = e8.u_2.X(R.string.PermissionLocation, new Object[]{appName}, composerImpl2);
                androidx.compose.runtime.State stateHolder2 = this.permissionState;
                Boolean bool2 = (Boolean) stateHolder2.getValue();
                bool2.getClass();
                permissionDisclosureActivity.PermissionScreen(message2, bool2, null, composerImpl2, 0, 4);
                composerImpl2.p(false);
                break;
            case 2:
                f1.s_2 composerImpl3 = f1.s_2.of(composer);
                composerImpl3.Y(940003386);
                String message3 = e8.u_2.X(R.string.PermissionBackgroundLocation, new Object[]{appName}, composerImpl3);
                androidx.compose.runtime.State stateHolder3 = this.permissionState;
                Boolean bool3 = (Boolean) stateHolder3.getValue();
                bool3.getClass();
                permissionDisclosureActivity.PermissionScreen(message3, bool3, null, composerImpl3, 0, 4);
                composerImpl3.p(false);
                break;
            // Reached only by an ordinal past 2. Y and p(false) still pair up before
            // ErrorHandler.unreachable, and this path returns null instead of Unit.
            default:
                f1.s_2 composerImpl4 = f1.s_2.of(composer);
                composerImpl4.Y(-1909364269);
                composerImpl4.p(false);
                ErrorHandler.unreachable();
                return null;
        }
        return Unit.INSTANCE;
    }
}
