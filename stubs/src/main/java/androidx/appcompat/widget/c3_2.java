// Stand-in: appcompat's R8-named pending-state holder (two flags a posted runnable clears); state only.
package androidx.appcompat.widget;

public class c3_2 {
    public boolean a;
    public boolean b;
}
