/*
 * doInBackground averages luminance over a grid of sampled pixels from the passed bitmap, or the
 * BitmapTask's bitmap if none is passed, and onPostExecute gives the mean to the listener as a
 * completed Task.
 */
package app.task

import android.graphics.Bitmap
import android.graphics.Color
import android.os.AsyncTask
import app.bitmap.BitmapTask
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Tasks

/** Mean luminance (0..1) of the bitmap, sampled on a grid, handed to the listener. */
class SimilarityTask(private val task: BitmapTask, private val listener: OnCompleteListener<Any?>) : AsyncTask<Bitmap, Unit, Double>() {
    override fun doInBackground(vararg params: Bitmap): Double {
        val bitmap = params.firstOrNull() ?: task.bitmap
        // About 32 samples span the shorter side: a 640x480 bitmap steps by 15, and anything under
        // 32 pixels steps by 1.
        val step = maxOf(1, minOf(bitmap.width, bitmap.height) / 32)
        var sum = 0.0
        var count = 0
        for (y in 0 until bitmap.height step step) {
            for (x in 0 until bitmap.width step step) {
                val c = bitmap.getPixel(x, y)
                sum += (0.299 * Color.red(c) + 0.587 * Color.green(c) + 0.114 * Color.blue(c)) / 255.0
                count++
            }
        }
        return if (count == 0) 0.0 else sum / count
    }

    override fun onPostExecute(result: Double) = listener.onComplete(Tasks.forResult<Any?>(result))
}
