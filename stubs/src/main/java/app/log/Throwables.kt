// Stand-in: RxJava's Exceptions.throwIfFatal under the app's name.
package app.log

object Throwables {
    /** Rethrows errors no caller should swallow: VM errors, thread death and linkage errors. */
    @JvmStatic fun checkFatal(error: Throwable) {
        when (error) {
            is VirtualMachineError, is ThreadDeath, is LinkageError -> throw error
        }
    }
}
