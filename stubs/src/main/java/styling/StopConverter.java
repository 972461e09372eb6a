// Stand-in: MapLibre Android Expression.Stop.toExpressionArray under the app's name.
package styling;

import expressions.LiteralExpression;
import expressions.StyleExpression;
import org.maplibre.android.style.expressions.Expression;

/**
 * Stop i becomes the literal pair at slots 2i and 2i+1.
 */
public final class StopConverter {
    public static StyleExpression[] toExpressions(Expression.Stop... stops) {
        StyleExpression[] out = new StyleExpression[stops.length * 2];
        for (int i = 0; i < stops.length; i++) {
            out[2 * i] = new LiteralExpression(stops[i].value);
            out[2 * i + 1] = new LiteralExpression(stops[i].output);
        }
        return out;
    }
}
