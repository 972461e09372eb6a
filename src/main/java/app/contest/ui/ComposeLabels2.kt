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

/** A way's list row (the other version's name): the program's WayItem with the click action, inside [modifier] (the select action).
 * The label (the list's sort key) is not shown, as WayItem shows none. */
@Composable
fun showWeightedIcon(way: app.route.Way2, label: String?, onClick: () -> Unit, modifier: Modifier) {
    Box(modifier) { app.ui.WayItem(way, onClick) }
}
