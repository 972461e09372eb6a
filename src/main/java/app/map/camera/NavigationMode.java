/*
 * The four camera states that NavigationMapController and MapTouchListener switch between;
 * NavigationModeMapping numbers them in another order.
 */
package app.map.camera;

public enum NavigationMode {
   STANDING,
   DRIVING,
   FREE,
   PAUSED;

   private static final kotlin.enums.EnumEntries $ENTRIES = new ob.b_2(values());
}
