// Stand-in: MPAndroidChart YAxis under its R8 name q_2.
package o9;

public class q_2 extends a_2 {
}
