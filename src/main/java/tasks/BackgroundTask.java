// App class the code names (no file holds it; no caller shows its body): the startup job ApplicationBase runs on IO.
package tasks;

public final class BackgroundTask {
    public BackgroundTask() {
    }
}
