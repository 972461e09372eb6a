/*
 * Holds two tables, indexed by ordinal, that give each TurnType and TurnDirection constant a case
 * number from 1 upward, with 0 reserved for slots that are never set. Every write is wrapped in
 * its own try that swallows NoSuchFieldError, so a constant missing at run time leaves a 0 rather
 * than failing initialization. Unlike TurnDirectionSwitchMaps, both tables here cover every
 * constant of their enum, and the numbers differ, so the tables cannot be swapped.
 */
package app.navigation;

public abstract class TurnTypeSwitchMaps {
  public static final int[] $SwitchMap$navigation$TurnType;
  public static final int[] $SwitchMap$navigation$TurnDirection;

  static {
    // All fifteen turn types are numbered in an order unrelated to their codes. Example: NO_TURN,
    // with ordinal 0 and code 0, maps to 8, while GO_STRAIGHT, with ordinal 1, maps to 1.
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
      typeMap[TurnType.NO_TURN.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      typeMap[TurnType.LEAVE_AGAINST_ALLOWED_DIRECTION.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      typeMap[TurnType.ENTER_AGAINST_ALLOWED_DIRECTION.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
    try {
      typeMap[TurnType.REACHED_YOUR_DESTINATION.ordinal()] = 11;
    } catch (NoSuchFieldError e) {}
    try {
      typeMap[TurnType.HEAD_ON.ordinal()] = 12;
    } catch (NoSuchFieldError e) {}
    try {
      typeMap[TurnType.START_AT_END_OF_STREET.ordinal()] = 13;
    } catch (NoSuchFieldError e) {}
    try {
      typeMap[TurnType.REACH_VIA_POINT.ordinal()] = 14;
    } catch (NoSuchFieldError e) {}
    try {
      typeMap[TurnType.U_TURN.ordinal()] = 15;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$navigation$TurnType = typeMap;
    // Directions are numbered in declaration order, so each entry equals its ordinal plus one.
    // STRAIGHT, with ordinal 3, maps to 4 here but to 8 in TurnDirectionSwitchMaps.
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
      directionMap[TurnDirection.STRAIGHT.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      directionMap[TurnDirection.RIGHT_HALF.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      directionMap[TurnDirection.RIGHT.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      directionMap[TurnDirection.RIGHT_SHARP.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      directionMap[TurnDirection.BACK.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      directionMap[TurnDirection.EXIT.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$navigation$TurnDirection = directionMap;
  }
}
