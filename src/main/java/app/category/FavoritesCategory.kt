/*
 * Backs the favorites personal category: its on/off state is a boolean user preference that
 * defaults to false, its prompt strings ask the user to save a favorite, and its data check reads
 * the local favorite-location database.
 */
package app.category

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import app.bootstrap.CategoryType
import app.persistence.UserPrefs
import app.ui.screens.ActivityFactory
import org.mibevel.R
import org.mibevel.lib.data.favoritelocation.FavoriteLocationDatabase

class FavoritesCategory(context: Context) : PersonalCategory(context, CategoryType.FAVORITES_CATEGORY) {
    override var isEnabled: Boolean
        get() = UserPrefs.get(context).prefs.getBoolean("pref_personal_category_favorites", false)
        set(value) {
            UserPrefs.get(context).editor.putBoolean("pref_personal_category_favorites", value).commit()
        }

    @get:StringRes
    override val messageRes: Int = R.string.FavoritesNoFavoritesDialogMessage

    @get:StringRes
    override val actionRes: Int = R.string.FavoritesNoFavoritesDialogSaveNow

    override suspend fun hasData(activity: Activity?): Boolean {
        // Loads every stored favorite and returns true only when the list is empty, which is the
        // case where showPrompt asks the user to save one first.
        return FavoriteLocationDatabase.instanceLock.getFavoriteLocationDatabase(context.applicationContext).favoriteLocationDao().loadAll().isEmpty()
    }

    public override fun createIntent(): Intent =
        Intent(context, ActivityFactory.getActivityFactory(context).addFavoriteActivityClass)
}
