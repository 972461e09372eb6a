// Stand-in: R8 throw outlines (kotlin/okio/OkHttp/Compose/app); each throws as the original did.
package app.util

object Preconditions2 {
    @JvmStatic fun fail(message: String?): Nothing = throw IllegalStateException(message)
}
