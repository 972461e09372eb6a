/*
 * Packs seven coroutine bodies into one suspend lambda: `create` copies the instance with the same
 * `target` and flag, and `invoke` runs that copy's `invokeSuspend`. Except in variant 3, `label`
 * is the resume state: 0 on first entry, 1 or 2 after a suspension, and any other value throws.
 * Variant 0 waits on `ic.d0_2.o(100L)` and then calls `w0.g_2.a` on the focus manager. Variants 1
 * and 4 emit one event, and variant 2 waits up to 10000 ms before clearing loading flags. Variant
 * 3 runs a ContextJob, variant 5 synchronizes and then opens way planning, and variant 6 copies
 * the selected text to the clipboard.
 */
package app.ui

import android.content.Context
import android.content.Intent
import app.loading.LoadCompletionWaiter
import app.loading.LoadingController
import app.routing.RouteCalculationState
import app.routing.RoutePlanningViewModel
import app.routing.WayPlanningPage as WayPlanningStartingMode
import app.state.FlagEventHolder
import app.sync.SyncManager
import app.tasks.BackgroundTask
import app.tasks.jobs.ContextJob
import app.ui.screens.ActivityFactory
import app.ui.screens.ScreenActivity
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.AnnotatedString

// Coroutine body shared by several suspend lambdas; [variant] selects which one runs.
class `RoutineKt$ScrollToTopFloatingActionButton$1$1` : nb.i, kotlin.jvm.functions.Function2 {
  /**
   * Fixed to 3 by the first constructor; `create` passes the remaining values back through the two
   * general constructors.
   */
  val variant: Int
  val target: Any?
  var label: Int = 0
  val `$isVisible`: Boolean

  // In this form [label] carries the task's int argument instead of a suspension state.
  constructor(context: Context, argument: Int, isVisible: Boolean, completion: kotlin.coroutines.Continuation?) : super(2, completion) {
    variant = 3
    target = context
    label = argument
    `$isVisible` = isVisible
  }

  /**
   * Differs from the next constructor only in argument order; `create` uses this form just for
   * variant 2.
   */
  constructor(target: Any?, isVisible: Boolean, completion: kotlin.coroutines.Continuation?, variant: Int) : super(2, completion) {
    this.variant = variant
    this.target = target
    `$isVisible` = isVisible
  }

  constructor(isVisible: Boolean, target: Any?, completion: kotlin.coroutines.Continuation?, variant: Int) : super(2, completion) {
    this.variant = variant
    `$isVisible` = isVisible
    this.target = target
  }

  /**
   * Each copy starts with `label` at 0, except variant 3, which carries `label` over because there
   * it holds the task argument.
   */
  override fun create(value: Any?, completion: kotlin.coroutines.Continuation?): kotlin.coroutines.Continuation {
    return when (variant) {
      0 -> `RoutineKt$ScrollToTopFloatingActionButton$1$1`(`$isVisible`, target as androidx.compose.ui.focus.FocusManager, completion, 0)
      1 -> `RoutineKt$ScrollToTopFloatingActionButton$1$1`(`$isVisible`, target as RoutePlanningViewModel, completion, 1)
      2 -> `RoutineKt$ScrollToTopFloatingActionButton$1$1`(target as LoadingController, `$isVisible`, completion, 2)
      3 -> `RoutineKt$ScrollToTopFloatingActionButton$1$1`(target as Context, label, `$isVisible`, completion)
      4 -> `RoutineKt$ScrollToTopFloatingActionButton$1$1`(target as FlagEventHolder, `$isVisible`, completion, 4)
      5 -> `RoutineKt$ScrollToTopFloatingActionButton$1$1`(target as ScreenActivity, `$isVisible`, completion, 5)
      else -> `RoutineKt$ScrollToTopFloatingActionButton$1$1`(target as x0.t0_2, `$isVisible`, completion, 6)
    }
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    val scope = p1 as kotlinx.coroutines.CoroutineScope
    val completion = p2 as kotlin.coroutines.Continuation
    return (this.create(scope, completion) as `RoutineKt$ScrollToTopFloatingActionButton$1$1`).invokeSuspend(hb.y_2.a)
  }

  public override fun invokeSuspend(result: Any?): Any? {
    when (variant) {
      0 -> {
        val suspended: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val state = this.label
        // On a resume with state 1, the wait has finished and only the focus call remains.
        if (state != 0) {
          if (state != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          ib.x_2.J(result)
          w0.g_2.a(target as androidx.compose.ui.focus.FocusManager)
        } else {
          ib.x_2.J(result)
          // When the flag is false, nothing is called at all.
          if (this.`$isVisible`) {
            this.label = 1
            if (ic.d0_2.o(100L, this) === suspended) {
              return suspended
            }
            w0.g_2.a(target as androidx.compose.ui.focus.FocusManager)
          }
        }
        return hb.y_2.a
      }
      1 -> {
        val suspended: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val state = this.label
        if (state != 0) {
          // States 1 and 2 both just finish, because each emit is the last step of its path.
          if (state != 1 && state != 2) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          ib.x_2.J(result)
        } else {
          ib.x_2.J(result)
          val events = (target as RoutePlanningViewModel).routeCalculationEvents
          // The flag picks the event: true emits CALCULATED, false emits ROUNDTRIP_ERROR.
          if (this.`$isVisible`) {
            val calculated = RouteCalculationState.CALCULATED
            this.label = 1
            if (events.emit(calculated, this) === suspended) {
              return suspended
            }
          } else {
            val roundtripError = RouteCalculationState.ROUNDTRIP_ERROR
            this.label = 2
            if (events.emit(roundtripError, this) === suspended) {
              return suspended
            }
          }
        }
        return hb.y_2.a
      }
      2 -> {
        val controller = target as LoadingController
        val suspended: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val state = this.label
        val flag = this.`$isVisible`
        // Seeded with the resumed result, so code after a suspension reads the same value the
        // direct path would have received.
        var outcome: Any? = result
        if (state != 0) {
          if (state != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          ib.x_2.J(result)
        } else {
          ib.x_2.J(result)
          val waiter = LoadCompletionWaiter(controller, flag, null)
          this.label = 1
          outcome = ic.d0_2.P(10000L, waiter, this)
          if (outcome === suspended) {
            return suspended
          }
        }
        // A null result means the timeout elapsed first.
        if ((outcome as Boolean?) == null) {
          uj.a_2.a.l("Load operation timed out")
        }
        val loading = controller.isLoading
        // The loop keeps retrying `loading.j` with the latest value and false until it returns
        // true; `refreshing` gets the same treatment only when the flag is set.
        while (true) {
          val current = loading.getValue()
          if (loading.j(current, false)) {
            if (flag) {
              val refreshing = controller.isRefreshing
              do {
                val value = refreshing.getValue()
              } while (!refreshing.j(value, false))
            }
            break
          }
        }
        return hb.y_2.a
      }
      3 -> {
        // Never suspends and does no state check, because `label` here is the job's int argument;
        // the task's result is returned directly.
        ib.x_2.J(result)
        val task: BackgroundTask = ContextJob(target as Context, this.label, this.`$isVisible`)
        task.execute()
        return task.result
      }
      4 -> {
        val suspended: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val state = this.label
        if (state != 0) {
          if (state != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          ib.x_2.J(result)
        } else {
          ib.x_2.J(result)
          val events = (target as FlagEventHolder).flagEvents
          val flag: Boolean = this.`$isVisible`
          this.label = 1
          if (events.emit(flag, this) === suspended) {
            return suspended
          }
        }
        return hb.y_2.a
      }
      5 -> {
        val activity = target as ScreenActivity
        val suspended: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val state = this.label
        if (state != 0) {
          if (state != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          ib.x_2.J(result)
        } else {
          ib.x_2.J(result)
          // A suspending `synchronize` resumes with state 1, and the intent is then built on that
          // path.
          val syncManager = SyncManager.getInstance(activity)
          this.label = 1
          if (syncManager.synchronize(this) === suspended) {
            return suspended
          }
        }
        val intent = Intent(activity, ActivityFactory.getInstance(activity).getWayPlanningAndDetailsActivityClass())
        intent.putExtra("way_planning_details_starting_mode", WayPlanningStartingMode.PLANNING)
        // `setFlags` replaces every flag on the intent with FLAG_ACTIVITY_CLEAR_TOP when
        // `$isVisible` is true.
        if (this.`$isVisible`) {
          intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        activity.startActivity(intent)
        return hb.y_2.a
      }
      else -> {
        val manager = target as x0.t0_2
        val suspended: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val state = this.label
        val done: Any = hb.y_2.a
        if (state != 0) {
          if (state != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          ib.x_2.J(result)
        } else {
          ib.x_2.J(result)
          // Nothing is copied when TextRange.c reports true for the selection range.
          val selectedText: AnnotatedString?
          if (!TextRange.c(manager.n().b)) {
            selectedText = vd.b_2.t(manager.n())
            // The flag collapses the selection: `TextRange.e` of the range is passed as both
            // arguments of `e3.f0_2.b`, the new value goes to `manager.c` and `m0.i0_2.None` goes
            // to `manager.q`.
            if (this.`$isVisible`) {
              val end = TextRange.e(manager.n().b)
              val collapsedValue = x0.t0_2.e(manager.n().a, e3.f0_2.b(end, end))
              manager.c.invoke(collapsedValue)
              manager.q(m0.i0_2.None)
            }
          } else {
            selectedText = null
          }
          // A null `manager.g` skips the copy, but the body still returns `done`.
          if (selectedText != null) {
            val clipboard = manager.g
            if (clipboard != null) {
              val clipEntry = c0.c_2.a(selectedText)
              this.label = 1
              (clipboard as u2.h_2).a(clipEntry)
              if (done === suspended) {
                return suspended
              }
            }
          }
        }
        return done
      }
    }
  }
}
