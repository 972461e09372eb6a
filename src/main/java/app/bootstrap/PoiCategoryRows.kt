// App members written from their callers: how the map settings list shows a POI category (purchase need, group, title,
// icon, the child list it opens) and how a personal category's switch reads and writes.
package app.bootstrap

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.category.PersonalCategory
import app.common.ThemeIcons
import org.mibevel.R

/** Shown on the map only when bought. */
val PoiCategory.requiresPurchase: Boolean get() = isPaidOverlay

/** A category with children opens their list instead of being switched. */
val PoiCategory.isGroup: Boolean get() = hasChildren

fun PoiCategory.getTitleRes(context: Context): Int = getStringResourceId(context)

/** The drawable named by the icon name, or the plain POI icon when the app has none by that name. */
val PoiCategory.icon: Int
    get() {
        val context = ThemeIcons.contextReference?.get()
        val id = if (context != null) context.resources.getIdentifier(iconName, "drawable", context.packageName) else 0
        return if (id != 0) id else R.drawable.ic_list_poi
    }

/** Opens the list of the category's children to choose from. */
fun PoiCategory.createIntent(context: Context): Intent =
    Intent(context, org.mibevel.lib.ui.MapSettingsChooseCategoryActivity::class.java)
        .putExtra("categoryParentId", id)
        .putExtra("keyParentCategoryKey", translationKey)

val PersonalCategory.type get() = category

fun PersonalCategory.isChecked(): Boolean = isEnabled

/** The switch goes through the category's showPrompt (profile, limit and data checks), then the list reloads: LambdaDispatcher2 25. */
fun PersonalCategory.setChecked(activity: Activity, checked: Boolean) {
    app.ui.LambdaDispatcher2(activity, 25, this, androidx.compose.runtime.mutableStateOf<Any?>(checked)).invoke(checked)
}
