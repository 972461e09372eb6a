// Stand-in helpers: plain-typed (Int for ContentScale, Float for Dp) forwards to Glance functions whose JVM names are
// mangled or whose arguments Java can't build (the heatmap widget's content, HeatmapWidgetContent).
@file:JvmName("GlanceBridge")

package stubs.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.ContentScale
import androidx.glance.layout.padding
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider

@Composable
fun glanceImage(resId: Int, contentDescription: String?, modifier: GlanceModifier?, contentScale: Int, tint: ColorProvider?) {
    Image(ImageProvider(resId), contentDescription, modifier ?: GlanceModifier, ContentScale(contentScale), tint?.let { ColorFilter.tint(it) })
}

@Composable
fun glanceText(text: String, modifier: GlanceModifier?, color: ColorProvider, maxLines: Int) {
    Text(text, modifier ?: GlanceModifier, TextStyle(color = color), maxLines)
}

fun glancePadding(modifier: GlanceModifier, all: Float): GlanceModifier = modifier.padding(all.dp)
