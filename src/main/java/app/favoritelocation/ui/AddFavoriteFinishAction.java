package app.favoritelocation.ui;

import androidx.lifecycle.d1_2;
import androidx.lifecycle.LifecycleCoroutineScope;

import app.ui.screens.BaseActivity;

import components.SuspendAction;

import app.coroutines2.Coroutines;
import coroutines.DispatcherRegistry;

import dispatch.MainHolder;

import functions.ActionCallback;

import lang.Unit;

import org.mibevel.lib.ui.favorites.AddFavoriteActivity;

import scheduler.Scheduler;

/**
 * kind 0 closes the activity; any other kind launches SuspendAction 22 on MainHolder.MAIN in a
 * scope tied to the activity.
 */
public final class AddFavoriteFinishAction implements ActionCallback {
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
                int defaultIndex = AddFavoriteActivity.DEFAULT_INDEX;
                // Nothing else runs after finish() in this branch.
                baseActivity.finish();
                return Unit.INSTANCE;
            }
            default: {
                int defaultIndex = AddFavoriteActivity.DEFAULT_INDEX;
                LifecycleCoroutineScope scope = d1_2.g(baseActivity);
                Scheduler scheduler = DispatcherRegistry.DEFAULT;
                // Returns right after launching; the coroutine runs on its own.
                Coroutines.launch(scope, MainHolder.MAIN, null, new SuspendAction(22, baseActivity, null), 2);
                return Unit.INSTANCE;
            }
        }
    }
}
