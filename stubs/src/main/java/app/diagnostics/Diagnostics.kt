// Stand-in: R8 throw outlines (kotlin/okio/OkHttp/Compose/app); each throws as the original did.
package app.diagnostics

object Diagnostics {
    @JvmStatic fun invalidArgument(): Nothing = throw IllegalArgumentException()
    @JvmStatic fun throwOrWarn(message: String?): Nothing = throw java.io.IOException(message)
}
