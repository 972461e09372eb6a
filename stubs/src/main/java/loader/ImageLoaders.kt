// Stand-in: Coil 3's SingletonImageLoader.get under the app's invented name loader.ImageLoaders.
package loader

import android.content.Context

object ImageLoaders {
    @JvmStatic fun get(context: Context): coil3.ImageLoader = coil3.SingletonImageLoader.get(context)
}
