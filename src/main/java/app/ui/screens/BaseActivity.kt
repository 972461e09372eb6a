/*
 * Gives subclassing activities shared behavior. onCreate turns on edge-to-edge drawing, applies
 * getLocalNightMode to the delegate and hands decor view insets to an EdgeToEdgeInsetsListener
 * built with this activity as its InsetsReceiver. Starting an activity plays the push animations
 * and finishing plays the pop animations. Permission requests go out through
 * requestRequiredPermissions and come back in onRequestPermissionsResult. That method either
 * explains a denial in a dialog or sends code 703 to onLocationPermissionGranted and 705 to
 * onStoragePermissionGranted.
 */
package app.ui.screens

import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import app.sync3.WayUploadCallback
import app.common.PermissionUtils
import app.cookie.Cookie
import app.coroutines.DialogClickListener
import androidx.core.graphics.Insets
import app.insets.EdgeToEdgeInsetsListener
import app.coroutines5.ActivityCoroutine
import app.route.WaySource
import app.ways.db.WaySummaryColumns
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.ArrayList
import kotlinx.coroutines.launch
import org.mibevel.R

/** Base activity with push/pop transitions, edge-to-edge insets, night mode and permission helpers. */
abstract class BaseActivity : AppCompatActivity(), app.insets.InsetsReceiver {
    private val insetsListener = EdgeToEdgeInsetsListener(this)

    /**
     * Subclasses override this to pick the value written to delegate.localNightMode in both
     * onCreate overloads.
     */
    open fun getLocalNightMode(): Int {
        return 1
    }

    override fun onInsetsApplied(insets: Insets) {

    }

    override fun onInsetsRemoved(insets: Insets) {

    }

    /**
     * Reached when request 705 finishes with no denial. A subclass that requests 705 must override
     * it, because this default throws RuntimeException.
     */
    open fun onStoragePermissionGranted() {
        throw RuntimeException("not implemented")
    }

    fun isLandscape(): Boolean {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    final override fun onCreate(bundle: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(bundle, persistentState)
        delegate.localNightMode = getLocalNightMode()
        ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView(), insetsListener)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // Edge-to-edge is enabled before the insets listener is installed, so the listener gets
        // the insets of a window that draws behind the system bars.
        enableEdgeToEdge()

        delegate.localNightMode = getLocalNightMode()
        ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView(), insetsListener)
        if (resources.getBoolean(R.bool.is_impulse_app)) {
            WindowCompat.getInsetsController(
                /* window = */ window,
                /* view = */  window.decorView
            ).apply {
                isAppearanceLightStatusBars = false
            }
        }
    }

    /**
     * Returns true when nothing needs asking for. Otherwise it starts the system request under
     * code and returns false, and the outcome arrives in onRequestPermissionsResult. Example: 705
     * on API 33 or later adds nothing and returns true at once, and any code other than 703 or 705
     * also returns true.
     */
    fun requestRequiredPermissions(code: Int): Boolean {
        val permissions = ArrayList<String>()
        when (code) {
            703 -> if (!PermissionUtils.hasPermission(applicationContext, "android.permission.ACCESS_FINE_LOCATION")) {
                permissions.add("android.permission.ACCESS_FINE_LOCATION")
            }
            705 -> if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && !PermissionUtils.hasPermission(applicationContext, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                permissions.add("android.permission.WRITE_EXTERNAL_STORAGE")
            }
        }
        if (permissions.isEmpty()) {
            return true
        }
        ActivityCompat.requestPermissions(this, permissions.toTypedArray(), code)
        return false
    }

    /**
     * Calls super.startActivity to skip the push animation of the overridden startActivity and
     * play the pop pair instead.
     */
    fun startActivityWithPopAnim(intent: Intent) {
        super.startActivity(intent)
        overridePendingTransition(R.anim.pop_activity_in, R.anim.pop_activity_out)
    }

    /**
     * These start overrides are final, so each of these start paths plays the push pair.
     * overridePendingTransition comes after the start call because it applies to the transition
     * just begun.
     */
    final override fun startActivity(intent: Intent) {
        super.startActivity(intent)
        overridePendingTransition(R.anim.push_activity_in, R.anim.push_activity_out)
    }

    final override fun startActivityForResult(intent: Intent, code: Int) {
        super.startActivityForResult(intent, code)
        overridePendingTransition(R.anim.push_activity_in, R.anim.push_activity_out)
    }

    final override fun startActivityForResult(intent: Intent, code: Int, options: Bundle?) {
        super.startActivityForResult(intent, code, options)
        overridePendingTransition(R.anim.push_activity_in, R.anim.push_activity_out)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        var requestRetries = false
        // Only the first denial is acted on: requestRetries turns true after it, so at most one
        // dialog appears and neither granted callback runs. A denied POST_NOTIFICATIONS blocks the
        // callbacks without a dialog. An empty grantResults array leaves requestRetries false, so
        // the request code is still dispatched.
        for (i in grantResults.indices) {
            val result = grantResults[i]
            val permission = permissions[i]
            if (result == 0 && permission == "android.permission.BLUETOOTH_CONNECT") {
                // a granted Bluetooth permission needs no further handling here
            }
            if (result == -1 && !requestRetries) {
                // The dialog shows only when the system would show no rationale. Its message is
                // chosen per permission, with a default for all others.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission) && permission != "android.permission.POST_NOTIFICATIONS") {
                    val message = when (permission) {
                        "android.permission.ACCESS_FINE_LOCATION" -> R.string.AndroidPermissionDeniedLocation
                        "android.permission.WRITE_EXTERNAL_STORAGE" -> R.string.AndroidPermissionDeniedStorage
                        else -> R.string.AndroidPermissionDeniedDefault
                    }
                    MaterialAlertDialogBuilder(this)
                        .setCancelable(true)
                        .setMessage(message)
                        .setPositiveButton(R.string.GlobalOk, null)
                        .setNeutralButton(R.string.GlobalGPSNotAvailableDlgSettingBtn,
                            DialogClickListener(this, 10)
                        )
                        .show()
                }
                requestRetries = true
            }
        }
        if (!requestRetries) {
            when (requestCode) {
                703 -> onLocationPermissionGranted(this)
                705 -> onStoragePermissionGranted()
            }
        }
    }

    fun finishWithTransition(enterAnim: Int, exitAnim: Int) {
        // Calls super.finish so it does not loop back through the overridden finish, which
        // delegates here with the pop animations.
        super.finish()
        overridePendingTransition(enterAnim, exitAnim)
    }

    override fun finish() {
        finishWithTransition(R.anim.pop_activity_in, R.anim.pop_activity_out)
    }

    /** Queries the user's own ways that have not been uploaded yet, unless a query is already running. */
    fun loadMyWays() {
        // The guard reads the wifiOnly and uploading flags of a newly built WayUploadCallback. The
        // query runs only when wifiOnly is true and uploading is false, and uploading is set
        // before the query starts.
        val uploadTracker = WayUploadCallback(this, lifecycleScope)

        val preferWifiOnly = uploadTracker.wifiOnly
        val uploading = uploadTracker.uploading
        if (!preferWifiOnly || uploading) {
            return
        }

        uploadTracker.uploading = true

        val uploader = uploadTracker.uploader
        // Selects MY_WAYS rows that are not deleted or hidden and have serverId below 1, newest
        // crdate first. The URI has the source id appended as a path segment.
        uploader.queryHandler.startQuery(
            (WaySource.MY_WAYS).id,
            Cookie(false, null),
            androidx.glance.appwidget.protobuf.d1_2.f.buildUpon()
                .appendPath(WaySource.MY_WAYS.id.toString() + "")
                .build(),
            WaySummaryColumns.PROJECTION,
            "waySource = " + WaySource.MY_WAYS.id + " AND deleted = 0 AND hidden = 0 AND serverId < 1",
            null,
            "crdate DESC"
        )
    }

    /**
     * Launched in the given activity's lifecycleScope, so the ActivityCoroutine is cancelled when
     * that activity is destroyed.
     */
    fun onLocationPermissionGranted(activity: BaseActivity) {
        activity.lifecycleScope.launch(block = ActivityCoroutine(activity, null))
    }
}
