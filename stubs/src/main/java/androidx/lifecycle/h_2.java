// Stand-in: the decompiled CoroutineLiveData's shape (slot b holds its block runner); the program's liveData {} runs on androidx.lifecycle.CoroutineLiveData.
package androidx.lifecycle;

public class h_2 extends MediatorLiveData<Object> {
    public Object b;
}
