/*
 * Runs one goal-set action on a GoalSetResponse, chosen by kind, then asks the controller's
 * listener to refresh. Kinds 0 and 1 take a Context from controller.locationSource.ref and run a
 * QueryUtil call on Dispatchers.IO, skipping that call when the reference is cleared. Any other
 * kind saves through locationSource.saveGoalSet and reports the result to the controller's
 * fragment.
 */
package app.goalset2

import android.content.Context
import app.api.QueryUtil
import io.swagger.client.model.GoalSetResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import results.GoalSetResult

class GoalSetSubmitCoroutine(private val kind: Int,
                             private val controller: GoalsetViewModel,
                             private val response: GoalSetResponse) {

    suspend fun run() {
       when (kind) {
           0-> {
               (controller.locationSource.ref.get() as Context?)?.let { context ->
                   withContext(Dispatchers.IO) { QueryUtil.storeLocationGoals(context, response) }
               }
               // Refresh runs even when the context was gone and nothing was stored.
               controller.listener?.refresh()
           }
           // The response's uid must be non-null here, because the !! throws otherwise; it is
           // passed on as an Int.
           1-> {
               (controller.locationSource.ref.get() as Context?)?.let { context ->
                   withContext(Dispatchers.IO) { QueryUtil.clearFavoriteRouteCache(context, response.uid!!.toInt()) }
               }
               controller.listener?.refresh()
           }
           else-> {

               // kind 2 always saves, the other kind uses the controller's current state
               val results : GoalSetResult = if (kind == 2) {
                   controller.locationSource.saveGoalSet(response, true)
               } else  {
                   controller.locationSource.saveGoalSet(response, controller.isSaving)
               }

               controller.listener?.refresh()
               // When a fragment is set, it must be a GoalSetEditFragment, or the cast throws.
               controller.fragment?.let { f ->
                   (f as GoalSetEditFragment).onResult(results.isNew, results.isSaving, results.errorCode)
               }
           }
        }
    }
}
