package org.mibevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.location.LocationManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import app.persistence.UserPrefs;
import com.google.android.gms.awareness.FenceClient;
import com.google.android.gms.awareness.fence.FenceState;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mibevel.lib.service.recording.AutoRecordingService;
import org.mibevel.lib.service.recording.RecordingService;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/**
 * With automatic recording on, BOOT_COMPLETED registers the bicycle fence; the fence's "on a bicycle"
 * starts a recording (AutoRecordingService starts and binds RecordingService), its end pauses it after 60 s and stops
 * and saves it after 180 s. The Awareness stand-in delivers the states the test hands it.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class AutoRecordingTest extends RecorderRun {
    private ServiceController<AutoRecordingService> auto;

    /** The fence's state, as Awareness would send it; the AutoRecordingService command it starts runs. */
    void fence(int state) throws Exception {
        assertTrue(FenceClient.deliver(context, "BICYCLE", state));
        deliverToManifestReceivers();
        Intent command = started(AutoRecordingService.class);
        if (auto == null) {
            auto = Robolectric.buildService(AutoRecordingService.class).create();
        }
        auto.withIntent(command).startCommand(0, 1);
        settle();
    }

    /** The last start of the service that the app asked for. */
    Intent started(Class<?> service) {
        Intent last = null;
        for (Intent intent; (intent = shadowOf(context).getNextStartedService()) != null; ) {
            if (service.getName().equals(intent.getComponent().getClassName())) {
                last = intent;
            }
        }
        assertNotNull(service.getSimpleName() + " is started", last);
        return last;
    }

    /** Hands the broadcasts sent so far to the manifest's receivers, as Android would (Robolectric reaches only registered ones). */
    void deliverToManifestReceivers() throws Exception {
        settle();
        List<Intent> sent = new ArrayList<>(shadowOf(context).getBroadcastIntents());
        shadowOf(context).clearBroadcastIntents();
        for (Intent intent : sent) {
            for (ResolveInfo receiver : context.getPackageManager().queryBroadcastReceivers(intent, 0)) {
                ((BroadcastReceiver) Class.forName(receiver.activityInfo.name).getDeclaredConstructor().newInstance()).onReceive(context, intent);
            }
        }
        settle();
    }

    /** Lets the given time pass (the recording job waits on the main thread's clock). */
    void pass(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
        settle();
    }

    @Test
    public void theBicycleFenceStartsAndLaterStopsARecording() throws Exception {
        context = ApplicationProvider.getApplicationContext();
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                Manifest.permission.ACTIVITY_RECOGNITION);
        shadowOf(context.getSystemService(LocationManager.class)).setLocationEnabled(true);
        shadowOf(context.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        StartTest.startFromLauncher();
        UserPrefs.getInstance(context).editor.putBoolean("pref_auto_recording", true).commit();
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(context.getPackageName()));
        deliverToManifestReceivers();
        assertNotNull("the bicycle fence is registered", FenceClient.fences.get("BICYCLE"));

        serviceController = Robolectric.buildService(RecordingService.class);
        service = serviceController.create().get();
        shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(new Intent(context, RecordingService.class),
                new ComponentName(context, RecordingService.class), service.onBind(null));
        fence(FenceState.TRUE);
        Intent started = started(RecordingService.class);
        assertTrue(started.getBooleanExtra("isAutoRecording", false));
        serviceController.withIntent(started).startCommand(0, 1);
        settle();
        assertNotNull("a recording runs", service.state);
        ride(0, 4);
        // the fence's end said twice, then "on a bicycle" again: the ride goes on, neither end pauses or stops it later
        fence(FenceState.FALSE);
        fence(FenceState.FALSE);
        fence(FenceState.TRUE);
        pass(Duration.ofSeconds(181));
        assertFalse("not paused", service.isPaused());
        assertNotNull("still recording", service.state);

        fence(FenceState.FALSE);
        pass(Duration.ofSeconds(61));
        assertTrue("paused after a minute", service.isPaused());
        pass(Duration.ofSeconds(120));
        assertNull("stopped after three minutes", service.state);
        assertEquals(1, storedWays().length);
        assertEquals(4, points(way(storedWays()[0])));
        assertFalse(app.persistence.ClickHandler.getInstance(context).isServiceRecording());
    }
}
