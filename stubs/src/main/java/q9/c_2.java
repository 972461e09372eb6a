// Stand-in: MPAndroidChart ValueFormatter under its R8 name c_2 (a = getAxisLabel).
package q9;

public abstract class c_2 {
    public abstract String a(float value, o9.a_2 axis);
}
