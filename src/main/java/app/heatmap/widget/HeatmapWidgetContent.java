/*
 * Compose content for the heatmap widget: one class with two bodies, chosen by kind. Kind 0
 * switches on the state: Empty shows progress, Error shows a view whose action starts the web
 * login activity, and Available nests a kind-1 instance. Kind 1 passes the image bytes to
 * MapReadyAction.renderImage and then draws the app logo.
 */
package app.heatmap.widget;

import android.content.Context;
import android.content.Intent;

import app.log.ErrorHandler;
import app.ui.screens.ActivityFactory;

import androidx.compose.runtime.ProvidableCompositionLocal;
import app.state.s_2;

import hb.y_2;

import org.mibevel.R;

import kotlin.jvm.functions.Function2;

public final class HeatmapWidgetContent implements Function2 {
    /**
     * 0 comes from the (state, action) constructor and 1 from the (action, state) one; the
     * argument order alone picks the body.
     */
    public final int kind;

    public final HeatmapState state;

    public final MapReadyAction mapAction;

    public HeatmapWidgetContent(HeatmapState heatmapState, MapReadyAction mapReadyAction) {
        this.kind = 0;
        this.state = heatmapState;
        this.mapAction = mapReadyAction;
    }

    public HeatmapWidgetContent(MapReadyAction mapReadyAction, HeatmapState heatmapState) {
        this.kind = 1;
        this.mapAction = mapReadyAction;
        this.state = heatmapState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composerBase = (androidx.compose.runtime.Composer) composer;
                int changedFlags = ((Integer) changed).intValue();
                // shouldExecute is false only when the low two bits of changed equal 2. Example:
                // changed 2 gives false, while 0, 1 and 3 give true.
                boolean shouldExecute = (changedFlags & 3) != 2;
                int bits = changedFlags & 1;
                s_2 composerImpl = s_2.of(composerBase);
                // If this returns false, all branches are skipped and R is called instead.
                if (composerImpl.O(bits, shouldExecute)) {
                    HeatmapEmpty heatmapEmpty = HeatmapEmpty.INSTANCE;
                    HeatmapState heatmapState = this.state;
                    // Empty and Error do not override equals, so these checks match only their
                    // shared INSTANCE objects.
                    if (heatmapState.equals(heatmapEmpty)) {
                        // Each branch opens with Y and its own integer key and closes with
                        // p(false).
                        composerImpl.Y(1000150773);
                        vd.b_2.a(null, z5.c_2.f, HeatmapWidgetScheduler.progressLambda, composerImpl, 384, 1);
                        composerImpl.p(false);
                    } else if (heatmapState.equals(HeatmapError.INSTANCE)) {
                        composerImpl.Y(1000479869);
                        ProvidableCompositionLocal localContext = r5.i.b;
                        // An existing login activity is brought forward instead of stacked.
                        Intent flags = new Intent((Context) composerImpl.j(localContext), ActivityFactory.Companion.get((Context) composerImpl.j(localContext)).getWebLoginActivity()).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        flags.getClass();
                        vd.b_2.a(new s5.b_2(u5.h_2.a(flags)), z5.c_2.f, HeatmapWidgetScheduler.loginLambda, composerImpl, 384, 0);
                        composerImpl.p(false);
                    } else if (heatmapState instanceof HeatmapAvailable) {
                        composerImpl.Y(1000996236);
                        // The second constructor makes the nested body run as kind 1 with this
                        // same Available state and action.
                        kd.d_2.b(vb.a_2.t(r5.m_2.a), z5.c_2.d, n1.e_2.d(-1691428431, true, new HeatmapWidgetContent(this.mapAction, heatmapState), composerImpl), composerImpl, 384);
                        composerImpl.p(false);
                    } else {
                        composerImpl.Y(1002093861);
                        composerImpl.p(false);
                        // A HeatmapState outside the three known types ends here, after p(false),
                        // and returns null.
                        ErrorHandler.unreachable();
                        return null;
                    }
                } else {
                    composerImpl.R();
                }
                return y_2.a;
            default:
                androidx.compose.runtime.Composer composerBase2 = (androidx.compose.runtime.Composer) composer;
                int changedFlags2 = ((Integer) changed).intValue();
                boolean shouldExecute2 = (changedFlags2 & 3) != 2;
                int bits2 = changedFlags2 & 1;
                s_2 composerImpl2 = s_2.of(composerBase2);
                if (composerImpl2.O(bits2, shouldExecute2)) {
                    // Kind 1 relies on its state being HeatmapAvailable, which the kind-0 branch
                    // ensures; any other state fails this cast.
                    byte[] image = ((HeatmapAvailable) this.state).image;
                    this.mapAction.renderImage(image, composerImpl2, 64);
                    z8.g_2.c(new r5.a_2(R.drawable.ic_app_logo), null, oi.a_2.g0(new z5.u_2(new e6.c_2(56f)).b(new z5.n_2(new e6.c_2(56f))), 16), 1, new r5.e_2(new r5.s_2(new e6.i(b2.x_2.c))), composerImpl2, 32816, 0);
                } else {
                    composerImpl2.R();
                }
                return y_2.a;
        }
    }
}
