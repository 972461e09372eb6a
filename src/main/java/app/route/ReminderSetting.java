/*
 * Holds one routing server entry of a profile kind, with its URLs, default speed and visibility
 * fixed when it is built. The constructor fills null inputs with defaults and derives enabled from
 * visibility. purchaseStatus asks PurchaseUnlocker about the paid kinds and returns 100 for the
 * rest. Entries sort by kind and then by title, while equality and hashing look only at kind and
 * server URL.
 */
package app.route;

import java.io.Serializable;
import java.util.Objects;

/** One configured routing server of a profile kind, as ServerConfigTask reads it from the server config. */
public final class ReminderSetting implements Serializable, Comparable<ReminderSetting> {
    public final ReminderPeriod service;
    public final String title;
    public final String serverUrl;
    public final String viaRouteUrl;
    public final String routeUrl;
    public final String nearestUrl;
    public final int speed;
    public final int visibility;
    public final int flags;
    public final boolean enabled;

    /**
     * viaRouteUrl repeats serverUrl, the multi round trip URL lands in nearestUrl and the single
     * one in routeUrl, and a null speed becomes 0.
     */
    public ReminderSetting(ReminderPeriod service, String title, String serverUrl, Integer defaultSpeed, Integer visibility,
                           int flags, String multiRoundTripUrl, String singleRoundTripUrl) {
        this.service = service;
        this.title = title;
        this.serverUrl = serverUrl;
        this.viaRouteUrl = serverUrl;
        this.routeUrl = singleRoundTripUrl;
        this.nearestUrl = multiRoundTripUrl;
        this.speed = defaultSpeed != null ? defaultSpeed : 0;
        this.visibility = visibility != null ? visibility : 1;
        this.flags = flags;
        // Computed from the defaulted visibility, so a null visibility becomes 1 and the entry is
        // enabled; only 0 disables it, while 2 or -1 stay enabled.
        this.enabled = this.visibility != 0;
    }

    /** Whether the rider may use this profile: 100 when free or bought, else the profile's purchase status. */
    public int purchaseStatus(android.content.Context context) {
        app.offlinemaps.download.PurchaseUnlocker unlocker = app.offlinemaps.download.PurchaseUnlocker.getInstance(context);
        switch (service) {
            case TOURISM:
                return unlocker.getTourismProfileStatus();
            case MTB:
                return unlocker.getMtbProfileStatus();
            case RACER:
                return unlocker.getRacerProfileStatus();
            case S_PEDELEC:
                return unlocker.getSpedelecProfileStatus();
            default:
                // DAILY and SHORTEST reach this branch, so they count as free.
                return 100;
        }
    }

    @Override
    public int compareTo(ReminderSetting other) {
        int c = Integer.compare(service.ordinal(), other.service.ordinal());
        // Kinds sort in enum declaration order with DAILY first, and String.valueOf makes a null
        // title compare as the text "null".
        return c != 0 ? c : String.valueOf(title).compareTo(String.valueOf(other.title));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ReminderSetting)) return false;
        ReminderSetting s = (ReminderSetting) o;
        return service == s.service && Objects.equals(serverUrl, s.serverUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(service, serverUrl);
    }
}
