// The app's own firstrun.FirstRunListener, from its implementer: set-up that a screen runs when it first comes up.
package firstrun;

public interface FirstRunListener {
    void initOnFirstRun();
}
