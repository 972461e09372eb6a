// App's own small composable that R8 merged into ComposeLabelsKt and that needs a knot class (Way2), so it stays beside ComposeLabels.kt
// in its own file; written from its caller (ScreenInvoker case 26).
package app.contest.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.route.Way2
import java.text.DateFormat
import java.util.Date

/** The way's last change date (its tstamp, in seconds) after [label]. */
@Composable
fun showLastChangeDate(way: Way2, label: String, modifier: Modifier) {
    Text(label + " " + DateFormat.getDateInstance().format(Date(way.tstamp * 1000L)), modifier)
}
