/*
 * AddFavoriteContent uses kind 0 as the scaffold's navigation callback and AddFavoriteScaffold
 * uses kind 1 for its icon button, so one class serves both closing and saving.
 */
package app.favoritelocation.ui;

import androidx.lifecycle.d1_2;
import androidx.lifecycle.LifecycleCoroutineScope;

import app.ui.screens.BaseActivity;

import app.ui.SuspendDispatchLambda;

import app.coroutines2.Coroutines;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import org.mibevel.lib.ui.favorites.AddFavoriteActivity;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * kind 0 closes the activity; any other kind launches SuspendDispatchLambda 22 (the save) on Dispatchers.getMain() in a
 * scope tied to the activity.
 */
public final class AddFavoriteFinishAction implements Function0 {
    public final int kind;
    public final AddFavoriteActivity activity;

    public AddFavoriteFinishAction(AddFavoriteActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        BaseActivity baseActivity = activity;

        switch (kind) {
            case 0: {
                int defaultIndex = AddFavoriteActivity.$stable;
                baseActivity.finish();
                return Unit.INSTANCE;
            }
            default: {
                int defaultIndex = AddFavoriteActivity.$stable;
                // Each invocation builds a fresh SuspendDispatchLambda holding the activity and
                // passes it to Coroutines.launch; this method waits on no result and returns Unit
                // right after the call.
                LifecycleCoroutineScope scope = d1_2.g(baseActivity);
                CoroutineDispatcher scheduler = Dispatchers.getDefault();
                Coroutines.launch(scope, Dispatchers.getMain(), null, new SuspendDispatchLambda(22, baseActivity, null), 2);
                return Unit.INSTANCE;
            }
        }
    }
}
