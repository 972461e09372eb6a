// Stand-in: the app's logger (Timber's Forest under the app's names): hands each message to every planted logger.
package logging

object AppLogger : LogTree() {
    @JvmField val instance: LogTree = this
    @JvmField val logger: AppLogger = this
    @JvmField val log: AppLogger = this
    @JvmField val tree: AppLogger = this
    @JvmField val LOG: AppLogger = this
    @JvmField val Companion: AppLogger = this
    @JvmField val loggers = ArrayList<LogTree>()
    @JvmField @Volatile var loggerSnapshot: Array<LogTree> = emptyArray()

    fun dispatch(priority: Int, message: String, t: Throwable?) {
        for (tree in loggerSnapshot) tree.write(priority, message, t)
    }

    override fun write(priority: Int, message: String, t: Throwable?) = dispatch(priority, message, t)

    fun flush() {}
}
