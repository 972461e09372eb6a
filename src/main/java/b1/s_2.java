package b1;

import android.os.Build;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.State;
import androidx.core.app.ActivityCompat;
import app.common.PermissionUtils;
import app.ui.screens.PermissionType;
import org.mibevel.lib.ui.PermissionDisclosureActivity;

/**
 * A merged lambda group under the name the code uses (b1.s_2); kind 12, the one the tree calls (ScreenContent kind 4),
 * is the permission disclosure's button click, as app.format.MultiTask kind 12 (another version, outside the knot)
 * writes it: with every permission granted the screen closes with RESULT_OK, else the current page's permission is
 * requested (code 807, which onRequestPermissionsResult matches), ei.t_2 being PermissionUtils.
 */
public final class s_2 implements kotlin.jvm.functions.Function0 {
    public final PermissionDisclosureActivity activity;
    public final int kind;
    public final PagerState pagerState;
    public final State allGranted;

    public s_2(PermissionDisclosureActivity activity, int kind, PagerState pagerState, State allGranted) {
        this.activity = activity;
        this.kind = kind;
        this.pagerState = pagerState;
        this.allGranted = allGranted;
    }

    @Override
    public final Object invoke() {
        if (kind != 12) {
            throw new IllegalArgumentException("kind " + kind);
        }
        if (Boolean.TRUE.equals(allGranted.getValue())) {
            // -1 is Activity.RESULT_OK.
            activity.setResult(-1);
            activity.finish();
            return kotlin.Unit.INSTANCE;
        }
        switch ((PermissionType) activity.getRequestedPermissions().get(pagerState.getCurrentPage())) {
            case ACTIVITY_RECOGNITION:
                ActivityCompat.requestPermissions(activity, new String[] {PermissionUtils.ACTIVITY_RECOGNITION_PERMISSION}, 807);
                break;
            case LOCATION:
                PermissionUtils.requestLocationPermission(activity, 807);
                break;
            case BACKGROUND_LOCATION:
                // From API 29 background location is its own runtime permission; older versions use the ordinary
                // location request.
                if (Build.VERSION.SDK_INT >= 29) {
                    ActivityCompat.requestPermissions(activity, new String[] {"android.permission.ACCESS_BACKGROUND_LOCATION"}, 807);
                } else {
                    PermissionUtils.requestLocationPermission(activity, 807);
                }
                break;
            default:
                return null;
        }
        return kotlin.Unit.INSTANCE;
    }
}
