// Stand-in: Coil 3's Image.asDrawable under the app's name.
package imaging

import android.content.res.Resources
import android.graphics.drawable.Drawable
import coil3.Image
import coil3.asDrawable

fun Image.toDrawable(resources: Resources): Drawable = asDrawable(resources)
