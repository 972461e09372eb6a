// Stand-in: the decompiled lifecycle BlockRunner's shape (a = its live data, e = its running job); the program's liveData {} runs on androidx.lifecycle's own BlockRunner.
package androidx.appcompat.widget;

public class x_2 {
    public Object a;
    public Object e;
}
