/*
 * Coroutine body that has the map settings activity load its map items, and every step value leads
 * to the same call.
 */
package app.ui.screens

import kotlinx.coroutines.CoroutineScope
import org.mibevel.lib.ui.MapSettingsActivity

class MapSettingsCoroutine(
    val activity: MapSettingsActivity,
    val step: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (step) {
            0 -> activity.loadMapItems(activity)
            else -> activity.loadMapItems(activity)
        }
    }
}
