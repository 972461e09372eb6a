package app.routing;

/**
 * Outcomes reported for saving, deleting and querying ways, plus UNKNOWN.
 */
public enum WaySaveState {
    SAVED,
    SAVED_LOCALLY,
    SAVE_ERROR,
    DELETED,
    DELETE_ERROR,
    HEIGHT_DATA_ERROR,
    DB_QUERY_STARTED,
    DB_QUERY_FINISHED,
    ZERO_LENGTH_ROUTE_RECEIVED,
UNKNOWN}
