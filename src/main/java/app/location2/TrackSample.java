/*
 * Immutable sample holding a timestamp, a name and an integer altitude, all set at construction.
 */
package app.location2;

public final class TrackSample {

  public final long timestamp;
  public final String name;
  public final int altitude;

  public TrackSample(long timestamp, String name, int altitude) {
    this.timestamp = timestamp;
    this.name = name;
    this.altitude = altitude;
  }

}
