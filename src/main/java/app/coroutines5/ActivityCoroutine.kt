// App class written from its callers: BaseActivity's work once location permission is granted; only the home screen's record action asks for it, so recording starts.
package app.coroutines5

import android.app.Activity
import base.startRecording
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ActivityCoroutine(private val activity: Activity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        startRecording(activity)
    }
}
