// Stand-in: MPAndroidChart YAxis.AxisDependency under its R8 name o_2.
package o9;

public enum o_2 { LEFT, RIGHT }
