/*
 * Lists six map types, of which the three bicycle variants are deprecated. MapTypeMapping numbers
 * the constants in this declaration order.
 */
package app.map.camera;

public enum MapType {
   MAP_TYPE_DEFAULT,
   @Deprecated MAP_TYPE_DEFAULT_BICYCLE,
   MAP_TYPE_ALTERNATIVE,
   @Deprecated MAP_TYPE_ALTERNATIVE_BICYCLE,
   MAP_TYPE_3D,
   @Deprecated MAP_TYPE_3D_BICYCLE;

   private static final kotlin.enums.EnumEntries $ENTRIES = new ob.b_2(values());
   public static final MapTypeCompanion Companion = new MapTypeCompanion();
}
