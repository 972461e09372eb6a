// Stand-in: the minified MutableTransitionState (package v) as callers read it: current (b) and target (c) values, each a real MutableState.
package v;

import androidx.compose.runtime.MutableState;

public class l0_2 {
    public final MutableState<Object> b;
    public final MutableState<Object> c;

    public l0_2(Object initialState) { b = app.state.t_2.w(initialState); c = app.state.t_2.w(initialState); }
}
