/*
 * Runs one of two fixed call sequences on the v3.c_2 argument, chosen by $state, using values from
 * target.
 */
package app.contest.ui;

public final class SemanticsSetterLambda implements kotlin.jvm.functions.Function1 {
    public final int $state;
    public final v3.d_2 target;

    public SemanticsSetterLambda(v3.d_2 semanticsDefaults, int n) {
        this.$state = n;
        this.target = semanticsDefaults;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.$state) {
            case 0:
                {
                    v3.c_2 semanticsScope = (v3.c_2) object;
                    // State 0 passes the scope's c.c with d and target.c with e to o2.b_2.x, then
                    // stores a v3.l_2 named preferWrap in f under key g[0]. Any other state pairs
                    // d with target.d and e with the scope's c.d, and sets nothing in f.
                    o2.b_2.x(semanticsScope.d, semanticsScope.c.c);
                    o2.b_2.x(semanticsScope.e, this.target.c);
                    v3.l_2 preferWrap = new v3.l_2("preferWrap");
                    semanticsScope.f.setValue(semanticsScope, v3.c_2.g[0], preferWrap);
                    return hb.y_2.a;
                }
            default:
                {
                    v3.c_2 semanticsScope = (v3.c_2) object;
                    o2.b_2.x(semanticsScope.d, this.target.d);
                    o2.b_2.x(semanticsScope.e, semanticsScope.c.d);
                    return hb.y_2.a;
                }
        }
    }
}
