package app.ui;

// Maps each toggle state to its case index for switch statements.
public abstract class ThreeStateSwitchMap {
   public static final int[] $SwitchMap$d3$a_2;

   static {
      // Unmapped ordinals stay 0, which no case uses. Each store has its own try, so a missing
      // constant skips only that entry.
      int[] map = new int[d3.a_2.values().length];
      try {
         map[d3.a_2.On.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[d3.a_2.Off.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[d3.a_2.Indeterminate.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$d3$a_2 = map;
   }
}
