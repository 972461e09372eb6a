// Stand-in: Coil 3's internal EngineInterceptor (R8 v8.f_2) with its system callbacks (b) and memory cache service (d);
// execution hands on to the public coil3 ImageLoader.
package v8

import android.content.Context
import java.lang.ref.WeakReference
import coil3.EventListener
import coil3.ComponentRegistry
import coil3.fetch.FetchResult
import coil3.memory.MemoryCache

class f_2(@JvmField val b: Callbacks, @JvmField val d: CacheService) {
    /** b = the image loader, weakly; d = the registered callbacks; e = the context they are registered with. */
    class Callbacks(@JvmField val b: WeakReference<p8.q_2>) {
        @JvmField var d: android.content.ComponentCallbacks? = null
        @JvmField var e: Context? = null

        /** Shuts the callbacks down. */
        fun d() {
            val callbacks = d ?: return
            e?.unregisterComponentCallbacks(callbacks)
            e = null
        }
    }

    class CacheService(private val loader: coil3.ImageLoader) {
        /** setCacheValue: keeps a successful result's image under the key; false when not cached. */
        fun F(key: MemoryCache.Key?, request: d9.i, result: a_2): Boolean {
            val cache = loader.memoryCache ?: return false
            if (key == null || !request.memoryCachePolicy.writeEnabled) return false
            cache[key] = coil3.memory.MemoryCache.Value(result.a, mapOf("coil#is_sampled" to result.b))
            return true
        }
    }

    companion object {
        /** fetch step: loads the request; the fetch result and components refs are the loader's own here. */
        @JvmStatic
        suspend fun a(loader: f_2, fetchResult: FetchResult?, components: ComponentRegistry?, request: d9.i, mappedData: Any?, options: d9.o_2?, eventListener: EventListener): Any? =
            b(loader, request, mappedData, options, eventListener)

        /** execute: runs the request through the image loader and gives its image, sampling, source and disk key. */
        @JvmStatic
        suspend fun b(loader: f_2, request: d9.i, mappedData: Any?, options: d9.o_2?, eventListener: EventListener): a_2 {
            val imageLoader = loader.b.b.get()?.imageLoader() ?: coil3.SingletonImageLoader.get(request.context)
            val result = imageLoader.execute(request)
            if (result is coil3.request.SuccessResult) return a_2(result.image, result.isSampled, result.dataSource, result.diskCacheKey)
            throw (result as coil3.request.ErrorResult).throwable
        }
    }
}

/** ExecuteResult: a = image, b = isSampled, c = data source, d = disk cache key. */
class a_2(@JvmField val a: coil3.Image, @JvmField val b: Boolean, @JvmField val c: coil3.decode.DataSource, @JvmField val d: String?)

/** The request options the engine reads; g = whether the placeholder came from the memory cache. */
class i(@JvmField val g: Boolean)
