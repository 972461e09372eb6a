// Stand-in: androidx.collection LongSparseArray under its R8 name r_2 (h = isEmpty); hands on to LongSparseArray.
package s;

public class r_2<E> extends androidx.collection.LongSparseArray<E> {
    public boolean h() {
        return isEmpty();
    }
}
