// Stand-in: MapLibre Android Expression under its R8 name g_2 (c = get).
package pe;

import org.maplibre.android.style.expressions.Expression;

public class g_2 extends Expression {
    public g_2(String operator, g_2[] arguments) { super(operator, arguments); }

    public static g_2 c(String key) { return new g_2("get", new g_2[] {new b_2(key)}); }
}
