/*
 * Runs zero-argument callbacks for HomeActivity, chosen by kind. Kinds 0 and 1 clear HomeViewModel
 * state flows, 2 refreshes the cache view model, 3 to 5 open other screens, 6 calls performAction,
 * and any other kind launches a RoutineContinuation from the activity. Every case returns Unit.
 */
package app.home2;

import android.content.Intent;

import androidx.lifecycle.d1_2;

import app.coroutines2.Coroutines;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.ui.RoutineContinuation;

import app.ui.screens.ActivityFactory;

import org.mibevel.lib.ui.home.HomeActivity;

public final class HomeStateAction implements Function0 {
    public final HomeActivity activity;
    public final int kind;

    public HomeStateAction(HomeActivity homeActivity, int i) {
        this.activity = homeActivity;
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        HomeActivity homeActivity = this.activity;
        switch (this.kind) {
            case 0:
                resetLoadingState();
                return unit;
            case 1: {
                int index = HomeActivity.DEFAULT_INDEX;
                MutableStateFlow mutableStateFlow = homeActivity.getHomeViewModel().pendingState;
                Object value;
                // Compare-and-set loop: it rereads pendingState and retries until it swaps the
                // value it saw for null, so a concurrent update can't slip in between the read and
                // the write.
                do {
                    value = mutableStateFlow.getValue();
                    String current = (String) value;
                } while (!mutableStateFlow.compareAndSet(value, null));
                return unit;
            }
            case 2:
                refreshCache();
                return unit;
            case 3: {
                int index = HomeActivity.DEFAULT_INDEX;
                // Screens 3 and 5 carry no extras. The target class comes from ActivityFactory's
                // shared instance for this activity.
                homeActivity.startActivity(new Intent(homeActivity, ActivityFactory.Companion.getInstance(homeActivity).getMoreActivityClass()));
                return unit;
            }
            case 4: {
                int index = HomeActivity.DEFAULT_INDEX;
                Integer unconfirmedGoals = homeActivity.getHomeViewModel().requestCount;
                Intent intent = new Intent(homeActivity, ActivityFactory.Companion.getInstance(homeActivity).getCyvoNexActivityClass());
                // The count is a boxed Integer, so this picks the Serializable overload of
                // putExtra, and a null count is stored as null rather than failing on unboxing.
                intent.putExtra("unconfirmedGoalsCount", unconfirmedGoals);
                homeActivity.startActivity(intent);
                return unit;
            }
            case 5: {
                int index = HomeActivity.DEFAULT_INDEX;
                homeActivity.startActivity(new Intent(homeActivity, ActivityFactory.Companion.getInstance(homeActivity).getContestListActivityClass()));
                return unit;
            }
            case 6: {
                int index = HomeActivity.DEFAULT_INDEX;
                homeActivity.performAction();
                return unit;
            }
            default: {
                int index = HomeActivity.DEFAULT_INDEX;
                Coroutines.launch(d1_2.g(homeActivity), null, null, new RoutineContinuation(homeActivity, false, null, 5), 3);
                return unit;
            }
        }
    }

    /**
     * Sets loadingState to FALSE with the same compare-and-set retry as kind 1. The getClass()
     * call throws if the flow currently holds null, before any swap.
     */
    private final void resetLoadingState() {
        int index = HomeActivity.DEFAULT_INDEX;
        MutableStateFlow mutableStateFlow = this.activity.getHomeViewModel().loadingState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            Boolean bool = (Boolean) value;
            bool.getClass();
            if (mutableStateFlow.compareAndSet(value, Boolean.FALSE)) {
                return;
            }
        }
    }

    private final void refreshCache() {
        int index = HomeActivity.DEFAULT_INDEX;
        // Casts whatever dataViewModel holds to CacheViewModel, and any other type throws
        // ClassCastException.
        CacheViewModel.refresh((CacheViewModel) this.activity.dataViewModel.getValue(), 2);
    }
}
