// Stand-in: boxed TextAlign value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End) as the minified Text stand-ins take it.
package p3;

public final class k_2 extends Number {
    public final int a;

    public k_2(int value) { this.a = value; }

    @Override public int intValue() { return a; }
    @Override public long longValue() { return a; }
    @Override public float floatValue() { return a; }
    @Override public double doubleValue() { return a; }
}
