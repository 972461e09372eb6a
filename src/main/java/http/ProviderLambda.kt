/*
 * Wraps a supplier as a no-argument function whose result depends on kind. Kind 0 returns the
 * supplied list, or an empty list when SSL peer verification fails. Other kinds treat the supplied
 * value as a file and return its absolute okio Path only for a preferences_pb extension.
 */
package http

import java.io.File

import javax.net.ssl.SSLPeerUnverifiedException

import app.log.Failures
import okio.Path.Companion.toOkioPath

internal class DefaultPairedDevicesProvider(
    private val kind: Int,
    private val source: () -> Any?,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> try {
            source() as List<*>
        } catch (e: SSLPeerUnverifiedException) {
            emptyList<Any?>()
        }

        else -> {
            val file = source() as File
            // A name without a dot yields an empty extension, so "settings" fails while
            // "user.preferences_pb" passes.
            val extension = file.name.substringAfterLast('.', "")

            when {
                extension != "preferences_pb" -> {
                    Failures.fileMismatch(
                        file,
                        "File extension for file: ",
                        " does not match required extension for Preferences file: preferences_pb"
                    )

                    // Null is the result once the mismatch call returns.
                    null
                }
                 else -> file.absoluteFile.toOkioPath()
            }
        }
    }
}
