// App's own home carousel, written from its callers (HomeScreenContent, NewsCarouselContent): a row of item cards, or a progress indicator while loading.
package carousel

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalContext
import app.purchase2.CouponCodeItem
import app.route.HomeItem

/** Item width in dp: most of the screen width in portrait, a third of it in landscape. */
fun carouselItemWidth(context: Context, composer: Composer): Float {
    val metrics = context.resources.displayMetrics
    val widthDp = metrics.widthPixels / metrics.density
    return if (context.resources.configuration.orientation == 2) widthDp / 3f else widthDp * 0.8f
}

@Composable
fun Carousel(
    items: List<Any?>, onClick: (Any?) -> Unit, modifier: Modifier = Modifier, loading: Boolean = false,
    itemWidth: Float, containerColor: Long = 0L, testTag: String? = null
) {
    val tagged = if (testTag != null) modifier.testTag(testTag) else modifier
    if (loading) {
        CircularProgressIndicator(tagged.padding(16.dp))
        return
    }
    val colors = if (containerColor != 0L) CardDefaults.cardColors(containerColor = Color(containerColor.toULong())) else CardDefaults.cardColors()
    LazyRow(tagged.fillMaxWidth(), contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items(items) { item ->
            Card(onClick = { onClick(item) }, modifier = Modifier.width(itemWidth.dp), colors = colors) {
                // The card's title, as the app's cards show it (CardsKt): a news card its news title, a coupon code its
                // label, any other extra its item's name.
                val card = item as? HomeItem
                val style = card?.item
                val title = card?.news?.title ?: if (style is CouponCodeItem) style.getDisplayText(LocalContext.current) else style?.name
                Text(title ?: "", Modifier.padding(12.dp))
            }
        }
    }
}
