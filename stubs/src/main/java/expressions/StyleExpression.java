// Stand-in: MapLibre Android Expression under the app's name (get, join, stop).
package expressions;

import org.maplibre.android.style.expressions.Expression;

public class StyleExpression extends Expression {
    public StyleExpression(String operator, StyleExpression[] arguments) { super(operator, arguments); }

    public static StyleExpression get(String key) { return new StyleExpression("get", new StyleExpression[] {new LiteralExpression(key)}); }

    public static StyleExpression[] join(StyleExpression[] left, StyleExpression[] right) {
        StyleExpression[] out = java.util.Arrays.copyOf(left, left.length + right.length);
        System.arraycopy(right, 0, out, left.length, right.length);
        return out;
    }

    public static Expression.Stop stop(Object value, Object output) { return new Expression.Stop(value, output); }
}
