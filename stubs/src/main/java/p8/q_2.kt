// Stand-in: Coil 3's internal RealImageLoader (R8 q_2): a_4 = its options, a = the application context; images load through coil3.SingletonImageLoader.
package p8

import android.content.Context

class q_2(@JvmField val a_4: Options) {
    class Options(@JvmField val a: Context)

    fun imageLoader(): coil3.ImageLoader = coil3.SingletonImageLoader.get(a_4.a)
}
