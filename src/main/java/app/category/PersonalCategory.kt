/*
 * Base for personal categories, whose showPrompt turns them on and off. Subclasses supply the
 * stored flag, the prompt texts, the data check and the intent that lets the user add data.
 * Turning a category on passes the profile check, the category limit and the data check in that
 * order, while turning it off needs only the profile check.
 */
package app.category

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import androidx.annotation.StringRes
import app.bootstrap.CategoryHolder
import app.bootstrap.CategoryType
import app.common.RouteUtils
import app.ui.screens.InfoLinks
import app.userprofile.ProfileDefaults2 as ProfileDefaults
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.mibevel.R

abstract class PersonalCategory(val context: Context, val category: CategoryType) : DataModule {
    abstract var isEnabled: Boolean

    @get:StringRes
    abstract val messageRes: Int

    @get:StringRes
    abstract val actionRes: Int

    abstract suspend fun hasData(activity: Activity?): Boolean

    abstract fun createIntent(): Intent

    suspend fun showPrompt(activity: Activity?) {
        // every category except favorites needs a configured profile
        if (this !is FavoritesCategory && !ProfileDefaults.isProfileConfigured(context)) {
            RouteUtils.showLoginRequiredDialog(
                context,
                DialogInterface.OnClickListener { _, _ -> })
            return
        }
        // The limit is checked only when enabling. The cast needs context to be an Activity, or it
        // throws ClassCastException.
        if (!isEnabled && CategoryHolder.getInstance(context).isLimitReached(context)) {
            InfoLinks.showTooManyPointsWarning(context as Activity)
            return
        }
        // disables the category
        if (isEnabled) {
            isEnabled = false
            return
        }
        // asks the user to add data first when there is none yet
        if (hasData(activity)) {
            MaterialAlertDialogBuilder(context)
                .setMessage(messageRes)
                .setPositiveButton(actionRes) { _, _ ->
                    context.startActivity(createIntent())
                }
                .setNegativeButton(R.string.GlobalLater) { dialog, _ -> dialog.dismiss() }
                .setOnCancelListener { _ -> }
                .show()
            return
        }
        isEnabled = true
    }
}
