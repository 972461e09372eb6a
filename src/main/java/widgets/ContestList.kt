// App composables written from their callers: the contest list's paged list with section headers and its contest card;
// the contest details screen's menu rows, dividers, participate button and team row.
package widgets

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Badge
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.contest2.ContestItem
import app.ui.screens.ActivityFactory
import coil3.compose.AsyncImage
import java.text.DateFormat
import org.mibevel.R
import org.mibevel.lib.ui.contest.list.isParticipating
import org.mibevel.lib.ui.contest.list.isRunning

/**
 * The checks run in order, so a running contest the user takes part in still falls under the
 * upcoming/ongoing header, not the own one. A null isParticipating counts as not taking part, and
 * any contest that matches no case also gets the upcoming/ongoing header.
 */
private fun sectionTitleRes(contest: ContestItem): Int = when {
    contest.isRunning() -> R.string.ContestsListHeaderUpcomingOngoing
    contest.isParticipating == true -> R.string.ContestsListHeaderOwn
    contest.isFinished() -> R.string.ContestsListHeaderFinished
    else -> R.string.ContestsListHeaderUpcomingOngoing
}

/** Paged contests; a header opens each run of contests of one section. */
@Composable
fun PagingList(
    modifier: Modifier,
    contentPadding: PaddingValues,
    items: LazyPagingItems<ContestItem>,
    header: @Composable (String) -> Unit = {},
    itemContent: @Composable (ContestItem) -> Unit
) {
    LazyColumn(modifier, contentPadding = contentPadding) {
        // Each slot is read by index: items[index] gives null for a page not loaded yet, and that
        // slot then draws nothing.
        items(items.itemCount) { index ->
            val contest = items[index] ?: return@items
            // peek reads the previous contest without counting as an access of that slot. At index
            // 0, or when the previous slot is still null, previous stays null.
            val previous = if (index > 0) items.peek(index - 1) else null
            val title = sectionTitleRes(contest)
            // A header is drawn when there is no previous contest or its section differs. Example:
            // sections own, own, finished give headers above index 0 and index 2 only.
            if (previous == null || sectionTitleRes(previous) != title) {
                header(stringResource(title))
            }
            itemContent(contest)
        }
    }
}

/** A contest's image, title and period; a tap opens its details. */
@Composable
fun ContestCard(contest: ContestItem) {
    val context = LocalContext.current
    // The medium date style follows the device's default locale, and the formatter is built again
    // on each recomposition.
    val format = DateFormat.getDateInstance(DateFormat.MEDIUM)
    Card(
        Modifier.fillMaxWidth().padding(16.dp, 8.dp).clickable {
            // The details screen gets its activity class from ActivityFactory and learns which
            // contest to show from the "keyContestUid" extra.
            context.startActivity(
                Intent(context, ActivityFactory.getInstance(context).contestDetailsActivityClass)
                    .putExtra("keyContestUid", contest.uid)
            )
        }
    ) {
        Column(Modifier.padding(16.dp)) {
            // An empty image URL means no image is drawn, so the card starts with the title.
            if (contest.getImageUrlOrEmpty().isNotEmpty()) {
                AsyncImage(contest.getImageUrlOrEmpty(), null, Modifier.fillMaxWidth())
            }
            Text(contest.getDisplayName(context), style = MaterialTheme.typography.titleMedium)
            Text("${format.format(contest.startDate)} – ${format.format(contest.endDate)}", style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** A menu row: an icon (a drawable id or an image URL) and its text; the modifier carries the click. */
@Composable
fun ContestMenuItem(modifier: Modifier, text: String, icon: Any? = null) {
    Row(modifier.fillMaxWidth().padding(16.dp, 12.dp), verticalAlignment = Alignment.CenterVertically) {
        when (icon) {
            is Int -> Icon(painterResource(icon), null, Modifier.size(24.dp))
            is String -> AsyncImage(icon, null, Modifier.size(24.dp))
        }
        if (icon != null) Spacer(Modifier.width(16.dp))
        Text(text, style = MaterialTheme.typography.bodyLarge)
    }
}

@Composable
fun ContestDivider() {
    HorizontalDivider()
}

/** The participate button; [showProgress] shows a spinner beside the text while enabled. */
@Composable
fun ContestButton(text: String, enabled: Boolean, onClick: () -> Unit, showProgress: Boolean) {
    Button(onClick, Modifier.fillMaxWidth().padding(16.dp), enabled = enabled) {
        Text(text)
        // The spinner shows only when showProgress is true and the button is disabled, so an
        // enabled button never shows it.
        if (showProgress && !enabled) {
            Spacer(Modifier.width(8.dp))
            CircularProgressIndicator(Modifier.size(16.dp))
        }
    }
}

/** The user's team in the contest: its image, name and a badge with [badgeCount] when given. */
@Composable
fun ContestTeamRow(contest: ContestItem, modifier: Modifier, imageUrl: String?, badgeCount: Int?) {
    val context = LocalContext.current
    val team = contest.team()
    Row(modifier.fillMaxWidth().padding(16.dp, 12.dp), verticalAlignment = Alignment.CenterVertically) {
        if (!imageUrl.isNullOrEmpty()) {
            AsyncImage(imageUrl, null, Modifier.size(40.dp))
            Spacer(Modifier.width(16.dp))
        }
        // When the contest has no team, the generic team string is shown. The weight takes the
        // free width, which pushes the badge to the row's end.
        Text(team?.getDisplayName(context) ?: stringResource(R.string.ContestsTeam), Modifier.weight(1f))
        // Only a null count hides the badge, so a count of 0 still shows "0".
        if (badgeCount != null) Badge { Text(badgeCount.toString()) }
    }
}
