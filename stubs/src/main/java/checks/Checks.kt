// Stand-in: R8 throw outlines (kotlin/okio/OkHttp/Compose/app); each throws as the original did.
package checks

object Checks {
    @JvmStatic fun fail(message: String?): Nothing = throw IllegalStateException(message)
    @JvmStatic fun failArgument(message: String?): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun failNull(message: String?): Nothing = throw NullPointerException(message)
}
