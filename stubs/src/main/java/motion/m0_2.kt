// Stand-in: animation-core's internal MutatorMutex pieces (MutatePriority m0_2, Mutator n0_2, MutatorMutex o0_2); state only.
package motion

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

enum class m0_2 { Default, UserInput, PreventUserInput }

class n0_2(@JvmField val a: m0_2, @JvmField val b: Job)

class o0_2 {
    @JvmField val a = AtomicReference<n0_2?>(null)
    @JvmField val b = Mutex()
}
