package app.bitmap

import android.graphics.Bitmap

class BitmapTask(val bitmap: Bitmap)
