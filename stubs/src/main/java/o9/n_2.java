// Stand-in: MPAndroidChart XAxis under its R8 name n_2 (E = position).
package o9;

public class n_2 extends a_2 {
    public m_2 E = m_2.TOP;
}
