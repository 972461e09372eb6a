/*
 * Holds recording counters; minAccuracy starts at 9999, and the synchronized reset() sets the
 * volatile stopped flag and clears pointCount.
 */
package app.recording2;

import org.mibevel.lib.service.recording.RecordingService;

public final class RecordingState {

  public final RecordingService service;

  public float minAccuracy;
  public volatile boolean stopped;
  public int pointCount;

  public RecordingState( RecordingService service ) {
    this.service = service;
    minAccuracy = 9999.0F;
  }

  public final synchronized void reset() {
    stopped = true;
    pointCount = 0;
  }

}
