package app.lists

import android.content.Context
import app.api.ApiCall
import tracks.loadTrackPage

/**
 * One page of the user's goal sets, as CacheClearTask 8 (the goal-set limit check) asks for it: page [page] of
 * [pageSize] goal sets in [result]. The tree's REST client has no goal-set list call (GoalApi holds only the goal
 * metadata), so the page is read from the goal sets kept on the device, as the goal-set browser reads them
 * (tracks.loadTrackPage over QueryUtil's "goal_sets" store).
 */
class ListPageLoader(context: Context, private val page: Int, private val pageSize: Int) : ApiCall(context) {
    @JvmField var result: List<Any>? = null

    override fun call() {
        result = loadTrackPage(true, context, null, page * pageSize, pageSize)
        succeeded = true
    }
}
