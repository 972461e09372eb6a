// The contest screens' text composables (R8 merged them into ContestTexts; no body in the tree), written from their
// callers in ContestComposables: colours as Long so Java callers reach them (see README).
@file:JvmName("ContestTexts")
package app.contest.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

/** A title with an optional subtitle under it; a highlighted title is bold. */
@Composable
fun TitleWithSubtitle(
    title: String, modifier: Modifier = Modifier, subtitle: String? = null, highlighted: Boolean = false,
    maxLines: Int = 1, subtitleMaxLines: Int = 1,
) {
    Column(modifier) {
        Text(
            title, maxLines = maxLines, overflow = TextOverflow.Ellipsis,
            fontWeight = if (highlighted) FontWeight.Bold else null, style = MaterialTheme.typography.bodyLarge,
        )
        if (subtitle != null) {
            Text(
                subtitle, maxLines = subtitleMaxLines, overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/** A contest's short title in the given colour (0: the current content colour); a ranking entry may have none. */
@Composable
fun ShortTitleBadge(text: String?, modifier: Modifier = Modifier, color: Long = 0L) {
    Text(
        text ?: "", modifier, color = if (color == 0L) Color.Unspecified else Color(color.toULong()), maxLines = 1,
        fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium,
    )
}
