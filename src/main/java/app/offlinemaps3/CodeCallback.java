/*
 * Receives either a code string or a request to clear it.
 */
package app.offlinemaps3;

public interface CodeCallback {

    void onCode(String code);

    void onClear();
}
