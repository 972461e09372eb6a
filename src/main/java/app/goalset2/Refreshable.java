/*
 * Declares a single no-argument refresh() method for implementing types.
 */
package app.goalset2;

public interface Refreshable {

    public void refresh();

}
