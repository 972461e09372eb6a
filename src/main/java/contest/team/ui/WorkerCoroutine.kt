/*
 * Performs team work for TeamViewModel and, used as a suspend function object, stores an energy
 * limit in the user profile. When built with an EnergyTask, invoke passes the task's context and
 * energy unit to syncLimit. When built with no arguments, invoke returns null. runWithLoading
 * loads a contest and reloads member pages on success; joinTeam runs a join task and reports its
 * outcome.
 */
package contest.team.ui

import android.content.Context
import androidx.room.util.performSuspending
import app.common.ConnectionBlock
import app.contest3.ContestLoadSuspendLambda
import app.contest3.ContestTeamJoinTask
import app.userprofile.ProfileDefaults2
import app.common.RouteUtils
import app.util.TaskResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class WorkerCoroutine() : suspend (CoroutineScope) -> Any? {
    private var energyUnit = 0
    private var task: app.api.EnergyTask? = null

    /** The form EnergyTask launches (energy unit of the answer, the task, completion): stores the unit in the user profile. */
    constructor(energyUnit: Int, task: app.api.EnergyTask, completion: kotlin.coroutines.Continuation<*>?) : this() {
        this.energyUnit = energyUnit
        this.task = task
    }

    /**
     * With no task, nothing runs and null is returned; otherwise the result is syncLimit's Unit.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = task?.let { syncLimit(it.context, energyUnit) }

    suspend fun runWithLoading(viewModel: TeamViewModel, contestId: Int, rankingValue: Int) {
        viewModel.loadingState.update { true }
        val context = viewModel.contextHolder.b.get()
        val result = when {
            context == null -> false
            else -> withContext(Dispatchers.IO, ContestLoadSuspendLambda(contestId, rankingValue, 1, context, null) as suspend CoroutineScope.() -> Any?)
        }
        // A missing context counts as false, so searchPagerSource is invalidated only after a load
        // that reports true.
        if (result as Boolean) {
            viewModel.searchPagerSource?.invalidate()
        }
        viewModel.loadingState.update { false }
    }

    suspend fun syncLimit(context: Context, energy: Int) {
        // Skips the write when the stored default already equals energy; otherwise Room's
        // performSuspending runs ConnectionBlock in a writable transaction.
        if (ProfileDefaults2.getDefaultLimit(context) != energy) {
            val repository = ProfileDefaults2.getDatabase(context).userProfileDao()
            performSuspending(repository.database, false, true, ConnectionBlock(energy, 12))
            RouteUtils.getFreshDatabase(context)
        }
    }

    suspend fun joinTeam(context: Context, mode: Int, memberId: Int, teamId: Int): TaskResult {
        val task = ContestTeamJoinTask(context, mode, memberId, teamId)
        task.runWithRetry()
        // Carries the success flag and errorCode as runWithRetry left them.
        return TaskResult(task.succeeded, task.errorCode)
    }
}
