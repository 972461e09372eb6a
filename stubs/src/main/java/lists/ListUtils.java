// Stand-in: R8-merged outline (list element counted from the end); hands on to the JDK.
package lists;

import java.util.List;

public final class ListUtils {
    private ListUtils() {}

    public static <T> T fromEnd(int offset, List<? extends T> list) {
        return list.get(list.size() - offset);
    }
}
