/*
 * Lists the supported cockpits and sensors, each with a numeric type code and a lower-case display
 * name; cockpit codes run from 1100 to 1400 and sensor codes from 2100 to 2200.
 */
package app.devices;

import app.log.ErrorHandler;

import kotlin.enums.EnumEntries;
import ob.EnumEntriesList;

public enum DeviceType {
  ImpulseCockpit(1100),
  LoupCockpit(1200),
  CoachsmartCockpit(1300),
  TilsberkDvisionCockpit(1400),
  PulseSensor(2100),
  CadenceSensor(2200);

  private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
  public static final DeviceTypeCompanion Companion = new DeviceTypeCompanion();
  /**
   * Built from $ENTRIES, so it must stay declared after that field. getAll hands out this one
   * shared array, so any write to it would be seen by every caller.
   */
  private static final DeviceType[] values = (DeviceType[]) DeviceType.$ENTRIES.toArray(new DeviceType[0]);
  private final int type;

  private DeviceType(int type) {
    this.type = type;
  }

  public static final DeviceType[] getAll() {
    return values;
  }

  public final int getType() {
    return this.type;
  }

  @Override
  public final String toString() {
    switch(this) {
      case ImpulseCockpit:
        return "impulse cockpit";
      case LoupCockpit:
        return "loup cockpit";
      case CoachsmartCockpit:
        return "coachsmart cockpit";
      case TilsberkDvisionCockpit:
        return "tilsberk dvision cockpit";
      case PulseSensor:
        return "pulse sensor";
      case CadenceSensor:
        return "cadence sensor";
      default:
        ErrorHandler.noMatchingBranch();
        return null;
    }
  }
}
