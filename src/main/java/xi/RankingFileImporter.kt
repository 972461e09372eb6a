// App class written from its one caller (CoroutineTask 24): the ranking file importer of another version of the ranking
// list screen, with what the caller reads (its owner, ranking type and contest id, and the loading switch h). No file in
// the tree shows the importer's own work; the Compose ContestRankingListActivity built here holds none (e is null), so
// CoroutineTask 24 ends without importing.
package xi

import androidx.lifecycle.LifecycleOwner
import io.swagger.client.model.ContestRankingType
import org.mibevel.lib.ui.contest.ranking.ContestRankingListActivity

class RankingFileImporter(@JvmField val a: LifecycleOwner, @JvmField val b: ContestRankingType?, @JvmField val c: Int?) {
    /** Whether an import is running. */
    @JvmField var loading = false

    fun h(running: Boolean) {
        loading = running
    }
}

/** The screen's ranking file importer: this version of the screen has none. */
val ContestRankingListActivity.e: RankingFileImporter? get() = null
