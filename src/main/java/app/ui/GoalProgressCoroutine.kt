/*
 * A suspendable task with two variants that share one set of fields, each field read as a
 * different type depending on variant. create copies the captured fields into a fresh instance,
 * and invoke runs that instance from label 0. label records the single suspension point, so a
 * resumed call enters branch 1 and continues with the work after it. Variant 0 picks an animation
 * spec from progress.d(), passes 1 or 0 to v.b_2.c, then clears its states when not completed.
 * Variant 1 writes new progress into a copy of the goal set, posts and saves it, then launches a
 * follow-up job.
 */
package app.ui

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import app.coroutines2.Coroutines
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.Continuation
import app.coroutines4.SuspendLambda
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.jvm.functions.Function2
import app.goalset2.GoalsetViewModel
import app.log.ErrorHandler
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import results.GoalSetResult
import app.utils.CursorUtil
import app.utils.ResultUtils
import io.swagger.client.model.GoalResponse
import io.swagger.client.model.GoalSetResponse

/**
 * Variant 0 animates a progress value to its completed or reset position;
 * variant 1 updates a goal's progress in a copy of the goal set and syncs it.
 */
class GoalProgressCoroutine private constructor(
    var scope: Any?,
    val completed: Boolean,
    val primary: Any?,
    val owner: Any?,
    val target: Any?,
    completion: Continuation<Any?>?,
    val variant: Int,
    var label: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    constructor(
        progress: v.b_2,
        completed: Boolean,
        floatState: MutableFloatState,
        firstState: MutableState<Any?>,
        secondState: MutableState<Any?>,
        c: Continuation<Any?>?
    ) : this(progress, completed, floatState, firstState, secondState, c, 0, 0)

    /**
     * In variant 1, scope starts as null and is filled by create with the coroutine scope.
     */
    constructor(
        goalSetReponse: GoalSetResponse,
        viewModel: GoalsetViewModel,
        goal: GoalResponse,
        completed: Boolean,
        c: Continuation<Any?>?
    ) : this(null, completed, goalSetReponse, viewModel, goal, c, 1, 0)

    /**
     * For variant 0, value is ignored because scope already holds progress; for variant 1, value
     * replaces the null scope.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val completion = completion as Continuation<Any?>
        if (this.variant == 0) {
            val progress = scope as v.b_2
            val floatState = this.primary as MutableFloatState
            val firstState = this.owner as MutableState<Any?>
            val secondState = this.target as MutableState<Any?>
            return GoalProgressCoroutine(progress, completed, floatState, firstState, secondState, completion)
        } else {
            val goalSet = primary as GoalSetResponse
            val viewModel = owner as GoalsetViewModel
            val goal = this.target as GoalResponse

            val rpc = GoalProgressCoroutine(goalSet, viewModel, goal, this.completed, completion)
            rpc.scope = value
            return rpc
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (this.variant == 0) {
            // A fresh instance is started on every call with a successful Unit, so the result is
            // either COROUTINE_SUSPENDED or the final Unit.
            return (create(p1 as CoroutineScope, p2 as Continuation<*>) as GoalProgressCoroutine).invokeSuspend(Result.success(Unit))
        }
        else {
            return (create(p1 as CoroutineScope, p2 as Continuation<*>) as GoalProgressCoroutine).invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val result: Any? = outcome.getOrThrow()
        val coroutine_suspended = COROUTINE_SUSPENDED
        if (this.variant == 0) {
            val progress = this.scope as v.b_2
            when (this.label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)

                    // A value strictly between 0 and 1 always picks inProgressSpec; otherwise
                    // completed decides. For example, 0.4 gives inProgressSpec, 0 with completed
                    // true gives completeSpec, and 1 with completed false gives incompleteSpec.
                    var goalSuccessState =
                        if ((progress.d() as Number).toFloat() > 0.0f && (progress.d() as Number).toFloat() < 1.0f) {
                            Appearance.inProgressSpec
                        } else if (completed) {
                            Appearance.completeSpec
                        } else {
                            Appearance.incompleteSpec
                        }
                    val animateTo = if (completed) 1.0f else 0.0f

                    // When the value already equals the target, nothing is called and no
                    // suspension happens. label is set to 1 before the call, so a resume lands in
                    // branch 1.
                    if ((progress.d() as Number).toFloat() != animateTo) {
                        this.label = 1
                        if (v.b_2.c(progress, animateTo, goalSuccessState, this, 12) === coroutine_suspended) {
                            return coroutine_suspended
                        }
                    }
                }
                1 -> {
                    ResultUtils.throwOnFailure(result)
                }
                else -> {
                    ErrorHandler.raise("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }

            // This runs whether the animation call returned or was skipped. When not completed,
            // the float becomes NaN and both states become null; a completed run leaves them
            // untouched.
            if (!completed) {
                val animate = primary as MutableFloatState
                val thisResource = owner as MutableState<Any?>
                val goalResource = target as MutableState<Any?>

                animate.floatValue = Float.NaN
                thisResource.value = null
                goalResource.value = null
            }
        }

        else {
            val thisCopy = owner as GoalsetViewModel
            val scope = this.scope as CoroutineScope
            var outcome = result
            when (this.label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)

                    // Update the cached goal set
                    val goalSet = CursorUtil.copy(
                        primary as GoalSetResponse
                    ) as GoalSetResponse
                    // Progress goes into the copy from CursorUtil.copy, not into primary. Each
                    // goal whose uid matches gets 1 or 0. If the list is null or no uid matches,
                    // the copy is still posted and saved unchanged.
                    goalSet.getGoals()?.let { goals ->
                        val goal = target as GoalResponse
                        goals.forEach {
                            if (it.getUid() == goal.getUid()) {
                                it.setProgress(if (completed) 1.0f else 0.0f)
                            }
                        }
                    }
                    // The copy is posted before the save starts, so observers see the new progress
                    // even if the save then suspends or fails.
                    thisCopy.goalSetLiveData.postValue(goalSet)
                    val sync = thisCopy.locationSource
                    // Locals do not survive a suspension, so scope is written back to the field,
                    // where this branch reads it again on resume.
                    this.scope = scope
                    this.label = 1
                    // The save runs with this object as its continuation, so a suspended save
                    // later re-enters invokeSuspend with label 1.
                    outcome = (suspend { sync.saveGoalSet(goalSet, false) }).startCoroutineUninterceptedOrReturn(this)
                    if (outcome === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                1 -> {
                    ResultUtils.throwOnFailure(result)
                }
                else -> {
                    ErrorHandler.raise("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // The result of sync.g, returned directly or delivered on resume, is the diff handed
            // to the job launched on CoroutineDispatcher.
            val diff = outcome as GoalSetResult
            val defaultDispatcher = Dispatchers.Default
            // The follow-up job is launched inside scope and not awaited; Unit is returned right
            // after it starts.
            Coroutines.launch(
                scope,
                kotlinx.coroutines.Dispatchers.IO,
                null,
                SwitchingSuspendLambda(thisCopy, diff, null, 17),
                2
            )
        }
        return Unit
    }
}
