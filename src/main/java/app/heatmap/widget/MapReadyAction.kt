// App code the heatmap widget's receiver and HeatmapWidgetContent name (no file holds it; the receiver calls it
// heatmap.HeatmapWidget): the heatmap Glance widget. Its state is the stored HeatmapState (HeatmapFileLoader), which
// HeatmapWidgetContent draws: progress while empty, the sign-in prompt on error, else the image (renderImage).
package app.heatmap.widget

import android.content.Context
import android.graphics.BitmapFactory
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import androidx.glance.currentState
import androidx.glance.layout.ContentScale
import androidx.glance.layout.fillMaxSize
import androidx.glance.state.GlanceStateDefinition

class MapReadyAction : GlanceAppWidget() {
    override val stateDefinition: GlanceStateDefinition<*> = HeatmapFileLoader.INSTANCE

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            HeatmapWidgetContent(currentState<HeatmapState>(), this).invoke(currentComposer, 0)
        }
    }

    /** The heatmap image (the stored bytes), filling the widget; nothing for bytes that do not decode. */
    @Composable
    fun renderImage(bytes: ByteArray) {
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let { image ->
            Image(ImageProvider(image), null, GlanceModifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }
    }
}
