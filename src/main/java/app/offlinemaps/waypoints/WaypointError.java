/*
 * The two failure kinds a WaypointFinderResult can carry: no usable network or a failed request.
 */
package app.offlinemaps.waypoints;

public enum WaypointError {
    NO_INTERNET_CONNECTION,
    SERVICE_NOT_AVAILABLE;

    private static final kotlin.enums.EnumEntries entries = new ob.b_2(values());
}
