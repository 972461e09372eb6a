package app.waypoint

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultCallback

/** Callbacks of the waypoint screens by kind; kind 1: a nested selection screen's waypoint result is handed on to this screen's caller. */
class MultiCallbackAdapter(private val owner: Activity, private val kind: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        if (kind == 1 && result is Intent) {
            owner.setResult(Activity.RESULT_OK, result)
            owner.finish()
        }
    }
}
