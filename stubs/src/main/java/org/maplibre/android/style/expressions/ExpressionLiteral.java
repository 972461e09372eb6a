// Stand-in: MapLibre Android ExpressionLiteral.
package org.maplibre.android.style.expressions;

public class ExpressionLiteral extends Expression {
    public final Object value;

    public ExpressionLiteral(Object value) {
        super("literal");
        this.value = value;
    }

    @Override
    public String toString() { return value instanceof String ? "\"" + value + "\"" : String.valueOf(value); }
}
