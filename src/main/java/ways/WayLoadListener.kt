package ways

/** Told when a list of ways has loaded from the server, or why not. */
interface WayLoadListener {
    fun onWaysLoaded(success: Boolean, ways: ArrayList<*>?, name: String?, message: String?, code: Int?)
}

/** The screen that shows a loaded list of ways. */
interface WayListPresenter {
    fun hideProgress()
    fun showWays(ways: ArrayList<*>?, name: String?)
}
