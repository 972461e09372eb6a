// Stand-in: x6.a_2 (R8 name), the holder MultiTaskContinuation 12 asks for a result (a.r(z6.b_2)). The tree shows
// neither the holder's maker nor r's body, so it holds only what the branch reads; nothing in the tree makes one.
package x6

class a_2(@JvmField val a: Target) {
    interface Target {
        suspend fun r(request: z6.b_2): Any?
    }
}
