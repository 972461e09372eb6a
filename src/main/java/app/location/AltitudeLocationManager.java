/*
 * Merges fused location updates with barometer readings so that listeners get a barometer-adjusted
 * altitude along with each fix. Adding or removing a listener rebuilds one shared request from the
 * listeners' smallest interval, displacement and priority. The barometer is registered only while
 * that priority is 0. Each incoming fix gets a geoid correction and may replace bestLocation if
 * its accuracy is better. The first pressure reading becomes a fixed reference, and later readings
 * are averaged into a height relative to it. Once both a best fix and a reading exist,
 * notifyAltitude turns them into altitudeCorrection, and later fixes report altitudeCorrection
 * plus the current pressure height.
 */
package app.location;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Build;
import android.os.Looper;

import app.common.PermissionUtils;
import app.mibevel.dispatch.Dispatcher;
import app.persistence.ClickHandler;

import filter.MovingAverageFilter;
import geo.coordinates.GeoPoint;
import geoid.BicubicMatrix;
import geoid.GeoidModel;
import location.LocationCallback2;
import location.LocationRequester;
import location.Sample;
import location.SampleBuilder;
import logging.AppLogger;
import result.LocationResult2;
import util.MathUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * This class provides ordinary location updates as well as sensor values for
 * altitude, if present.
 */
public final class AltitudeLocationManager implements SensorEventListener,
        LocationCallback2 {

    /**
     * Shared provider whose getManager creates the single instance on first use and rebinds its
     * context on later calls.
     */
    public static final LocationManagerProvider locationFactory = new LocationManagerProvider();

    /**
     * The update client
     */
    public final ClickHandler updateClient;
    /**
     * The set of registered listeners.
     */
    public final CopyOnWriteArraySet<LocationUpdateListener> listeners;
    /**
     * The sensor manager used for pressure readings
     */
    public final SensorManager sensorManager;
    /**
     * The pressure sensor; null if the device has none
     */
    public final Sensor pressureSensor;
    /**
     * The valid static instance (Singleton).
     */
    public static AltitudeLocationManager instance;
    /**
     * Averages the recent pressure readings
     */
    public MovingAverageFilter pressureFilter;
    /**
     * Current pressure altitude reading
     */
    public int pressureAltitude;
    /**
     * The current pressure reading in hPa
     */
    public float pressure;
    /**
     * Remembers currently the best location provided by the listeners.
     */
    public Location bestLocation;
    /**
     * The first pressure reading, used as reference for the altitude calculation
     */
    public float referencePressure;
    /**
     * Remembers the corresponding altitude correction
     */
    public int altitudeCorrection;
    /**
     * Bound context
     */
    public WeakReference<Context> contextRef;
    /**
     * Remembers the last location fix
     */
    public Location lastLocation;
    /**
     * When set, no further location is accepted as best location
     */
    public boolean locked;
    /**
     * Indicates whether sensors are currently listening
     */
    public boolean sensorRegistered;
    /**
     * Indicates whether an altitude correction is pending
     */
    public boolean pendingAltitude;
    /**
     * When set, priority 2 is requested regardless of the listeners
     */
    public boolean lowPowerMode;


    /**
     * The constructor needs the context only to reach system services and permissions; all later
     * work goes through the weakly held application context.
     */
    public AltitudeLocationManager(Context context) {
        this.updateClient = new ClickHandler(new Dispatcher(context));
        this.listeners = new CopyOnWriteArraySet<>();
        Object sensorService = context.getSystemService(Context.SENSOR_SERVICE);
        this.sensorManager = (SensorManager) sensorService;
        this.pressureSensor = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);
        // Float.MIN_VALUE marks that no pressure reading has arrived yet; onSensorChanged,
        // acceptLocation and onSuccess2 all test for it.
        this.referencePressure = Float.MIN_VALUE;
        // Holding the context weakly lets it be collected; startLocationUpdates and
        // requestLocation then log and return instead of failing.
        this.contextRef = new WeakReference<>(context.getApplicationContext());
        // Mode 0 stores the last known fix into lastLocation without notifying listeners; without
        // the fine location permission the lookup is skipped with a warning.
        LocationManagerProvider.requestLastKnownLocation(context, new ManagerCallback(this, 0));
    }

    /**
     * Corrects the altitude
     *
     * @param location the current location
     */
    public static void applyGeoidCorrection(Location location) {
        // The geoid value is interpolated on a 0.25 degree grid: an exact grid point is read
        // directly, most other fixes use a bicubic fit over 4x4 samples, and fixes near the poles
        // fall back to four corners.
        double value;
        GeoPoint point = new GeoPoint(location.getLatitude(), location.getLongitude());
        // isLatitudeCovered holds only for the grid's rows, so both alignments are tested, e.g.
        // 8.5 / 0.25 = 34 matches and 8.6 does not; a fix off the grid is interpolated below.
        if (GeoidModel.isLatitudeCovered(point.latitude) &&
                point.longitude >= 0.0 &&
                point.longitude <= 359.75 &&
                Math.round(point.longitude / 0.25) ==
                        (point.longitude / 0.25)) {
            // The location lies exactly on a grid point
            value = GeoidModel.valueAt(point.latitude, point.longitude);
        } else {
            GeoPoint[][] grid = new GeoPoint[4][4];
            GeoPoint cell = new GeoPoint(point.latitude, point.longitude);
            // Snaps the fix down to the cell's lower corner, e.g. latitude 47.3 gives floor(189.2)
            // * 0.25 = 47.25.
            double latIndex1 = Math.floor(cell.latitude / 0.25) * 0.25;
            double lonIndex1 = Math.floor(cell.longitude / 0.25) * 0.25;

            GeoPoint p1 = new GeoPoint(latIndex1, lonIndex1);

            double lat1 = p1.latitude;
            // In the polar bands the corner row comes from these constants instead of the floored
            // value, e.g. -89.8 gives -90.0 and -89.6 gives -89.74.
            if (point.latitude >= 89.74 &&
                    point.latitude < 90.0) {
                lat1 = 89.74;
            } else if (point.latitude < -89.74) {
                lat1 = -90.0;
            } else if (point.latitude < -89.5) {
                lat1 = -89.74;
            }
            GeoPoint p2 = new GeoPoint(lat1, p1.longitude);
            // grid[1][1] is the cell corner; its neighbours are produced by GeoidModel's stepping
            // methods, not by adding 0.25 here.
            grid[1][1] = p2;
            grid[1][2] = GeoidModel.nextLongitude(grid[1][1]);
            grid[2][1] = GeoidModel.nextLatitude(grid[1][1]);
            grid[2][2] = GeoidModel.nextLongitude(grid[2][1]);

            // The bicubic branch needs rows on both sides of the cell and runs only while the
            // cell's lower row lies in [-89.74, 89.74); otherwise only the four corners are used.
            if (grid[1][1].latitude >= -89.74 &&
                    grid[1][1].latitude < 89.74) {
                // Bicubic interpolation over the surrounding 4x4 grid points

                grid[0][1] = new GeoPoint(grid[1][1].latitude,
                        grid[1][1].longitude - 0.25);
                grid[0][2] = GeoidModel.nextLongitude(grid[0][1]);
                grid[0][3] = GeoidModel.nextLongitude(grid[0][2]);

                grid[1][3] = GeoidModel.nextLatitude(grid[0][3]);
                grid[2][3] = GeoidModel.nextLatitude(grid[1][3]);
                grid[2][3] = GeoidModel.nextLatitude(grid[1][3]);
                grid[3][3] = GeoidModel.nextLatitude(grid[2][3]);

                // The row before the corner follows the same special rows near the poles; away
                // from them it is one plain step back, e.g. 47.25 gives 47.0.
                double previousLat = grid[0][1].latitude;
                double lat0;
                if (previousLat == -89.74) {
                    lat0 = -90.0;
                } else if (previousLat == -89.5) {
                    lat0 = -89.74;
                } else if (previousLat == 90.0) {
                    lat0 = 89.74;
                } else if (previousLat == 89.74) {
                    lat0 = 89.5;
                } else {
                    lat0 = previousLat - 0.25;
                }
                grid[0][0] = new GeoPoint(lat0, grid[0][1].longitude);

                grid[1][0] = GeoidModel.nextLatitude(grid[0][0]);
                grid[1][0] = GeoidModel.nextLatitude(grid[0][0]);
                grid[2][0] = GeoidModel.nextLatitude(grid[1][0]);
                grid[3][0] = GeoidModel.nextLatitude(grid[2][0]);

                grid[3][1] = GeoidModel.nextLongitude(grid[3][0]);
                grid[3][2] = GeoidModel.nextLongitude(grid[3][1]);
                // Reads the geoid value at each of the 16 sample points before fitting.
                double[][] points = new double[4][4];
                for (int i = 0; i < 4; i++) {
                    for (int j = 0; j < 4; j++) {
                        points[i][j] = GeoidModel.valueAt(
                                grid[i][j].latitude,
                                grid[i][j].longitude);
                    }
                }

                // Offsets are taken from the corner plus one grid step, so a fix at 47.3 with
                // corner 47.25 gives 0.3.
                double x0 = grid[1][1].latitude;
                double y0 = grid[1][1].longitude;
                double normalizedLat =
                        (point.latitude - x0 + 0.25) / 1.0;
                double normalizedLon =
                        (point.longitude - y0 + 0.25) / 1.0;
                double[][] matrix = new double[4][4];
                double[][] vector = new double[4][4];
                double[] line0 = matrix[0];
                double[] line1 = matrix[1];
                double[] line2 = matrix[2];
                double[] line3 = matrix[3];
                double[][] coefficients = BicubicMatrix.COEFFICIENTS;

                // Multiplies the samples by the transposed coefficient matrix: vector = points x
                // coefficients^T.
                for (int i = 0; i < 4; i++) {
                    for (int j = 0; j < 4; j++) {
                        for (int k = 0; k < 4; k++) {
                            vector[i][j] += points[i][k] * coefficients[j][k];
                        }
                    }
                }

                // Multiplies again from the left, matrix = coefficients x vector, giving the 16
                // polynomial coefficients.
                for (int i = 0; i < 4; i++) {
                    for (int j = 0; j < 4; j++) {
                        for (int k = 0; k < 4; k++) {
                            matrix[i][j] += coefficients[i][k] * vector[k][j];
                        }
                    }
                }

                // Horner evaluation: each row is a cubic in normalizedLon, and the four row
                // results form a cubic in normalizedLat whose highest power comes from line0.
                value = (((line0[0] * normalizedLon + line0[1]) * normalizedLon +
                        line0[2]) * normalizedLon + line0[3]) * normalizedLat;
                value = (((line1[0] * normalizedLon + line1[1]) * normalizedLon +
                        line1[2]) * normalizedLon + line1[3] + value) * normalizedLat;
                value = (((line2[0] * normalizedLon + line2[1]) * normalizedLon +
                        line2[2]) * normalizedLon + line2[3] + value) * normalizedLat;
                value = ((line3[0] * normalizedLon + line3[1]) * normalizedLon +
                        line3[2]) * normalizedLon + line3[3] + value;
            } else {
                // Bilinear interpolation near the poles
                GeoPoint p5 = grid[1][1];
                GeoPoint p6 = grid[1][2];
                GeoPoint p7 = grid[2][1];
                GeoPoint p8 = grid[2][2];
                double h1 = GeoidModel.valueAt(p5.latitude, p5.longitude);
                double h2 = GeoidModel.valueAt(p6.latitude, p6.longitude);
                double h3 = GeoidModel.valueAt(p7.latitude, p7.longitude);
                double h4 = GeoidModel.valueAt(p8.latitude, p8.longitude);
                double lonIndex = p5.longitude;
                double lonIndex2 = p8.longitude;
                double latIndex2 = p8.latitude;
                double latIndex = p5.latitude;
                // When the cell crosses longitude 0, the east edge becomes 360 so that the cell
                // width stays 0.25 instead of turning negative.
                if (lonIndex == 359.75 && lonIndex2 == 0.0) {
                    lonIndex2 = 360.0;
                }
                // Each corner value is weighted by a product of the fix's offsets from the cell's
                // edges, and the sum is divided by the product of the cell's side lengths.
                value = (h1 * (lonIndex2 - point.longitude) *
                        (latIndex - point.latitude) +
                        h2 * (lonIndex2 - point.longitude) *
                                (point.latitude - latIndex2) +
                        h3 * (point.longitude - lonIndex) *
                                (latIndex - point.latitude) +
                        h4 * (point.longitude - lonIndex) *
                                (point.latitude - latIndex2)) /
                        ((latIndex - latIndex2) * (lonIndex2 - lonIndex));
            }
        }
        // An interpolated value of exactly -9999.99 or 9999.99 leaves the altitude unchanged.
        if (value == -9999.99 || value == 9999.99) {
            return;
        }
        // The geoid value is subtracted from the altitude in place, so callers see the corrected
        // value on the same Location object.
        location.setAltitude(location.getAltitude() - value);
    }

    /**
     * Registers a new listener. The update will be adjusted accordingly.
     *
     * @param listener the listener for location and smart altitude updates; non-null.
     */
    public synchronized void addListener(LocationUpdateListener listener) {

        // Because the set ignores duplicates, re-adding the only listener starts updates again,
        // while re-adding one of several just rebuilds the request.
        this.listeners.add(listener);
        if (this.listeners.size() == 1) {
            startLocationUpdates();
        } else {
            updateLocationRequest();
        }
    }

    /**
     * Creates the necessary request as requested by the listeners.
     *
     * @return the location request
     */
    public Sample createLocationRequest() {
        // Takes the smallest non-negative listener interval, capped at 30 s, and stops early at 0;
        // intervals 5000, -1 and 10000 give 5000, and no listeners give 30000.
        long duration = 30000L;
        for (LocationUpdateListener listener : this.listeners) {
            long interval = listener.getFastestInterval();
            if (0 <= interval && interval < duration) {
                duration = interval;
                if (duration == 0) {
                    break;
                }
            }
        }

        // The chosen duration serves as both the regular and the fastest interval.
        SampleBuilder builder = new SampleBuilder(duration);
        builder.priority = getLocationPriority();
        builder.fastestInterval = duration;
        // Same rule for displacement, capped at 100 m: 25, -3 and 50 give 25.
        float distance = 100f;
        for (LocationUpdateListener listener : this.listeners) {
            float received = listener.getSmallestDisplacement();
            if (0 <= received && received < distance) {
                distance = received;
                if (distance == 0) {
                    break;
                }
            }
        }
        builder.smallestDisplacement = distance;
        // The request travels as a Sample: time the interval, duration the fastest interval,
        // speed the smallest displacement and count the priority.
        location.MutableSample request = new location.MutableSample(builder.interval);
        request.count = builder.priority;
        request.duration = builder.fastestInterval;
        request.speed = builder.smallestDisplacement;
        return new Sample(request);
    }

    /**
     * Unregisters the current listener. After this the old listener does not receive
     * any updates; removing a non-registered listener has no effect.
     *
     * @param listener the current listener
     */
    public synchronized void removeListener(LocationUpdateListener listener) {
        // Removing from an empty set does nothing, so stopLocationUpdates is not called twice.
        if (this.listeners.isEmpty()) {
            return;
        }
        this.listeners.remove(listener);
        // After the last listener leaves, updates stop; updateLocationRequest still runs, does not
        // re-register, and sees a priority other than 0.
        if (this.listeners.isEmpty()) {
            stopLocationUpdates();
        }
        updateLocationRequest();
    }

    public int getLocationPriority() {
        // Low-power mode overrides every listener with priority 2.
        if (lowPowerMode) {
            return 2;
        }
        // Takes the smallest listener value, starting from 3 and stopping at 0; listeners asking
        // for 2 and 1 give 1, and no listeners give 3.
        int priority = 3;
        for (LocationUpdateListener listener : this.listeners) {
            int received = listener.getLocationEnginePriority();
            if (received < priority) {
                priority = received;
                if (priority == 0) {
                    break;
                }
            }
        }
        return priority;
    }

    /**
     * Updates the current location request after a change from one of the observing
     * listeners.
     */
    public synchronized void updateLocationRequest() {
        try {
            // Unregistering first means each update holds at most one registration for this
            // callback, carrying the latest request.
            this.updateClient.unregisterCallback(AltitudeLocationManager.this);
            Sample request = createLocationRequest();
            if (!this.listeners.isEmpty()) {
                this.updateClient.registerCallback(request, this, Looper.getMainLooper());
            }

            // The barometer runs only at priority 0, sampled every 100000 microseconds; any other
            // priority releases it.
            if (getLocationPriority() == 0 &&
                    !this.sensorRegistered) {
                // The flag takes registerListener's result, so a refused registration is tried
                // again on the next update.
                this.sensorRegistered = this.sensorManager.registerListener(this,
                        this.pressureSensor, 100000);
            } else if (getLocationPriority() != 0 &&
                    this.sensorRegistered) {
                this.sensorRegistered = false;
                this.sensorManager.unregisterListener(this);
            }
        } catch (SecurityException e) {
            // A missing permission is only logged; the request stays as it was until the next
            // call.
            AppLogger.logger.error(e, "Cannot refresh settings");
        }
    }

    /**
     * Starts receiving location updates.
     */
    public synchronized void startLocationUpdates() {
        // The context may already be collected; permission is checked before anything is
        // registered.
        Context context = this.contextRef.get();
        if (context == null) {
            AppLogger.logger.debug("cannot start manager: context is null");
            return;
        }
        if (!PermissionUtils.hasPermission(context,
                "android.permission.ACCESS_FINE_LOCATION")) {
            AppLogger.logger.debug("cannot start manager: location permission missing");
            return;
        }
        updateLocationRequest();
        // Besides the continuous request, a one-shot fix in mode 1 is delivered straight to the
        // listeners.
        requestLocation(new ManagerCallback(this, 1));
    }

    /**
     * Requests a new single one-shot location.
     *
     * @param callback use this to handle the results
     * @see #startLocationUpdates()
     */
    public void requestLocation(ManagerCallback callback) {
        Context context = this.contextRef.get();
        if (context == null) {
            AppLogger.logger.debug("cannot get location: context is null");
            return;
        }
        if (!PermissionUtils.hasPermission(context,
                "android.permission.ACCESS_FINE_LOCATION")) {
            AppLogger.logger.debug("cannot get location: location permission missing");
            return;
        }

        Dispatcher dispatcher = new Dispatcher(this, callback);
        ((LocationRequester) this.updateClient.first).register(dispatcher);
    }

    /**
     * Stops receiving location updates.
     */
    public synchronized void stopLocationUpdates() {
        // Unregisters both the location callback and, when held, the barometer.
        this.updateClient.unregisterCallback(AltitudeLocationManager.this);
        if (this.sensorRegistered) {
            this.sensorRegistered = false;
            this.sensorManager.unregisterListener(this);
        }
    }

    /**
     * Decides whether a fix becomes bestLocation, the basis for the altitude correction; without a
     * barometer, or once locked, nothing is accepted.
     */
    public synchronized boolean acceptLocation(Location location) {
        boolean better;
        if (this.pressureSensor == null || this.locked) {
            return false;
        }
        if (this.bestLocation == null) {
            better = true;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // A best fix reporting -1 is never replaced; otherwise only a strictly smaller
            // vertical accuracy wins, e.g. best 8 m and new 5 m is accepted, but new 8 m is not.
            if (this.bestLocation.getVerticalAccuracyMeters() == -1) {
                better = false;
            } else if (this.bestLocation.getVerticalAccuracyMeters() <=
                    location.getVerticalAccuracyMeters()) {
                better = false;
            } else {
                better = true;
            }

        } else if (this.bestLocation.getAccuracy() == -1) {
            // Before Android O, horizontal accuracy is compared under the same rules.
            better = false;
        } else if (this.bestLocation.getAccuracy() <= location.getAccuracy()) {
            better = false;
        } else {
            better = true;
        }

        if (!better) {
            return false;
        }
        this.bestLocation = location;
        // If no pressure average exists yet, the correction waits for the next pressure reading;
        // pressure is 0 after a reset or before the first reading.
        this.pendingAltitude = true;
        if (this.pressure != 0 && this.referencePressure != Float.MIN_VALUE) {
            notifyAltitude();
        }
        return true;
    }

    /**
     * Sensor accuracy changes are ignored.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onFailure(Exception e) {
        // Failures are only logged; the registration stays in place for later results.
        AppLogger.logger.error(e, "Cannot request locations:");
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Events without values are dropped before reading index 0.
        if (event.values.length == 0) {
            return;
        }

        switch (event.sensor.getType()) {
            case Sensor.TYPE_PRESSURE: {
                // NaN readings are skipped, so they reach neither the reference nor the filter.
                if (!Float.isNaN(event.values[0])) {
                    this.pressure = event.values[0];
                    // The first valid reading becomes the fixed reference and creates the 10-value
                    // filter; later readings feed the filter, or start a new one after a reset.
                    if (this.referencePressure == Float.MIN_VALUE) {
                        this.referencePressure = this.pressure;
                        this.pressureFilter = new MovingAverageFilter(10,
                                this.referencePressure);
                    } else if (this.pressureFilter != null) {
                        this.pressureFilter.add(this.pressure);
                    } else {
                        this.pressureFilter = new MovingAverageFilter(10, this.pressure);
                    }
                    // Height of the averaged pressure relative to the reference; with reference
                    // 1013.25 hPa and average 1001.3 hPa this rounds to about 100 m.
                    this.pressureAltitude = MathUtils.roundToInt(SensorManager.getAltitude(
                            this.referencePressure,
                            (float) (this.pressureFilter != null ?
                                    this.pressureFilter.sum / this.pressureFilter.values.size() : 0.0)));
                    // A fix accepted before any pressure average existed gets its correction here.
                    if (this.pendingAltitude) {
                        notifyAltitude();
                    }
                }
                break;
            }
            default: {
                // Does not react on any event
                break;
            }
        }
    }

    @Override
    public void onSuccess2(LocationResult2 locationResult) {
        Location location = locationResult.getLocation();
        if (location == null) {
            return;
        }
        applyGeoidCorrection(location);
        // The fix's timestamp is replaced with the current wall-clock time.
        location.setTime(System.currentTimeMillis());
        this.lastLocation = location;
        // Only fixes that have an altitude and a non-zero accuracy compete for bestLocation.
        if (location.hasAltitude()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (location.getVerticalAccuracyMeters() != 0) {
                    acceptLocation(location);
                }
            } else if (location.getAccuracy() != 0) {
                acceptLocation(location);
            }
        }
        for (LocationUpdateListener listener : this.listeners) {
            // With a barometer and a reference, the reported altitude is the correction plus the
            // current pressure height; otherwise it is the rounded fix altitude, with
            // Integer.MIN_VALUE as the pressure value.
            if (this.pressureSensor != null &&
                    this.referencePressure != Float.MIN_VALUE) {
                listener.onLocationUpdated(location,
                        this.altitudeCorrection + this.pressureAltitude,
                        this.pressureAltitude);
            } else {
                int corrected = MathUtils.roundToInt(location.getAltitude());
                listener.onLocationUpdated(location, corrected, Integer.MIN_VALUE);

            }
        }
    }

    /** Drops the averaged pressure readings; the next reading starts a new filter. */
    public synchronized void resetAltitudeValues() {
        // The reference pressure is kept, so later heights are still measured from the first
        // reading.
        this.pressureFilter = null;
        this.pressureAltitude = 0;
        // A pressure of 0 also stops acceptLocation from notifying until a new reading arrives.
        this.pressure = 0f;
    }

    /**
     * Invokes the callback of pending updates.
     */
    public void notifyAltitude() {
        // Clears the pending flag first, so each accepted fix triggers one correction.
        this.pendingAltitude = false;
        // The arguments are in the opposite order from onSensorChanged, giving the reference's
        // height relative to the current average, about minus pressureAltitude.
        float deltaP = SensorManager.getAltitude(
                (float) (this.pressureFilter != null ?
                        this.pressureFilter.sum / this.pressureFilter.values.size() : 0.0),
                this.referencePressure);
        if (this.bestLocation != null) {
            // E.g. a best fix at 520 m with pressureAltitude 100 gives deltaP of about -100 and a
            // correction near 420; a later pressure height of 130 then reports about 550.
            this.altitudeCorrection = MathUtils.roundToInt(
                    this.bestLocation.getAltitude() + deltaP);
            for (LocationUpdateListener listener : this.listeners) {
                listener.onAltitudeCorrected(this.altitudeCorrection);
            }
        }
    }
}
