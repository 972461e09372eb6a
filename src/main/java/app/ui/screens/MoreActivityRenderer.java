/*
 * Composable lambda that redraws MoreActivity's profile header with the start time, end time and
 * colors captured when it was built.
 */
package app.ui.screens;

import org.mibevel.lib.ui.MoreActivity;

public final class MoreActivityRenderer implements kotlin.jvm.functions.Function2 {
    public final MoreActivity activity;
    public final long startTime;
    public final long endTime;
    public final androidx.compose.material3.ButtonColors filter;
    public final int flags;

    public MoreActivityRenderer(final MoreActivity activity, final long startTime, final long endTime, final androidx.compose.material3.ButtonColors filter, final int flags) {
        this.activity = activity;
        this.startTime = startTime;
        this.endTime = endTime;
        this.filter = filter;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        final androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        // Bit 0 is always set on the captured flags before they go through f1.t_2.G. For example,
        // flags 0 becomes 1 and flags 6 becomes 7.
        final int updatedFlags = f1.t_2.G(flags | 1);
        // Only the composer differs between calls; the changed argument is ignored.
        activity.ProfileHeader(startTime, endTime, filter, composerImpl, updatedFlags);
        return hb.y_2.a;
    }
}
