/*
 * Base screen that checks Bluetooth can be used. onCreate requests missing permissions, fetches
 * the adapter and closes the screen when there is none. Each onResume asks the user to switch
 * Bluetooth on while it is off, and declining closes the screen.
 */
package app.zallebex.ui;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import app.common.PermissionUtils;

import app.ui.screens.BannerAdActivity;

import org.mibevel.R;

public abstract class BluetoothEnableActivity
extends BannerAdActivity
{
	/**
	 * Request code that ties the enable prompt to its result in onActivityResult.
	 */
	private static final int REQUEST_ENABLE_BT = 1;
	public BluetoothAdapter adapter;

	@Override
	public final void onActivityResult(int requestCode, int resultCode, final Intent data)
	{
		// Other results, including an accepted enable request, go to the parent class.
		if (requestCode == REQUEST_ENABLE_BT && resultCode == RESULT_CANCELED) finish();
		else super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if (!PermissionUtils.hasBluetoothPermissions(getApplicationContext())) {
			PermissionUtils.requestBluetoothPermissions(this);
		}
		final BluetoothManager btManager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
		// Null on devices without Bluetooth support.
		adapter = btManager.getAdapter();

		// If the device doesn't support Bluetooth return to the previous Activity
		if (adapter == null)
		{
            Toast.makeText(this, R.string.BluetoothNotSupported, Toast.LENGTH_SHORT).show();
			finish();
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Checked on every resume, so the prompt can appear again once permissions are granted or
		// Bluetooth is switched off; the null check keeps an unsupported device from reaching
		// isEnabled.
		if (PermissionUtils.hasBluetoothPermissions(this) && adapter != null && !adapter.isEnabled()) // If the Bluetooth is disabled request to turn it on
		{
			// Display the Bluetooth enable dialog
			final Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
			startActivityForResult(enableIntent, REQUEST_ENABLE_BT);
		}
	}
}
