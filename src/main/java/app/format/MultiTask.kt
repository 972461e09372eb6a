/*
 * Bundles several unrelated actions behind one no-argument Function0, choosing among them by
 * caseIndex inside invoke. Each branch casts first, second and third, and in case 3 also fourth,
 * to the types it needs. A caller must therefore pair an index with matching arguments, or invoke
 * throws ClassCastException. The first constructor fixes case 8 and the second fixes case 3, while
 * the third accepts any index. Branches return unit, null, a Boolean or a computed object. They
 * cover work-queue updates, progress writes, movable-content composition, list refresh throttling,
 * permission requests and resuming queued requests.
 */
package app.format

import app.ui.de_2
import app.ui.m4_2
import android.net.ConnectivityManager
import android.os.Build
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.state.k2_2
import app.state.o2_2
import androidx.compose.runtime.State
import java.util.Date
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import org.mibevel.R
import org.mibevel.lib.ui.PermissionDisclosureActivity
import org.mibevel.lib.ui.contest.ranking.ContestRankingListActivity
import org.mibevel.lib.ui.extras.ExtrasDetailsActivity
import swipe.h3_2
import androidx.work.impl.model.WorkProgress
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.foundation.lazy.LazyListScope

class MultiTask : kotlin.jvm.functions.Function0 {
    /**
     * Indexes 0 to 13 have their own branches. Every other value falls to the final branch, which
     * expects a z.z_2, an h3_2 and a nullable z.u_2.
     */
    @JvmField
    val caseIndex: Int
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?
    @JvmField
    var fourth: Any? = null

    /**
     * Fixes case 8. first and second must be the states read there, and third must return a Number
     * when invoked.
     */
    constructor(first: MutableState<Any?>?, second: MutableState<Any?>?, third: kotlin.jvm.functions.Function0?) {
        this.caseIndex = 8
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * This constructor always selects case 3; the fourth argument is the reference whose content
     * case 3 composes.
     */
    constructor(second: f1.s_2?, third: g1.a_2?, first: k2_2?, fourth: f1.c1_2?) {
        this.caseIndex = 3
        this.second = second
        this.third = third
        this.first = first
        this.fourth = fourth
    }

    /**
     * Note the parameter order: second, caseIndex, third, first. Nothing is checked here, so a
     * wrong pairing fails only when invoke runs.
     */
    constructor(second: Any?, caseIndex: Int, third: Any?, first: Any?) {
        this.caseIndex = caseIndex
        this.second = second
        this.third = third
        this.first = first
    }

    override fun invoke(): Any? {
        val unit = hb.y_2.a
        when (caseIndex) {
            0 -> {
                val scope: kotlinx.coroutines.CoroutineScope = this.third as kotlinx.coroutines.CoroutineScope
                val visible: MutableState<Any?> = this.first as MutableState<Any?>
                val source: de_2 = this.second as de_2
                // The launch and the hiding both depend on source.b(). When it returns false,
                // visible keeps its value.
                if (source.b()) {
                    ic.d0_2.D(scope, null, null, t_2(0, source, null), 3)
                    visible.value = false
                }
                return unit
            }
            1 -> {
                val workManager: e8.s_2 = this.second as e8.s_2
                val name: String = this.third as String
                val request: d8.m0_2 = this.first as d8.m0_2
                val database = workManager.c
                val workSpecDao = database.x()
                val idsAndStates: List<*> = workSpecDao.f(name)
                // More than one entry under the name takes the else branch, which raises the
                // chains-of-work message.
                if (idsAndStates.size <= 1) {
                    val current = ib.m_2.v0(idsAndStates) as l8.n_2?
                    if (current == null) {
                        val requests = e8.u_2.N(request)
                        m8.c_2.a(e8.l_2(workManager, name, androidx.work.ExistingWorkPolicy.KEEP, requests, 0))
                        return unit
                    }
                    val currentId: String = current.a
                    val currentSpec = workSpecDao.e(currentId)
                    if (currentSpec != null) {
                        // The update proceeds only when c() on the current spec is true. Otherwise
                        // the OneTime-to-Periodic message is raised.
                        if (currentSpec.c()) {
                            // A cancelled entry is deleted with c(currentId) and replaced by a
                            // fresh KEEP enqueue instead of being updated.
                            if (current.b == androidx.work.WorkInfo.State.CANCELLED) {
                                workSpecDao.c(currentId)
                                val requests = e8.u_2.N(request)
                                m8.c_2.a(e8.l_2(workManager, name, androidx.work.ExistingWorkPolicy.KEEP, requests, 0))
                                return unit
                            }
                            val newSpec = l8.p_2.b(request.b, current.a, null, null, null, 0, 0L, 0, 0, 0L, 0, 33554430)
                            val processor = workManager.f
                            val configuration = workManager.b
                            val schedulers: List<*> = workManager.e
                            val tags = request.c
                            val newId: String = newSpec.a
                            val existingSpec = database.x().e(newId)
                            if (existingSpec != null) {
                                // When existingSpec.b.a() is true, the branch returns unit without
                                // touching the spec.
                                if (existingSpec.b.a()) {
                                    return unit
                                }
                                // xor is true only when exactly one side reports c(). So a change
                                // between the two kinds throws, while two of the same kind go on.
                                if (existingSpec.c() xor newSpec.c()) {
                                    throw UnsupportedOperationException("Can't update ${if (existingSpec.c()) "Periodic" else "OneTime"} Worker to ${if (newSpec.c()) "Periodic" else "OneTime"} Worker. Update operation must preserve worker's type.")
                                }
                                val enqueued: Boolean = processor.f(newId)
                                // When processor.f(newId) returns false, each scheduler gets
                                // c(newId) before the update. Then e8.h_2.b runs with the
                                // configuration, database and schedulers once the update is handed
                                // to database.p.
                                if (!enqueued) {
                                    for (scheduler in schedulers) {
                                        (scheduler as e8.f_2).c(newId)
                                    }
                                }
                                val update = e8.v_2(database, existingSpec, newSpec, schedulers, newId, tags, enqueued)
                                database.p(c7.b0_2(update, 0))
                                if (!enqueued) {
                                    e8.h_2.b(configuration, database, schedulers)
                                }
                                return unit
                            }
                            qj.s0_2.u(w0.g_2.j("Worker with ", newId, " doesn't exist"))
                        } else {
                            j3.g0_2.p("Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type.")
                        }
                    } else {
                        qj.s0_2.s(
                            com.google.protobuf.a_2.D(
                                "WorkSpec with ",
                                currentId,
                                ", that matches a name \"",
                                name,
                                "\", wasn't found"
                            )
                        )
                    }
                } else {
                    j3.g0_2.p("Can't apply UPDATE policy to the chains of work.")
                }
                // Only paths that went through one of the error calls reach this point. Every
                // successful path already returned unit.
                return null
            }
            2 -> {
                val stateRef: State<Any?> = this.second as State<Any?>
                val owner: f0.u_2 = this.third as f0.u_2
                val parent: f0.d_2? = this.first as f0.d_2?
                val current = stateRef.value as LazyListScope?
                val range = owner.e.f.value as cc.d_2?
                val mapping = wd.f_2(range, current)
                // Both state values are read when invoke runs, so the mapping reflects them at
                // call time, not at construction.
                return f0.i(owner, current, parent, mapping)
            }
            3 -> {
                val owner: f1.s_2 = this.second as f1.s_2
                val newChanges: g1.a_2? = this.third as g1.a_2?
                val newState: k2_2? = this.first as k2_2?
                val recorder = owner.M
                // Each field swapped below is restored by its own finally. An exception from the
                // movable content still leaves recorder.b, owner.G, owner.o, owner.v and
                // recorder.e as they were.
                val previousChanges = recorder.b
                try {
                    recorder.b = newChanges
                    val previousState = owner.G
                    val previousOffsets = owner.o
                    val previousSlots = owner.v
                    // o and v are cleared, not replaced, for the duration of the content call.
                    owner.o = null
                    owner.v = null
                    try {
                        owner.G = newState
                        val previousFlag = recorder.e
                        try {
                            recorder.e = false
                            val reference = this.fourth as f1.c1_2
                            owner.invokeMovableContentLambda(reference.content, reference.locals, reference.parameter, true)
                        } finally {
                            recorder.e = previousFlag
                        }
                    } finally {
                        owner.G = previousState
                        owner.o = previousOffsets
                        owner.v = previousSlots
                    }
                } finally {
                    recorder.b = previousChanges
                }
                return unit
            }
            4 -> {
                val activity: ContestRankingListActivity = this.second as ContestRankingListActivity
                val listState: MutableIntState = this.third as MutableIntState
                val refreshing: MutableState<Any?> = this.first as MutableState<Any?>
                // Stays true only when the ranking is reloaded. The reset path and the throttle
                // dialog both return false.
                var result = true
                // A value above zero skips any reload. Instead, refreshing and activity.s turn
                // false, p gets T(0) and X(0) runs.
                if (listState.intValue > 0) {
                    refreshing.value = false
                    activity.s.setValue(false)
                    activity.p = activity.T(0)
                    activity.X(0)
                    result = false
                } else {
                    val lastRefresh: Date? = activity.g
                    // Refresh at most once every five minutes.
                    if (lastRefresh == null || lastRefresh.time + 300000L <= Date().time) {
                        activity.W()
                        activity.h?.c()
                    } else {
                        val message: String = activity.getString(R.string.ContestsRankingRefreshDialog)
                        w0.g_2.q(MaterialAlertDialogBuilder(activity).setTitle(null).setMessage(message), activity.getString(R.string.GlobalOk))
                        result = false
                    }
                }
                return result
            }
            5 -> {
                val mark: f1.b_2? = this.second as f1.b_2?
                val table: o2_2 = this.third as o2_2
                val lookup: g1.k0_2 = this.first as g1.k0_2
                if (mark != null) {
                    // With a mark, table.a receives c(mark) minus t. Without one, this step is
                    // skipped.
                    table.a(table.c(mark) - table.t)
                }
                val entries: List<*> = k9.a_2.i(table, null, table.t, null)
                val lastEntry = ib.m_2.C0(entries) as t1.b_2?
                val key: Int? = if (lastEntry != null) lastEntry.b else null
                var related: List<*> = lookup.f(key)
                // When related has items, its first item is rebuilt with the same a, null in the
                // middle and key as b. The rest keep their order after it.
                if (key != null && !related.isEmpty()) {
                    val firstRelated = ib.m_2.t0(related) as t1.b_2
                    val rest = ib.m_2.p0(related)
                    val position = firstRelated.a
                    related = ib.m_2.E0(e8.u_2.N(t1.b_2(position, null, key)), rest)
                }
                // The result lists entries first, then related, wrapped in t1.a_2.
                val combined = ib.m_2.E0(entries, related)
                return t1.a_2(combined)
            }
            6 -> {
                val registered: kotlin.jvm.internal.y_2 = this.second as kotlin.jvm.internal.y_2
                val connectivityManager: ConnectivityManager = this.third as ConnectivityManager
                val networkCallback: h8.d_2 = this.first as h8.d_2
                // The callback is unregistered only while registered.a is true. The flag itself is
                // not changed here.
                if (registered.a) {
                    d8.w_2.e().a(h8.j_2.a, "NetworkRequestConstraintController unregister callback")
                    connectivityManager.unregisterNetworkCallback(networkCallback)
                }
                return unit
            }
            7 -> {
                val activity: ExtrasDetailsActivity = this.second as ExtrasDetailsActivity
                val item: mf.h_2? = this.third as mf.h_2?
                val pair: kotlin.Pair = this.first as kotlin.Pair
                val flow = activity.a0().c
                // Compare-and-set loop: j retries until the value read in this round is swapped
                // for null. A write between the read and the swap just causes another round.
                while (true) {
                    val current = flow.value
                    val next = null
                    if (flow.j(current, next)) {
                        break
                    }
                }
                // Runs only after the flow holds null. pair.b must be a String or null.
                activity.a0().q(activity, item, pair.b as String?, 2)
                return unit
            }
            8 -> {
                val firstState: State<Any?> = this.first as MutableState<Any?>
                val secondState: State<Any?> = this.second as MutableState<Any?>
                val countProvider: kotlin.jvm.functions.Function0 = this.third as kotlin.jvm.functions.Function0
                val firstValue = firstState.value as kotlin.jvm.functions.Function4?
                val secondValue = secondState.value as kotlin.jvm.functions.Function1?
                val count = (countProvider.invoke() as Number).toInt()
                return i0.o_2(firstValue, secondValue, count)
            }
            9 -> {
                val state: j0.h_2 = this.second as j0.h_2
                val rect = j0.h_2.D0(state, this.third as t2.j1_2?, this.first as b6.e_2?)
                var result: a2.c_2? = null
                // A null rect from D0 makes the branch return null.
                if (rect != null) {
                    val node = state.x
                    // Calls c0.b_2.c with the message when node.j0 still equals 0L.
                    if (q3.l_2.a(node.j0, 0L)) {
                        c0.b_2.c("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Flips the sign bit of both packed 32-bit halves.
                    result = rect.i(node.G0(rect, node.j0, 0L) xor -0x7fffffff80000000L)
                }
                return result
            }
            10 -> {
                val updater: m8.t_2 = this.second as m8.t_2
                val id: UUID = this.third as UUID
                val progress: d8.h_2? = this.first as d8.h_2?
                val workSpecId = id.toString()
                val logger = d8.w_2.e()
                val tag: String = m8.t_2.c
                logger.a(tag, "Updating progress for $id ($progress)")
                val database = updater.a
                // b() opens the block and f() in finally always closes it. q() is reached only
                // when the body finishes, so a failed lookup skips q(), is logged and is rethrown.
                database.b()
                try {
                    val workSpec = database.x().e(workSpecId) ?: throw IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                    // Progress is written only for a RUNNING spec. Any other state logs a warning
                    // and writes nothing, yet still reaches q().
                    if (workSpec.b == androidx.work.WorkInfo.State.RUNNING) {
                        val workProgress = WorkProgress(workSpecId, progress)
                        val progressDao = database.w()
                        kd.d_2.B(progressDao.a, false, true, g0.l_2(14, progressDao, workProgress))
                    } else {
                        d8.w_2.e().h(tag, "Ignoring setProgressAsync(...). WorkSpec ($workSpecId) is not in a RUNNING state.")
                    }
                    database.q()
                } catch (e: Throwable) {
                    d8.w_2.e().d(tag, "Error updating Worker progress", e)
                    throw e
                } finally {
                    database.f()
                }
                // Returns null on success, unlike most branches, which return unit.
                return null
            }
            11 -> {
                val barrier: n1.b_2 = this.second as n1.b_2
                val holder: androidx.lifecycle.l1_2 = this.third as androidx.lifecycle.l1_2
                val ref: kotlin.jvm.internal.a0_2 = this.first as kotlin.jvm.internal.a0_2
                // barrier.a() runs before the counter is read.
                barrier.a()
                val counter: AtomicInteger = holder.c as AtomicInteger
                val expected = ref.a
                while (true) {
                    val current = counter.get()
                    // Bits 27..30 hold the id that must match before decrementing.
                    val matches = ((current ushr 27) and 0xf) == expected
                    // For example, with expected 3, the value 0x1800000A becomes 0x18000009. With
                    // another id the same value is written back, so compareAndSet succeeds and the
                    // loop ends with no change.
                    if (counter.compareAndSet(current, if (matches) (current - 1) else current)) {
                        return unit
                    }
                }
            }
            12 -> {
                val permissionDisclosureActivity: PermissionDisclosureActivity = this.second as PermissionDisclosureActivity
                val permissionDisclosure: i0.z_2 = this.third as i0.z_2
                val continueVar: State<Any?> = this.first as State<Any?>
                // A true value finishes with result -1, Activity.RESULT_OK. Otherwise a request
                // starts for the type found through l(), and every branch uses request code 807.
                if (continueVar.value as Boolean) {
                    permissionDisclosureActivity.setResult(-1)
                    permissionDisclosureActivity.finish()
                } else {
                    when (permissionDisclosureActivity.c_3.get(permissionDisclosure.l()) as app.ui.screens.PermissionType) {
                        app.ui.screens.PermissionType.ACTIVITY_RECOGNITION -> {
                            i4.a_2.a(permissionDisclosureActivity, arrayOf(ei.t_2.a), 807)
                        }
                        app.ui.screens.PermissionType.LOCATION -> {
                            ei.t_2.e(permissionDisclosureActivity, 807)
                        }
                        app.ui.screens.PermissionType.BACKGROUND_LOCATION -> {
                            // From API 29 the background permission is requested by itself. Older
                            // versions make the same call as LOCATION.
                            if (Build.VERSION.SDK_INT >= 29) {
                                i4.a_2.a(permissionDisclosureActivity, arrayOf<String>("android.permission.ACCESS_BACKGROUND_LOCATION"), 807)
                            } else {
                                ei.t_2.e(permissionDisclosureActivity, 807)
                            }
                        }
                        else -> {
                            // Any other type calls qj.s0_2.t() and returns null instead of unit.
                            qj.s0_2.t()
                            return null
                        }
                    }
                }
                return unit
            }
            13 -> {
                val onChange: kotlin.jvm.functions.Function1 = this.second as kotlin.jvm.functions.Function1
                val source: m4_2 = this.third as m4_2
                val onDone: kotlin.jvm.functions.Function0 = this.first as kotlin.jvm.functions.Function0
                // onChange receives source.b() before onDone is invoked.
                onChange.invoke(source.b())
                onDone.invoke()
                return unit
            }
            else -> {
                val node: z.z_2 = this.second as z.z_2
                val holder: h3_2 = this.third as h3_2
                val request: z.u_2? = this.first as z.u_2?
                val queue = node.Z
                // Resume pending requests from the end while their bounds are already visible.
                while (true) {
                    // The last queued request is checked each round. Non-null bounds for which E0
                    // is false stop the loop, while null bounds let it resume that request.
                    val pending = queue.a
                    val size = pending.c
                    if (size == 0) {
                        break
                    }
                    val bounds = (pending.a[size - 1] as z.w_2).a_4.invoke() as a2.c_2?
                    if (bounds != null && !z.z_2.E0(node, bounds, 0L, 0L, 3)) {
                        break
                    }
                    // The element that k returns for index c - 1 has its continuation resumed with
                    // success.
                    val current = queue.a
                    (current.k(current.c - 1) as z.w_2).b.resumeWith(Result.success(unit))
                }
                // i0 is cleared only when Y yields bounds for which E0 is true. Null bounds leave
                // it set.
                if (node.i0) {
                    val bounds = node.Y.invoke() as a2.c_2?
                    if (bounds != null && z.z_2.E0(node, bounds, 0L, 0L, 3)) {
                        node.i0 = false
                    }
                }
                // The D0 result for request is stored only after the queue has been processed.
                holder.e = z.z_2.D0(node, request, 0L)
                return unit
            }
        }
    }
}
