/*
 * Coroutine bodies for four separate jobs, chosen by the kind each constructor fixes. Kind 0 sets
 * a goal set's published flag and posts it to the edit fragment's view model. Kind 1 runs a
 * GoalSetPublishCall with retries and returns a GoalSetResult. Kind 2 acts on a success flag and
 * error code for a profile view model, and kind 3 moves a map camera to a LatLng. create() copies
 * the stored arguments into a new instance for a new continuation, and invoke() runs that copy.
 */
package app.goalset2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.api.ApiCall;
import app.goalsetpublish.GoalSetPublishCall;
import results.GoalSetResult;
import app.map.markers.MapCameraCallback;
import app.ui.screens.BaseActivity;
import app.userprofile2.ProfileDialogClickListener;
import app.userprofile2.UserProfileCoroutine;
import app.userprofile2.UserProfileViewModel;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import io.swagger.client.model.GoalSetResponse;

import org.maplibre.android.geometry.LatLng;
import org.mibevel.R;
import org.mibevel.lib.ui.userprofile.UserProfileActivity;
import org.mibevel.lib.view.map.MibevelMapView;

public final class GoalSetCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Selects which of the merged coroutine bodies runs
    public final int kind;
    /**
     * By kind, value is the published flag (0), publish (1), succeeded (2) or animate (3). value$1
     * is the edit fragment, Context, error code or LatLng, and value$2 the goal set, goal set,
     * profile view model or map view.
     */
    public final boolean value;
    public final Object value$1;
    public final Object value$2;

    public GoalSetCoroutine(GoalSetResponse goalSetResponse, boolean isPublished, GoalSetEditFragment goalsetEditFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.value$2 = goalSetResponse;
        this.value = isPublished;
        this.value$1 = goalsetEditFragment;
    }

    public GoalSetCoroutine(MibevelMapView mibevelMapView, LatLng latLng, boolean animate, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.kind = 3;
        this.value$2 = mibevelMapView;
        this.value$1 = latLng;
        this.value = animate;
    }

    public GoalSetCoroutine(Context context, GoalSetResponse goalSetResponse, boolean publish, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.value$1 = context;
        this.value$2 = goalSetResponse;
        this.value = publish;
    }

    public GoalSetCoroutine(boolean succeeded, UserProfileViewModel userProfileViewModel, Integer errorCode, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.kind = 2;
        this.value = succeeded;
        this.value$2 = userProfileViewModel;
        this.value$1 = errorCode;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object input, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                GoalSetResponse goalSetResponse = (GoalSetResponse) this.value$2;
                GoalSetEditFragment goalsetEditFragment = (GoalSetEditFragment) this.value$1;
                return new GoalSetCoroutine(goalSetResponse, this.value, goalsetEditFragment, continuation);
            case 1:
                return new GoalSetCoroutine((Context) this.value$1, (GoalSetResponse) this.value$2, this.value, continuation);
            case 2:
                UserProfileViewModel userProfileViewModel = (UserProfileViewModel) this.value$2;
                Integer num = (Integer) this.value$1;
                return new GoalSetCoroutine(this.value, userProfileViewModel, num, continuation);
            default:
                return new GoalSetCoroutine((MibevelMapView) this.value$2, (LatLng) this.value$1, this.value, continuation);
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        int kind = this.kind;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeArg;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationArg;
        switch (kind) {
            case 0:
                // Kinds 0, 2 and 3 drop invokeSuspend's result and return the unit value. Kind 1
                // alone returns it, which is the GoalSetResult built below.
                GoalSetCoroutine goalSetCoroutine0 = (GoalSetCoroutine) create(coroutineScope, continuation);
                kotlin.Unit unit0 = hb.y_2.a;
                goalSetCoroutine0.invokeSuspend(unit0);
                return unit0;
            case 1:
                return ((GoalSetCoroutine) create(coroutineScope, continuation)).invokeSuspend(hb.y_2.a);
            case 2:
                GoalSetCoroutine goalSetCoroutine = (GoalSetCoroutine) create(coroutineScope, continuation);
                kotlin.Unit unit = hb.y_2.a;
                goalSetCoroutine.invokeSuspend(unit);
                return unit;
            default:
                GoalSetCoroutine goalSetCoroutine2 = (GoalSetCoroutine) create(coroutineScope, continuation);
                kotlin.Unit unit2 = hb.y_2.a;
                goalSetCoroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        androidx.lifecycle.MutableLiveData goalSetLiveData;
        switch (this.kind) {
            case 0:
                ib.x_2.J(result);
                // The published flag is set on the object vb.a_2.n returns for value$2, and that
                // object is the one posted.
                GoalSetResponse copy = (GoalSetResponse) vb.a_2.n((GoalSetResponse) this.value$2);
                copy.setIsPublished(Boolean.valueOf(this.value));
                GoalsetViewModel goalsetViewModel = ((GoalSetEditFragment) this.value$1).viewModel;
                // With no view model or no LiveData, nothing is posted. postValue lets this run
                // off the main thread.
                if (goalsetViewModel != null && (goalSetLiveData = goalsetViewModel.getGoalSetLiveData()) != null) {
                    goalSetLiveData.postValue(copy);
                    return hb.y_2.a;
                }
                return hb.y_2.a;
            case 1:
                ib.x_2.J(result);
                Context context = (Context) this.value$1;
                GoalSetResponse goalSetResponse = (GoalSetResponse) this.value$2;
                boolean publish = this.value;
                ApiCall publishCall = new GoalSetPublishCall(context, goalSetResponse, publish);
                // succeeded and errorCode are read only after runWithRetry returns.
                publishCall.runWithRetry();
                // Example: publish true with a call that ended failed with code 3 gives
                // GoalSetResult(true, false, 3).
                return new GoalSetResult(publish, publishCall.succeeded, new Integer(publishCall.errorCode));
            case 2:
                ib.x_2.J(result);
                final boolean succeeded = this.value;
                final UserProfileViewModel userProfileViewModel = (UserProfileViewModel) this.value$2;
                Integer errorCode = (Integer) this.value$1;
                if (succeeded) {
                    userProfileViewModel.getClass();
                    // On success, UserProfileCoroutine kind 0 for the view model is handed to
                    // ic.d0_2.D together with ic.n0_2.a. Then the activity, when set, is finished.
                    ic.d0_2.D(androidx.lifecycle.d1_2.i(userProfileViewModel), ic.n0_2.a, null, new UserProfileCoroutine(userProfileViewModel, null, 0), 2);
                    BaseActivity baseActivity = userProfileViewModel.activity;
                    if (baseActivity != null) {
                        baseActivity.finish();
                    }
                } else {
                    // With no activity the failure is silent: no dialog is shown and unit is
                    // returned.
                    UserProfileActivity userProfileActivity = userProfileViewModel.activity;
                    if (userProfileActivity != null) {
                        int messageRes;
                        // Error code 5400 picks the address-in-use message. Any other code, or
                        // null, falls through to the connectivity check.
                        if (errorCode != null && errorCode.intValue() == 5400) {
                            messageRes = R.string.UserProfileMailAddressInUseErrorMsg;
                        } else {
                            // getClass() throws NullPointerException if the service lookup
                            // returned null, before the cast.
                            Object systemService = userProfileActivity.getSystemService("connectivity");
                            systemService.getClass();
                            ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
                            Network activeNetwork = connectivityManager.getActiveNetwork();
                            NetworkCapabilities networkCapabilities;
                            // A validated internet connection means the service itself failed
                            if (activeNetwork != null
                                    && (networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)) != null
                                    && networkCapabilities.hasCapability(12)
                                    && networkCapabilities.hasCapability(16)) {
                                messageRes = R.string.GlobalServiceNotAvailable;
                            } else {
                                // No active network, no capabilities, or a missing INTERNET (12)
                                // or VALIDATED (16) capability gives the connection message. For
                                // example, a joined network that is not yet validated lands here.
                                messageRes = R.string.GlobalConnectionNotAvailableDlgMsg;
                            }
                        }
                        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(userProfileActivity);
                        materialAlertDialogBuilder.setMessage(messageRes);
                        materialAlertDialogBuilder.setPositiveButton(R.string.GlobalOk, null);
                        // OK has no listener and just closes the dialog. Discard runs
                        // ProfileDialogClickListener kind 2 for the activity.
                        materialAlertDialogBuilder.setNegativeButton(R.string.GlobalDiscard, new ProfileDialogClickListener(userProfileActivity, 2));
                        materialAlertDialogBuilder.show();
                        return hb.y_2.a;
                    }
                }
                return hb.y_2.a;
            default:
                ib.x_2.J(result);
                MibevelMapView mibevelMapView = (MibevelMapView) this.value$2;
                org.maplibre.android.maps.MapLibreMap mapLibreMap = mibevelMapView.getMap();
                LatLng latLng = (LatLng) this.value$1;
                boolean animate = this.value;
                // When the map is already available, the camera target is updated at once.
                // Otherwise a MapCameraCallback with the same target and flag is passed to
                // getMapView().a.
                if (mapLibreMap != null) {
                    MibevelMapView.updateCameraTarget(mapLibreMap, latLng, animate);
                    return hb.y_2.a;
                }
                mibevelMapView.getMapView().a(new MapCameraCallback(mibevelMapView, latLng, animate));
                return hb.y_2.a;
        }
    }
}
