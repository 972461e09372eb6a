/*
 * Runs as a coroutine body that sets a category screen's title and loads its child categories, or,
 * for a location category, requests the last known location. Ids of -1 or less count as absent.
 * With no categoryId but a locationCategoryId, the category is read from the database and stored
 * on the activity, and a location request follows. With neither id, the root categories load.
 * Otherwise the given category's title and children load.
 */
package app.ui.screens

import androidx.room.util.performSuspending
import callbacks.ActivityCallback
import com.google.android.gms.location.LocationServices
import app.database.DatabaseQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import location.LastLocationListener
import logging.AppLogger
import app.bootstrap.CategoryLoader
import app.common.PermissionUtils

class LocationFetchCoroutine(
    val activity: CategoryListActivity,
    val categoryId: Long,
    val isDownload: Boolean,
    val locationCategoryId: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val titleFlow = activity.titleFlow
        val dao = CategoryLoader.openDatabase(activity).categoryDao()
        if (categoryId <= -1L) {
            if (locationCategoryId > -1L) {
                val category = performSuspending(dao.database, true, false, DatabaseQuery(locationCategoryId, 1))
                titleFlow.update { activity.getString(category.titleResId(activity)) }
                activity.currentCategory = category

                val applicationContext = activity.applicationContext
                val callback = ActivityCallback(activity, 23)
                // Without fine location permission the method logs and returns, so no location
                // request is made and the callback gets nothing from here.
                if (!PermissionUtils.hasPermission(applicationContext, "android.permission.ACCESS_FINE_LOCATION")) {
                    AppLogger.log("Location permission is missing!")
                    return
                }
                val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(applicationContext)
                val listener = LastLocationListener(callback)
                // One listener handles both the success and the failure of the last-location task.
                fusedLocationProviderClient.lastLocation.addOnSuccessListener(listener).addOnFailureListener(listener)
                return
            }
            val categories = CategoryLoader.loadChildCategories(null)
            CategoryListActivity.loadCategories(activity, categories, isDownload)
            return
        }
        // update reruns its block when a concurrent write beats it, so this query may run more
        // than once.
        titleFlow.update {
            val category = performSuspending(dao.database, true, false, DatabaseQuery(categoryId, 1))
            activity.getString(category.titleResId(activity))
        }
        val categories = CategoryLoader.loadChildCategories(categoryId)
        CategoryListActivity.loadCategories(activity, categories, isDownload)
    }
}
