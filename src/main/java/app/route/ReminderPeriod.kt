// App's own routing profile kinds (routing servers are enabled per kind), from their callers; "daily" as the callers default to, the others as the "<key>_unlocked" analytics names spell them.
package app.route

enum class ReminderPeriod(val key: String) {
    DAILY("daily"), TOURISM("tourism"), MTB("mtb"), RACER("racer"), S_PEDELEC("spedelec"), SHORTEST("shortest");

    companion object {
        @JvmStatic fun fromName(name: String?): ReminderPeriod? = entries.firstOrNull { it.key == name?.lowercase() }
    }
}
