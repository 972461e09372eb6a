// Stand-in: minified kotlin.Unit holder (field a = Unit.INSTANCE); hands on to kotlin.Unit.
package hb;

public final class y_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private y_2() {}
}
