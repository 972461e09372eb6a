/*
 * Callback receiving a nullable Boolean, a boolean and a nullable Integer.
 */
package app.goalset2;

public interface ResultCallback {
   void onResult(Boolean value, boolean flag, Integer number);
}
