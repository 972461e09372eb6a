// Stand-in: MapLibre Android ExpressionLiteralArray under the app's name.
package expressions;

public class ArrayLiteral extends LiteralExpression {
    public ArrayLiteral(Object[] values) { super(values); }
}
