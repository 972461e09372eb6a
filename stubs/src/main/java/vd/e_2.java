// Stand-in: MapLibre's R.styleable for the location component under the R8 name e_2 (b = its 37 attributes); the library's attribute ids are not here, so each attribute reads its default.
package vd;

public final class e_2 {
    public static final int[] b = new int[37];
}
