// Stand-in: Coil 3's bitmap config checks under R8 names (p_2.a = the configs a transformation may keep; e_2 = HardwareBitmapService: a = allowed off the main thread, b = allowed for this size).
package i9

import android.graphics.Bitmap

object p_2 {
    @JvmField val a: Array<Bitmap.Config> = arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
}

interface e_2 {
    fun a(): Boolean
    fun b(size: coil3.size.Size): Boolean
}
