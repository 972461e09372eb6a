package preferences

import android.content.Context
import android.content.SharedPreferences
import app.persistence.UserPrefs

/** The navigation way ("navWayId" in the user's settings) and the way being recorded ("recWayId" in the recorder's data). */
class NavigationPreferences private constructor(context: Context) {
    private val recorderData: SharedPreferences = context.getSharedPreferences("mibevel_recorder_data", Context.MODE_PRIVATE)
    val preferences: SharedPreferences = UserPrefs.getInstance(context).preferences
    val editor: SharedPreferences.Editor = UserPrefs.getInstance(context).editor

    fun getRecordingWayId(): Long = recorderData.getLong("recWayId", -1L)

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = NavigationPreferences(context.applicationContext)
    }
}
