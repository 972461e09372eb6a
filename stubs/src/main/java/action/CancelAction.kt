// Stand-in: a cancel callback (the action a cancellable registration runs once); nothing to hand on to.
package action

fun interface CancelAction {
    fun invoke()
}
