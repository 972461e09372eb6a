// Stand-in: ContentScale's companion values under an invented name (CardsKt); hands on to androidx.compose.ui.layout.ContentScale.
package measure

import androidx.compose.ui.layout.ContentScale

object ContentScales {
    @JvmField val crop: ContentScale = ContentScale.Crop
    @JvmField val fit: ContentScale = ContentScale.Fit
}
