// Stand-in: minified kotlin CollectionsKt statics (first, last, firstOrNull, lastOrNull, plus, sortedWith, toList, joinToString$default); hands on to kotlin.collections.
package ib;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class m_2 {
    private m_2() {}

    public static <T> T t0(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T s0(Iterable<? extends T> iterable) {
        return CollectionsKt.first(iterable);
    }

    public static <T> T B0(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    public static <T> T v0(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> T C0(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static <T> List<T> E0(Collection<? extends T> first, Iterable<? extends T> second) {
        return CollectionsKt.plus(first, second);
    }

    public static <T> List<T> J0(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> List<T> N0(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /**
     * Bits 8 and 16 of the mask are never read, because this stub takes no limit or truncation
     * arguments and always passes -1 and "...". Kotlin's joinToString$default takes both as
     * arguments and keeps the caller's values when those bits are clear.
     */
    public static String z0(Iterable<?> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        if ((mask & 1) != 0) separator = ", ";
        if ((mask & 2) != 0) prefix = "";
        if ((mask & 4) != 0) postfix = "";
        if ((mask & 32) != 0) transform = null;
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, -1, "...", transform);
    }
}
