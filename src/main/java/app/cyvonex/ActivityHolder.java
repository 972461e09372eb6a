package app.cyvonex;

import org.mibevel.lib.ui.cyvonex.CyvoNexActivity;

/**
 * Holds one CyvoNexActivity, which is set once at construction.
 */
public final class ActivityHolder {
    public final CyvoNexActivity activity;

    public ActivityHolder(CyvoNexActivity activity) {
        this.activity = activity;
    }
}
