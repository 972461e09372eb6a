// Stand-in: MPAndroidChart LineDataSet.Mode under its R8 name k_2.
package p9;

public enum k_2 { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }
