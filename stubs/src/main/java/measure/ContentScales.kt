// Stand-in: ContentScale's and the first-baseline alignment line's values under the app's invented names measure.*.
package measure

import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.FirstBaseline

object ContentScales {
    @JvmField val crop = ContentScale.Crop
    @JvmField val fit = ContentScale.Fit
}

object AlignmentLines {
    @JvmField val firstBaseline = FirstBaseline
}
