// Stand-in: the scroll threshold and the edit-command log line of Compose foundation under the app's names.
package scrolling

object ScrollThresholds {
    /** The smallest offset change, in dp, that starts a scroll animation. */
    @JvmField val minimum: Float = 1f
}

/** Formats one edit command for the error log, marking the command that failed. */
class DescriptionLambda(private val kind: Int, private val failed: Any?, private val owner: Any?) : (Any?) -> CharSequence {
    override fun invoke(command: Any?): CharSequence = (if (command === failed) " > " else "   ") + command.toString()
}
