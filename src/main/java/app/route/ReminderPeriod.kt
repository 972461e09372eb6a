// App's own routing profile kinds (routing servers are enabled per kind), from their callers; "daily" as the callers default to, the others as the "<key>_unlocked" analytics names spell them.
package app.route

enum class ReminderPeriod(val key: String) {
    DAILY("daily"), TOURISM("tourism"), MTB("mtb"), RACER("racer"), S_PEDELEC("spedelec"), SHORTEST("shortest");

    companion object {
        @JvmStatic fun fromName(name: String?): ReminderPeriod? = entries.firstOrNull { it.key == name?.lowercase() }

        /** The profile of a way's or setting's profile name, null when the app has none of that name. */
        @JvmStatic fun fromValue(name: String?): ReminderPeriod? = fromName(name)

        // The three bicycle profiles under the names the planning sheets give them (the ones that plan vias and switch
        // direction); guess: daily riding, road racing and mountain biking.
        @JvmField val BICYCLE = DAILY
        @JvmField val ROAD_BICYCLE = RACER
        @JvmField val MOUNTAIN_BIKE = MTB
    }
}
