/*
 * Lets the user choose one of three e-bike device types and opens the matching scan screen.
 * onCreate inflates the data-bound layout, sets up its toolbar, and hosts a Compose list inside
 * the layout's compose view. Each row starts a scan activity for a result under the same request
 * code. When that scan returns RESULT_OK, this screen closes itself; any other outcome leaves it
 * open.
 */
package org.mibevel.lib.ui.externaldevices

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import androidx.databinding.DataBindingUtil

import components.ClickableRow as TextItem

import org.mibevel.lib.R
import org.mibevel.lib.databinding.ActivitySelectEBikeBinding
import app.ui.screens.BaseActivity
import org.mibevel.lib.ui.smartbikesystem.externaldevices.CoachsmartDeviceScanActivity
import org.mibevel.lib.ui.smartbikesystem.externaldevices.LoupDeviceScanActivity
import org.mibevel.lib.ui.smartbikesystem.externaldevices.TilsberkDvisionDeviceScanActivity

import theme.AppTheme

class SelectEBikeActivity : BaseActivity () {

    companion object {

    }

    override fun onCreate (savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sets the inflated layout as this activity's content, so it must run before the toolbar
        // and compose view in the binding are used.
        val binding: ActivitySelectEBikeBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_e_bike)

        setupToolbar(binding, R.string.select_ebike_title)

        binding.composeView.setContent {
            AppTheme {
                Options()
            }
        }
    }

    /**
     * Makes the layout's toolbar the support action bar, then sets the up arrow and the title from
     * titleRes.
     */
    private fun setupToolbar (binding: ActivitySelectEBikeBinding, titleRes: Int) {
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(titleRes)
        // Handles the up arrow by finishing this activity directly, so no parent activity needs to
        // be declared.
        binding.toolbar.toolbar.setNavigationOnClickListener { finish() }
    }

    /**
     * Lays out the three rows in a Column, and each row's click handler launches a different scan
     * activity.
     */
    @Composable
    private fun Options () {
        Column {
            TextItem(
                Modifier.clickable { startLoupScan() },
                stringResource(R.string.ebike_loup),
            )
            TextItem(
                Modifier.clickable { startCoachsmartScan() },
                stringResource(R.string.ebike_coachsmart),
            )
            TextItem(
                Modifier.clickable { startTilsberkScan() },
                stringResource(R.string.ebike_tilsberk_dvision),
            )
        }
    }

    private fun startLoupScan () {
        // All three launches use request code 23, so onActivityResult cannot tell which scan
        // screen returned.
        startActivityForResult(Intent(this@SelectEBikeActivity, LoupDeviceScanActivity::class.java), 23)
    }

    private fun startCoachsmartScan () {
        startActivityForResult(Intent(this@SelectEBikeActivity, CoachsmartDeviceScanActivity::class.java), 23)
    }

    private fun startTilsberkScan () {
        startActivityForResult(Intent(this@SelectEBikeActivity, TilsberkDvisionDeviceScanActivity::class.java), 23)
    }

    /**
     * A cancelled scan or any other request code falls through, so the user stays here and can
     * pick another device type.
     */
    override fun onActivityResult (requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Close this screen once a scan activity reports success
        if (requestCode == 23 && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

}
