// Stand-in for Compose's AutoSaver (androidx.compose.runtime.saveable.SaverKt.autoSaver()) under the name the code uses:
// it saves a value as it is.
package planning;

import converters.ValueConverter;

public final class WayPlanningTab {
  public static final ValueConverter converter = new ValueConverter(value -> value);

  private WayPlanningTab() {}
}
