/*
 * Builds a table from each MapType ordinal to a case number from 1 to 6 in declaration order, so a
 * switch over the table entry can branch on a MapType. Each store sits in its own try block. If a
 * constant is missing at run time, NoSuchFieldError is caught and that slot stays 0 rather than
 * any of 1 to 6.
 */
package app.map.camera;

public abstract class MapTypeMapping {
   public static final int[] $SwitchMap$app$map$camera$MapType;

   static {
      int[] mapping = new int[MapType.values().length];
      try {
         mapping[MapType.MAP_TYPE_DEFAULT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[MapType.MAP_TYPE_DEFAULT_BICYCLE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[MapType.MAP_TYPE_ALTERNATIVE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[MapType.MAP_TYPE_ALTERNATIVE_BICYCLE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[MapType.MAP_TYPE_3D.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[MapType.MAP_TYPE_3D_BICYCLE.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$map$camera$MapType = mapping;
   }
}
