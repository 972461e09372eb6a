/*
 * Base for nodes that a job holds in its atomic state, either as the whole state or linked into a
 * list under that state. dispose removes the node from whichever one holds it, using
 * compare-and-set retry loops so it can run while the state changes concurrently.
 */
package app.coroutines2

import kotlinx.coroutines.Job

internal abstract class JobNode : nc.i(), ic.p0_2, ic.c1_2 {

    override fun b(): ic.o1? = null

    lateinit var job: ic.l1_2

    open fun getParent(): Job = job

    override val isActive: Boolean
        get() = true

    override fun dispose() {
        val jobSupport = job
        val stateUpdater = ic.l1_2.a
        while (true) {
            val state = stateUpdater.get(jobSupport)
            if (state !is JobNode) {
                // the job keeps its nodes in a list: unlink this node from it
                if (state is ic.c1_2 && state.b() != null) {
                    val nextUpdater = nc.i.a
                    while (true) {
                        val next = nextUpdater.get(this)
                        // If the next link is an nc.n_2 wrapper or points back to this node, there
                        // is nothing to unlink.
                        if (next is nc.n_2)
                            return
                        if (next === this)
                            return
                        val nextNode = next as nc.i
                        // Point this node's next link at the wrapper cached on the next node,
                        // creating and caching one if absent, and retry only while next is
                        // unchanged.
                        val removed = (nc.i.c.get(nextNode) as nc.n_2?)
                            ?: nc.n_2(nextNode).also { nc.i.c.set(nextNode, it) }
                        do {
                            if (nextUpdater.compareAndSet(this, next, removed)) {
                                nextNode.d()
                                return
                            }
                        } while (nextUpdater.get(this) === next)
                    }
                }
                return
            }
            if (state !== this)
                return

            // This node is the job's entire state, so swap it for ic.d0_2.j.
            val emptyActive = ic.d0_2.j
            do {
                if (stateUpdater.compareAndSet(jobSupport, state, emptyActive))
                    return
            } while (stateUpdater.get(jobSupport) === state)
        }
    }

    abstract fun isSingleUse(): Boolean

    abstract fun onCancelled(cause: Throwable?)

    override fun toString(): String  =  javaClass.simpleName + "@" + ic.d0_2.u(this) + "[job@" + ic.d0_2.u(job) + "]"

}
