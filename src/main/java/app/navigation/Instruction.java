/*
 * An immutable value for one route step. It holds the turn, the street, the distance, a position
 * index, the duration, preformatted texts, the bearings on both sides, the travel mode and the
 * maneuver kind. equals and hashCode cover all eleven fields, so two steps are equal only when
 * every field matches.
 */
package app.navigation;

import w0.g_2;

public final class Instruction {
  public final TurnType turn;
  
  public final String wayName;
  
  public final int distance;
  
  public final int locationIndex;
  
  public final double duration;
  
  public final String formattedDistance;
  
  public final String formattedDirection;
  
  public final double bearingBefore;
  
  public final double bearingAfter;
  
  public final int travelMode;
  
  public final ManeuverType maneuverType;
  
  /**
   * Nothing is checked here. hashCode dereferences turn and maneuverType, and equals dereferences
   * wayName and both formatted strings, so a null in any of these throws NullPointerException.
   */
  public Instruction(final TurnType turn, final String wayName, final int distance, final int locationIndex, final double duration, final String formattedDistance, final String formattedDirection, final double bearingBefore, final double bearingAfter, final int travelMode, final ManeuverType maneuverType) {
    this.turn = turn;
    this.wayName = wayName;
    this.distance = distance;
    this.locationIndex = locationIndex;
    this.duration = duration;
    this.formattedDistance = formattedDistance;
    this.formattedDirection = formattedDirection;
    this.bearingBefore = bearingBefore;
    this.bearingAfter = bearingAfter;
    this.travelMode = travelMode;
    this.maneuverType = maneuverType;
  }
  
  @Override
  public final int hashCode() {
    int result = this.turn.hashCode();
    result = ((g_2.e(result * 31, 31, this.wayName) + this.distance) * 31 + this.locationIndex) * 31;
    // Each double is folded into an int by xoring the high and low halves of its bit pattern, as
    // Double.hashCode does, and then mixed into the multiply-by-31 chain.
    long durationBits = Double.doubleToLongBits(this.duration);
    result = g_2.e(g_2.e((result + (int) (durationBits ^ durationBits >>> 32)) * 31, 31, this.formattedDistance), 31, this.formattedDirection);
    long bearingBeforeBits = Double.doubleToLongBits(this.bearingBefore);
    long bearingAfterBits = Double.doubleToLongBits(this.bearingAfter);
    result = (((result + (int) (bearingBeforeBits ^ bearingBeforeBits >>> 32)) * 31 + (int) (bearingAfterBits ^ bearingAfterBits >>> 32)) * 31 + this.travelMode) * 31;
    return this.maneuverType.hashCode() + result;
  }
  
  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof Instruction) {
        Instruction instruction = (Instruction)other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees
        // with the bit-based hash; enums are compared by identity.
        if (this.turn == instruction.turn && this.wayName.equals(instruction.wayName) && this.distance == instruction.distance && this.locationIndex == instruction.locationIndex && Double.compare(this.duration, instruction.duration) == 0 && this.formattedDistance.equals(instruction.formattedDistance) && this.formattedDirection.equals(instruction.formattedDirection) && Double.compare(this.bearingBefore, instruction.bearingBefore) == 0 && Double.compare(this.bearingAfter, instruction.bearingAfter) == 0 && this.travelMode == instruction.travelMode && this.maneuverType == instruction.maneuverType)
          return true; 
      } 
      return false;
    } 
    return true;
  }
  
  @Override
  public final String toString() {
    // The turn field is printed under the label "action".
    return "Instruction(action=" + this.turn + ", wayname=" + this.wayName + ", distance=" + this.distance + ", locationIndex=" + this.locationIndex + ", duration=" + this.duration + ", formattedDistance=" + this.formattedDistance + ", formattedDirection=" + this.formattedDirection + ", bearingBefore=" + this.bearingBefore + ", bearingAfter=" + this.bearingAfter + ", travelMode=" + this.travelMode + ", maneuverType=" + this.maneuverType + ")";
  }
}
