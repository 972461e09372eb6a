// App's own small composables that R8 merged into ComposeLabelsKt and that need knot classes (so they stay out of the stubs build,
// beside ComposeLabels.kt); written from their callers. Colours as Long and sizes as Float where Java callers pass them.
package app.contest.ui

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.common.SurfaceType2
import app.contest2.ContestItem
import app.contest2.ContestRankingItem
import io.swagger.client.model.ContestRankingTypeData
import org.mibevel.R

/** A WebView filling [modifier] that loads [url] with the page client the caller gives (JavaScript on, as the sign-in pages need). */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun renderWebContent(url: String, modifier: Modifier = Modifier, client: WebViewClient) {
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                webViewClient = client
                loadUrl(url)
            }
        },
        modifier = modifier,
    )
}

/** The place of a ranking: "place N" for a position of 1 or more, else the no-placement text (as the contest widget words it). */
@Composable
fun RankingPlaceText(item: ContestRankingItem, data: ContestRankingTypeData) {
    val position = data.rankPosition
    Text(
        if (position != null && position >= 1) stringResource(R.string.ContestsPlace) + " " + position
        else stringResource(R.string.ContestsNoPlacement),
    )
}

/** A row with the team's text and, when given, its count. */
@Composable
fun TeamSelectionRow(contest: ContestItem, modifier: Modifier, text: String?, count: Int?) {
    Row(modifier) {
        Text(text.orEmpty())
        if (count != null) Text(count.toString(), Modifier.padding(start = 8.dp))
    }
}

/** The background a swipe-to-dismiss row slides over: the theme's error colour while enabled and moved off its rest position. */
@Composable
fun renderSlideContent(state: SwipeToDismissBoxState, enabled: Boolean) {
    val moved = enabled && state.dismissDirection != SwipeToDismissBoxValue.Settled
    Box(if (moved) Modifier.fillMaxSize().background(MaterialTheme.colorScheme.error) else Modifier.fillMaxSize())
}

/** no body in the tree: a surface-type list group (ContentLambda kind 10) whose content nothing shows; composes nothing. */
@Composable
fun renderSurfaceLists(items: List<*>, type: SurfaceType2, content: @Composable () -> Unit, modifier: Modifier) {
}

/**
 * A way's row in the ways list (ComposableLambda2 12, FilteredWaysFragment): its title and its distance with the date the
 * list's sort key [label] orders by (the last change for the last-change orders, else the creation); the whole row
 * ([modifier]) opens the way, and a way not kept on the server yet offers [onClick] (WayListActions 1: store it there).
 */
@Composable
fun showWeightedIcon(way: app.route.Way2, label: String?, onClick: () -> Unit, modifier: Modifier) {
    val lastChange = label == app.route.SortOrder.DATE_LAST_CHANGE_DESC.key || label == app.route.SortOrder.DATE_LAST_CHANGE_ASC.key
    val formatter = app.common.UnitFormatter.getInstance(androidx.compose.ui.platform.LocalContext.current)
    Row(modifier.fillMaxWidth().padding(16.dp), verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
        androidx.compose.foundation.layout.Column(Modifier.weight(1f)) {
            Text(way.title, style = MaterialTheme.typography.titleMedium)
            Text(formatter.formatDistanceWithDate(way.distance, java.util.Date(1000 * if (lastChange) way.tstamp else way.crdate)))
        }
        if (way.serverId <= 0) {
            androidx.compose.material3.IconButton(onClick = onClick) {
                androidx.compose.material3.Icon(androidx.compose.ui.res.painterResource(R.drawable.ic_upload), stringResource(R.string.GlobalUpload))
            }
        }
    }
}
