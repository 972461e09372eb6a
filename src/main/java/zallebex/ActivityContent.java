// App class no file holds (ZalleBexSystemActivity's setContent lambda), written from its caller and from the screen's
// other pieces, on the pattern of the app's other scaffold screens (PrivacyScreenLambda, ChooseContinentContent):
// kind 0 puts kind 1 in the app theme; kind 1 is the scaffold whose body is ScreenLambda 27 (the e-bike type list and
// the banner) and whose back arrow finishes the activity (ContestTeamUi 0). The title is a guess: the settings
// screen's e-bike row (R.string.BluetoothEBike); the tree names none for this screen.
package zallebex;

import app.contest.ui.ContestComposables;
import app.spacing.AppTheme;
import app.ui.ScreenLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.mibevel.R;
import org.mibevel.lib.ui.smartbikesystem.ZalleBexSystemActivity;

public final class ActivityContent implements Function2 {
    public final ZalleBexSystemActivity activity;
    public final int kind;

    public ActivityContent(ZalleBexSystemActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        int changed = (Integer) changedArg;
        f1.s_2 composer = f1.s_2.of(composerArg);
        if (!composer.O(changed & 1, (changed & 3) != 2)) {
            composer.R();
            return Unit.INSTANCE;
        }
        if (kind == 0) {
            AppTheme.AppThemeContent(null, n1.e_2.d(-1284437877, true, new ActivityContent(activity, 1), composer), composer, 48);
        } else {
            String title = e8.u_2.Y(composer, R.string.BluetoothEBike);
            // The back action is rebuilt only for a new activity instance or on first composition.
            boolean activityChanged = composer.h(activity);
            Object onBack = composer.L();
            if (activityChanged || onBack == f1.m_2.a) {
                onBack = new ContestTeamUi(activity, 0);
                composer.j0(onBack);
            }
            ContestComposables.ContestScaffold(title, null, 0L, null, (Function0) onBack, null, null, null,
                    n1.e_2.d(1284437878, true, new ScreenLambda(activity, 27), composer), composer, 100663296, 238);
        }
        return Unit.INSTANCE;
    }
}
