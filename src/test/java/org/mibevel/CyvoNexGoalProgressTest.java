package org.mibevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkManager;
import app.api.AppApiTest;
import app.api.WayUploadTask;
import app.goalsetpublish.GoalSetPublishCall;
import app.lists.ListPageLoader;
import app.persistence.UserPrefs;
import app.userprofile.ProfileDefaults2;
import io.swagger.client.model.GoalResponse;
import io.swagger.client.model.GoalSetResponse;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mibevel.lib.data.rest.workers.PutWayWorker;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Goal progress from rides, for a signed-in rider (a JVM of its own, as the recorder's tests: the location
 * source the recorder listens to lasts the process).
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class CyvoNexGoalProgressTest extends RecorderRun {
    /**
     * A ride recorded from the home tile that passes one place goal of the rider's goal set and not the other: once the
     * app has uploaded it, the server has the passed goal reached and the ride's km counted toward the distance goal.
     */
    @Test
    public void aRideReachesThePlaceGoalItPassesAndCountsTowardTheDistance() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ShadowChoreographer.setPaused(true); // the signed-in home
        CyvoNexTest.online(app);
        UserPrefs.Companion.getInstance(app).editor.putString("access_token", AppApiTest.signIn("rider", "pedal-on")).commit();
        ProfileDefaults2.INSTANCE.getDatabase(app).getOpenHelper().getWritableDatabase()
                .execSQL("INSERT OR REPLACE INTO user_profile (uid, user_name) VALUES (?, ?)", new Object[] {7, "rider"});
        GoalSetResponse set = new GoalSetResponse();
        set.setTitle("Mill ride");
        int now = (int) (System.currentTimeMillis() / 1000);
        set.setStartTimestamp(now - 86400);
        set.setEndTimestamp(now + 7 * 86400);
        set.addGoalsItem(goal("genericLocation", 52.505f, 13.395f, null)); // Old Mill Bikes, on the way
        set.addGoalsItem(goal("genericLocation", 52.51f, 13.38f, null)); // Lakeside Cafe, a kilometre off it
        set.addGoalsItem(goal("distance", null, null, 10f));
        GoalSetPublishCall save = new GoalSetPublishCall(app, set, false);
        save.runWithRetry();
        assertTrue(save.succeeded);

        openRecorder(null);
        for (int i = 0; i < 5; i++) {
            fix(52.503 + i * 0.001, 13.395);
        }
        controls().getRecorderView().stopButton.performClick();
        settle();
        // the upload the recorder queues (PutWayWorker, a minute later): its task for the stored ride
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosByTag(PutWayWorker.class.getName()).get().size());
        WayUploadTask upload = new WayUploadTask(app, storedWays()[0]);
        upload.runWithRetry();
        assertTrue(upload.succeeded);

        // the goal sets as the goals list loads them
        ListPageLoader page = new ListPageLoader(app, 0, 20);
        page.runWithRetry();
        List<GoalResponse> goals = ((GoalSetResponse) page.result.get(0)).getGoals();
        assertEquals("passed", Float.valueOf(1), goals.get(0).getProgress());
        assertEquals("not passed", null, goals.get(1).getProgress());
        assertEquals("0.445 km of 10", 0.0445, goals.get(2).getProgress(), 0.001);
    }

    private static GoalResponse goal(String type, Float latitude, Float longitude, Float quantity) {
        GoalResponse goal = new GoalResponse();
        goal.setTypeOfGoal(type);
        goal.setLatitude(latitude);
        goal.setLongitude(longitude);
        goal.setQuantitativeGoal(quantity);
        return goal;
    }
}
