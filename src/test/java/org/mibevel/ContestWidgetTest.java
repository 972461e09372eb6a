package org.mibevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import app.contest.Available;
import app.contest.ContestRankingFileStore;
import app.contest3.ContestTeamJoinTask;
import app.persistence.UserPrefs;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mibevel.lib.ui.home.HomeActivity;
import org.mibevel.lib.ui.contest.list.ContestListActivity;
import org.mibevel.lib.widgets.contest.ContestRankingWidgetConfigureActivity;
import org.mibevel.lib.widgets.contest.ContestWidgetReceiver;
import org.robolectric.Robolectric;

/** The contest widget, placed, configured, updated and tapped as a launcher does (helpers in WidgetsTest). */
@RunWith(StartRunner.class)
public class ContestWidgetTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void contestWidgetShowsTheRankingOfThePickedContestAndATapOpensIt() throws Exception {
        WidgetsTest.signIn("rider", "pedal-on", "[1]"); // the contests list addContestToStore keeps: the rider joined contest 1
        new ContestTeamJoinTask(app, 1, 12, (Integer) null).runWithRetry();
        int id = WidgetsTest.place(ContestWidgetReceiver.class);

        // placing it opens the configure screen, which lists the joined contests; the pick is stored for the widget
        Activity configure = Robolectric.buildActivity(ContestRankingWidgetConfigureActivity.class,
                new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get();
        StartTest.click(WidgetsTest.shown(configure, "City Cycling Month"));
        StartTest.click(WidgetsTest.shown(configure, app.getString(R.string.ContestsRankingUser))); // the member ranking, titled by its level
        StartTest.click(StartTest.find(configure, app.getString(R.string.GlobalOk)));
        assertEquals(Activity.RESULT_OK, shadowOf(configure).getResultCode());
        assertEquals(Integer.valueOf(1), UserPrefs.Companion.getInstance(app).getWidgetContest(id));

        // the launcher's update runs the widget's work, which stores the ranking the widget shows
        WidgetsTest.update(ContestWidgetReceiver.class, id);
        assertEquals(List.of(WorkInfo.State.SUCCEEDED), WidgetsTest.finished("org.mibevel.lib.widgets.contest.ContestWidgetWorker"));
        Available shown = (Available) WidgetsTest.state(ContestRankingFileStore.INSTANCE, id);
        assertEquals("City Cycling Month", shown.getContestName());
        assertEquals(app.getString(R.string.ContestsPlace) + " 5", shown.getRankingString()); // no km yet: behind the four members
        assertEquals("0.0 " + app.getString(R.string.GlobalUnitMiles), shown.getDistanceString());
        assertEquals(app.getString(R.string.GlobalNext) + ": 4. (0.0 " + app.getString(R.string.GlobalUnitMiles) + ")", shown.getNextPlacementString());
        assertTrue(shown.getImage().length > 0);

        // the widget as Glance drew it: a tap opens the home screen with the stored contest, and home opens it
        List<View> taps = WidgetsTest.clickables(id);
        assertEquals(1, taps.size());
        taps.get(0).performClick();
        Intent opens = shadowOf(app).getNextStartedActivity();
        assertEquals("contest", opens.getAction());
        Robolectric.buildActivity(HomeActivity.class, opens).setup();
        assertEquals(1, WidgetsTest.opened(ContestListActivity.class).getIntExtra("contestId", 0));
    }
}
