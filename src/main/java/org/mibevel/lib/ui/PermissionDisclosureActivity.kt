/*
 * Shows a paged disclosure screen for the permissions named by intent flags, and moves through the
 * pages as requests are granted. onCreate fills requestedPermissions from three boolean extras and
 * cancels notification 7300000. PermissionScreen lays out AppIconHeader and PermissionMessage
 * according to orientation, and the message switches to a success text once allGranted is true. On
 * a full grant for request 807, onRequestPermissionsResult either posts allGranted on the last
 * page or scrolls the pager through composeScope. A null permissionsViewModel turns that grant
 * into a no-op, and composeScope must already be assigned.
 */
package org.mibevel.lib.ui

import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.MutableLiveData
import app.pager.PageScrollAction
import theme.AppTheme
import app.spacing.AppTheme.titleTextStyle
import app.contest.ui.ContestComposables.CyclistIcon
import androidx.compose.runtime.currentComposer
import app.ui.screens.BaseActivity
import app.ui.screens.PermissionType
import app.ui.screens.ScreenContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.mibevel.R

class PermissionDisclosureActivity : BaseActivity() {
    companion object {
        const val ZERO_RESULT_CODE = 0
    }

    /**
     * Starts false and is only ever set to true, through postValue, when the last page is granted.
     */
    val allGranted =
            MutableLiveData(false)

    /**
     * Filled in a fixed order: activity recognition, then location, then background location.
     */
    val requestedPermissions = mutableListOf<PermissionType>()
    var permissionsViewModel: PagerState? = null
    lateinit var composeScope: CoroutineScope


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { Content() }
        if (intent.getBooleanExtra("actRecMissing", false)) {
            requestedPermissions += PermissionType.ACTIVITY_RECOGNITION
        }
        if (intent.getBooleanExtra("locMissing", false)) {
            requestedPermissions += PermissionType.LOCATION
        }
        // The background flag counts only on API 29 (Q) or later; on older versions background
        // location is never added.
        if (intent.getBooleanExtra("bgLocMissing", false)) if (Build.VERSION.SDK_INT >=
                Build.VERSION_CODES.Q) {
            requestedPermissions += PermissionType.BACKGROUND_LOCATION
        }
        // Cancels the notification with id 7300000 and no tag.
        NotificationManagerCompat.from(this).cancel(7300000)
    }

    @Composable
    fun Content() {
        Scaffold { innerPadding ->
            ScreenContent(this, 4).invoke(innerPadding, currentComposer, 0)
        }
    }

    /**
     * When allGranted is true, the message argument is ignored and CyclistIcon appears above a
     * success string formatted with the app name.
     */
    @Composable
    fun PermissionMessage(
            message: String,
            allGranted: Boolean,
            modifier: Modifier,
            verticalAlignment: Alignment = Alignment.TopStart
    ) {
        Box(
                modifier = modifier.fillMaxWidth(),
                contentAlignment = verticalAlignment
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                if (allGranted) CyclistIcon(Modifier, false, currentComposer, 0, 0)
                Text(
                        text = if (allGranted) stringResource(
                                R.string.SettingsAutomaticRecordingSuccess,
                                stringResource(R.string.AppName)
                        ) else message,
                        modifier = Modifier.fillMaxWidth().padding(AppTheme.spacing.medium),
                        color = AppTheme.colors.primary,
                        textAlign = TextAlign.Center,
                        style = titleTextStyle(MaterialTheme.typography)
                )
            }
        }
    }

    /**
     * The 360 dp size goes on the Image, not on the surrounding Box.
     */
    @Composable
    fun AppIconHeader(modifier: Modifier = Modifier) {
        Box {
            Image(
                    painterResource(R.drawable.ic_launcher_foreground),
                    stringResource(R.string.AppName),
                    modifier = modifier.size(360.dp)
            )
        }
    }

    @Composable
    fun PermissionScreen(
            message: String,
            allGranted: Boolean,
            modifier: Modifier = Modifier,
    ) {
        val configuration = LocalConfiguration.current

        // In landscape the message takes the remaining width, less 100 dp of end padding; in
        // portrait it fills the remaining height and is centered.
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Row(
                    modifier = modifier,
                    verticalAlignment = Alignment.CenterVertically
            ) {
                AppIconHeader()
                PermissionMessage(message, allGranted, Modifier.weight(1f).padding(end = 100.dp))
            }
        } else {
            Column(
                    modifier = modifier,
                    horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AppIconHeader()
                PermissionMessage(
                        message,
                        allGranted,
                        modifier = Modifier.weight(1f),
                        verticalAlignment = Alignment.Center
                )
            }
        }
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Empty grantResults fail both this check and the any() check below, so nothing happens.
        if (requestCode == 807 && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            // On the last page everything is granted, otherwise move on to the next page.
            permissionsViewModel?.apply {
                // For example, with pageCount 3, page 2 posts allGranted, while page 0 launches
                // PageScrollAction with 3.
                if (currentPage == pageCount - 1) allGranted.postValue(true) else composeScope.launch(
                        block = PageScrollAction(this, 3)
                )
            }
            return
        }
        // This branch does not check the request code.
        if (grantResults.any { it == PackageManager.PERMISSION_DENIED }) {
            // Checks every returned permission, not only the denied ones; the first that still
            // warrants a rationale ends the activity with ZERO_RESULT_CODE, and if none does, the
            // activity stays open.
            for (permission in permissions) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    setResult(ZERO_RESULT_CODE)
                    finish()
                    return
                }
            }
        }
    }
}
