/*
 * Lists turn types with integer codes 0 to 10 and 14 to 17. A map from each code back to its
 * constant backs Companion.fromValue, which returns null for codes 11 to 13 and for any other
 * missing code.
 */
package app.navigation;

import ib.x_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.enums.EnumEntries;
import ob.b_2;

public enum TurnType {
  NO_TURN(0),
  GO_STRAIGHT(1),
  TURN_SLIGHT_RIGHT(2),
  TURN_RIGHT(3),
  TURN_SHARP_RIGHT(4),
  U_TURN(5),
  TURN_SHARP_LEFT(6),
  TURN_LEFT(7),
  TURN_SLIGHT_LEFT(8),
  REACH_VIA_POINT(9),
  HEAD_ON(10),
  START_AT_END_OF_STREET(14),
  REACHED_YOUR_DESTINATION(15),
  ENTER_AGAINST_ALLOWED_DIRECTION(16),
  LEAVE_AGAINST_ALLOWED_DIRECTION(17);

  private final int value;
  
  TurnType(final int value) {
    this.value = value;
  }
  
  private static final EnumEntries entries = new b_2(values());
  
  public static final TurnTypeCompanion Companion = new TurnTypeCompanion();
  public static final class TurnTypeCompanion {
    public final TurnType fromValue(int value) {
      return valueMap.get(value);
    }
  }
  
  private static final Map<Integer, TurnType> valueMap;
  
  // lookup of the turn type by its numeric value
  static {
    int capacity = x_2.A(ib.n_2.d0(entries, 10));
    LinkedHashMap tempMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
    Iterator iterator = entries.iterator();
    while (iterator.hasNext()) {
      Object item = iterator.next();
      tempMap.put(((TurnType) item).value, item);
    }
    valueMap = tempMap;
  }
  
  public static final Map getValueMap() {
    return valueMap;
  }
  
  /**
   * Returns the code, not the ordinal. The two differ from START_AT_END_OF_STREET onward, which
   * has ordinal 11 and code 14.
   */
  public final int getValue() {
    return this.value;
  }
}
