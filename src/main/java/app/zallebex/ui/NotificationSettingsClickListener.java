/*
 * Dialog button handler for the Loup device scan screen. Its action code decides whether it only
 * closes the screen or first opens the system notification listener settings.
 */
package app.zallebex.ui;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.annotation.NonNull;

import org.mibevel.lib.ui.smartbikesystem.externaldevices.LoupDeviceScanActivity;

public final class NotificationSettingsClickListener
implements DialogInterface.OnClickListener
{
	public final int action;
	public final LoupDeviceScanActivity dialog;

	public NotificationSettingsClickListener(final LoupDeviceScanActivity loupDeviceScanActivity, final int action)
	{
		super();
		this.action = action;
		dialog = loupDeviceScanActivity;
	}

	@Override
	public final void onClick(@NonNull final DialogInterface dialogInterface, final int i)
	{
		// Both paths dismiss the dialog and finish the activity; code 0 does nothing else.
		switch (action) {
			case 0:
				dialogInterface.dismiss();
				dialog.finish();
				return;
			default:
				// Open the notification listener settings before closing the screen
				final Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
				dialogInterface.dismiss();
				dialog.startActivity(intent);
				dialog.finish();
				return;
		}
	}
}
