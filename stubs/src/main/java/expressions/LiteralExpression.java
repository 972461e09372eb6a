// Stand-in: MapLibre Android ExpressionLiteral under the app's name.
package expressions;

public class LiteralExpression extends StyleExpression {
    public final Object value;

    public LiteralExpression(Object value) {
        super("literal", new StyleExpression[0]);
        this.value = value;
    }

    @Override
    public String toString() { return value instanceof String ? "\"" + value + "\"" : String.valueOf(value); }
}
