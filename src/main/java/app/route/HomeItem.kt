// The app's own home-screen card (the tree also names it RouteItem, RouteItemCompat, RouteEntry, FeedItem), from its
// callers: its id, kind, sort weight and what the card shows; way, contest and statistics stay Any? until their classes build.
package app.route

import androidx.compose.ui.graphics.painter.Painter
import app.purchase2.StyleConfig
import io.swagger.client.model.ContestRankingType
import io.swagger.client.model.ContestRankingTypeData
import io.swagger.client.model.News

enum class ItemType { EXTRA, HEATMAP, LAST_WAY, STATISTICS, FEATURED_CONTEST, USER_CONTEST, NEWS }

data class HomeItem @JvmOverloads constructor(
    @JvmField val id: Int,
    @JvmField val type: ItemType,
    @JvmField var factor: Int = 0,
    @JvmField val image: Painter? = null,
    @JvmField val item: StyleConfig? = null,
    @JvmField val way: Any? = null,
    @JvmField val contest: Any? = null,
    @JvmField val rankingType: ContestRankingType? = null,
    @JvmField val rankingData: ContestRankingTypeData? = null,
    @JvmField val statistics: Any? = null,
    @JvmField val news: News? = null,
)

typealias RouteItem = HomeItem
typealias RouteItemCompat = HomeItem
typealias RouteItemType = ItemType
