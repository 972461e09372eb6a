/*
 * Runs one of two coroutine bodies against a UserProfileViewModel, chosen by the type field. Type
 * 0 inspects the active network and reports either a no-connection message or a general error
 * message to the attached profile activity. Any other type closes the attached activity. The
 * coroutine machinery calls create to copy the lambda with a new continuation, then invokeSuspend
 * to run the body, and neither body suspends. Both bodies read the activity from the view model
 * and skip the UI step when it is null.
 */
package app.userprofile2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.lifecycle.d1_2;

import app.recording2.MultiTaskContinuation;

import app.ui.screens.BaseActivity;

import hb.y_2;

import ib.x_2;

import app.coroutines2.d0_2;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import org.mibevel.R;
import org.mibevel.lib.ui.userprofile.UserProfileActivity;

import kotlin.jvm.functions.Function2;

public final class ConnectivityCheckCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body: 0 runs the connectivity report and every other value runs the finish step;
     * create passes it on to each copy.
     */
    public final int type;
    public final UserProfileViewModel viewModel;

    public ConnectivityCheckCoroutine(UserProfileViewModel userProfileViewModel, Continuation continuation, int type) {
        // The arity 2 matches Function2's two arguments, a coroutine scope and a continuation.
        super(2, continuation);
        this.type = type;
        this.viewModel = userProfileViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies keep type 0 as is, but any other value becomes 1, which selects the same default
        // body, so behavior is unchanged.
        switch (this.type) {
            case 0:
                return new ConnectivityCheckCoroutine(this.viewModel, continuation, 0);
            default:
                return new ConnectivityCheckCoroutine(this.viewModel, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                Continuation continuation = (Continuation) obj2;
                kotlin.Unit node = y_2.a;
                ((ConnectivityCheckCoroutine) create(coroutineScope, continuation)).invokeSuspend(node);
                return node;
            default:
                CoroutineScope coroutineScope2 = (CoroutineScope) obj;
                Continuation continuation2 = (Continuation) obj2;
                kotlin.Unit node2 = y_2.a;
                ((ConnectivityCheckCoroutine) create(coroutineScope2, continuation2)).invokeSuspend(node2);
                return node2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.type) {
            case 0:
                x_2.J(obj);
                UserProfileActivity userProfileActivity = this.viewModel.activity;
                // The application context supplies both the connectivity service and the message
                // strings, so the check runs even when the activity field is null; only showing a
                // message needs the activity.
                Context application = this.viewModel.getApplication();
                // "connectivity" is the Context.CONNECTIVITY_SERVICE name, and the result is cast
                // to ConnectivityManager with no null check.
                Object systemService = application.getSystemService("connectivity");
                NetworkCapabilities networkCapabilities = null;
                Network activeNetwork = ((ConnectivityManager) systemService).getActiveNetwork();
                // With no active network the capabilities stay null, which the condition below
                // treats the same as a missing capability.
                if (activeNetwork != null) {
                    networkCapabilities = ((ConnectivityManager) systemService).getNetworkCapabilities(activeNetwork);
                }
                // 12: internet capability, 16: validated connection
                if (networkCapabilities == null
                    || !networkCapabilities.hasCapability(12)
                    || !networkCapabilities.hasCapability(16)) {
                    // Reached when there is no active network or it lacks either capability; with
                    // no attached activity no message is shown.
                    if (userProfileActivity != null) {
                        String string = this.viewModel.getApplication().getString(R.string.GlobalConnectionNotAvailableDlgMsg);
                        // Hands d0_2.D the scope obtained from d1_2.g for the activity and a
                        // MultiTaskContinuation carrying the activity and the message; the
                        // trailing 15 and 3 are passed as they stand.
                        d0_2.D(d1_2.g(userProfileActivity), null, null, new MultiTaskContinuation(userProfileActivity, string, null, 15), 3);
                    }
                } else {
                    // With a validated internet connection present, the generic error string is
                    // shown instead of the no-connection one.
                    if (userProfileActivity != null) {
                        String string2 = this.viewModel.getApplication().getString(R.string.GlobalError);
                        d0_2.D(d1_2.g(userProfileActivity), null, null, new MultiTaskContinuation(userProfileActivity, string2, null, 15), 3);
                    }
                }
                return y_2.a;
            default:
                x_2.J(obj);
                // Closes the activity held by the view model if one is attached; otherwise this
                // body only returns the Unit value.
                BaseActivity activity = this.viewModel.activity;
                if (activity != null) {
                    activity.finish();
                }
                return y_2.a;
        }
    }
}
