// Stand-in: an R8-merged grab-bag under the invented name locations.MathUtils. showLocationList is foundation's
// LazyColumn for Java callers that pass the Composer by hand (the content padding and the items; the other arguments
// are passed as null or false and LazyColumn's own defaults apply).
@file:JvmName("MathUtils")

package locations

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun showLocationList(
    modifier: Modifier? = null,
    state: Any? = null,
    contentPadding: PaddingValues? = null,
    reverseLayout: Any? = null,
    verticalArrangement: Any? = null,
    horizontalAlignment: Any? = null,
    flingBehavior: Any? = null,
    userScrollEnabled: Any? = null,
    content: (LazyListScope) -> Unit,
) {
    LazyColumn(modifier = modifier ?: Modifier, contentPadding = contentPadding ?: PaddingValues(0.dp)) { content(this) }
}
