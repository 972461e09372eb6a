/*
 * Glance home-screen widget that draws the contest ranking state kept in ContestRankingFileStore.
 * Only the Available state is drawn; for Loading and Unavailable the content stays empty. The
 * whole widget is clickable and opens the home activity with the current contest id. The launcher
 * chooses among three responsive sizes: the smallest shows only the ranking text, and the larger
 * ones show the decoded image beside a text card.
 */
package app.contest

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.provideContent
import androidx.glance.currentState
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.layout.width
import androidx.glance.state.GlanceStateDefinition
import androidx.glance.text.Text
import app.ui.screens.ActivityFactory
import java.io.ByteArrayInputStream

// Sizes offered to the launcher for responsive layouts
val smallSize: DpSize = DpSize(58.dp, 20.dp)

val mediumSize: DpSize = DpSize(58.dp, 125.dp)

val logoSize: DpSize = DpSize(230.dp, 125.dp)

class ContestWidget : GlanceAppWidget() {

    // currentState in provideGlance reads from this store, so widget updates go through it.
    override val stateDefinition: GlanceStateDefinition<*> = ContestRankingFileStore.INSTANCE

    override val sizeMode: SizeMode

    init {
        val types = setOf(
            smallSize,
            mediumSize,
            logoSize
        )
        // In responsive mode Glance composes the content once for each listed size and LocalSize
        // reports exactly that size, which lets renderContestLink compare sizes with ==.
        sizeMode = SizeMode.Responsive(types)
    }

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            val info = currentState<ContestRankingInfo>()
            if (info is Available) {
                renderContestLink(info)
            }
        }
    }

    @Composable
    fun renderContestLink(info: Available) {
        val context = LocalContext.current
        val contestId = LocalContestId.current
        // CLEAR_TOP brings back an existing home activity instead of stacking a new one; the
        // action and the extra tell it which contest to open.
        val intent = Intent(context, ActivityFactory.from(context).homeActivityClass).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            action = "contest"
            putExtra("contestId", contestId)
        }
        val action = actionStartActivity(intent)
        val modifier = GlanceModifier.clickable(action)

        Box(modifier = modifier) {
            // Only the exact small size gets the text-only layout; the medium and logo sizes both
            // use the image-and-card row.
            if (LocalSize.current == smallSize) {
                renderSafeScope(info)
            } else {
                Row {
                    renderImage(info.image)
                    renderCard(info)
                }
            }
        }
    }

    @Composable
    fun renderImage(bytes: ByteArray) {
        // decodeStream returns null for bytes it can't decode, such as an empty array; the empty
        // 150dp box then keeps the card at the same offset.
        BitmapFactory.decodeStream(ByteArrayInputStream(bytes))?.let { image ->
            Image(
                provider = ImageProvider(image),
                contentDescription = null,
                modifier = GlanceModifier.width(150.dp),
                contentScale = ContentScale.Fit
            )
        } ?: Box(
            modifier = GlanceModifier.width(150.dp),
            contentAlignment = Alignment.CenterEnd
        ) {}
    }

    @Composable
    fun renderCard(data: Available, modifier: Dp = 0.dp) {
        Column(
            modifier = GlanceModifier.fillMaxWidth().padding(start = modifier),
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = data.contestName)
            Text(text = data.rankingString)
            // Null optional lines are left out entirely rather than shown as blank text.
            data.distanceString?.let { Text(text = it) }
            data.nextPlacementString?.let { Text(text = it) }
        }
    }

    @Composable
    fun renderSafeScope(info: Available) {
        Box(
            modifier = GlanceModifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Text(text = info.rankingString)
        }
    }
}
