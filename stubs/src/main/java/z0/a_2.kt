// Stand-in: z0.a_2 (R8 name), the state whose flow (x.a) MultiTaskContinuation's last kind collects. The tree shows
// neither its maker nor its collector's body, so it holds only what the branch reads; nothing in the tree makes one.
package z0

import kotlinx.coroutines.flow.Flow

class a_2(@JvmField val x: Source) {
    class Source(@JvmField val a: Flow<Any?>)
}
