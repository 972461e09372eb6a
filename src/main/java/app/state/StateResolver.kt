/*
 * Chooses the state object for a provided request, reusing the current state when it still fits
 * and otherwise building a new one. When provided.b is set, a LoadingState is reused with its
 * request value refreshed. Otherwise an ErrorState is kept only if its value equals provided.b().
 */
package app.state

import androidx.appcompat.widget.v_2

abstract class StateResolver(wantedState: () -> Any?) {
    @JvmField
    val store = GoalSetCallback(wantedState)

    open fun getState(): MyState? {
        return store
    }

    abstract fun createRequest(value: Any?): v_2

    fun resolveState(provided: v_2, state: MyState?): MyState? {
        var result: MyState? = null
        when (state) {
            is LoadingState ->
                if (provided.b) {
                    result = state
                    state.request.value = provided.b()
                }
            is ErrorState ->
                if ((provided.a || provided.f != null) && !provided.b && provided.b() == state.value) {
                    result = state
                }
        }
        if (result == null) {
            result =
                if (provided.b) LoadingState(Request(provided.f, provided.e as StatePolicy? ?: StatePolicy.DEFAULT))
                else ErrorState(provided.b())
        }
        return result
    }
}
