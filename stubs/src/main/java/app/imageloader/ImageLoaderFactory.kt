// Stand-in: Coil 3's singleton image loader under the app's name; hands on to SingletonImageLoader.
package app.imageloader

import android.content.Context
import coil3.ImageLoader
import coil3.SingletonImageLoader

object ImageLoaderFactory {
    fun create(context: Context): ImageLoader = SingletonImageLoader.get(context)
}
