/*
 * The view model behind the recorder screen, holding position, altitude and recording statistics
 * together with a sensor hub and a recording receiver. The id constructor starts the SensorHub's
 * sensor service, passes onListUpdate the result of u_2.O over 1 and 0, and creates an
 * RTreeRouteTracker when id is above -1. onCleared undoes this: it refreshes the sensor service,
 * stops it and unregisters the recording receiver. The one-argument constructor always throws, so
 * only the id constructor yields a working instance.
 */
package app.recorder;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.d1_2;

import app.devices.SensorHub;
import app.recording2.RecordingEventReceiver;
import app.routing2.RTreeRouteTracker;

import api.u_2;

public final class RecorderViewModel extends androidx.lifecycle.AndroidViewModel {
    public double altitude;
    /**
     * Field initializers run after super(application), so getApplication is already set here, and
     * they run before the constructor body, so settings exists when startSensorService is called.
     */
    public final SensorHub settings = SensorHub.instanceHolder.getPrimaryInstance(getApplication());
    public final RecordingEventReceiver recordingController = new RecordingEventReceiver(getApplication());
    public RTreeRouteTracker tracker;
    public double latitude;
    public double longitude;
    public boolean dismissed;
    /** The recording's distance and average speed, kept up to date by the recording receiver. */
    public double distance;
    public double averageSpeed;
    public final RecorderCockpit cockpit = new RecorderCockpit();
    public final RecorderUserdata userdataBox = new RecorderUserdata();
    public boolean batteryOptimizationChecked;
    /** The navigation way's planned average speed (km/h), which StartPositionValidator keeps in latitude. */
    public double getPlannedAverageSpeed() {
        return latitude;
    }

    public RecorderViewModel(Application application, long id) {
        super(application);
        Context applicationContext = getApplication().getApplicationContext();
        applicationContext.getClass();
        this.settings.startSensorService(applicationContext);
        this.settings.sensorService.onListUpdate(u_2.O(new Integer[]{1, 0}));
        // tracker is always null at this point, so id alone decides; for example, id 0 creates a
        // tracker and id -1 leaves it null.
        if (id > -1 && this.tracker == null) {
            this.tracker = new RTreeRouteTracker(d1_2.i(this));
        }
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // The refresh comes before stopSensorService, and the receiver is unregistered last.
        this.settings.sensorService.onRefresh();
        this.settings.stopSensorService();
        this.recordingController.unregister();
    }

    public RecorderViewModel(Application application) {
        super(application);
        application.getClass();
        // The message is logged, then UnsupportedOperationException is thrown, so this path never
        // yields an instance.
        uj.a_2.a.c("Please use the RecorderViewModel.Factory to initialize!");
        throw new UnsupportedOperationException();
    }
}
