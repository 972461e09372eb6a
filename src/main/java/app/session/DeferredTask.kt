/*
 * Runs a child task that commits its changes into a parent `task`. Creating the child tells the
 * parent a child became active; the first cancel or commit tells the parent it became inactive,
 * and `notified` keeps that call from happening twice. Commit checks for conflicts, then moves
 * changes, ids and pinned ids into the parent while holding the registry lock.
 */
package app.session

import java.util.HashMap
import tracking.ChangeSet

class DeferredTask(
    id: Long,
    invalidIds: BitmaskSource,
    firstObserver: ((Any) -> Unit)?,
    secondObserver: ((Any) -> Unit)?,
    val task: BaseTask
) : BaseTask(id, invalidIds, firstObserver, secondObserver) {

    var notified: Boolean = false

    // Tell the parent task that a child task is now active.
    init {
        task.onChildActivated()
    }

    /**
     * Only the first cancel has an effect, because later calls see `cancelled` already set.
     */
    override fun cancel() {
        if (!cancelled) {
            super.cancel()
            if (!notified) {
                notified = true
                task.onChildDeactivated()
            }
        }
    }

    override fun commit(): InAppState {
        val p: BaseTask = task
        // A parent that has already finished cannot take changes, so commit reports failure and
        // changes nothing.
        if (p.committed || p.cancelled) {
            return FailureState(this)
        } else {
            val info: ChangeSet? = modified
            val id = ownId
            // Merges are collected before the lock is taken, and only when this task has
            // modifications.
            val pArray: HashMap<*, *>? = if (info != null) TaskRegistry.collectMerges(
                p.getId(), this, task.getInvalidIds()
            ) else null

            synchronized(TaskRegistry.lock) {

                TaskRegistry.close(this)

                if (info != null && info.size != 0) {
                    val state = checkConflicts(task.getId(), info, pArray, task.getInvalidIds())

                    // A conflict returns at once, and the parent is not changed.
                    if (state != SuccessState) {
                        return state
                    }
                    val pending = task.getPendingChanges()
                    // When the parent has no pending set, it takes this set, and `modified` is
                    // cleared so that only the parent refers to it.
                    if (pending != null) {
                        pending.addAll(info)
                    } else {
                        task.setPendingChanges(info)
                        modified = null
                    }
                } else {
                    releaseWithoutChanges()
                }

                if (task.getId() < id) {
                    task.advance()
                }
                val parent: AbstractTask = task
                // Removes this task's id and its own invalid ids from the parent's invalid set.
                parent.setInvalidIds(parent.getInvalidIds().clear(id).andNot(ownInvalid))
                task.addChildId(id)
                val pinTarget: BaseTask = task
                val d = pinnedIndex
                // The pinned index is reset to -1 after being handed to the parent, so it is not
                // carried over again.
                pinnedIndex = -1
                if (d >= 0) {
                    pinTarget.pinnedIds = pinTarget.pinnedIds + d
                }
                task.addChildIds(ownInvalid)
                val owner: BaseTask = task
                var k = pinnedIds
                // When both have pinned ids, the parent's come first, then the child's.
                if (k.isNotEmpty()) {
                    val existing = owner.pinnedIds
                    if (existing.isNotEmpty()) {
                        k = existing + k
                    }
                    owner.pinnedIds = k
                }
            }

            committed = true

            if (!notified) {
                notified = true
                task.onChildDeactivated()
            }

            return SuccessState
        }
    }
}
