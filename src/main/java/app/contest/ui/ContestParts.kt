// Bodies of ContestComposables' lambda classes that the tree does not show, written from their callers (ranking
// chart button content, cyclist ride); colours as Long and sizes as Float so the Java lambda classes reach them
// (see README).
@file:JvmName("ContestParts")
package app.contest.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** The ranking chart button's content: the icon (lifted by iconOffset) in the accent colour with the badge count when above 0, then the title. */
@Composable
fun RankingChart(iconOffset: Float, title: String, textColor: Long, icon: Painter, accentColor: Long, badgeCount: Int) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Box {
            Icon(icon, null, Modifier.size(48.dp).offset(y = iconOffset.dp), tint = Color(accentColor.toULong()))
            if (badgeCount > 0) {
                Badge(Modifier.align(Alignment.TopEnd)) { Text(badgeCount.toString()) }
            }
        }
        Text(title, color = Color(textColor.toULong()), maxLines = 2, textAlign = TextAlign.Center)
    }
}
