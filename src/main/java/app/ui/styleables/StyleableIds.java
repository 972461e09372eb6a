/*
 * Fixed int arrays, each listed in ascending order. ATTRS_J and ATTRS_K hold the same ten values
 * in the same order but are separate arrays. ATTRS_E is ATTRS_D without its last value, and
 * ATTRS_C holds only that last value. Code reading these arrays by position depends on each value
 * staying where it is.
 */
package app.ui.styleables;

public abstract class StyleableIds {
    public static final int[] ATTRS_A = {16843247, 16843248, 16843249, 2130969040, 2130969986, 2130969987};
    public static final int[] ATTRS_B = {16843250, 16843251, 16843252, 16843253, 16843254, 16843255, 2130969033, 2130969034,
            2130969035, 2130969039, 2130969730, 2130969787};
    public static final int[] ATTRS_C = {2130970220};
    public static final int[] ATTRS_D = {16842930, 16843256, 2130969104, 2130969105, 2130970220};
    public static final int[] ATTRS_E = {16842930, 16843256, 2130969104, 2130969105};
    public static final int[] ATTRS_F = {16842754, 16842765, 16842766, 16842994, 16843233, 16843238, 16843240, 16843241,
            16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129, 2130968627, 2130968629,
            2130969026, 2130969029, 2130969089, 2130969091, 2130969227, 2130969272, 2130969282, 2130969318, 2130969351,
            2130969369, 2130969746, 2130969774, 2130969860, 2130969889, 2130969910, 2130969985, 2130970144, 2130970259};
    public static final int[] ATTRS_G = {16843239, 2130969309, 2130969747};
    public static final int[] ATTRS_H = {16843039, 16843040, 2130969645, 2130969650};
    public static final int[] ATTRS_I = {16842994, 16843062, 2130968622, 2130969658, 2130969857, 2130969898, 2130970216};
    public static final int[] ATTRS_J = {16843247, 16843248, 16843249, 16843627, 16843628, 2130969040, 2130969986, 2130969987,
            2130969995, 2130969996};
    public static final int[] ATTRS_K = {16843247, 16843248, 16843249, 16843627, 16843628, 2130969040, 2130969986, 2130969987,
            2130969995, 2130969996};
}
