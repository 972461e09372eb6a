// Stand-in: R8-merged lifecycle holder under its minified name; field b holds the Job it cancels (kotlinx.coroutines.Job); a and d hold what the merged users keep beside it.
package androidx.lifecycle;

public class l1_2 {
    public Object a;
    public Object b;
    public Object d;
}
