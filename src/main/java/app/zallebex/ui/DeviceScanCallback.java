package app.zallebex.ui;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwnerKt;

import app.coroutines2.Coroutines;

import kotlinx.coroutines.Dispatchers;

import app.location2.ActionSuspendLambda;

import java.util.Objects;

import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import no.nordicsemi.android.support.v18.scanner.ScanResult;

public final class DeviceScanCallback
extends ScanCallback
{
	public final BaseScanActivity onScanResult;

	public DeviceScanCallback(final BaseScanActivity scanActivity)
	{
		super();
		onScanResult = scanActivity;
	}

	/**
	 * Suchergebnis. <br>
	 * <br>
	 * Called when a BLE advertisements has been found. <br>
	 * <br>
	 * @param callbackType
	 *            Determines how this callback was triggered. Could be one of
	 *            {@link ScanSettings#CALLBACK_TYPE_ALL_MATCHES}, {@link ScanSettings#CALLBACK_TYPE_FIRST_MATCH}
	 *            or {@link ScanSettings#CALLBACK_TYPE_MATCH_LOST}
	 * @param result
	 *            A Bluetooth LE scan result.
	 */
	@Override
	public final void onScanResult(final int callbackType, @NonNull final ScanResult result)
	{
		super.onScanResult(callbackType, result);
		// requireNonNull throws when a result has no device, so that callback ends without
		// launching anything.
		final ScannedDevice2 newDevice = new ScannedDevice2(Objects.requireNonNull(result.getDevice()));
		// The device is handed on through the activity's lifecycle scope on the main dispatcher.
		// The work runs on the main thread and is cancelled when that lifecycle is destroyed.
		Coroutines.launch(LifecycleOwnerKt.getLifecycleScope(onScanResult), Dispatchers.getMain(), null, new ActionSuspendLambda(onScanResult, newDevice, null, 7), 2);
	}
}
