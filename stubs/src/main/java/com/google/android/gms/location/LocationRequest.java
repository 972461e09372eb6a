// Stand-in: Play services LocationRequest and its Builder.
package com.google.android.gms.location;

public final class LocationRequest {
    public long intervalMillis, minUpdateIntervalMillis, maxUpdateDelayMillis;
    public float minUpdateDistanceMeters;
    public int priority = Priority.PRIORITY_BALANCED_POWER_ACCURACY;

    public static final class Builder {
        private final LocationRequest request = new LocationRequest();

        public Builder(long intervalMillis) { request.intervalMillis = intervalMillis; }

        /**
         * If this is never set it stays 0, unlike Play services, which then uses the request's
         * interval.
         */
        public Builder setMinUpdateIntervalMillis(long millis) { request.minUpdateIntervalMillis = millis; return this; }

        public Builder setMinUpdateDistanceMeters(float meters) { request.minUpdateDistanceMeters = meters; return this; }

        public Builder setMaxUpdateDelayMillis(long millis) { request.maxUpdateDelayMillis = millis; return this; }

        public Builder setPriority(int priority) { request.priority = priority; return this; }

        public LocationRequest build() { return request; }
    }
}
