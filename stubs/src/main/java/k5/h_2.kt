// Stand-in: the R8 runnable that reports a failed font request (k5.h_2); hands on to fe.e_2, which calls the androidx FontRequestCallback.
package k5

class h_2(@JvmField val callback: fe.e_2, @JvmField val reason: Int) : Runnable {
    override fun run() = callback.onTypefaceRequestFailed(reason)
}
