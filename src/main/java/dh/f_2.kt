// App class written from its one caller (CoroutineTask 24): the launch block that imports a member ranking file for a
// contest. Its body is in no file of the tree, so it takes its arguments and does nothing more (no importer reaches it:
// see xi.RankingFileImporter).
package dh

import java.io.File
import kotlin.coroutines.Continuation

class f_2(val importer: xi.RankingFileImporter, val contestId: Int, val file: File, completion: Continuation<*>?, val kind: Int) : (Any?, Any?) -> Any? {
    /** As a launch block (scope, continuation): finishes at once. */
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
