// Stand-in: R8-merged outline (list element counted from the end); hands on to the JDK.
package common;

import java.util.List;

public final class Strings {
    private Strings() {}

    public static <T> T elementFromEnd(int offset, List<? extends T> list) {
        return list.get(list.size() - offset);
    }
}
