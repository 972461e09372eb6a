// Stand-in: androidx.transition.Transition under its R8 name y_2, with cancel() callable; hands on to androidx.transition.Transition.
package androidx.transition;

public abstract class y_2 extends Transition {
    @Override
    public void cancel() {
        super.cancel();
    }
}
