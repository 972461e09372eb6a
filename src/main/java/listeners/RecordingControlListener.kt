package listeners

/** The recording controls' buttons and visibility, as the recorder screen handles them. */
interface RecordingControlListener {
    fun onActionPause()

    fun onActionPlay()

    fun onActionStop()

    fun onControlsShown()

    fun onControlsHidden()

    fun onViewClicked(viewId: Int)
}
