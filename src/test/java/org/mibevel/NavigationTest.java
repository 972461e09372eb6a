package org.mibevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import androidx.test.core.app.ApplicationProvider;
import app.api.ServerConfigTask;
import app.common.RouteRequestsKt;
import app.offlinemaps.download.PurchaseStore;
import app.service.ServiceHelper;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mibevel.lib.data.rest.service.RestService;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * The recorder opened with a stored way's "_id" guides along it (turn-by-turn, the TBT extra bought)
 * and asks the local routing server for a new route when the rider leaves it.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class NavigationTest extends RecorderRun {

    /** Runs the request the app has just handed RestService, as the service would. */
    void runRestService() throws Exception {
        Intent request = null;
        for (int i = 0; i < 150 && request == null; i++) { // the reroute waits 10 s before it asks
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent started; (started = shadowOf(context).getNextStartedService()) != null; ) {
                if (RestService.class.getName().equals(started.getComponent().getClassName())) {
                    request = started;
                }
            }
        }
        assertNotNull("a route request goes to RestService", request);
        Robolectric.buildService(RestService.class).create().get().onStartCommand(request, 0, 1);
        for (int i = 0; i < 50; i++) {
            Thread.sleep(50);
            settle();
        }
    }

    @Test
    public void aStoredWayIsGuidedAlongAndLeavingItAsksForANewRoute() throws Exception {
        long wayId = plannedWay();
        // turn-by-turn is bought (the test's own unlock), and the platform has a voice for the language
        PurchaseStore.Companion.getInstance(context).getEditor().putBoolean("org.mibevel.inappbilling.tbt.1", true).commit();
        ShadowTextToSpeech.addLanguageAvailability(Locale.getDefault());

        Intent extras = new Intent().putExtra("_id", wayId);
        openRecorder(extras);
        assertTrue(recorder.isNavigationMode);
        assertNotNull("guidance runs along the way", recorder.mapController);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS); // the engine is ready

        fix(52.5, 13.4);
        String first = shadowOf(tts).getLastSpokenText();
        assertNotNull(first);
        assertTrue(first, first.startsWith(recorder.getString(R.string.TBTWelcomeRouteStarts)));

        // at the via point the right turn is announced; past it, eastwards, the guidance moves on to the arrival
        fix(52.505, 13.4);
        assertTrue(shadowOf(tts).getLastSpokenText().startsWith(recorder.getString(R.string.TBTActionRight)));
        fix(52.505, 13.4015);
        assertEquals(2, recorder.mapController.currentIndex);
        assertTrue(shadowOf(tts).getLastSpokenText().startsWith(recorder.getString(R.string.TBTFollowWayFor)));

        // 1.1 km off the way: after the reroute delay a new route from here is asked for and followed
        fix(52.51, 13.4);
        runRestService();
        long rerouted = ((android.content.SharedPreferences) preferences.NavigationPreferences.getInstance(context).getPreferences())
                .getLong("navWayId", -1);
        assertTrue("the new route is followed", rerouted != wayId && rerouted > 0);
        List<String> spoken = shadowOf(tts).getSpokenTextList();
        assertTrue(spoken.toString(), spoken.contains(recorder.getString(R.string.TBTRouteRecalculated)));
        // the new route is guided from here: southwards, back to the way's end
        assertTrue(spoken.get(spoken.size() - 1).startsWith(recorder.getString(R.string.TBTWelcomeRouteStarts)));
    }
}
