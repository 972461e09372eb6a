// Stand-in: R8 throw outlines (kotlin/okio/OkHttp/Compose/app); each throws as the original did.
package app.errors

object CoroutineErrors {
    @JvmStatic fun fail(message: String?): Nothing = throw IllegalStateException(message)
    @JvmStatic fun unreachable(): Nothing = throw NoWhenBranchMatchedException()
}
