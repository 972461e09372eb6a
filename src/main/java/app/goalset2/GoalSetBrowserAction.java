/*
 * Function0 callback bound to a goal set browser fragment and one goal set, with its kind fixed at
 * construction. Kind 0 builds a GoalSetDetailFragment for the goal set, sets the browser fragment
 * as its mapCallback and shows it through the browser fragment. Any other kind makes the loading
 * bar visible and runs a GoalsLimitCheck. The check's boolean result goes to a GoalSetHandler
 * built with 25, the fragment and the goal set.
 */
package app.goalset2;

import android.content.Context;
import android.view.View;

import app.goalset.GoalSetHandler;
import app.offlinemaps.download.PurchaseUnlocker;

import io.swagger.client.model.GoalSetResponse;

import org.mibevel.lib.databinding.GoalsetBrowserViewBinding;
import statistics.chart.GoalsLimitCheck;

public final class GoalSetBrowserAction implements kotlin.jvm.functions.Function0 {
    // 0 opens the detail view of the goal set, any other value starts the limit check
    public final int kind;
    public final GoalSetBrowserFragment fragment;
    public final GoalSetResponse response;

    public GoalSetBrowserAction(GoalSetBrowserFragment goalsetBrowserFragment, GoalSetResponse goalSetResponse, int kind) {
        this.kind = kind;
        this.fragment = goalsetBrowserFragment;
        this.response = goalSetResponse;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                final GoalSetDetailFragment goalSetDetailFragment = new GoalSetDetailFragment(this.response);
                goalSetDetailFragment.mapCallback = this.fragment;
                this.fragment.showFragment(goalSetDetailFragment);
                return hb.y_2.a;
            default:
                final GoalSetBrowserFragment goalsetBrowserFragment = this.fragment;
                GoalsetBrowserViewBinding goalsetBrowserViewBinding = goalsetBrowserFragment.binding;
                // The binding and its progress bar may each be null, for example when the
                // fragment's view is gone. The bar is then left alone, but the check still runs.
                if (goalsetBrowserViewBinding != null) {
                    View view = goalsetBrowserViewBinding.goalSetBrowserLoadingProgressBar;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                }
                final Context context = goalsetBrowserFragment.getContext();
                androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = androidx.lifecycle.d1_2.g(goalsetBrowserFragment);
                final GoalSetHandler goalSetHandler = new GoalSetHandler(25, goalsetBrowserFragment, this.response);
                // Without a context the check is skipped and the handler gets false at once.
                if (context == null) {
                    goalSetHandler.invoke(Boolean.FALSE);
                    return hb.y_2.a;
                }
                // A status of exactly 100 gives full access and a cap of 20. Any other status, for
                // example 0, gives a cap of 2.
                final boolean fullAccess = PurchaseUnlocker.LOOKUP.getInstance(context).getCyvoNexStatus() == 100;
                final GoalsLimitCheck goalsLimitCheck = new GoalsLimitCheck(new org.maplibre.android.location.s_2(context, 7), fullAccess ? 20 : 2, allowed -> {
                    goalSetHandler.invoke(allowed);
                    return kotlin.Unit.INSTANCE;
                }, fullAccess, context);
                // The suspend check is passed, with the fragment's lifecycle scope, to ic.d0_2.D.
                // Its outcome reaches the handler through the callback built above.
                ic.d0_2.D(lifecycleScope, null, null, (scope, continuation) -> goalsLimitCheck.check((kotlin.coroutines.Continuation<? super kotlin.Unit>) continuation), 3);
                return hb.y_2.a;
        }
    }
}
