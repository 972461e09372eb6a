/*
 * Runs one of six background jobs, chosen by kind. The same label and argument fields mean
 * different things in each branch: a way id, a delay in milliseconds or a packed offset. The
 * argument is cast to the type that branch needs, so a mismatched kind and argument fails with a
 * ClassCastException when invoke runs.
 */
package app.route

import android.content.Context
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.compose.animation.core.Animatable
import androidx.compose.ui.geometry.Offset
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.runtime.MutableState
import app.database.DatabaseAction
import app.database.UnseenWay
import app.coroutines5.ContinentNames
import app.pointer.PointerEventHandler
import app.task.TaskHolder
import app.theme.AnimationDefaults
import org.mibevel.lib.data.rest.workers.PutWayWorker
import org.mibevel.lib.data.way.WayDatabase
import org.mibevel.lib.service.recording.RecordingService
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class WayBackgroundTask(private val label: Long, private val argument: Any?, completion: Continuation<Any?>?, private val kind: Int) {

    /**
     * Takes the argument before the label, then forwards to the primary constructor with the two
     * swapped back.
     */
    constructor(argument: Any?, label: Long, completion: Continuation<Any?>?, kind: Int) : this(label, argument, completion, kind)

    suspend operator fun invoke(scope: CoroutineScope): Unit = run(scope)

    private suspend fun run(scope: CoroutineScope) {
        // Branches 0 and 3 treat label as a way id, 1 and else treat it as milliseconds, and 4
        // treats it as a packed offset.
        when (kind) {
            0 -> {
                val context = argument as Context
                val dao = WayDatabase.getInstance(context).wayDao()
                dao.insert(UnseenWay(label))
            }
            1 -> {
                // The two delays add up to label milliseconds; if label is below 8, kotlinx delay
                // returns at once for a non-positive value, so only the 8 ms wait applies.
                delay(label - 8)
                delay(8)
                val continuation = (argument as PointerEventHandler).pendingContinuation
                // Resumes the handler's pending continuation with a timeout exception carrying
                // label, only if that continuation is still set once the wait ends.
                if (continuation != null) {
                    continuation.resumeWith(Result.failure(PointerEventTimeoutCancellationException(label)))
                }
            }
            2 -> {
                val handler = (argument as TaskHolder).handler
                handler.handle(label)
            }
            3 -> {
                val context = argument as RecordingService
                val applicationContext = context.getApplicationContext()
                val dao = WayDatabase.getInstance(applicationContext).wayDao()
                val unseenWay = UnseenWay(label)
                // Runs the UnseenWay insert through ContinentNames.execute on the DAO's database,
                // not through dao.insert as branch 0 does.
                ContinentNames.execute(dao.database, false, true, DatabaseAction(dao, unseenWay, 0))
                val map = LinkedHashMap<String, Any?>()
                map.put("wayId", label)
                // Queues PutWayWorker with input key "wayId" set to label; for example, way 42
                // leads to a worker call with wayId 42, one minute later.
                val builder = OneTimeWorkRequest.Builder(PutWayWorker::class.java)
                val inputData = Data.Builder().putAll(map).build()
                builder.setInputData(inputData)
                val request = builder.setInitialDelay(1L, TimeUnit.MINUTES).build()
                WorkManager.getInstance(context).enqueue(request)
            }
            4 -> {
                val animatedValue = argument as Animatable<Offset, AnimationVector2D>
                // Offset's Long constructor reads label as the packed x and y pair, not as a
                // distance.
                val target = Offset(label)
                val spec = AnimationDefaults.defaultSpec
                animatedValue.animateTo(target, spec)
            }
            else -> {
                // Once label milliseconds pass, sets the given state to true.
                delay(label)
                (argument as MutableState<Any?>).value = true
            }
        }
    }
}
