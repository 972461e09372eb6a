/*
 * Maps each NavigationMode ordinal to a case number in the order DRIVING 1, STANDING 2, PAUSED 3,
 * FREE 4, which differs from declaration order. For example, FREE has ordinal 2 and maps to 4. A
 * constant missing at run time raises NoSuchFieldError, which is caught and leaves its slot at 0.
 */
package app.map.camera;

public abstract class NavigationModeMapping {
   public static final int[] $SwitchMap$app$map$camera$NavigationMode;

   static {
      int[] mapping = new int[NavigationMode.values().length];
      try {
         mapping[NavigationMode.DRIVING.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[NavigationMode.STANDING.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[NavigationMode.PAUSED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[NavigationMode.FREE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$map$camera$NavigationMode = mapping;
   }
}
