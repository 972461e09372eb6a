// App composable no file holds, named by its caller (ExtrasDetailsActivity): the map of an offline maps item's region
// (a continent or country code), all of it highlighted for a complete package. The tree shows none of its drawing,
// so it only takes its place in the layout.
package maps

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun RegionMap(regionCode: String, modifier: Modifier = Modifier, highlightAll: Boolean = false) {
    Box(modifier)
}
