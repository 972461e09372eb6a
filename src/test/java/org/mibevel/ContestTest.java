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
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.test.core.app.ApplicationProvider;
import app.api.AppApiTest;
import app.contest2.ContestItem;
import app.persistence.UserPrefs;
import app.userprofile.ProfileDefaults2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mibevel.lib.ui.contest.ContestCategoryActivity;
import org.mibevel.lib.ui.contest.ContestCreateTeamActivity;
import org.mibevel.lib.ui.contest.ContestDetailsActivity;
import org.mibevel.lib.ui.contest.ContestNativeGlobalHeatmapActivity;
import org.mibevel.lib.ui.contest.ContestPersonalHeatmapActivity;
import org.mibevel.lib.ui.contest.ContestTeamHeatmapActivity;
import org.mibevel.lib.ui.contest.ContestTopLevelActivity;
import org.mibevel.lib.ui.contest.ContestWaysActivity;
import org.mibevel.lib.ui.contest.list.ContestListActivity;
import org.mibevel.lib.ui.contest.ranking.ContestRankingListActivity;
import org.mibevel.lib.ui.contest.teams.ContestTeamActivity;
import org.mibevel.lib.ui.contest.ranking.ContestRankingOverviewActivity;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import ranking.ContestRankingListBottomSheetDialog;

/** The contests from the home screen's tile: details, joining, rankings, teams, heatmaps, against the local server. */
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

    @Test
    public void aRankingShowsItsLeaderboardAndARowOpensItsSheet() throws Exception {
        ContestDetailsActivity details = detailsOf("sprinter", "cadence-90", 8, "City Cycling Month");
        ContestRankingOverviewActivity overview = open(ContestRankingOverviewActivity.class, clickOn(details, app.getString(R.string.ContestsRankings)));
        // sprinter's value in the rows' unit (miles in the test's locale), on the overview and the leaderboard's header
        String miles = " " + app.getString(R.string.GlobalUnitMiles);
        assertNotNull(StartTest.waitFor(overview, miles + ")"));
        ContestRankingListActivity ranking = open(ContestRankingListActivity.class, clickOn(overview, "Riders by kilometres"));
        assertTrue(StartTest.label(StartTest.waitFor(ranking, app.getString(R.string.ContestsPlace))).contains(miles));
        // the leaderboard: the members by km of their selected ways (hannah 18.2 km, after sprinter's 43.4)
        clickOn(ranking, "hannah");
        ContestRankingListBottomSheetDialog sheet = (ContestRankingListBottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("hannah", ((app.contest2.ContestLeaderboardEntry) sheet.getProperties()).member.member.getFeUserName());
        assertTrue(texts(sheet.getWindow().getDecorView()).contains("Riders by kilometres"));
    }

    @Test
    public void theRankingsScreenRestoredAfterTheAppWasClosedInTheBackgroundListsItsRankings() throws Exception {
        ContestDetailsActivity details = detailsOf("sprinter", "cadence-90", 8, "City Cycling Month");
        Intent rankings = clickOn(details, app.getString(R.string.ContestsRankings));
        android.os.Bundle saved = new android.os.Bundle();
        Robolectric.buildActivity(ContestRankingOverviewActivity.class, rankings).setup().pause().saveInstanceState(saved).stop();
        // the process ended in the background: the screen comes back from its saved state with a new view model
        ContestRankingOverviewActivity restored = Robolectric.buildActivity(ContestRankingOverviewActivity.class, rankings).setup(saved).get();
        assertNotNull(StartTest.waitFor(restored, "Riders by kilometres"));
    }

    @Test
    public void theGlobalHeatmapShowsTheTownsRankingMarkers() throws Exception {
        ContestDetailsActivity details = detailsOf("sprinter", "cadence-90", 8, "City Cycling Month");
        ContestNativeGlobalHeatmapActivity heatmap = open(ContestNativeGlobalHeatmapActivity.class, clickOn(details, app.getString(R.string.ContestsHeatmapGlobal)));
        for (int i = 0; i < 50 && heatmap.markers.size() < 2; i++) {
            Thread.sleep(100);
            StartTest.settle();
        }
        // the towns ranked by km per inhabitant: Northtown (43.4 km / 3000) before Southbridge (18.2 km / 2000)
        assertEquals(2, heatmap.markers.size());
        assertEquals("Northtown", ((app.contest2.TopLevelContest) heatmap.markers.get(0)).topLevel.getTitle());
    }

    @Test
    public void theWaysListTheMembersWaysAndOneIsDeselected() throws Exception {
        ContestDetailsActivity details = detailsOf("sprinter", "cadence-90", 8, "City Cycling Month");
        ContestWaysActivity ways = open(ContestWaysActivity.class, clickOn(details, app.getString(R.string.ContestsWays)));
        String day = java.text.DateFormat.getDateInstance(java.text.DateFormat.SHORT).format(new java.util.Date(1717300000 * 1000L));
        // its title over its 12.4 km (in miles) and date
        assertNotNull(StartTest.waitFor(ways, "To the office / 7.7 " + app.getString(R.string.GlobalUnitMiles) + ", " + day));
        SemanticsNode selected = null;
        for (SemanticsNode n : StartTest.nodes(ways)) {
            if (selected == null && n.getConfig().contains(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getToggleableState())) {
                selected = n;
            }
        }
        StartTest.click(selected);
        // deselecting asks first (the contest allows no reselection)
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 50 && Boolean.TRUE.equals(way(501).isSelected()); i++) {
            Thread.sleep(100);
            StartTest.settle();
        }
        assertEquals(Boolean.FALSE, way(501).isSelected());

        // an invalid way's row tells why: the reason of each of its error codes
        clickOn(ways, "Park detour");
        String reasons = ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_contest_invalid_way_reason)).getText().toString();
        assertTrue(reasons, reasons.contains(app.getString(R.string.MibevelException_5220_msg)) && reasons.contains(app.getString(R.string.MibevelException_5245_msg)));
    }

    @Test
    public void anUnselectedWayIsSelectedByItsSwitch() throws Exception {
        ContestDetailsActivity details = detailsOf("sprinter", "cadence-90", 8, "City Cycling Month");
        new io.swagger.client.api.ContestApi().contestUpdateWaySelectStateIdPut(501, false);
        ContestWaysActivity ways = open(ContestWaysActivity.class, clickOn(details, app.getString(R.string.ContestsWays)));
        assertNotNull(StartTest.waitFor(ways, "To the office"));
        for (SemanticsNode n : StartTest.nodes(ways)) {
            if (n.getConfig().contains(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getToggleableState())) {
                // the contest allows no reselection: selecting needs no question
                StartTest.click(n);
                break;
            }
        }
        for (int i = 0; i < 50 && !Boolean.TRUE.equals(way(501).isSelected()); i++) {
            Thread.sleep(100);
            StartTest.settle();
        }
        assertEquals(Boolean.TRUE, way(501).isSelected());
    }

    @Test
    public void aMemberJoinsATeamLeavesItCreatesOneAndDeletesIt() throws Exception {
        // climber takes part in the town Northtown, in no team yet
        AppApiTest.signIn("climber", "gear-34");
        new io.swagger.client.api.ContestApi().contestJoinToContestIdPut(1, 11, 31, null);
        ContestDetailsActivity details = detailsOf("climber", "gear-34", 9, "City Cycling Month");
        Intent teamIntent = clickOn(details, app.getString(R.string.ContestsTeam));
        ContestTeamActivity teams = open(ContestTeamActivity.class, teamIntent);

        // the town's teams: joining one asks first
        clickOn(teams, "Spoke Riders");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        clickOn(teams, app.getString(R.string.ContestsLeaveTeam));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 50 && teams.getViewModel().getSelectionFlow().getValue().getMember().getFirstTeamUid() != -1; i++) {
            Thread.sleep(100);
            StartTest.settle();
        }
        assertEquals(-1, teams.getViewModel().getSelectionFlow().getValue().getMember().getFirstTeamUid());

        // a new team in the team category
        Intent create = clickOn(teams, app.getString(R.string.ContestsCreateTeam));
        ContestCreateTeamActivity form = open(ContestCreateTeamActivity.class, create);
        for (SemanticsNode n : StartTest.nodes(form)) {
            if (n.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                n.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString("Hill Goats", java.util.List.of(), java.util.List.of()));
                break;
            }
        }
        // the team category
        clickOn(form, "School teams");
        clickOn(form, app.getString(R.string.ContestsCreate));
        for (int i = 0; i < 50 && !form.isFinishing(); i++) {
            Thread.sleep(100);
            StartTest.settle();
        }
        shadowOf(teams).receiveResult(create, shadowOf(form).getResultCode(), null);
        assertNotNull(StartTest.waitFor(teams, "Hill Goats"));
        // its members: the captain alone, none of the team left before
        assertNotNull(StartTest.waitFor(teams, "climber"));
        for (int i = 0; i < 50 && StartTest.find(teams, "sprinter") != null; i++) {
            Thread.sleep(100);
            StartTest.settle();
        }
        assertEquals(null, StartTest.find(teams, "sprinter"));

        // its captain deletes it
        clickOn(teams, app.getString(R.string.ContestsDeleteTeam));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 50 && teams.getViewModel().getSelectionFlow().getValue().getMember().getFirstTeamUid() != -1; i++) {
            Thread.sleep(100);
            StartTest.settle();
        }
        assertEquals(-1, teams.getViewModel().getSelectionFlow().getValue().getMember().getFirstTeamUid());
        assertTrue(new io.swagger.client.api.ContestApi().contestFindTeamsIdGet(1, null, null, 0, 10).getTeams().stream().noneMatch(t -> t.getName().equals("Hill Goats")));

        // joining a team again lists its own members, not the deleted team's; its header counts them
        clickOn(teams, "Spoke Riders");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertNotNull(StartTest.waitFor(teams, "sprinter"));
        assertEquals(Integer.valueOf(2), teams.getViewModel().getSelectionFlow().getValue().getSelectedTeam().getTeam().getNumberOfMembers());
    }

    @Test
    public void aCandidateWithdrawsTheApplication() throws Exception {
        // tourer has applied to Spoke Riders (a candidate, role 1, in the data file)
        ContestDetailsActivity details = detailsOf("tourer", "wheel-28", 10, "City Cycling Month");
        ContestTeamActivity teams = open(ContestTeamActivity.class, clickOn(details, "Spoke Riders"));
        clickOn(teams, app.getString(R.string.ContestsCancelCandidature));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 50 && teams.getViewModel().getSelectionFlow().getValue().getMember().getFirstTeamUid() != -1; i++) {
            Thread.sleep(100);
            StartTest.settle();
        }
        assertEquals(-1, teams.getViewModel().getSelectionFlow().getValue().getMember().getFirstTeamUid());
    }

    @Test
    public void theHeatmapRowsOpenTheMembersAndTheTeamsPages() throws Exception {
        ContestDetailsActivity details = detailsOf("sprinter", "cadence-90", 8, "City Cycling Month");
        StartTest.waitFor(details, app.getString(R.string.ContestsWays));
        // the personal heatmap: sprinter's (member 101) counted ways, from the heatmap host
        String page = page(ContestPersonalHeatmapActivity.class, clickOnRow(details, app.getString(R.string.ContestsHeatmap)));
        assertTrue(page, page.contains("Lake loop (31.0 km)"));
        // the team heatmap: Spoke Riders' (41) members' ways
        page = page(ContestTeamHeatmapActivity.class, clickOnRow(details, app.getString(R.string.ContestsHeatmapTeam)));
        assertTrue(page, page.contains("Lake loop"));
    }

    /** Taps the row whose label is exactly the text and answers the activity it started. */
    private Intent clickOnRow(Activity activity, String text) {
        for (SemanticsNode n : StartTest.nodes(activity)) {
            if (StartTest.label(n).equals(text)) {
                StartTest.click(n);
                return shadowOf(app).getNextStartedActivity();
            }
        }
        throw new AssertionError(text + " is shown");
    }

    /** Opens the heatmap screen and answers the page its web view loads, as the heatmap host serves it. */
    private static String page(Class<? extends androidx.appcompat.app.AppCompatActivity> type, Intent intent) throws Exception {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<? extends androidx.appcompat.app.AppCompatActivity> screen = Robolectric.buildActivity(type, intent);
        // the screen's night mode (its onCreate sets it) as AppCompat carries it over the one recreate it makes on a
        // device; Robolectric's recreate forgets it and recreates again without end
        screen.get().getDelegate().setLocalNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES);
        // frames only as the clock moves: the progress bar runs until the page reports its end, which no web view here does
        java.time.Duration frame = org.robolectric.shadows.ShadowChoreographer.getFrameDelay();
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(100));
        android.webkit.WebView web;
        try {
            screen.setup();
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
            web = webView(screen.get().getWindow().getDecorView());
            // back to the details, as the screen's back button does
            screen.get().finish();
            screen.pause().stop().destroy();
        } finally {
            org.robolectric.shadows.ShadowChoreographer.setFrameDelay(frame);
            org.robolectric.shadows.ShadowChoreographer.setPaused(false);
            // the night mode the screen applied stays with the process's configuration under Robolectric
            org.robolectric.RuntimeEnvironment.setQualifiers("+notnight");
        }
        assertNotNull("the heatmap screen shows its page", web);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(System.getProperty("mibevel.heatmap") + "/personalheatmap/index.html?"));
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    private static android.webkit.WebView webView(android.view.View view) {
        if (view instanceof android.webkit.WebView) {
            return (android.webkit.WebView) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.webkit.WebView found = webView(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A contest way of sprinter's membership (101) as the server holds it. */
    private static io.swagger.client.model.ContestWay way(int uid) {
        return new io.swagger.client.api.ContestApi().contestFindWaysByMemberIdGet(101, null, 0, 10).getWays().stream()
                .filter(w -> w.getUid() == uid).findFirst().get();
    }

    /** The texts of a view tree, joined by new lines. */
    private static String texts(android.view.View view) {
        if (view instanceof android.widget.TextView) {
            return ((android.widget.TextView) view).getText() + "\n";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
