/*
 * Calls vc.a with the stored SwipeToDismissBoxState and two n1.e_2.d lambdas. One lambda wraps a
 * z9 built from that state and $scope; the other wraps an OptionalContent carrying $content, $key
 * and $$dirty.
 */
package app.contest.ui;

import app.ui.vc;
import androidx.compose.material3.SwipeToDismissBoxState;
import app.ui.z9;

import androidx.compose.runtime.MutableState;

public final class ScaffoldContent implements kotlin.jvm.functions.Function3 {
    public final int $$dirty;
    public final n1.d_2 $content;
    public final Object $key;
    public final SwipeToDismissBoxState $state;
    public final MutableState $scope;

    public ScaffoldContent(SwipeToDismissBoxState state, MutableState scope, n1.d_2 content, Object key, int dirty) {
        this.$state = state;
        this.$scope = scope;
        this.$content = content;
        this.$key = key;
        this.$$dirty = dirty;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        SwipeToDismissBoxState state = this.$state;
        // Both lambdas are built again on every invoke, with the fixed keys 757398260 and
        // -2121545298 and the flag constant 12610616. Of the three arguments, only the second, the
        // Composer, is read.
        vc.a(state, n1.e_2.d(757398260, true, new z9(18, state, this.$scope), composer), null, false, false, null, n1.e_2.d(-2121545298, true, new OptionalContent(this.$content, this.$key, this.$$dirty), composer), composer, 12610616);
        return hb.y_2.a;
    }
}
