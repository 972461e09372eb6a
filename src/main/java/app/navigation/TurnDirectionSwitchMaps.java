/*
 * Holds two tables, indexed by enum ordinal, that give each listed TurnDirection and TurnType
 * constant a small case number starting at 1; any slot left unset stays 0. Each write sits in its
 * own try that swallows NoSuchFieldError, so a constant missing at run time leaves its slot at 0
 * instead of failing class initialization. The numbering differs from TurnTypeSwitchMaps, so the
 * tables of the two classes cannot be exchanged.
 */
package app.navigation;

public abstract class TurnDirectionSwitchMaps {
  public static final int[] $SwitchMap$navigation$TurnDirection;
  public static final int[] $SwitchMap$navigation$TurnType;

  static {
    // All nine directions are numbered, but not in declaration order: STRAIGHT, with ordinal 3,
    // gets 8 here.
    int[] directionMap = new int[TurnDirection.values().length];
    try {
      directionMap[TurnDirection.LEFT_SHARP.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      directionMap[TurnDirection.LEFT.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      directionMap[TurnDirection.LEFT_HALF.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      directionMap[TurnDirection.RIGHT_HALF.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      directionMap[TurnDirection.RIGHT.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      directionMap[TurnDirection.RIGHT_SHARP.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      directionMap[TurnDirection.BACK.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      directionMap[TurnDirection.STRAIGHT.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      directionMap[TurnDirection.EXIT.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$navigation$TurnDirection = directionMap;
    // Only twelve of the fifteen turn types get a number; NO_TURN and both
    // AGAINST_ALLOWED_DIRECTION types stay 0. Example: U_TURN, with ordinal 5, maps to 12.
    int[] typeMap = new int[TurnType.values().length];
    try {
      typeMap[TurnType.GO_STRAIGHT.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      typeMap[TurnType.TURN_RIGHT.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      typeMap[TurnType.TURN_SLIGHT_RIGHT.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      typeMap[TurnType.TURN_SHARP_RIGHT.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      typeMap[TurnType.TURN_LEFT.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      typeMap[TurnType.TURN_SLIGHT_LEFT.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      typeMap[TurnType.TURN_SHARP_LEFT.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      typeMap[TurnType.HEAD_ON.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      typeMap[TurnType.START_AT_END_OF_STREET.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      typeMap[TurnType.REACHED_YOUR_DESTINATION.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
    try {
      typeMap[TurnType.REACH_VIA_POINT.ordinal()] = 11;
    } catch (NoSuchFieldError e) {}
    try {
      typeMap[TurnType.U_TURN.ordinal()] = 12;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$navigation$TurnType = typeMap;
  }
}
