// Stand-in: R8 throw outlines (kotlin/okio/OkHttp/Compose/app); each throws as the original did.
package checks

object Diagnostics {
    @JvmStatic fun fail(message: String?): Nothing = throw IllegalArgumentException(message)
}
