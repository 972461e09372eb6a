/*
 * Loads one page of a contest's categories as a coroutine body and wraps the result in a
 * ListHolder. It takes the category type from the coordinator's client and runs a
 * ContestCategoriesTask with retries.
 */
package app.ui

import android.content.Context
import app.billing2.BillingCoordinator
import app.contest2.ContestCategoryType
import app.contest3.ContestCategoriesTask
import app.contest3.ListHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads the categories of contest [id] of the coordinator's category type from [offset]; run through withContext. */
class ContestCategoriesLoader(
    @JvmField val context: Context,
    @JvmField val id: Int,
    @JvmField val source: BillingCoordinator,
    @JvmField val offset: Int,
    @JvmField val label: String?,
    @JvmField val completion: Continuation<Any?>?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        // This cast throws ClassCastException if the coordinator's client is not a
        // ContestCategoryType.
        val categoryType = source.client as ContestCategoryType
        val task = ContestCategoriesTask(id, categoryType.rawValue, offset, context, label)
        task.runWithRetry()
        // A failed task still yields a ListHolder carrying the label, with an empty list in it.
        return ListHolder(if (task.succeeded) task.categories else emptyList<Any?>(), label)
    }
}
