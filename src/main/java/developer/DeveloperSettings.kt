package developer

import android.content.Context
import app.persistence.UserPrefs

/** Developer options; simulated (mock) locations are refused unless switched on. */
object DeveloperSettings {
    @JvmStatic
    fun allowsSimulatedLocations(context: Context): Boolean =
        UserPrefs.getInstance(context).preferences.getBoolean("developer_allow_simulated_locations", false)
}
