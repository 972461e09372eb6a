/*
 * Runs about thirty small coroutine bodies from one class, with caseIndex choosing which body
 * runs. Each instance holds two values: receiver, which is either copied from the template or set
 * by create to the lambda's own parameter, and captured, which is fixed at construction. The
 * coroutine machinery calls invoke with a parameter and a continuation. invoke calls create to
 * build a fresh instance with the same caseIndex, then runs its invokeSuspend with Unit. The
 * bodies include offline map cleanup, data store rewrites for widget providers, API calls with
 * retry, route bookkeeping and UI callbacks.
 */
package app.ui;

import static kotlin.ResultKt.throwOnFailure;

import android.content.Context;
import android.location.Location;
import android.view.View;

import androidx.glance.session.SessionWorker;
import androidx.lifecycle.LiveData;

import com.google.gson.JsonObject;

import io.swagger.client.model.CouponCodeResponse;
import io.swagger.client.model.GoalMetaData;
import io.swagger.client.model.GoalSetResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import org.maplibre.android.storage.FileSource;
import org.mibevel.R;
import org.mibevel.lib.offlinemaps.download.OfflineDownloadService;
import org.mibevel.lib.offlinemaps.model.GridTileEntity;
import org.mibevel.lib.offlinemaps.model.OfflineDownloadMetadata;
import org.mibevel.lib.ui.offlinemaps.OfflineMapsActivity;
import org.mibevel.lib.ui.recorder.RecorderActivity;
import org.mibevel.lib.ui.way.WayPlanningAndDetailsActivity;
import org.mibevel.lib.utils.smartwatch.SmartwatchService;

import app.api.ApiCall;
import app.api.CouponTask;
import app.api.LogoutHandler;
import app.api.OperationListener;
import app.api.WayFetch;
import app.auth.Listener;
import app.bootstrap.CategoryHolder;
import app.map.camera.NavigationMapController;
import app.contest.ContestRankingUpdater;
import app.contest.ContestWidgetViewModel;
import app.state2.DispatchThunk;
import provider.ProviderContract;
import app.energy.WayProperties;
import fileio.RemoteImportTask;
import app.goalset2.GoalsetViewModel;
import app.goalset2.Refreshable;
import app.goalset2.ResultCallback;
import goalset.GoalSetCall;
import androidx.compose.material3.SwipeToDismissBoxValue;
import results.GoalSetResult;
import app.log.ErrorHandler;
import app.log.MultiRoleHolder;
import app.location.AltitudeLocationManager;
import logging.AppLogger;
import app.offline2.OfflineMapManager;
import app.offlinemaps.GridTileDeleteFunction;
import app.offlinemaps.OfflineDownloadStore;
import app.offlinemaps.OfflineMapsQueryFunction;
import app.mibevel.receipt.ReceiptVerifier;
import app.route.RouteLeg;
import app.route.RoutePoint;
import app.route.Way2;
import app.routing.RouteStateLoader;
import app.routing.WayPlanningViewModel;
import statistics.chart.GoalType;
import app.format.SuspendTask;
import text.Strings;
import app.routing2.RouteMatch;
import app.routing2.RouteTrackerBase;
import app.location2.TrackSample;
import app.offlinemaps.waypoints.SearchResultDoc;
import app.offlinemaps.waypoints.WaypointFinder;
import app.common.AppUtils;
import app.common.LongPairStore;
import app.common.OverplanRouteLoader;
import app.common.WaySurfaceType;
import app.common.WaySurfaceData;
import app.common.WaySurfaceEstimationData;

/** Several suspend lambda bodies merged into one class; caseIndex selects the body. */
public final class SwitchingSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body in create, invoke and invokeSuspend. Values 0 to 28 have their own
     * branches. Any other value takes the default branch, and create turns it into 29.
     */
    public final int caseIndex;
    /**
     * Not final, because create sets it after construction in cases 6, 7, 8, 9, 12, 13, 21, 25, 26
     * and 27. In those cases it holds the parameter passed to the lambda, such as a CoroutineScope
     * or Preferences. In the other cases it is a value copied from the template.
     */
    public Object receiver;
    /**
     * The second input of the body. Its type depends on caseIndex, and each branch casts it to the
     * type it expects.
     */
    public final Object captured;

    /**
     * Always builds a case 9 instance. The argument is cast to SuspendLambda, so any other
     * Function2 implementation fails here with ClassCastException.
     */
    public SwitchingSuspendLambda(Function2 object, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 9;
        this.captured = (SuspendLambda) object;
    }

    /**
     * Used for the cases whose receiver is the lambda's parameter. receiver stays null until
     * create assigns obj to it.
     */
    public SwitchingSuspendLambda(int i, Object object, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = i;
        this.captured = object;
    }

    /**
     * Used for the cases whose receiver is known when the lambda is built. These instances ignore
     * create's obj argument.
     */
    public SwitchingSuspendLambda(Object receiver, Object captured, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.captured = captured;
    }

    /**
     * Builds the instance that actually runs, keeping caseIndex and captured. The branches that
     * cast receiver to a fixed type copy it from this template. The branches that take obj store
     * the new parameter as receiver instead. A wrong runtime type in either field fails with
     * ClassCastException here, before any body runs.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch(this.caseIndex) {
            case 0:
                return new SwitchingSuspendLambda((AnimationParams) this.receiver, (androidx.compose.ui.platform.SoftwareKeyboardController) this.captured, continuation, 0);
            case 1:
                return new SwitchingSuspendLambda((SheetStateObserver) this.receiver, (Function1) this.captured, continuation, 1);
            case 2:
                return new SwitchingSuspendLambda((ReceiptVerifier) this.receiver, (JsonObject) this.captured, continuation, 2);
            case 3:
                return new SwitchingSuspendLambda((WayPlanningAndDetailsActivity) this.receiver, (WaySurfaceType) this.captured, continuation, 3);
            case 4:
                return new SwitchingSuspendLambda((LiveData) this.receiver, (androidx.lifecycle.Observer) this.captured, continuation, 4);
            case 5:
                return new SwitchingSuspendLambda((LiveData) this.receiver, (androidx.lifecycle.Observer) this.captured, continuation, 5);
            case 6:
                SwitchingSuspendLambda lambda = new SwitchingSuspendLambda(6, (androidx.lifecycle.LifecycleCoroutineScope) this.captured, continuation);
                lambda.receiver = obj;
                return lambda;
            case 7:
                SwitchingSuspendLambda lambda2 = new SwitchingSuspendLambda(7, (SessionWorker) this.captured, continuation);
                lambda2.receiver = obj;
                return lambda2;
            case 8:
                SwitchingSuspendLambda lambda3 = new SwitchingSuspendLambda(8, (androidx.datastore.core.State) this.captured, continuation);
                lambda3.receiver = obj;
                return lambda3;
            case 9:
                SwitchingSuspendLambda lambda4 = new SwitchingSuspendLambda((Function2) (SuspendLambda) this.captured, continuation);
                lambda4.receiver = obj;
                return lambda4;
            case 10:
                return new SwitchingSuspendLambda((Context) this.receiver, (CategoryHolder) this.captured, continuation, 10);
            case 11:
                return new SwitchingSuspendLambda((OverplanRouteLoader) this.receiver, (LongPairStore) this.captured, continuation, 11);
            case 12:
                SwitchingSuspendLambda lambda5 = new SwitchingSuspendLambda(12, (ContestWidgetViewModel) this.captured, continuation);
                lambda5.receiver = obj;
                return lambda5;
            case 13:
                SwitchingSuspendLambda lambda6 = new SwitchingSuspendLambda(13, (DispatchThunk) this.captured, continuation);
                lambda6.receiver = obj;
                return lambda6;
            case 14:
                return new SwitchingSuspendLambda((NavigationMapController) this.receiver, (org.maplibre.android.maps.z_2) this.captured, continuation, 14);
            case 15:
                return new SwitchingSuspendLambda((RouteTrackerBase) this.receiver, (List) this.captured, continuation, 15);
            case 16:
                return new SwitchingSuspendLambda((Context) this.receiver, (OperationListener) this.captured, continuation, 16);
            case 17:
                return new SwitchingSuspendLambda((GoalsetViewModel) this.receiver, (GoalSetResult) this.captured, continuation, 17);
            case 18:
                return new SwitchingSuspendLambda((androidx.paging.PagingDataEvent.Refresh) this.receiver, (p6.d_2) this.captured, continuation, 18);
            case 19:
                return new SwitchingSuspendLambda((Context) this.receiver, (GoalSetResponse) this.captured, continuation, 19);
            case 20:
                return new SwitchingSuspendLambda((Context) this.receiver, (GoalType) this.captured, continuation, 20);
            case 21:
                SwitchingSuspendLambda lambda7 = new SwitchingSuspendLambda(21, (OfflineMapsActivity) this.captured, continuation);
                lambda7.receiver = obj;
                return lambda7;
            case 22:
                return new SwitchingSuspendLambda((SmartwatchService) this.receiver, (String) this.captured, continuation, 22);
            case 23:
                return new SwitchingSuspendLambda((OfflineDownloadService) this.receiver, (String) this.captured, continuation, 23);
            case 24:
                return new SwitchingSuspendLambda((OfflineDownloadService) this.receiver, (GridTileEntity) this.captured, continuation, 24);
            case 25:
                SwitchingSuspendLambda lambda8 = new SwitchingSuspendLambda(25, (ArrayList) this.captured, continuation);
                lambda8.receiver = obj;
                return lambda8;
            case 26:
                SwitchingSuspendLambda lambda9 = new SwitchingSuspendLambda(26, (Set) this.captured, continuation);
                lambda9.receiver = obj;
                return lambda9;
            case 27:
                SwitchingSuspendLambda lambda10 = new SwitchingSuspendLambda(27, (androidx.glance.appwidget.LayoutConfiguration) this.captured, continuation);
                lambda10.receiver = obj;
                return lambda10;
            case 28:
                return new SwitchingSuspendLambda((MultiRoleHolder) this.receiver, (RouteMatch) this.captured, continuation, 28);
            // Also reached for any caseIndex above 28. The new instance is always given 29, so its
            // later invokeSuspend still ends in the default branch.
            default:
                return new SwitchingSuspendLambda((Context) this.receiver, (String) this.captured, continuation, 29);
        }
    }

    /**
     * Every case builds a fresh instance through create and runs its body with Unit, so the
     * template's own fields are never changed. About half the cases discard the body's return
     * value and always hand back Unit. The others return the value: a Boolean, a session,
     * Preferences, a diff result, a list, a TrackSample or a layout config. Any exception from the
     * body propagates to the caller.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch(this.caseIndex) {
            case 0:
                ((SwitchingSuspendLambda) this.create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((SwitchingSuspendLambda) this.create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                return ((SwitchingSuspendLambda) this.create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                ((SwitchingSuspendLambda) this.create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                ((SwitchingSuspendLambda) this.create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                ((SwitchingSuspendLambda) this.create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                ((SwitchingSuspendLambda) this.create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                // The parameter here is a SessionManagerScope, not a CoroutineScope. Case 7 in
                // invokeSuspend casts receiver to that type.
                return ((SwitchingSuspendLambda) this.create((androidx.glance.session.SessionManagerScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                // The parameter is a data store State, which case 8 compares with the captured
                // State.
                return ((SwitchingSuspendLambda) this.create((androidx.datastore.core.State) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((SwitchingSuspendLambda) this.create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                ((SwitchingSuspendLambda) this.create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                ((SwitchingSuspendLambda) this.create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                ((SwitchingSuspendLambda) this.create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                return ((SwitchingSuspendLambda) this.create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 14:
                ((SwitchingSuspendLambda) this.create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                ((SwitchingSuspendLambda) this.create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                ((SwitchingSuspendLambda) this.create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                ((SwitchingSuspendLambda) this.create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                return ((SwitchingSuspendLambda) this.create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 19:
                return ((SwitchingSuspendLambda) this.create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 20:
                return ((SwitchingSuspendLambda) this.create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 21:
                ((SwitchingSuspendLambda) this.create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                return ((SwitchingSuspendLambda) this.create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 23:
                ((SwitchingSuspendLambda) this.create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                ((SwitchingSuspendLambda) this.create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                // Cases 25 and 26 receive Preferences and return new Preferences. That matches a
                // transform over a preferences data store.
                return ((SwitchingSuspendLambda) this.create((androidx.datastore.preferences.core.Preferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 26:
                return ((SwitchingSuspendLambda) this.create((androidx.datastore.preferences.core.Preferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 27:
                // The parameter is the stored LayoutConfig proto, and the rebuilt proto is
                // returned.
                return ((SwitchingSuspendLambda) this.create((androidx.glance.appwidget.proto.LayoutProto.LayoutConfig) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 28:
                ((SwitchingSuspendLambda) this.create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                return ((SwitchingSuspendLambda) this.create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Every branch except 22 first calls throwOnFailure on obj, which rethrows if the resumed
     * value is a failed Kotlin Result. Most branches finish without suspending. Case 13 passes
     * this instance as the continuation, so its value may be whatever runInterruptible returns.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch(this.caseIndex) {
            case 0:
                throwOnFailure(obj);
                AnimationParams params = (AnimationParams) this.receiver;
                androidx.compose.ui.platform.SoftwareKeyboardController cb = (androidx.compose.ui.platform.SoftwareKeyboardController) this.captured;
                // An offset of exactly 1.0 counts as Expanded, and anything else counts as
                // Collapsed. For example, an offset of 0.5 gives Collapsed, so the keyboard is
                // hidden. A null controller skips the hide.
                if ((((Number) params.host.offset.getValue()).floatValue() == 1.0F ? SheetExpansion.Expanded : SheetExpansion.Collapsed) == SheetExpansion.Collapsed) {
                    if (cb != null) {
                        cb.hide();
                    }
                }

                return Unit.INSTANCE;

            case 1:
                throwOnFailure(obj);
                SheetStateObserver observer = (SheetStateObserver) this.receiver;
                // The callback runs only while the sheet state is anything other than Settled. It
                // receives observer.currentValue() as its argument.
                if ((SwipeToDismissBoxValue) observer.host.sheetState.getValue() != SwipeToDismissBoxValue.Settled) {
                    ((Function1) this.captured).invoke(observer.currentValue());
                }

                return Unit.INSTANCE;

            case 2:
                throwOnFailure(obj);
                ReceiptVerifier verifier = (ReceiptVerifier) this.receiver;
                // Builds the coupon request from the verifier's first component as Context and the
                // captured JSON body. runWithRetry then fills response, succeeded and the error
                // message.
                CouponTask task = new CouponTask((Context) verifier.first, (JsonObject) this.captured, 0);
                task.runWithRetry();
                CouponCodeResponse response = task.response;
                // Both receipt and signature are checked for null with getClass, which throws
                // NullPointerException if either is missing. The result of verifyReceipt becomes
                // the lambda's result.
                if (task.succeeded && response != null) {
                    String receipt = response.getReceipt();
                    receipt.getClass();
                    String signature = response.getSignature();
                    signature.getClass();
                    return verifier.verifyReceipt(receipt, signature);
                } else {
                    String errorMessage2 = task.getErrorMessage();
                    errorMessage2.getClass();
                    Listener listener2 = (Listener) verifier.third;
                    // A non-empty error message from the task is passed to the listener unchanged.
                    // An empty message is replaced by the GlobalError string resource. When the
                    // listener is null, the branch returns null instead of Unit.
                    if (errorMessage2.length() > 0) {
                        if (listener2 == null) {
                            return null;
                        }

                        listener2.onResult(task.getErrorMessage());
                    } else {
                        if (listener2 == null) {
                            return null;
                        }

                        listener2.onResult(((Context) verifier.first).getString(R.string.GlobalError));
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                throwOnFailure(obj);
                WayPlanningAndDetailsActivity activity = (WayPlanningAndDetailsActivity) this.receiver;
                // Reads the current way and status values from LiveData. A null at any step,
                // whether way, properties or estimation, ends the branch without an update.
                Way2 way2 = (Way2) activity.getDetailsViewModel().getWayLiveData().getValue();
                if (way2 != null) {
                    WayProperties properties = (WayProperties) activity.getDetailsViewModel().getStatus().getValue();
                    if (properties != null) {
                        WaySurfaceEstimationData estimationData = properties.estimation;
                        if (estimationData != null) {
                            WaySurfaceData waySurfaceData = null;
                            // Keeps the first surface entry whose type is the captured
                            // WaySurfaceType; later matches are ignored. If nothing matches, the
                            // repository is not touched.
                            for (WaySurfaceData waySurfaceData2 : (Iterable<WaySurfaceData>) (Iterable) estimationData.surfaceList) {
                                if (waySurfaceData2.surfaceType == (WaySurfaceType) this.captured) {
                                    waySurfaceData = waySurfaceData2;
                                    break;
                                }
                            }

                            if (waySurfaceData == null) {
                                return Unit.INSTANCE;
                            } else {
                                activity.getRepository().updateWay(way2, e8.u_2.N(waySurfaceData));
                                return Unit.INSTANCE;
                            }
                        }
                    }
                }

                return Unit.INSTANCE;

            case 4:
                throwOnFailure(obj);
                ((LiveData) this.receiver).observeForever((androidx.lifecycle.Observer) this.captured);
                return Unit.INSTANCE;
            case 5:
                throwOnFailure(obj);
                ((LiveData) this.receiver).removeObserver((androidx.lifecycle.Observer) this.captured);
                return Unit.INSTANCE;
            case 6:
                throwOnFailure(obj);
                CoroutineScope scope6 = (CoroutineScope) this.receiver;
                androidx.lifecycle.LifecycleCoroutineScopeImpl holder6 = (androidx.lifecycle.LifecycleCoroutineScopeImpl) this.captured;
                androidx.lifecycle.Lifecycle lifecycle6 = holder6.getLifecycle$lifecycle_common();
                // Any lifecycle state from INITIALIZED upward registers the scope holder as an
                // observer. Only DESTROYED, which is below INITIALIZED, takes the other path. That
                // path passes the scope's context to ic.d0_2.k.
                if (lifecycle6.getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.INITIALIZED) >= 0) {
                    lifecycle6.addObserver(holder6);
                } else {
                    ic.d0_2.k(scope6.getCoroutineContext(), null);
                }

                return Unit.INSTANCE;

            case 7:
                throwOnFailure(obj);
                // getString returns null when the worker's input data has no "KEY" entry. That
                // null is then passed straight to getSession.
                String key7 = ((SessionWorker) this.captured).getInputData().getString("KEY");
                return ((androidx.glance.session.SessionManagerScope) this.receiver).getSession(key7);
            case 8:
                throwOnFailure(obj);
                androidx.datastore.core.State entry8 = (androidx.datastore.core.State) this.receiver;
                // True only for a Data state whose version is not newer than the captured state's
                // version. For example, versions 3 and 3 give true, 4 and 3 give false, and any
                // non-Data state gives false.
                if (entry8 instanceof androidx.datastore.core.Data && entry8.getVersion() <= ((androidx.datastore.core.State) this.captured).getVersion()) {
                    return true;
                } else {
                    return false;
                }

            case 9:
                throwOnFailure(obj);
                // The scope must carry a ContinuationInterceptor. getClass throws
                // NullPointerException when it does not, and the cast fails when the interceptor
                // is not a CoroutineDispatcher.
                CoroutineContext.Element element9 = ((CoroutineScope) this.receiver).getCoroutineContext().get(ContinuationInterceptor.Key);
                element9.getClass();
                CoroutineDispatcher dispatcher9 = (CoroutineDispatcher) element9;
                Object result9;
                // deferred9 is wrapped together with the captured lambda in a CoroutineTask. The
                // task is handed to ic.d0_2.C with GlobalScope, the scope's own dispatcher and
                // UNDISPATCHED start. The loop below reads its outcome through deferred9.
                kotlinx.coroutines.CompletableDeferred deferred9 = ic.d0_2.b();
                CoroutineStart start9 = CoroutineStart.UNDISPATCHED;
                SuspendLambda lambda9 = (SuspendLambda) this.captured;
                CoroutineTask task9 = new CoroutineTask(deferred9, (Function2) lambda9, null);
                ic.d0_2.C(kotlinx.coroutines.GlobalScope.INSTANCE, dispatcher9, start9, task9);

                // While the deferred is unfinished, the result comes from ic.d0_2.H with a
                // SuspendDispatchLambda over deferred9, and that value is returned at once. An
                // InterruptedException restarts the loop instead. If the deferred already
                // completed, its value is read directly with getCompleted.
                while (!deferred9.isCompleted()) {
                    try {
                        // lets the InterruptedException thrown from Kotlin code be caught
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        result9 = ic.d0_2.H(dispatcher9, new SuspendDispatchLambda(13, deferred9, null));
                    } catch (InterruptedException e9) {
                        continue;
                    }
                    return result9;
                }
                result9 = deferred9.getCompleted();
                return result9;
            case 10:
                throwOnFailure(obj);
                ObjectOutputStream out = null;
                FileOutputStream fileOut = null;

                try {
                    try {
                        // Mode 0 opens the app-private file and replaces any earlier contents. The
                        // captured CategoryHolder must be Serializable; otherwise writeObject
                        // throws NotSerializableException. That exception is an IOException, so it
                        // is logged below like any other write failure.
                        fileOut = ((Context) this.receiver).openFileOutput("navikilib_categorysettings.dat", 0);
                        out = new ObjectOutputStream(fileOut);
                        out.writeObject((CategoryHolder) this.captured);
                    } catch (IOException ioe) {
                        AppLogger.INSTANCE.logError(ioe, "Could not save settings on internal memory.");
                    }
                } finally {
                    if (fileOut != null) {
                        try {
                            fileOut.close();
                        } catch (IOException ioe) {
                            AppLogger.INSTANCE.logError(ioe, "cannot close stream");
                        }
                    }

                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException ioe) {
                            AppLogger.INSTANCE.logError(ioe, "cannot close stream");
                        }
                    }
                }

                return Unit.INSTANCE;
            case 11:
                throwOnFailure(obj);
                WayPlanningViewModel vm11 = ((OverplanRouteLoader) this.receiver).routeCalculator;
                LongPairStore way11 = (LongPairStore) this.captured;
                // The calculated way is logged, then posted to dialogEvents. postValue may be
                // called from any thread. Afterwards a RouteStateLoader for the view model is
                // passed to ic.d0_2.D with the view model's scope from androidx.lifecycle.d1_2.i.
                AppLogger.INSTANCE.logDebug("Did calculate overplanned way: " + way11);
                vm11.dialogEvents.postValue(way11);
                ic.d0_2.D(androidx.lifecycle.d1_2.i(vm11), null, null, new RouteStateLoader(vm11, null, 4), 3);
                return Unit.INSTANCE;

            case 12:
                CoroutineScope scope12 = (CoroutineScope) this.receiver;
                throwOnFailure(obj);
                ContestWidgetViewModel vm12 = (ContestWidgetViewModel) this.captured;
                // Two ContestRankingUpdater instances, with modes 0 and 1, are handed to ic.d0_2.D
                // in the same scope one after the other. This branch does not wait for either of
                // them.
                ic.d0_2.D(scope12, null, null, new ContestRankingUpdater(vm12, null, 0), 3);
                ic.d0_2.D(scope12, null, null, new ContestRankingUpdater(vm12, null, 1), 3);
                return Unit.INSTANCE;

            case 13:
                throwOnFailure(obj);
                CoroutineContext coroutineContext13 = ((CoroutineScope) this.receiver).getCoroutineContext();
                DispatchThunk thunk13 = (DispatchThunk) this.captured;

                try {
                    // lets the InterruptedException thrown from Kotlin code be caught
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    // runInterruptible's body: the work runs on this thread, and the job's cancellation interrupts it.
                    return kotlinx.coroutines.InterruptibleKt.runInterruptible(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, thunk13, this);
                } catch (InterruptedException e13) {
                    throw (CancellationException) new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e13);
                }

            case 14:
                throwOnFailure(obj);
                NavigationMapController controller = (NavigationMapController) this.receiver;
                // The camera is refreshed before the zoom controls change. Auto zoom hides the
                // controls and manual zoom shows them. After that, the captured map object's k.b()
                // is called.
                controller.refreshCamera();
                if (controller.isAutoZoom) {
                    controller.mapView.getMapViewControl().setVisibilityZoomControls(View.GONE);
                } else {
                    controller.mapView.getMapViewControl().setVisibilityZoomControls(View.VISIBLE);
                }

                ((org.maplibre.android.maps.z_2) this.captured).k.b();
                return Unit.INSTANCE;

            case 15:
                throwOnFailure(obj);
                RouteTrackerBase base15 = (RouteTrackerBase) this.receiver;
                List segments = (List) this.captured;
                // The new segment list is stored before the flags are derived from it, so the
                // checks below read the latest route.
                base15.segments = segments;
                boolean hasData = false;
                // hasData is true only when the first point of the first leg exactly equals the
                // last point of the last leg in both latitude and longitude, as in a closed loop.
                // A null or empty list, or an empty first or last leg, leaves it false.
                if (segments != null && !segments.isEmpty()) {
                    List firstPoints = ((RouteLeg) CollectionsKt.first(segments)).points;
                    if (!firstPoints.isEmpty()) {
                        RoutePoint first = (RoutePoint) CollectionsKt.first(firstPoints);
                        List lastPoints = ((RouteLeg) CollectionsKt.last(segments)).points;
                        if (!lastPoints.isEmpty()) {
                            RoutePoint last = (RoutePoint) CollectionsKt.last(lastPoints);
                            hasData = first.latitude == last.latitude && first.longitude == last.longitude;
                        }
                    }
                }

                base15.hasData = hasData;
                // lastIndex is the total number of points across all legs minus one. For example,
                // legs of 3 and 4 points give 6. A null list keeps -1, and an empty list also
                // gives -1, because 0 - 1 = -1.
                int lastIndex = -1;
                Iterable segments15 = base15.segments;
                if (segments15 != null) {
                    int pointCount = 0;
                    for (RouteLeg leg : (Iterable<RouteLeg>) segments15) {
                        pointCount += leg.points.size();
                    }
                    lastIndex = pointCount - 1;
                }

                base15.lastIndex = lastIndex;
                return Unit.INSTANCE;

            case 16:
                throwOnFailure(obj);

                try {
                    LogoutHandler handler = new LogoutHandler((Context) this.receiver, (OperationListener) this.captured);
                    handler.queryHandler.deleteUri(ProviderContract.INSTANCE.getBaseUri().buildUpon().appendPath("logout").build());
                } catch (Exception e16) {
                    AppLogger.INSTANCE.logError(e16, "Could not log out user");
                }

                return Unit.INSTANCE;

            case 17:
                throwOnFailure(obj);
                GoalsetViewModel vm17 = (GoalsetViewModel) this.receiver;
                GoalSetResult goalSetResult = (GoalSetResult) this.captured;
                boolean success = goalSetResult.isSaving;
                Boolean goal = goalSetResult.isNew;
                Integer stars = goalSetResult.errorCode;
                if (vm17.getListener() != null) {
                    vm17.getListener().refresh();
                }

                if (vm17.getFragment() != null) {
                    ((ResultCallback) vm17.getFragment()).onResult(goal, success, stars);
                }

                return Unit.INSTANCE;

            case 18:
                throwOnFailure(obj);
                androidx.paging.PagingDataEvent.Refresh request18 = (androidx.paging.PagingDataEvent.Refresh) this.receiver;
                androidx.paging.PlaceholderPaddedList previous = request18.getPreviousList();
                androidx.paging.PlaceholderPaddedList current = request18.getNewList();
                // Only the previous list is null-checked. The diff callback gets both lists and
                // both data counts, and DiffUtil.calculateDiff compares them position by position.
                previous.getClass();
                int previousSize = previous.getDataCount();
                int currentSize = current.getDataCount();
                androidx.recyclerview.widget.DiffUtil.DiffResult res = androidx.recyclerview.widget.DiffUtil.calculateDiff(new p6.a2_2(previous, current, previousSize, currentSize));
                // The range built by e8.u_2.c0 from 0 and the old data count supplies the old
                // positions to test. An empty range skips the scan, so hasOverlap stays false.
                IntRange affected = e8.u_2.c0(0, previous.getDataCount());
                boolean hasOverlap = false;
                if (!(((Object) affected) instanceof Collection) || !((Collection) (Object) affected).isEmpty()) {
                    kotlin.collections.IntIterator positions = (kotlin.collections.IntIterator) affected.iterator();
                    while (positions.hasNext()) {
                        // convertOldPositionToNew returns -1 for an item that has no counterpart
                        // in the new list. The first old item that survives sets hasOverlap and
                        // stops the scan.
                        if (res.convertOldPositionToNew(positions.nextInt()) != -1) {
                            hasOverlap = true;
                            break;
                        }
                    }
                }

                return new androidx.paging.PlaceholderPaddedDiffResult(res, hasOverlap);
            case 19:
                throwOnFailure(obj);
                GoalSetResponse response19 = (GoalSetResponse) this.captured;
                // uid and both timestamps are required. getClass throws NullPointerException if
                // any is null, and each is then narrowed to int with intValue. The branch returns
                // whether the call succeeded after its retries.
                Number uid = response19.getUid();
                uid.getClass();
                int uidValue = uid.intValue();
                Number startTimestamp = response19.getStartTimestamp();
                startTimestamp.getClass();
                int start = startTimestamp.intValue();
                Number endTimestamp = response19.getEndTimestamp();
                endTimestamp.getClass();
                int end = endTimestamp.intValue();
                ApiCall call19 = new GoalSetCall((Context) this.receiver, uidValue, start, end);
                call19.runWithRetry();
                return call19.succeeded;
            case 20:
                throwOnFailure(obj);
                // Requests the goal type's key with a fixed third argument of 3. After retries the
                // task result is cast to GoalMetaData; a result of another type fails with
                // ClassCastException.
                RemoteImportTask task20 = new RemoteImportTask((Context) this.receiver, ((GoalType) this.captured).getKey(), 3);
                task20.runWithRetry();
                return (GoalMetaData) task20.result;
            case 21:
                CoroutineScope scope21 = (CoroutineScope) this.receiver;
                throwOnFailure(obj);
                OfflineMapsActivity activity21 = (OfflineMapsActivity) this.captured;
                // The path points to mbgl-offline.db inside the folder that FileSource.e returns
                // for the activity.
                String path21 = Strings.joinPath(FileSource.e(activity21), File.separator, "mbgl-offline.db");
                File file21 = new File(path21);
                // When the path exists as a directory, its children are deleted first, because
                // File.delete cannot remove a non-empty directory. If deletion still fails, the
                // file is only marked for removal at JVM exit.
                if (file21.exists()) {
                    if (file21.isDirectory()) {
                        File[] files21 = file21.listFiles();
                        if (files21 != null) {
                            for (File child : files21) {
                                child.getClass();
                                AppUtils.deleteRecursively(child);
                            }
                        }
                    }

                    if (!file21.delete()) {
                        file21.deleteOnExit();
                    }
                }

                try {
                    // The file is recreated as an empty file. createNewFile returns false when a
                    // file still exists at the path, for example after a failed delete, and that
                    // case only logs a warning.
                    if (!file21.createNewFile()) {
                        AppLogger.INSTANCE.logWarning("Cannot create empty mbgl database file");
                    }
                } catch (IOException ex21) {
                    AppLogger.INSTANCE.logError(ex21, "Cannot create empty mbgl database file");
                }

                // The job database is handed to kd.d_2.B with OfflineMapsQueryFunction(2). Then a
                // SuspendTask with mode 12 for the activity is passed to ic.d0_2.D in this scope,
                // together with nc.m_2.a.
                kd.d_2.B(OfflineMapManager.INSTANCE.getManagementDatabase(activity21).jobDao().database, false, true, new OfflineMapsQueryFunction(2));
                kotlinx.coroutines.CoroutineDispatcher dispatcher21 = ic.n0_2.a;
                ic.d0_2.D(scope21, nc.m_2.a, null, new SuspendTask(12, activity21, null), 2);
                return Unit.INSTANCE;
            case 22:
                // This body does not call throwOnFailure. It builds its output list from obj
                // through Strings.toMutableList and appends to it.
                ArrayList list22 = Strings.toMutableList(obj);
                List previousWaypoints = SmartwatchService.lastWaypoints;
                Context applicationContext22 = ((SmartwatchService) this.receiver).getApplicationContext();
                WaypointFinder finder = new WaypointFinder(Objects.requireNonNull(applicationContext22), 1);
                String query = (String) this.captured;
                Location location = null;
                // Without an AltitudeLocationManager instance the search runs with a null
                // location.
                AltitudeLocationManager manager = AltitudeLocationManager.instance;
                if (manager != null) {
                    location = manager.bestLocation;
                }

                // The static lastWaypoints is replaced by the new search results before they are
                // listed. Each hit is added as "name, street".
                for (SearchResultDoc doc : SmartwatchService.lastWaypoints = finder.searchWaypoints(query, location).waypoints) {
                    list22.add(doc.name + ", " + doc.street);
                }

                return list22;
            case 23:
                throwOnFailure(obj);
                OfflineDownloadService service23 = (OfflineDownloadService) this.receiver;
                // The captured string is parsed with the service's Gson into
                // OfflineDownloadMetadata. Its tile, basemap flag and style URL then go into an
                // OfflineDownloadFunction, which kd.d_2.B receives with the job database.
                OfflineDownloadMetadata metadata23 = service23.getGson().fromJson((String) this.captured, OfflineDownloadMetadata.class);
                Context applicationContext23 = service23.getApplicationContext();
                applicationContext23.getClass();
                OfflineDownloadStore store23 = OfflineMapManager.INSTANCE.getManagementDatabase(applicationContext23).jobDao();
                GridTileEntity tile23 = metadata23.getTile();
                String styleUrl23 = metadata23.getStyleUrl();
                boolean basemap23 = metadata23.isBasemap();
                kd.d_2.B(store23.database, false, true, new OfflineDownloadFunction(tile23, basemap23, styleUrl23));
                return Unit.INSTANCE;
            case 24:
                throwOnFailure(obj);
                Context applicationContext24 = ((OfflineDownloadService) this.receiver).getApplicationContext();
                applicationContext24.getClass();
                OfflineDownloadStore store24 = OfflineMapManager.INSTANCE.getManagementDatabase(applicationContext24).jobDao();
                GridTileEntity tile24 = (GridTileEntity) this.captured;
                store24.getClass();
                // The captured tile goes into a GridTileDeleteFunction with mode 0, which kd.d_2.B
                // receives with the job database.
                kd.d_2.B(store24.database, false, true, new GridTileDeleteFunction(0, tile24));
                return Unit.INSTANCE;
            case 25:
                throwOnFailure(obj);
                androidx.datastore.preferences.core.MutablePreferences editor25 = ((androidx.datastore.preferences.core.Preferences) this.receiver).toMutablePreferences();
                ArrayList launchers = (ArrayList) this.captured;
                // Records every receiver's class name as a set under "list::Providers". Duplicates
                // collapse, because the names go through toSet.
                androidx.datastore.preferences.core.Preferences.Key providersKey = androidx.datastore.preferences.core.PreferencesKeys.stringSetKey("list::Providers");
                ArrayList names25 = new ArrayList<>(ib.n_2.d0(launchers, 10));
                for (androidx.glance.appwidget.GlanceAppWidgetReceiver receiver25 : (ArrayList<androidx.glance.appwidget.GlanceAppWidgetReceiver>) launchers) {
                    names25.add(receiver25.getClass().getName());
                }

                Set nameSet = CollectionsKt.toSet(names25);
                providersKey.getClass();
                editor25.set(providersKey, nameSet);
                // Each receiver also gets its own "provider:" key, which maps to its widget's
                // canonical class name. A receiver or widget class without a canonical name
                // reports an error and returns null. In that case the updated preferences are not
                // returned.
                for (androidx.glance.appwidget.GlanceAppWidgetReceiver receiver25 : (ArrayList<androidx.glance.appwidget.GlanceAppWidgetReceiver>) launchers) {
                    String receiverName = receiver25.getClass().getCanonicalName();
                    if (receiverName == null) {
                        ErrorHandler.report("no receiver name");
                        return null;
                    }

                    androidx.datastore.preferences.core.Preferences.Key receiverKey = androidx.datastore.preferences.core.PreferencesKeys.stringKey("provider:" + receiverName);
                    String providerName = receiver25.getGlanceAppWidget().getClass().getCanonicalName();
                    if (providerName == null) {
                        ErrorHandler.report("no provider name");
                        return null;
                    }

                    editor25.set(receiverKey, providerName);
                }

                return editor25.toPreferences();
            case 26:
                throwOnFailure(obj);
                androidx.datastore.preferences.core.Preferences preferences26 = (androidx.datastore.preferences.core.Preferences) this.receiver;
                // When no provider list is stored, the preferences are returned unchanged.
                Set keys = (Set) preferences26.get(androidx.datastore.preferences.core.PreferencesKeys.stringSetKey("list::Providers"));
                if (keys != null) {
                    Iterable registered = (Iterable) keys;
                    Set active = (Set) this.captured;
                    ArrayList missing = new ArrayList<>();
                    // missing collects every registered name that is not in the captured active
                    // set. For example, registered {A, B, C} with active {A, C} gives missing [B].
                    for (Object element : registered) {
                        if (!active.contains((String) element)) {
                            missing.add(element);
                        }
                    }

                    if (!missing.isEmpty()) {
                        androidx.datastore.preferences.core.MutablePreferences missingEditor = preferences26.toMutablePreferences();
                        androidx.datastore.preferences.core.Preferences.Key providersKey26 = androidx.datastore.preferences.core.PreferencesKeys.stringSetKey("list::Providers");
                        Collection remaining;
                        if (missing.isEmpty()) {
                            remaining = CollectionsKt.toSet(registered);
                        } else if (missing instanceof Set) {
                            remaining = new LinkedHashSet<>();
                            for (Object element : registered) {
                                if (!((Set) missing).contains(element)) {
                                    remaining.add(element);
                                }
                            }
                        } else {
                            // missing is an ArrayList, so this branch builds the kept names. It
                            // copies the stored set and removes the missing names. In the example
                            // that keeps {A, C}, stores it back and removes the "provider:B" key.
                            LinkedHashSet remainingSet = new LinkedHashSet<>((Collection) keys);
                            remainingSet.removeAll(missing);
                            remaining = remainingSet;
                        }

                        providersKey26.getClass();
                        missingEditor.set(providersKey26, remaining);
                        for (String name : (ArrayList<String>) missing) {
                            androidx.datastore.preferences.core.Preferences.Key receiverKey26 = androidx.datastore.preferences.core.PreferencesKeys.stringKey("provider:" + name);
                            missingEditor.remove(receiverKey26);
                        }

                        // The edited copy replaces preferences26 only when something was missing.
                        // Otherwise the original object is returned.
                        preferences26 = missingEditor.toPreferences();
                    }
                }

                return preferences26;
            case 27:
                throwOnFailure(obj);
                androidx.glance.appwidget.proto.LayoutProto.LayoutConfig state27 = (androidx.glance.appwidget.proto.LayoutProto.LayoutConfig) this.receiver;
                androidx.glance.appwidget.proto.LayoutProto.LayoutConfig.Builder builder27 = state27.toBuilder();

                androidx.glance.appwidget.LayoutConfiguration binding27 = (androidx.glance.appwidget.LayoutConfiguration) this.captured;
                androidx.glance.appwidget.proto.LayoutProto.LayoutConfig.Builder stateBuilder = builder27;
                // The next free index is copied from the captured configuration, and all stored
                // layouts are cleared before they are rebuilt.
                int nextIndex = androidx.glance.appwidget.LayoutConfigurationFields.nextIndex(binding27);
                stateBuilder.setNextIndex(nextIndex);
                stateBuilder.clearLayout();
                for (Map.Entry entry : (Set<Map.Entry>) (Set) androidx.glance.appwidget.LayoutConfigurationFields.layoutConfig(binding27).entrySet()) {
                    androidx.glance.appwidget.proto.LayoutProto.LayoutNode key27 = (androidx.glance.appwidget.proto.LayoutProto.LayoutNode) entry.getKey();
                    int layoutIndex = ((Number) entry.getValue()).intValue();
                    // Only layouts whose index is in the configuration's used layout ids are
                    // written back. Unused entries are dropped from the saved proto.
                    if (androidx.glance.appwidget.LayoutConfigurationFields.usedLayoutIds(binding27).contains(new Integer(layoutIndex))) {
                        androidx.glance.appwidget.proto.LayoutProto.LayoutDefinition.Builder entryBuilder = androidx.glance.appwidget.proto.LayoutProto.LayoutDefinition.newBuilder();
                        entryBuilder.setLayout(key27);
                        entryBuilder.setLayoutIndex(layoutIndex);
                        stateBuilder.addLayout(entryBuilder.build());
                    }
                }
                return stateBuilder.build();
            case 28:
                throwOnFailure(obj);
                // The activity is held through a WeakReference. When it has been collected, get
                // returns null and the route progress is skipped.
                RecorderActivity activity28 = (RecorderActivity) ((WeakReference) ((MultiRoleHolder) this.receiver).primary).get();
                if (activity28 != null) {
                    activity28.onRouteProgress((RouteMatch) this.captured);
                }

                return Unit.INSTANCE;

            default:
                throwOnFailure(obj);
                Context ctx29 = (Context) this.receiver;
                String way29 = (String) this.captured;
                WayFetch fetch29 = new WayFetch(ctx29, way29, 0);
                fetch29.runWithRetry();
                // Success needs both a succeeded fetch and a positive localId. It yields a sample
                // with that id, an empty message and code 0. Anything else yields id -1 with the
                // fetch's error message and error code.
                if (fetch29.succeeded && fetch29.localId > 0L) {
                    return new TrackSample(fetch29.localId, "", 0);
                } else {
                    String errorMessage29 = fetch29.getErrorMessage();
                    errorMessage29.getClass();
                    long l29 = -1L;
                    String s29 = errorMessage29;
                    int c29 = fetch29.errorCode;
                    return new TrackSample(l29, s29, c29);
                }
        }
    }
}
