// Stand-in: MapLibre Android Expression (operator and arguments kept; toString gives the JSON form).
package org.maplibre.android.style.expressions;

import java.util.ArrayList;
import java.util.List;

public class Expression {
    public final String operator;
    public final Expression[] arguments;

    public Expression(String operator, Expression... arguments) {
        this.operator = operator;
        this.arguments = arguments;
    }

    public static Expression get(String key) { return new Expression("get", new ExpressionLiteral(key)); }

    public static Expression literal(Object value) { return new ExpressionLiteral(value); }

    public Object[] toArray() {
        List<Object> out = new ArrayList<>();
        out.add(operator);
        if (arguments != null) for (Expression e : arguments) out.add(e instanceof ExpressionLiteral ? ((ExpressionLiteral) e).value : e.toArray());
        return out.toArray();
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("[\"").append(operator).append('"');
        if (arguments != null) for (Expression e : arguments) b.append(", ").append(e);
        return b.append(']').toString();
    }

    public static class Stop {
        public final Object value;
        public final Object output;

        public Stop(Object value, Object output) {
            this.value = value;
            this.output = output;
        }
    }
}
