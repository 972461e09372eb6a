// Stand-in: kotlin.collections getValue (used by Room's relation code) with its arguments in R8's order.
package maps;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class ResultUtils {
    private ResultUtils() {}

    public static <K, V> V getValue(K key, Map<K, ? extends V> map) {
        return MapsKt.getValue(map, key);
    }
}
