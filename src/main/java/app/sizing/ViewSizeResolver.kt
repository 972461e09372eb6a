/*
 * Gives the size of an ImageView; when a_2.d returns null for this resolver, it suspends until the
 * view's next pre-draw pass. The pre-draw listener receives the continuation, and a cancellation
 * handler removes that listener from the same ViewTreeObserver.
 */
package app.sizing

import android.view.View
import android.widget.ImageView
import com.google.protobuf.a_2
import kotlinx.coroutines.suspendCancellableCoroutine

class ViewSizeResolver(
        view: ImageView
) : SizeResolver {
    val view: View = view

    override suspend fun size(): InMemoryEntry = a_2.d(this) ?: suspendCancellableCoroutine { continuation ->
        val viewTreeObserver = view.viewTreeObserver
        val preDrawListener = SizePreDrawListener(this, viewTreeObserver, continuation)
        viewTreeObserver.addOnPreDrawListener(preDrawListener)
        continuation.invokeOnCancellation(PreDrawListenerRemover(this, viewTreeObserver, preDrawListener))
    }

    /**
     * Equality and hash depend only on the view; the constant true in hashCode matches the fixed
     * subtractPadding that toString reports.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewSizeResolver) return false
        if (view != other.view) return false

        return true
    }

    override fun hashCode(): Int {
        var result = view.hashCode()
        result = 31 * result + true.hashCode()
        return result
    }

    override fun toString(): String {
        return "RealViewSizeResolver(view=$view, subtractPadding=true)"
    }
}
