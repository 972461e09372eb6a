// Stand-in: androidx core's FontRequestWorker.TypefaceResult under its R8 name (a = the typeface, b = the failure reason, 0 on success).
package s4

import android.graphics.Typeface

class f_2(@JvmField val a: Typeface?, @JvmField val b: Int)
