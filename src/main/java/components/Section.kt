// App's own home sections, written from their callers (HomeScreenContent, NewsCarouselContent, app.ui.HomeBannerContent): section title, divider and banner.
package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun SectionTitle(text: String, modifier: Modifier = Modifier, color: Long = 0L) {
    // A color of 0L means unset and keeps Color.Unspecified, so the text takes the colour from its
    // style or surroundings. Any other Long is taken as Color's packed value through toULong.
    Text(text, modifier.padding(horizontal = 16.dp, vertical = 8.dp), color = if (color != 0L) Color(color.toULong()) else Color.Unspecified,
        style = MaterialTheme.typography.titleMedium)
}

@Composable
fun SectionDivider(modifier: Modifier = Modifier, color: Long = 0L, vertical: Boolean = false) {
    // This uses the same 0L-as-unset rule as SectionTitle, but here the fallback is the theme's
    // outlineVariant.
    val c = if (color != 0L) Color(color.toULong()) else MaterialTheme.colorScheme.outlineVariant
    // The vertical flag picks VerticalDivider; otherwise HorizontalDivider. The same colour and
    // modifier go to either one.
    if (vertical) VerticalDivider(modifier, color = c) else HorizontalDivider(modifier, color = c)
}

/** The home banner: its message on a tinted surface, narrower padding in landscape. */
@Composable
fun HomeBanner(message: String?, landscape: Boolean) {
    // A null or empty message returns before any layout, so no space is taken and callers can pass
    // the message unconditionally.
    if (message.isNullOrEmpty()) return
    // Horizontal padding is 32 dp in landscape and 16 dp otherwise. For example, landscape = true
    // gives a banner inset 32 dp on each side.
    Surface(Modifier.fillMaxWidth().padding(horizontal = if (landscape) 32.dp else 16.dp, vertical = 8.dp),
        color = MaterialTheme.colorScheme.primaryContainer, shape = MaterialTheme.shapes.medium) {
        Text(message, Modifier.padding(12.dp), style = MaterialTheme.typography.bodyMedium)
    }
}
