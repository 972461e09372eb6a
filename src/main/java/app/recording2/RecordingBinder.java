/*
 * Binder that hands out the RecordingService given at construction; serviceId is a constant zero.
 */
package app.recording2;

import android.os.Binder;

import org.mibevel.lib.service.recording.RecordingService;

public final class RecordingBinder extends Binder {

  public final static int serviceId = 0;
  public final RecordingService service;

  public RecordingBinder( RecordingService service ) {
    this.service = service;
  }

}
