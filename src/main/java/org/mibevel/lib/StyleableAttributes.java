/*
 * Constant tables of integers grouped into four public static arrays: main, extra, secondary and
 * tertiary. The class is abstract and declares nothing else, so it serves only as a namespace for
 * these arrays.
 */
package org.mibevel.lib;

public abstract class StyleableAttributes {
  public static final int[] mainAttrs = new int[] {
    16843039, 16843040, 16843840, 2130968669, 2130968704, 2130968705, 2130968706,
    2130968708, 2130968709, 2130968710, 2130968714, 2130968715, 2130968716, 2130968717,
    2130969230, 2130969582, 2130969583, 2130969584, 2130969751, 2130969753, 2130969754,
    2130969758, 2130969866, 2130969877, 2130969890
  };

  public static final int[] extraAttrs = new int[] {
    2130969579
  };

  public static final int[] secondaryAttrs = new int[] {
    2130968651, 2130968788, 2130968937, 2130969160, 2130969161, 2130969312, 2130969578,
    2130969824, 2130969844, 2130970279
  };

  public static final int[] tertiaryAttrs = new int[] {
    2130968707, 2130968711, 2130968712
  };
}
