package app.routing;

import app.health.HealthPlatform;
import app.profile.RoutingProfile;

/**
 * Lookup tables that map an enum constant's ordinal to a 1-based case number. Index them with
 * ordinal(). A slot holding 0 means that constant has no case.
 */
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$app$routing$RouteSource;
    public static final int[] $SwitchMap$app$routing$RoutingMode;
    public static final int[] $SwitchMap$app$profile$RoutingProfile;
    public static final int[] $SwitchMap$app$routing$RouteCalculationStatus;
    public static final int[] $SwitchMap$app$routing$RouteEvent;
    public static final int[] $SwitchMap$app$health$HealthPlatform;

    static {
        // Sized from values(), so every current ordinal has a slot. A constant with no entry below
        // stays 0 and falls to a switch's default branch.
        int[] sources = new int[RouteSource.values().length];
        try {
            // Each entry sits in its own try. A constant missing at run time (NoSuchFieldError)
            // then only leaves its slot at 0 and does not fail class initialisation.
            sources[RouteSource.RECORD.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            sources[RouteSource.ROUTING_REQUEST.ordinal()] = 2;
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
        int[] profiles = new int[RoutingProfile.values().length];
        try {
            profiles[RoutingProfile.DAILY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            profiles[RoutingProfile.TOURISM.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            profiles[RoutingProfile.MTB.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            profiles[RoutingProfile.RACER.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            profiles[RoutingProfile.S_PEDELEC.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            profiles[RoutingProfile.SHORTEST.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$profile$RoutingProfile = profiles;
        int[] statuses = new int[RouteCalculationStatus.values().length];
        try {
            // Case numbers follow the order listed here, not the enum's declaration order. MATCHED
            // maps to 8 whatever its ordinal is.
            statuses[RouteCalculationStatus.CALCULATE_STARTED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            statuses[RouteCalculationStatus.MATCH_STARTED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            statuses[RouteCalculationStatus.CALCULATED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            statuses[RouteCalculationStatus.CALCULATE_ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            statuses[RouteCalculationStatus.ROUNDTRIP_ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            statuses[RouteCalculationStatus.MATCH_CANCELLED.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            statuses[RouteCalculationStatus.MATCH_ERROR.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            statuses[RouteCalculationStatus.MATCHED.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$routing$RouteCalculationStatus = statuses;
        int[] events = new int[RouteEvent.values().length];
        try {
            events[RouteEvent.DB_QUERY_STARTED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            events[RouteEvent.DB_QUERY_FINISHED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            events[RouteEvent.ZERO_LENGTH_ROUTE_RECEIVED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            events[RouteEvent.HEIGHT_DATA_ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            events[RouteEvent.SAVED.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            events[RouteEvent.SAVED_LOCALLY.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            events[RouteEvent.DELETED.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$routing$RouteEvent = events;
        // Only HUAWEI_HEALTH gets a case (1). Every other platform reads 0.
        int[] platforms = new int[HealthPlatform.values().length];
        try {
            platforms[HealthPlatform.HUAWEI_HEALTH.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$health$HealthPlatform = platforms;
    }
}
