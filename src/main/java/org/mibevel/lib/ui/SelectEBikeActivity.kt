/*
 * Lets the user pick an e-bike type from a Compose list and opens the matching scan screen for a
 * result. Both scans use request code 23, and when either returns RESULT_OK this screen finishes
 * too, so a completed selection closes both screens; a cancelled or unregistered scan leaves this
 * list open.
 */
package org.mibevel.lib.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.databinding.DataBindingUtil
import org.mibevel.lib.R
import org.mibevel.lib.databinding.ActivitySelectEBikeBinding
import theme.AppTheme
import widgets.TextListItem

class SelectEBikeActivity : BaseActivity() {

    companion object

    @Composable
    private fun showOptions() {
        Column {
            TextListItem(
                text = stringResource(R.string.loup_device_scan_activity_title),
                modifier = Modifier.clickable {
                    startLoupScan()
                }
            )
            TextListItem(
                text = stringResource(R.string.coachsmart_lifestyle_activity_title),
                modifier = Modifier.clickable {
                    startCoachsmartScan()
                }
            )
        }
    }

    private fun startCoachsmartScan() {
        // The same request code is used for both scans, so onActivityResult does not distinguish
        // which one returned.
        startActivityForResult(Intent(this, CoachsmartDeviceScanActivity::class.java), 23)
    }

    private fun startLoupScan() {
        startActivityForResult(Intent(this, LoupDeviceScanActivity::class.java), 23)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A device has been selected in the scan screen, so close this screen too
        if (requestCode == 23 && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the data-bound layout whose composeView hosts the option list, wrapped in
        // AppTheme.
        val binding: ActivitySelectEBikeBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_e_bike)
        setActivityTitle(R.string.scan_activity_title)
        binding.composeView.setContent {
            AppTheme {
                showOptions()
            }
        }
    }

}
