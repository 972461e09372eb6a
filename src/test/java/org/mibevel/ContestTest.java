package org.mibevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.test.core.app.ApplicationProvider;
import app.api.AppApiTest;
import app.contest2.ContestItem;
import app.persistence.UserPrefs;
import app.userprofile.ProfileDefaults2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mibevel.lib.ui.contest.ContestCategoryActivity;
import org.mibevel.lib.ui.contest.ContestDetailsActivity;
import org.mibevel.lib.ui.contest.ContestTopLevelActivity;
import org.mibevel.lib.ui.contest.list.ContestListActivity;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The contests from the home screen's tile (issue 16): details, joining, rankings, teams, heatmaps, against the local server. */
@RunWith(StartRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class ContestTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    /** Signs in (token and the profile row the contest list asks for), starts from the launcher and opens the contest's details. */
    private ContestDetailsActivity detailsOf(String user, String password, int uid, String contest) throws Exception {
        UserPrefs.Companion.getInstance(app).editor.putString("access_token", AppApiTest.signIn(user, password)).commit();
        ProfileDefaults2.INSTANCE.getDatabase(app).getOpenHelper().getWritableDatabase()
                .execSQL("INSERT OR REPLACE INTO user_profile (uid, user_name) VALUES (?, ?)", new Object[]{uid, user});
        Activity home = StartTest.startFromLauncher();
        shadowOf(app).clearNextStartedActivities();
        ContestListActivity list = open(ContestListActivity.class, clickOn(home, app.getString(R.string.Contests)));
        return open(ContestDetailsActivity.class, clickOn(list, contest));
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertNotNull(type.getSimpleName() + " is started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        StartTest.settle();
        return activity;
    }

    /** Waits for the text on the activity's screen, taps it and answers the activity it started (null if none). */
    private Intent clickOn(Activity activity, String text) throws InterruptedException {
        SemanticsNode node = StartTest.waitFor(activity, text);
        assertNotNull(text + " is shown", node);
        StartTest.click(node);
        return shadowOf(app).getNextStartedActivity();
    }

    /** Types the answer into the open text field dialog and confirms it. */
    private static void answer(String text) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_textfield_edittext)).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartTest.settle();
    }

    @Test
    public void participatingAnswersTheQuestionPicksTownAndCategoryAndReloadsAsMember() throws Exception {
        ContestDetailsActivity details = detailsOf("rider", "pedal-on", 7, "City Cycling Month");
        clickOn(details, app.getString(R.string.ContestsParticipate));
        answer(" riverside ");
        Intent towns = shadowOf(app).getNextStartedActivity();
        ContestTopLevelActivity topLevels = open(ContestTopLevelActivity.class, towns);
        Intent categories = clickOn(topLevels, "Southbridge");
        ContestCategoryActivity category = open(ContestCategoryActivity.class, categories);
        clickOn(category, "Commuters");
        for (int i = 0; i < 50 && !category.isFinishing(); i++) {
            Thread.sleep(100);
            StartTest.settle();
        }
        assertEquals(Activity.RESULT_OK, shadowOf(category).getResultCode());
        // the results go back as Android hands them on: category -> towns (104) -> details (103)
        shadowOf(topLevels).receiveResult(categories, Activity.RESULT_OK, null);
        assertTrue("the town list closes with the category's result", topLevels.isFinishing());
        shadowOf(details).receiveResult(towns, shadowOf(topLevels).getResultCode(), null);

        // the details reload as a member: the member rows open
        assertNotNull(StartTest.waitFor(details, app.getString(R.string.ContestsWays)));
        assertNotNull(StartTest.find(details, app.getString(R.string.ContestsHeatmap)));
        assertNotNull(StartTest.find(details, app.getString(R.string.ContestsTeam)));
        ContestItem contest = details.contestData.getValue();
        assertEquals("Southbridge", contest.getMember().getTopLevelTitle());
        assertEquals(Integer.valueOf(31), contest.getMember().member.getCategoryId());
    }

    @Test
    public void aWrongAnswerShowsItsSnackbar() throws Exception {
        ContestDetailsActivity details = detailsOf("sprinter", "cadence-90", 8, "City Cycling Month");
        clickOn(details, app.getString(R.string.ContestsParticipate));
        answer("Danube");
        assertNotNull(StartTest.waitFor(details, app.getString(R.string.ContestsControlQuestionWrongAnswer)));
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }
}
