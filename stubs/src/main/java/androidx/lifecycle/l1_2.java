// Stand-in: R8-merged lifecycle holder under its minified name; field b holds the Job it cancels (kotlinx.coroutines.Job).
package androidx.lifecycle;

public class l1_2 {
    public Object b;
}
