package app.files;

import android.content.Context;

import app.api.AnnotateRequest;
import app.route.Way2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import m0.c1_2;
import m0.e0_2;

import x0.t0_2;

import java.util.Objects;

/**
 * Suspend lambda that, depending on its kind, downloads the geo file of a route (0), launches two
 * undispatched coroutines (1) or runs an {@link AnnotateRequest} (2).
 */
public final class GeoFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Selects both what invokeSuspend runs and which constructor create uses: 0 download, 1 launch,
   * 2 annotate; any other value behaves like 2.
   */
  public final int kind;

  // the context; for kind 1 the coroutine scope handed to create
  public Object context;
  // the route, the scope holder or the image bytes
  public final Object source;
  public final Object argument;
  public final Object extra;

  /**
   * Creates a coroutine that downloads the geo file of a route (kind 0) or runs an annotate
   * request on the given bytes (kind 2).
   */
  public GeoFileCoroutine(Context context, Object source, String argument, String extra, Continuation continuation, int kind) {
    // Arity 2 matches Function2: a scope plus the continuation.
    super(2, continuation);
    this.kind = kind;
    this.context = context;
    this.source = source;
    this.argument = argument;
    this.extra = extra;
  }

  /**
   * Creates a coroutine that launches two undispatched coroutines in the scope it is created for.
   */
  public GeoFileCoroutine(o2.y_2 coroutineScopeHolder, c1_2 uriHandler, t0_2 onLaunchActivity, Continuation continuation) {
    // context stays unset here; create stores the scope it receives into it before invokeSuspend
    // runs.
    super(2, continuation);
    this.kind = 1;
    this.source = coroutineScopeHolder;
    this.argument = uriHandler;
    this.extra = onLaunchActivity;
  }

  /**
   * Every branch rethrows a failed resume result first, and none suspends, so each runs to
   * completion in a single call.
   */
  public final Object invokeSuspend(Object obj) {
    return switch (kind) {
      case 1 -> {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) context;
        CoroutineStart coroutineStart = CoroutineStart.UNDISPATCHED;
        var scopeHolder = (o2.y_2) source;
        // With UNDISPATCHED each coroutine starts running at once in the caller's thread until its
        // first suspension, this one before the next.
        ic.d0_2.D(coroutineScope, null, coroutineStart, new e0_2(scopeHolder, (c1_2) argument, null, 0), 1);
        ic.d0_2.D(coroutineScope, null, coroutineStart, new dh.y_2(scopeHolder, (t0_2) extra, null, 26), 1);
        yield Unit.INSTANCE;
      }
      case 0 -> {
        ResultKt.throwOnFailure(obj);
        var task = new FileTransferTask((Context) context, (Way2) source, (String) argument);
        task.runWithRetry();
        // On failure the error message becomes the title and errorCode takes the image resource
        // slot; requireNonNull throws if the task failed without a message.
        yield task.succeeded ? new LocalFile(task.file, "", 0, (String) extra) : new LocalFile(null, Objects.requireNonNull(task.getErrorMessage()), task.errorCode, (String) extra);
      }
      default -> {
        ResultKt.throwOnFailure(obj);
        var request = new AnnotateRequest((Context) context, (byte[]) source, (String) argument, (String) extra);
        request.execute();
        // return null in case of an error
        yield request.succeeded ? request.result : null;
      }
    };
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return switch (kind) {
      case 1 -> {
        // Each create builds a fresh instance; for kind 1 the scope argument goes into context,
        // where invokeSuspend reads it.
        var coroutine = new GeoFileCoroutine((o2.y_2) this.source, (c1_2) this.argument, (t0_2) this.extra, continuation);
        coroutine.context = obj;
        yield coroutine;
      }
      case 0 ->
              new GeoFileCoroutine((Context) this.context, (Way2) this.source, (String) this.argument, (String) this.extra, continuation, 0);
      default ->
              new GeoFileCoroutine((Context) this.context, (byte[]) this.source, (String) this.argument, (String) this.extra, continuation, 2);
    };
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Every kind runs a fresh copy from create with Unit; kind 1 discards that result and returns
    // Unit.
    return switch (kind) {
      case 1 -> {
        var coroutine = (GeoFileCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        yield unit;
      }
      case 0 ->
              ((GeoFileCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      default ->
              ((GeoFileCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    };
  }
}
