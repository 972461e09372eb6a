/*
 * Lists maneuver kinds with fixed integer codes 0 to 17 and builds a map from each code back to
 * its constant. Companion.fromValue uses that map and returns null for any code outside that
 * range.
 */
package app.navigation;

import ib.x_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.enums.EnumEntries;
import ob.b_2;

public enum ManeuverType {
  TURN(0),
  NEW_NAME(1),
  DEPART(2),
  ARRIVE(3),
  MERGE(4),
  RAMP(5),
  ON_RAMP(6),
  OFF_RAMP(7),
  FORK(8),
  END_OF_ROAD(9),
  USE_LANE(10),
  CONTINUE(11),
  ROUNDABOUT(12),
  ROTARY(13),
  ROUNDABOUT_TURN(14),
  NOTIFICATION(15),
  EXIT_ROUNDABOUT(16),
  EXIT_ROTARY(17);

  private final int value;
  
  ManeuverType(final int value) {
    this.value = value;
  }
  
  private static final EnumEntries entries = new b_2(values());
  
  public static final ManeuverTypeCompanion Companion = new ManeuverTypeCompanion();
  public static final class ManeuverTypeCompanion {
    public final ManeuverType fromValue(int value) {
      return valueMap.get(value);
    }
  }
  
  private static final Map<Integer, ManeuverType> valueMap;
  
  // lookup of the maneuver type by its numeric value
  static {
    int capacity = x_2.A(ib.n_2.d0(entries, 10));
    LinkedHashMap tempMap = new LinkedHashMap(capacity >= 16 ? capacity : 16);
    Iterator iterator = entries.iterator();
    while (iterator.hasNext()) {
      Object item = iterator.next();
      tempMap.put(((ManeuverType) item).value, item);
    }
    valueMap = tempMap;
  }
  
  public static final Map getValueMap() {
    return valueMap;
  }
}
