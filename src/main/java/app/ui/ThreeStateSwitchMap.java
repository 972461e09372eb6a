/*
 * Builds, once when the class loads, a table from each ToggleableState ordinal to a case number
 * from 1 to 3.
 */
package app.ui;

// Maps each toggle state to its case index for switch statements.
public abstract class ThreeStateSwitchMap {
   public static final int[] $SwitchMap$d3$a_2;

   static {
      int[] map = new int[androidx.compose.ui.state.ToggleableState.values().length];
      // Because NoSuchFieldError is caught, the slot for any constant missing at run time stays 0.
      try {
         map[androidx.compose.ui.state.ToggleableState.On.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[androidx.compose.ui.state.ToggleableState.Off.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[androidx.compose.ui.state.ToggleableState.Indeterminate.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$d3$a_2 = map;
   }
}
