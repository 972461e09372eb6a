// Stand-in: ComposeUiNode.Companion setters under an invented name; hands on to the t2.g_2 stand-in.
package node;

public final class NodeOps {
    public static final kotlin.jvm.functions.Function1 APPLY_PENDING = t2.g_2.h;
    public static final kotlin.jvm.functions.Function0 CONSTRUCTOR = t2.g_2.b;
    public static final kotlin.jvm.functions.Function2 SET_KEY_HASH = t2.g_2.g;
    public static final kotlin.jvm.functions.Function2 SET_LOCALS = t2.g_2.e;
    public static final kotlin.jvm.functions.Function2 SET_MEASURE_POLICY = t2.g_2.f;
    public static final kotlin.jvm.functions.Function2 SET_MODIFIER = t2.g_2.d;
    public static final kotlin.jvm.functions.Function0 constructor = t2.g_2.b;
    /**
     * onAttach holds the same function as APPLY_PENDING; each upper-case field shares its value
     * with a lower-case one.
     */
    public static final kotlin.jvm.functions.Function1 onAttach = t2.g_2.h;
    public static final kotlin.jvm.functions.Function2 setCompositeKeyHash = t2.g_2.g;
    public static final kotlin.jvm.functions.Function2 setCompositionLocals = t2.g_2.e;
    public static final kotlin.jvm.functions.Function2 setMeasurePolicy = t2.g_2.f;
    public static final kotlin.jvm.functions.Function2 setModifier = t2.g_2.d;
}
