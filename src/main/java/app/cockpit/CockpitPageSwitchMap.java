/*
 * Builds, once when the class loads, a lookup from each cockpit page type's ordinal to a fixed
 * case number from 1 to 7.
 */
package app.cockpit;

/** Maps each {@link CockpitPageType} ordinal to a 1-based case number. */
public abstract class CockpitPageSwitchMap {
    public static final int[] SWITCH_MAP;

    static {
        // Sized by the enum count; any slot never assigned stays 0, which matches no case number.
        int[] map = new int[CockpitPageType.values().length];
        try {
            // A NoSuchFieldError from a constant missing at run time is swallowed and leaves that
            // slot 0; example: RECORDED_PAGE, ordinal 0, gets 1.
            map[CockpitPageType.RECORDED_PAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[CockpitPageType.REMAINING_PAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[CockpitPageType.AVERAGE_PAGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[CockpitPageType.ELEVATION_PAGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[CockpitPageType.WEATHER_PAGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[CockpitPageType.HEALTH_PAGE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[CockpitPageType.EBIKE_REMAINING_PAGE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        SWITCH_MAP = map;
    }
}
