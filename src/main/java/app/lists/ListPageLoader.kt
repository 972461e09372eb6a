package app.lists

import android.content.Context
import app.api.ApiCall
import io.swagger.client.api.GoalApi

/**
 * One page of the user's goal sets, as CacheClearTask 8 (the goal-set limit check) asks for it: page [page] of
 * [pageSize] of the goal sets the server keeps for the user in [result] (fails when the server does not answer).
 */
class ListPageLoader(context: Context, private val page: Int, private val pageSize: Int) : ApiCall(context) {
    @JvmField var result: List<Any>? = null

    override fun call() {
        result = GoalApi().goalSetFindAllByUserGet(page * pageSize, pageSize).goals
        succeeded = true
    }
}
