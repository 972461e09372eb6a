// Stand-in: R8 throw outline under the app's name; throws IllegalStateException.
package app.errors

object Failures {
    @JvmStatic fun illegalState(message: String?): Nothing = throw IllegalStateException(message)
}
