package app.navigation;

import android.content.Intent;

import java.util.TimerTask;

import broadcast.LocalBroadcasts;

/**
 * A timer task that broadcasts a screen dim request.
 *
 */
public final class DimTimerTask extends TimerTask {
    /** Whether the screen should be dimmed. */
    public final boolean dimmed;

    /** The controller whose context sends the broadcast. */
    public final RouteInstructionController host;

    /**
     * Creates a new instance.
     *
     * @param host The controller whose context sends the broadcast.
     * @param dimmed Whether the screen should be dimmed.
     */
    public DimTimerTask(final RouteInstructionController host, final boolean dimmed) {
        super();
        this.host = host;
        this.dimmed = dimmed;
    }

    @Override
    public void run() {
        // Every broadcast sent by this task carries the timer extra as false.
        Intent i = new Intent("mibevel_dim_action")
                .putExtra("mibevel_dim", dimmed)
                .putExtra("mibevel_dim_timer", false);
        // The activity is read from host each time the task runs, not fixed when the task is
        // created.
        LocalBroadcasts.getInstance(host.activity).sendBroadcast(i);
    }
}
