package app.ui

import android.content.Context
import app.billing2.BillingCoordinator
import app.contest2.ContestCategoryType
import io.swagger.client.api.ContestApi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads the categories of contest [id] of the coordinator's category type from [offset]; run through withContext. */
class r3_2(
    @JvmField val context: Context,
    @JvmField val id: Int,
    @JvmField val source: BillingCoordinator,
    @JvmField val offset: Int,
    @JvmField val searchKey: String?,
    @JvmField val completion: Continuation<Any?>?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? = try {
        val type = source.client as ContestCategoryType?
        val response = ContestApi().contestFindCategoriesIdGet(id, type?.rawValue, searchKey, offset, null)
        pf.b_2(response?.categories.orEmpty(), null)
    } catch (e: Exception) {
        pf.b_2(emptyList(), e)
    }
}
