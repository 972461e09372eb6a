package coroutine

import app.bootstrap.CategoryHolder
import app.bootstrap.CategoryLoader
import app.bootstrap.CategoryMode
import app.bootstrap.PoiCategory
import app.map.markers.PoiManager
import kotlinx.coroutines.CoroutineScope
import org.maplibre.android.style.layers.SymbolLayer

/**
 * Reads the selected POI categories, styles the POI layer for them and, when any is selected, takes the
 * category provider on again and loads the tiles in view.
 */
internal class ReloadTask(
    private val manager: PoiManager,
    private val holder: CategoryHolder,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val categories = holder.getSelectedCategories(manager.context, CategoryMode.ALL).filterIsInstance<PoiCategory>()
        val layer = manager.map?.i()?.layer("mibevel_poi") as? SymbolLayer
        if (layer != null) {
            manager.applyLayerStyle(layer, categories)
        }
        if (categories.isNotEmpty()) {
            manager.providers.add(CategoryLoader)
            manager.updateVisibleTiles()
        }
    }
}
