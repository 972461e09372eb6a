/*
 * Callback interface whose single method receives a string result.
 */
package app.auth;

public interface Listener {
    void onResult(String str);
}
