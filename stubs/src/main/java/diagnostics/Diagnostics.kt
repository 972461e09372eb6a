// Stand-in: R8 throw outlines (kotlin/okio/OkHttp/Compose/app); each throws as the original did.
package diagnostics

object Diagnostics {
    @JvmStatic fun report(value: Any?, message: String?): Nothing = throw IllegalArgumentException(message + value)
}
