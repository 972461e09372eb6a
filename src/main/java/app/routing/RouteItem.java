package app.routing;

/**
 * Item of the planning list with a validity flag and a settable index.
 */
public interface RouteItem {

    boolean isValid();

    int getIndex();

    void setIndex(int index);
}
