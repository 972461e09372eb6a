// App class no file holds, written from its caller (ZalleBexSystemActivity's three e-bike type labels) and from the
// other version of that screen (externaldevices.SelectEBikeActivity): each label opens its scan screen for request
// code 23, which the activity's onActivityResult closes on; kind 0 is the screen's back arrow.
package zallebex;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.mibevel.lib.ui.smartbikesystem.ZalleBexSystemActivity;
import org.mibevel.lib.ui.smartbikesystem.externaldevices.CoachsmartDeviceScanActivity;
import org.mibevel.lib.ui.smartbikesystem.externaldevices.LoupDeviceScanActivity;
import org.mibevel.lib.ui.smartbikesystem.externaldevices.TilsberkDvisionDeviceScanActivity;

public final class ContestTeamUi implements Function0 {
    public final ZalleBexSystemActivity activity;
    public final int kind;

    public ContestTeamUi(ZalleBexSystemActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // 0 is the scaffold's back arrow (ActivityContent).
        if (kind == 0) {
            activity.finish();
            return Unit.INSTANCE;
        }
        // 1, 2 and 3 are the labels in their order on the screen: Loup/Marquardt, Coachsmart, Tilsberk Dvision.
        Class<?> scanScreen = kind == 1 ? LoupDeviceScanActivity.class
                : kind == 2 ? CoachsmartDeviceScanActivity.class : TilsberkDvisionDeviceScanActivity.class;
        activity.startActivityForResult(new Intent(activity, scanScreen), 23);
        return Unit.INSTANCE;
    }
}
