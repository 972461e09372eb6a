/*
 * Drives the contest, team-message and statistics features through the app's own tasks, loaders,
 * dialog and suspend functions, rather than through the raw client, all against the local server.
 * Each test signs in by writing a token into UserPrefs, which is where those callers read it.
 * initUris rebuilds the content URIs that a plain Application never sets. uploadWay writes a
 * profile row and a way through the content provider and pushes the way with WayUploadTask, so the
 * server's rankings and sums include it. runSuspend lets Java call suspend functions through
 * runBlocking.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentUris;
import android.net.Uri;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;
import app.contest2.ContestLeaderboardEntry;
import app.contest2.TeamMessage;
import app.contest3.ContestDataLoader;
import app.contest3.ContestLeaderboardTask;
import app.contest3.ContestTeamJoinTask;
import app.contest3.RankingTypesLoader;
import app.contest3.TextFlagPair;
import app.mibevel.coroutine.SuspendTask;
import app.persistence.UserPrefs;
import app.route.Way2;
import app.statistics.StatisticsSummary;
import app.statistics.StatisticsSummaryKt;
import app.userprofile.ProfileDefaults2;
import contest.ui.TeamMessagesDialog;
import io.swagger.client.model.ContestRankingType;
import java.nio.charset.StandardCharsets;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.junit.Before;
import provider.ProviderContract;
import util.ResultUtils;
import stub.rest.LocalApiServer;

/** The content families (contests, team messages, statistics) through the app's own callers, against the local server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContentApiTest {
    /**
     * Set anew in initUris before each test and used as the context for every task, loader and
     * database call.
     */
    private Application app;

    @BeforeClass
    public static void startServer() throws Exception {
        LocalApiServer.shared();
    }

    /** The content URIs that ApplicationBase.initUris sets at start (this test runs a plain Application). */
    @Before
    public void initUris() {
        app = ApplicationProvider.getApplicationContext();
        // The authority is the package name, so the base URI and the way URI built from it match
        // what the provider under test answers to.
        ProviderContract.authority = app.getPackageName();
        ProviderContract.INSTANCE.setBaseUri(Uri.parse("content://" + ProviderContract.authority));
        results.ResultUtils.setWayUri(ProviderContract.INSTANCE.getBaseUri().buildUpon().appendPath("way").build());
    }

    /** AppApiTest's sign-in, with the token also in UserPrefs. */
    private static void signIn(String user, String password) throws Exception {
        String token = AppApiTest.signIn(user, password);
        // commit() writes synchronously, so the token is already stored when the next task reads
        // UserPrefs.
        UserPrefs.Companion.getInstance(ApplicationProvider.getApplicationContext()).editor.putString("access_token", token).commit();
    }

    /** Uploads a recorded way of the signed-in rider (profile row uid) through WayUploadTask, as the way list's sync does. */
    private void uploadWay(int uid, double km, String heights) {
        // INSERT OR REPLACE keeps a second call with the same uid from failing on the existing
        // row.
        ProfileDefaults2.INSTANCE.getDatabase(app).getOpenHelper().getWritableDatabase()
                .execSQL("INSERT OR REPLACE INTO user_profile (uid, user_name) VALUES (?, ?)", new Object[]{uid, "rider" + uid});
        Way2 way = new Way2(0);
        way.setTitle("Commute");
        way.wayType = 0; // as WayRecorder records it: UploadState.RECORDED of WaySource.MY_WAYS
        way.waySource = 1;
        way.distance = km;
        // A null argument stores no height profile; otherwise the JSON text is stored as its UTF-8
        // bytes.
        way.heightProfile = heights == null ? null : heights.getBytes(StandardCharsets.UTF_8);
        // The inserted row's id is taken from the URI that insert returns, and WayUploadTask
        // uploads that row.
        WayUploadTask upload = new WayUploadTask(app, ContentUris.parseId(app.getContentResolver().insert(ResultUtils.contentUri, way.toContentValues())));
        upload.runWithRetry();
        assertTrue(upload.succeeded);
    }

    private static Object runSuspend(Function2<Object, Object, Object> block) throws Exception {
        // The Java lambda is passed as a raw Function2 so it can serve as runBlocking's suspend
        // block; the call blocks until the block returns and hands back its result.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) block);
    }

    @Test
    public void joinedRidersUploadIsRankedByTheServerAndAnUnknownContestIs404() throws Exception {
        signIn("rider", "pedal-on");
        // ContestTopLevelActivity joins with the chosen town; the ranking screen loads the types, then a leaderboard page
        ContestTeamJoinTask join = new ContestTeamJoinTask(app, 1, 12, (Integer) null);
        join.runWithRetry();
        assertTrue(join.succeeded);
        uploadWay(7, 12.5, null);
        RankingTypesLoader types = new RankingTypesLoader(app, 1);
        types.runWithRetry();
        // Of the contest's ranking types, only the one whose level is "member" is used for the
        // leaderboard.
        ContestRankingType members = (ContestRankingType) types.rankingTypes.stream()
                .filter(t -> ((ContestRankingType) t).getLevel().equals("member")).findFirst().get();
        ContestLeaderboardTask board = new ContestLeaderboardTask(1, 0, app, members, null, null, null);
        board.runWithRetry();
        assertTrue(board.succeeded);
        // Five entries are expected: four riders already on the server plus the one whose way was
        // just uploaded.
        assertEquals(5, board.results.size());
        // by km of selected valid ways: 101 (43.4 and up), 102 (18.2), the rider's upload (12.5), 103 and 104 (none selected)
        assertEquals(101, ((ContestLeaderboardEntry) board.results.get(0)).getId());
        // Index 2 follows from the order in the comment above: 43.4 km or more, then 18.2, then
        // the 12.5 km upload.
        assertEquals("rider", ((ContestLeaderboardEntry) board.results.get(2)).member.member.getFeUserName());
        assertEquals(12.5, ((ContestLeaderboardEntry) board.results.get(2)).member.member.getTotalKm(), 0.01);

        ContestDataLoader unknown = new ContestDataLoader(app, 999, 1);
        unknown.runWithRetry();
        assertFalse(unknown.succeeded);
        // An unknown contest id must show up as HTTP 404 on the loader, together with the server's
        // message text.
        assertEquals(404, unknown.statusCode);
        assertEquals("Unknown contests 999", unknown.getErrorMessage());
    }

    @Test
    public void teamMessageIsSentFromTheTeamScreenAndListedInItsDialog() throws Exception {
        signIn("sprinter", "cadence-90");
        // the team screen's "send message" field: SuspendTask 9 through TeamViewModel.searchTeams
        TextFlagPair sent = (TextFlagPair) runSuspend((scope, c) -> new SuspendTask(app, 41, "Ride on Sunday?", null, 9)
                .answer((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) c));
        assertTrue(sent.flag);
        // Team 42 is not the sender's team, so the server refuses the message and the returned
        // flag is false.
        TextFlagPair refused = (TextFlagPair) runSuspend((scope, c) -> new SuspendTask(app, 42, "Not my team", null, 9)
                .answer((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) c));
        assertFalse(refused.flag);

        // A set-up activity is needed only as the window host for the dialog.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TeamMessagesDialog dialog = new TeamMessagesDialog(activity, 41);
        dialog.show(); // onCreate starts ActivityCoroutine 29: the team's messages into the list
        // Polls up to 100 times with 50 ms sleeps, about five seconds in all. Idling the main
        // looper each time delivers whatever the dialog's coroutine has posted, and the loop stops
        // as soon as the adapter holds an item.
        for (int i = 0; i < 100 && dialog.adapter.getItemCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // snapshot() reads the adapter's current items, which should be just the one message sent
        // to team 41 above.
        List<?> items = dialog.adapter.snapshot().getItems();
        assertEquals(1, items.size());
        assertEquals("Ride on Sunday?", ((TeamMessage) items.get(0)).message.getContent());
        assertEquals("sprinter", ((TeamMessage) items.get(0)).message.getCreatorMemberName());
    }

    @Test
    public void statisticsSumTheUploadedWays() throws Exception {
        signIn("sprinter", "cadence-90");
        // Heights of 40, 70 and 55: the climb from 40 to 70 gives 30 up, and the drop from 70 to
        // 55 gives 15 down.
        uploadWay(8, 12.5, "{\"ele\":[{\"lat\":52.5,\"lng\":13.4,\"ele\":40},{\"lat\":52.51,\"lng\":13.4,\"ele\":70},{\"lat\":52.52,\"lng\":13.4,\"ele\":55}]}");

        // the statistics screen (StatisticsViewModel.loadHeatmap) sums the chosen types over its time span
        StatisticsSummary summary = (StatisticsSummary) runSuspend((scope, c) -> StatisticsSummaryKt.loadStatistics(
                UserPrefs.Companion.getInstance(app), 0, List.of("distance", "elevationUp", "elevationDown"), (kotlin.coroutines.Continuation) c));
        // The 12.5 km upload is expected back as the whole number 12.
        assertEquals(Integer.valueOf(12), summary.getDistance());
        assertEquals(30, summary.getElevationUp());
        assertEquals(15, summary.getElevationDown());
    }
}
