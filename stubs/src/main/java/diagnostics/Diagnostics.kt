// Stand-in: R8 throw outlines (kotlin/okio/OkHttp/Compose/app); each throws as the original did. As an instance,
// an R8-merged task listener that only logs (kind 6: the Huawei watch receiver's registration succeeded, 7: failed).
package diagnostics

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import logging.AppLogger

class Diagnostics(private val kind: Int) : OnSuccessListener<Any?>, OnFailureListener {
    override fun onSuccess(result: Any?) {
        AppLogger.instance.info("Receiver registered ($kind)")
    }

    override fun onFailure(exception: Exception) {
        AppLogger.instance.warn(exception, "Receiver registration failed ($kind)")
    }

    companion object {
        @JvmStatic fun report(value: Any?, message: String?): Nothing = throw IllegalArgumentException(message + value)
    }
}
