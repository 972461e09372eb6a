// Stand-in: Coil 3's AsyncImage under the app's name (the profile avatar, cropped to its modifier's shape); hands on to coil3.compose.AsyncImage.
package avatar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

object AvatarImage {
    @JvmStatic
    @Composable
    fun show(model: Any?, contentDescription: String?, modifier: Modifier = Modifier) =
        AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier, contentScale = ContentScale.Crop)
}
