// Stand-in: Room's StringUtil.appendPlaceholders with its arguments in R8's order; hands on to androidx.room.util.StringUtil.
package sql;

import androidx.room.util.StringUtil;

public final class MathUtils {
    private MathUtils() {}

    public static void appendPlaceholders(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
