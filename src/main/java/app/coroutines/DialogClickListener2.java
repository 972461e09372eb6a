/*
 * Handles a dialog button press in one of three ways chosen by kind, using three untyped objects
 * whose expected types depend on that kind. Kind 0 dismisses the dialog and starts a
 * ContestWaySuspendAction for a contest way item. Kind 1 dismisses it and starts two coroutines,
 * one for a matching state and one reloading route state on that state's owning view model. Any
 * other kind sends a WayUpdate carrying the chosen visibility. Each branch returns right after
 * launching, so the click never waits for the work to finish.
 */
package app.coroutines;

import app.common.MatchingState;
import app.contest2.ContestWayItem;
import app.coroutines2.Coroutines;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import app.preview.WayVisibility;
import app.routing.RouteStateLoader;
import app.routing.WayPlanningViewModel;
import app.scope.ViewModelScope;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineDispatcher;
import app.ui.ContestWaySuspendAction;

import android.content.Context;
import android.content.DialogInterface;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import coroutines.ActionSuspendLambda;

import io.swagger.client.model.WayUpdate;

import org.mibevel.lib.ui.contest.ContestWaysActivity;
import org.mibevel.lib.ui.userprofile.UserProfileActivity;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object source;
    public final Object payload;

    /**
     * Arguments come in the order target, kind, source, payload, not in field order, and each
     * object must match the type its kind casts it to, or onClick throws ClassCastException.
     */
    public DialogClickListener2(Object obj, int i10, Object obj2, Object obj3) {
        this.kind = i10;
        this.target = obj;
        this.source = obj2;
        this.payload = obj3;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i10) {
        int kind = this.kind;
        Object payloadArg = this.payload;
        Object source = this.source;
        Object target = this.target;
        switch (kind) {
            default: {
                WayVisibility wayVisibility = (WayVisibility) target;
                UserProfileActivity activity = (UserProfileActivity) source;
                MaterialAlertDialogBuilder builder = (MaterialAlertDialogBuilder) payloadArg;
                int tab = UserProfileActivity.initialTab;
                WayUpdate update = new WayUpdate();
                // The update's private-way field takes the raw value of the selected visibility.
                // The update, the dialog builder and the activity then go to an
                // ActionSuspendLambda launched on the IO dispatcher.
                update.setPrivateWay(wayVisibility.getRawValue());
                androidx.lifecycle.LifecycleCoroutineScope owner = androidx.lifecycle.d1_2.g(activity);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                Coroutines.launch(owner, kotlinx.coroutines.Dispatchers.getIO(), null, new ActionSuspendLambda(builder, update, activity, null, 9), 2);
                return;
            }
            case 1: {
                ViewModelScope scope = (ViewModelScope) target;
                MatchingState state = (MatchingState) source;
                Context ctx = (Context) payloadArg;
                dialogInterface.dismiss();
                // The two launches are independent: the route loader starts without waiting for
                // the first coroutine, so their work may interleave in either order.
                Coroutines.launch(scope, null, null, new SuspendLambdaDispatcher(state, ctx, null, 11), 3);
                WayPlanningViewModel owner2 = state.owner;
                Coroutines.launch(androidx.lifecycle.d1_2.i(owner2), null, null, new RouteStateLoader(owner2, null, 3), 3);
                return;
            }
            case 0: {
                ContestWaysActivity stateRef = (ContestWaysActivity) target;
                ContestWayItem event = (ContestWayItem) source;
                MutableState session = (MutableState) payloadArg;
                int tab = ContestWaysActivity.initialTab;
                dialogInterface.getClass();
                dialogInterface.dismiss();
                Coroutines.launch(androidx.lifecycle.d1_2.g(stateRef), null, null, new ContestWaySuspendAction(1, stateRef, event, session, null, false), 3);
                return;
            }
        }
    }
}
