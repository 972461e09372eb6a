// Stand-in: R8 throw outlines (kotlin/okio/OkHttp/Compose/app); each throws as the original did.
package errors

object Diagnostics {
    @JvmStatic fun fail(message: String?): Nothing = throw IllegalStateException(message)
    @JvmStatic fun failWithValue(value: Any?, message: String?): Nothing =
        throw javax.net.ssl.SSLPeerUnverifiedException(message + value)
}
