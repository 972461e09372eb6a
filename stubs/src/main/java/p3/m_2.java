// Stand-in: boxed TextDirection value (1 Ltr, 2 Rtl, 3 Content, 4 ContentOrLtr, 5 ContentOrRtl) as the text saver restores it.
package p3;

public final class m_2 extends Number {
    public final int a;

    public m_2(int value) { this.a = value; }

    @Override public int intValue() { return a; }
    @Override public long longValue() { return a; }
    @Override public float floatValue() { return a; }
    @Override public double doubleValue() { return a; }
}
