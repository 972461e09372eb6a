/*
 * Names the stages and outcomes of route calculation and matching, plus a fallback constant.
 */
package app.routing;

public enum RouteEvent {
    CALCULATE_STARTED,
    CALCULATED,
    CALCULATE_ERROR,
    MATCH_STARTED,
    MATCHED,
    MATCH_CANCELLED,
    MATCH_ERROR,
    ROUNDTRIP_ERROR,
    SWITCHED_TO_ALTERNATIVE_ROUTE,
    UNKNOWN;
}
