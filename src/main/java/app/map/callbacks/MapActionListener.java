/*
 * Nine void callbacks with no arguments; the interface itself sets no order among them.
 */
package app.map.callbacks;

public interface MapActionListener {
    void onDismiss();

    void onHide();

    void onInit();

    void onJoin();

    void onMove();

    void onPause2();

    void onQuit();

    void onReset();

    void onTick();
}
