// Stand-in: ComposeUiNode.Companion setters under an invented name; hands on to the t2.g_2 stand-in.
package app.ui.node;

public final class UiNodeCompanion {
    public static final kotlin.jvm.functions.Function0 factory = t2.g_2.b;
    public static final kotlin.jvm.functions.Function1 initialize = t2.g_2.h;
    public static final kotlin.jvm.functions.Function2 setKeyHash = t2.g_2.g;
    public static final kotlin.jvm.functions.Function2 setLocals = t2.g_2.e;
    public static final kotlin.jvm.functions.Function2 setMeasurePolicy = t2.g_2.f;
    public static final kotlin.jvm.functions.Function2 setModifier = t2.g_2.d;
}
