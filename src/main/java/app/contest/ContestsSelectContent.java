package app.contest;

import app.ui.pd_2;

import org.mibevel.R;

/**
 * Stateless composable shared through INSTANCE. When O returns true, it hands pd_2.b the result of
 * e8.u_2.Y for R.string.ContestsSelect; otherwise it calls R. Changed flags whose low two bits are
 * 2 pass false to O.
 */
public final class ContestsSelectContent implements kotlin.jvm.functions.Function2 {
    public static final ContestsSelectContent INSTANCE = new ContestsSelectContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        boolean shouldRender = (intValue & 3) != 2;
        f1.s_2 composerImpl = f1.s_2.of(composer);
        if (composerImpl.O(intValue & 1, shouldRender)) {
            pd_2.b(e8.u_2.Y(composerImpl, R.string.ContestsSelect), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.R();
        }
        return hb.y_2.a;
    }
}
