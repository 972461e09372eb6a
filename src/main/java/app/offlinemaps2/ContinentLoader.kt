/*
 * Filters a candidate continent list by purchase state, writes it into the activity's continents
 * flow, then collects that flow with a DispatchingCollector. Which candidates are used depends on
 * the is_impulse_app boolean resource: four continents when it is true, nine otherwise. A
 * continent is kept when its complete package is purchased, or when any of its areas, found in the
 * grid database by code string, has an unlocked product keyed by that area's ISO code.
 */
package app.offlinemaps2

import app.format.DispatchingCollector
import app.offline2.OfflineMapManager
import app.offlinemaps.download.PurchaseUnlocker
import kotlinx.coroutines.flow.update
import org.mibevel.R
import org.mibevel.lib.offlinemaps.model.ContinentCode
import org.mibevel.lib.offlinemaps.model.ContinentWithAreas
import org.mibevel.lib.ui.offlinemaps.ChooseContinentActivity

/**
 * Loads the continents available to the user based on their licensing, then keeps collecting
 * the continent list.
 */
class ContinentLoader(val activity: ChooseContinentActivity, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** Launch block of ChooseContinentActivity's lifecycle scope. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    suspend fun load() {
        activity.continents.update {
            ArrayList<ContinentCode>().apply {
                val purchaseManager = PurchaseUnlocker.getInstance(activity)
                val db = OfflineMapManager.getGridDatabase(activity)

                val listOfContinents = if (activity.resources.getBoolean(R.bool.is_impulse_app))
                    listOf(ContinentCode.EUROPE, ContinentCode.USA, ContinentCode.AUSTRALIA, ContinentCode.NEW_ZEALAND)
                else
                    listOf(ContinentCode.EUROPE, ContinentCode.USA, ContinentCode.CANADA, ContinentCode.AUSTRALIA, ContinentCode.NEW_ZEALAND,
                    ContinentCode.MIDDLE_AMERICA, ContinentCode.SOUTH_AMERICA, ContinentCode.AFRICA, ContinentCode.ASIA)

                for (continent in listOfContinents) {
                    if (continent.isCompletePackagePurchased(activity)) {
                        add(continent)
                    } else {
                        // A continent with no row in the grid database is skipped.
                        val continentWithAreas: ContinentWithAreas = db.tileDao().getContinentWithAreas(continent.codeString) as ContinentWithAreas? ?: continue
                        val purchaseKeys = continentWithAreas.areas.mapTo(HashSet()) { it.isoCode }

                        // One unlocked area is enough to list the whole continent.
                        if (purchaseManager.isAnyProductUnlocked(purchaseKeys)) {
                            add(continent)
                        }
                    }
                }
            }
        }
        // update runs before collect, so the collector starts on the filtered list; collecting a
        // StateFlow never completes normally, so load keeps running until its scope is cancelled.
        activity.continents.collect(DispatchingCollector(activity, 19))
    }
}
