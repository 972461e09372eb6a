/*
 * Lists turn directions with codes 0 to 8, which equal their declaration order. A code-to-constant
 * map backs Companion.fromValue, which returns null for any other code.
 */
package app.navigation;

import ib.x_2;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.enums.EnumEntries;
import ob.b_2;

public enum TurnDirection {
  LEFT_SHARP(0),
  LEFT(1),
  LEFT_HALF(2),
  STRAIGHT(3),
  RIGHT_HALF(4),
  RIGHT(5),
  RIGHT_SHARP(6),
  BACK(7),
  EXIT(8);
  
  private final int value;
  
  TurnDirection(final int value) {
    this.value = value;
  }
  
  public final int getValue() {
    return this.value;
  }
  
  private static final EnumEntries entries = new b_2(values());
  
  public static final TurnDirectionCompanion Companion = new TurnDirectionCompanion();
  public static final class TurnDirectionCompanion {
    public final TurnDirection fromValue(int value) {
      return valueMap.get(value);
    }
  }
  
  private static final Map<Integer, TurnDirection> valueMap;
  
  // lookup of the direction by its numeric value
  static {
    TurnDirection[] directions = values();
    int capacity = x_2.A(directions.length);
    Map<Integer, TurnDirection> tempMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
    for (TurnDirection direction : directions) {
      tempMap.put(direction.value, direction);
    }
    valueMap = tempMap;
  }
}
