/*
 * Builds lookup tables that turn an enum constant's ordinal into a small case number starting at
 * 1, so other code can switch on an int instead of the constant. Each table is sized to its enum's
 * values() count, and any ordinal not assigned below keeps the array default 0, which matches none
 * of the numbered cases. The static initializer fills every table once, when the class is first
 * used, and the final fields are never reassigned. Each store catches NoSuchFieldError, so a
 * constant missing from the enum at run time leaves its slot at 0 instead of failing class
 * initialization.
 */
package app.routing;

import app.health.HealthPlatform;
import app.route.ReminderPeriod;

public abstract class EnumSwitchMaps {
    /**
     * Indexed by WayMode ordinal: RECORD reads 1 and ROUTING_REQUEST reads 2.
     */
    public static final int[] $SwitchMap$app$routing$RouteSource;
    public static final int[] $SwitchMap$app$routing$RoutingMode;
    /**
     * Indexed by ReminderPeriod ordinal, with DAILY through SHORTEST reading 1 to 6 in the order
     * assigned below.
     */
    public static final int[] $SwitchMap$app$profile$RoutingProfile;
    /**
     * Indexed by RouteEvent ordinal, with eight constants mapped to 1 through 8.
     */
    public static final int[] $SwitchMap$app$routing$RouteCalculationStatus;
    /**
     * Indexed by WaySaveState ordinal, with seven constants mapped to 1 through 7.
     */
    public static final int[] $SwitchMap$app$routing$RouteEvent;
    /**
     * Only HUAWEI_HEALTH is mapped, to 1, so every other HealthPlatform ordinal reads 0.
     */
    public static final int[] $SwitchMap$app$health$HealthPlatform;

    static {
        // The length equals the constant count, so every ordinal is a valid index; a WayMode
        // constant other than the two below reads 0.
        int[] sources = new int[WayMode.values().length];
        try {
            sources[WayMode.RECORD.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            sources[WayMode.ROUTING_REQUEST.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$routing$RouteSource = sources;
        int[] modes = new int[RoutingMode.values().length];
        try {
            modes[RoutingMode.START_TARGET_ROUTING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            modes[RoutingMode.ROUNDTRIP_ROUTING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$routing$RoutingMode = modes;
        int[] profiles = new int[ReminderPeriod.values().length];
        try {
            profiles[ReminderPeriod.DAILY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            profiles[ReminderPeriod.TOURISM.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            profiles[ReminderPeriod.MTB.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            profiles[ReminderPeriod.RACER.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            profiles[ReminderPeriod.S_PEDELEC.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            profiles[ReminderPeriod.SHORTEST.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$profile$RoutingProfile = profiles;
        int[] statuses = new int[RouteEvent.values().length];
        try {
            statuses[RouteEvent.CALCULATE_STARTED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            statuses[RouteEvent.MATCH_STARTED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            // Example: a switch on CALCULATED looks up its ordinal here and gets case 3.
            statuses[RouteEvent.CALCULATED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            statuses[RouteEvent.CALCULATE_ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            statuses[RouteEvent.ROUNDTRIP_ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            statuses[RouteEvent.MATCH_CANCELLED.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            statuses[RouteEvent.MATCH_ERROR.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            statuses[RouteEvent.MATCHED.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$routing$RouteCalculationStatus = statuses;
        int[] events = new int[WaySaveState.values().length];
        try {
            events[WaySaveState.DB_QUERY_STARTED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            events[WaySaveState.DB_QUERY_FINISHED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            events[WaySaveState.ZERO_LENGTH_ROUTE_RECEIVED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            events[WaySaveState.HEIGHT_DATA_ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            events[WaySaveState.SAVED.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            events[WaySaveState.SAVED_LOCALLY.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            events[WaySaveState.DELETED.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$routing$RouteEvent = events;
        // A single mapping, so a switch on this table can only distinguish HUAWEI_HEALTH (1) from
        // everything else (0).
        int[] platforms = new int[HealthPlatform.values().length];
        try {
            platforms[HealthPlatform.HUAWEI_HEALTH.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$health$HealthPlatform = platforms;
    }
}
