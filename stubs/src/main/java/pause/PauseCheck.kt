// Stand-in: Compose runtime's ShouldPauseCallback under the app's name.
package pause

fun interface PauseCheck {
    fun shouldPause(): Boolean
}
