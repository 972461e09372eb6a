// Stand-in: w6.b_2 (R8 name), the holder MultiTaskContinuation 5 hands a Uri to (a.K(uri)). The tree shows neither the
// holder's maker nor K's body, so it holds only what the branch reads; nothing in the tree makes one.
package w6

import android.net.Uri

class b_2(@JvmField val a: Target) {
    interface Target {
        fun K(uri: Uri)
    }
}
