// App lambdas merged under the minified name the code uses (LambdaDispatcher's search fields): kind 15 hands a contest
// search host the typed query, kind 17 the contest list's view model; kind 28 is the lazy layout item's effect
// (LambdaDispatcher 16: on dispose the cached content is dropped, foundation's CachedItemContent by reflection); other
// kinds take their value and do nothing.
package a1

import app.coroutines.ContestBaseActivity
import org.mibevel.lib.ui.contest.list.ContestListActivity

class t2_2(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            15 -> (target as ContestBaseActivity).setQuery(value as String)
            17 -> (target as ContestListActivity).viewModel.load(value as String)
            28 -> return object : androidx.compose.runtime.DisposableEffectResult {
                override fun dispose() {
                    target!!.javaClass.getMethod("access\$set_content\$p", target.javaClass, Function2::class.java)
                        .invoke(null, target, null)
                }
            }
        }
        return Unit
    }
}
