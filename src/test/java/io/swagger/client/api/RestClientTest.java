/*
 * Calls each generated API class directly against the local server, one test per endpoint family.
 * signIn fetches a token with the password grant and sets it on the default ApiClient, so every
 * API object created afterwards with no arguments sends that user's token. assertRefused turns an
 * expected HTTP error into a status check. Several tests change server state, such as way
 * selection, team membership, accepted codes and stored ways, and some put that state back, so
 * later tests see the server's starting data.
 */
package io.swagger.client.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.common.ServerUrls;
import app.route.ReminderPeriod;
import com.google.gson.JsonParser;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.JSON;
import io.swagger.client.model.ContestMember;
import io.swagger.client.model.ContestResponse;
import io.swagger.client.model.ContestTeam;
import io.swagger.client.model.ContestTeamMessage;
import io.swagger.client.model.FavoriteLocation;
import io.swagger.client.model.Geodata;
import io.swagger.client.model.MibevelApiException;
import io.swagger.client.model.RoutingServer;
import io.swagger.client.model.StatisticsResponse;
import io.swagger.client.model.UserEnergy;
import io.swagger.client.model.UserInput;
import io.swagger.client.model.UserProfile;
import io.swagger.client.model.Way;
import io.swagger.client.model.WayUpdate;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stub.rest.LocalApiServer;

/** The generated client against the local stand-in server, one test per endpoint family (Robolectric: OkHttp 2 takes the Android platform). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RestClientTest {
    /**
     * Kept so tests can compare URLs against baseUrl() and register codes with acceptCode.
     */
    private static LocalApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalApiServer.shared();
    }

    private static void signIn(String user, String password) throws Exception {
        Request req = new Request.Builder().url(ServerUrls.tokenUrl).post(new FormEncodingBuilder()
                .add("grant_type", "password").add("username", user).add("password", password).build()).build();
        String body = new OkHttpClient().newCall(req).execute().body().string();
        // The token goes onto Configuration's default client, so it affects every later
        // no-argument API instance, including those in other tests.
        Configuration.getDefaultApiClient().setAccessToken(JsonParser.parseString(body).getAsJsonObject().get("access_token").getAsString());
    }

    /** The call fails with the HTTP status the client reports in its ApiException. */
    private static void assertRefused(int status, Runnable call) {
        // Since fail() throws AssertionError rather than ApiException, a call that succeeds fails
        // the test here instead of being caught below.
        try {
            call.run();
            fail("expected HTTP " + status);
        } catch (ApiException e) {
            assertEquals(status, e.getCode());
        }
    }

    @Test
    public void healthCheckAnswersOkOnLocalhost() {
        // The API URL must lie under the local server's base URL, or every request in this class
        // would leave the machine.
        assertTrue(ServerUrls.apiUrl.startsWith(server.baseUrl()));
        assertEquals(200, new ApiHealthApi().apiHealthCheckGetWithHttpInfo().getStatusCode());
    }

    @Test
    public void favouriteLocationsAreStoredAndReadBack() throws Exception {
        signIn("rider", "pedal-on");
        FavoriteLocation home = new FavoriteLocation();
        home.setFavoriteName("Home");
        home.setLatitude(52.52f);
        home.setLongitude(13.40f);
        new FavoriteLocationApi().updateFavoriteLocationsOfUser(List.of(home));
        List<FavoriteLocation> back = new FavoriteLocationApi().findAllFavoriteLocationsByUser();
        assertEquals(1, back.size());
        assertEquals("Home", back.get(0).getFavoriteName());
        // The uuid was not set on the sent object, so a non-null value shows the server assigned
        // one.
        assertTrue(back.get(0).getUuid() != null);
        // A fresh ApiClient carries no token, so the same read must be refused with 401.
        assertRefused(401, () -> new FavoriteLocationApi(new ApiClient()).findAllFavoriteLocationsByUser());
    }

    @Test
    public void contestRankingFollowsWaySelectionAndNewTeams() throws Exception {
        signIn("sprinter", "cadence-90");
        ContestApi api = new ContestApi();
        // Leaderboard of contest 1 sorted by totalKm, page 0 of 10, with sprinter expected on top.
        ContestMember first = api.contestLeaderboardOfMembersIdGet(1, "totalKm", 0, 10).getMembers().get(0);
        assertEquals("sprinter", first.getFeUserName());
        api.contestUpdateWaySelectStateIdPut(502, false); // 31 km off (ways this class uploads as sprinter count too)
        // Sprinter's total must fall by exactly the 31 km of way 502.
        assertEquals(first.getTotalKm() - 31, api.contestLeaderboardOfMembersIdGet(1, "totalKm", 0, 10).getMembers().stream()
                .filter(m -> m.getFeUserName().equals("sprinter")).findFirst().get().getTotalKm(), 0.01);
        // Way 502 is selected again so that later tests see the original ranking.
        api.contestUpdateWaySelectStateIdPut(502, true);

        signIn("rider", "pedal-on");
        // Rider has to join contest 2, with value 21, before a team can be created there.
        api.contestJoinToContestIdPut(2, 21, null, null);
        ContestTeam team = api.contestCreateTeamIdPut(2, "Hill Climbers", null);
        assertEquals("Hill Climbers", api.contestFindTeamsIdGet(2, null, null, 0, 10).getTeams().get(0).getName());
        assertEquals("Hill Climbers", api.contestFindTeamIdGet(team.getUid()).getTeam().getName());
        // Only the creator is in the new team, so the count is 1.
        assertEquals(1, (int) api.contestFindMembersByTeamIdGet(team.getUid(), null, 0, 10, false).getCount());
        assertEquals("rider", api.contestFindContestIdGet(2).getMe().getFeUserName());
    }

    @Test
    public void contestsAreListedAndAMemberChangesCategory() throws Exception {
        signIn("sprinter", "cadence-90");
        // Two contests are listed for the "org.mibevel" key, and findContestsWithUser returns the
        // same two with their own-contest flags.
        assertEquals(2, (int) new ContestApi().contestFindContestsGet("org.mibevel", 0, 10).getCount());
        List<ContestResponse> mine = new Contest2Api().findContestsWithUser(null, null, null, "org.mibevel");
        assertEquals(2, mine.size());
        assertEquals("City Cycling Month", mine.get(0).getContest().getTitle());
        assertTrue(mine.get(0).isIsOwnContest());
        assertFalse(mine.get(1).isIsOwnContest());
        new ContestApi().updateContestMemberCategory(1, 32);
        assertEquals(32, (int) new ContestApi().contestFindContestIdGet(1).getMe().getCategoryId());
        assertEquals("School teams", new Contest2Api().findCategoryById(32).getTitle());
        // Category 99 does not exist, so the change is refused with 404.
        assertRefused(404, () -> new ContestApi().updateContestMemberCategory(1, 99));
        // Joining team 42 raises its member count from 2 to 3 and leaving lowers it again; a
        // second leave has no membership left and gets 404.
        new ContestApi().contestJoinToTeamIdPut(42);
        assertEquals(3, (int) new ContestApi().contestFindMembersByTeamIdGet(42, null, 0, 10, false).getCount());
        new ContestApi().contestLeaveFromTeamIdDelete(42);
        assertEquals(2, (int) new ContestApi().contestFindMembersByTeamIdGet(42, null, 0, 10, false).getCount());
        assertRefused(404, () -> new ContestApi().contestLeaveFromTeamIdDelete(42));
        assertRefused(404, () -> new ContestApi().contestFindContestIdGet(99));
    }

    @Test
    public void couponAndLicenceAreInvalidUntilTheServerAcceptsThem() {
        // Both the coupon and the licence return 404 until the server is told to accept the code.
        assertRefused(404, () -> new CouponApi().couponRedeemCouponPost("{\"code\":\"AB12-CD34-EF56-GH78\"}"));
        assertRefused(404, () -> new CouponApi().couponValidateFeatureLicencePost("{\"licence\":\"offline-maps\"}"));
        server.acceptCode("AB12-CD34-EF56-GH78");
        // Only the code is accepted; the receipt is expected to contain its first group.
        assertTrue(new CouponApi().couponRedeemCouponPost("{\"code\":\"AB12-CD34-EF56-GH78\"}").getReceipt().contains("AB12"));
    }

    @Test
    public void landingPagesListTheirWaysAndUnknownPageIs404() {
        LandingpageApi api = new LandingpageApi();
        assertTrue(api.landingpageFindAllWithWaysGet().getLandingpages().get(0).getRoutingServers().get(0).getRoutingUrl().startsWith(server.baseUrl()));
        assertEquals(2, api.landingpageFindWaysForLandingpageGet(100).getWays().size());
        try {
            api.landingpageFindWaysForLandingpageGet(999);
            fail("unknown landing page");
        } catch (ApiException e) {
            assertEquals(404, e.getCode());
            // The error body is parsed as MibevelApiException to reach the message shown to the
            // user.
            assertEquals("Unknown landing page 999", new JSON().<MibevelApiException>deserialize(e.getResponseBody(), MibevelApiException.class).getErrorUserMessage());
        }
    }

    @Test
    public void wayExportedAsGpxImportsBackToTheSameGeometry() throws Exception {
        UtilApi api = new UtilApi();
        // The anonymous export of a public way must contain track points, and importing that file
        // must give back one geometry string and 2.32 km.
        File gpx = api.getGeoFileFromWayAnonymous("3f1c2a7e-river-0001", "gpx");
        assertTrue(Files.readString(gpx.toPath()).contains("<trkpt"));
        Geodata geodata = api.getGeometryFromGeoFile(gpx);
        assertEquals("cxp_Iw_ypAqO}s@iWq|@cV{fA", geodata.getGeom().get(0));
        assertEquals(2.32, geodata.getKm(), 0.01);

        signIn("rider", "pedal-on");
        Way way = new Way();
        way.setTitle("Canal ride");
        way.setGeom(List.of("_p~iF~ps|U_ulLnnqC"));
        // Marks the new way as private; this is what makes the anonymous export further down fail
        // with 403.
        way.setPrivateWay(1);
        // wayInsertPut returns only the server id, so the way is looked up by that id, given as a
        // string filter, to get its uuid.
        String uuid = new Way2Api().findUserWaysByFilter(String.valueOf(new WayApi().wayInsertPut(way).getServerId()), null, 0, 1, null, 0, null).getWays().get(0).getUuid();
        // The signed-in export of the private way must import back to the exact geometry string
        // that was uploaded.
        assertEquals("_p~iF~ps|U_ulLnnqC", api.getGeometryFromGeoFile(api.getGeoFileFromWayWithUser(uuid, "gpx")).getGeom().get(0));
        assertRefused(403, () -> api.getGeoFileFromWayAnonymous(uuid, "gpx"));
        // A GPX file with no track in it must be rejected with 422.
        File empty = Files.writeString(Files.createTempFile("empty", ".gpx"), "<gpx/>").toFile();
        assertRefused(422, () -> api.getGeometryFromGeoFile(empty));
    }

    @Test
    public void wayIsUploadedListedUpdatedAndDeletedAndUnknownIdIs404() throws Exception {
        signIn("rider", "pedal-on");
        Way way = new Way();
        way.setTitle("Morning loop");
        way.setKm(12.5f);
        way.setDuration(2700);
        int id = new WayApi().wayInsertPut(way).getServerId();
        way.setTitle("Evening loop");
        // An update must return a timestamp.
        assertTrue(new WayApi().wayUpdateIdPut(id, way).getTstamp() != null);
        WayUpdate hide = new WayUpdate();
        hide.setPrivateWay(1);
        // updateAllUserWays applies the private flag to every way of the signed-in user, so the
        // way that is read back is private.
        new Way2Api().updateAllUserWays(hide);
        Way back = new Way2Api().findUserWaysByFilter(String.valueOf(id), null, 0, 10, null, 0, null).getWays().get(0);
        assertEquals("Evening loop", back.getTitle());
        assertEquals(1, (int) back.getPrivateWay());
        // Looking the way up by its uuid must lead back to the same server id.
        assertEquals(id, (int) new Way2Api().findWayByUuidWithUser(back.getUuid(), 0, null, null).getWay().getServerId());
        assertEquals("Bridge to bridge", new WayApi().wayMemorizeUuidPut("3f1c2a7e-river-0002", null).getTitle());
        new WayApi().wayDeleteIdDelete(id);
        // After the delete, deleting again and looking up the uuid both give 404.
        assertRefused(404, () -> new WayApi().wayDeleteIdDelete(id));
        assertRefused(404, () -> new Way2Api().findWayByUuidWithUser(back.getUuid(), 0, null, null));
    }

    @Test
    public void statisticsAddUpTheStoredWays() throws Exception {
        signIn("sprinter", "cadence-90");
        Way way = new Way();
        way.setKm(20f);
        way.setWayType(0);
        new WayApi().wayInsertPut(way);
        // The types are passed as one comma-separated string; the second statistic,
        // carbonDioxideSavings, is checked at index 1.
        StatisticsResponse stats = new StatisticApi().statisticsFindStatisticsByTimeSpanGet(null, "distance,carbonDioxideSavings", "2026-12-16T08:00:00+0000");
        assertEquals(20.0, stats.getLength(), 0.01);
        // 3.0 for the 20 km way is 0.15 per km, the same rate as findEnergyWithUser's 1.5 for 10
        // km.
        assertEquals(3.0, stats.getStatistics().get(1).getStatisticSum(), 0.01);
        assertEquals(500f, new GoalApi().goalsFindGoalMetaDataGet("km").getQuantitativeDefault(), 0.01);
        assertRefused(404, () -> new GoalApi().goalsFindGoalMetaDataGet("no-such-goal"));
    }

    @Test
    public void userProfileAndReportAreStored() throws Exception {
        signIn("rider", "pedal-on");
        UserProfile profile = new UserProfile();
        profile.setAverageSpeed(19);
        new User2Api().updateUser(profile);
        assertEquals(19, (int) new User2Api().findUser("rider").getAverageSpeed());
        UserInput report = new UserInput();
        report.setMessage("Pothole on the bridge");
        // A stored report is expected to come back with a positive id.
        assertTrue(new User2Api().addUserInput(report) > 0);
        File photo = Files.write(Files.createTempFile("me", ".png"), new byte[]{(byte) 0x89, 'P', 'N', 'G'}).toFile();
        String url = new UserApi().uploadProfileImage(photo).getUrl();
        // The URL returned by the upload must be the profile's stored image.
        assertEquals(url, new User2Api().findUser("rider").getProfileImage());
        UserEnergy energy = new User2Api().findEnergyWithUser(10.0);
        // For 10 km: 250 calories (25 per km) and 1.5 CO2 savings; the anonymous call gives 3.0 in
        // saved car costs.
        assertEquals(250.0, energy.getCaloriesBurned(), 0.01);
        assertEquals(1.5, energy.getCo2Savings(), 0.01);
        assertEquals(3.0, new User2Api().findEnergyAnonymous(10.0).getSavedCarCosts(), 0.01);
        assertRefused(404, () -> new User2Api().findUser("nobody"));
        // Deleting profile 8 while signed in as rider is refused with 403.
        assertRefused(403, () -> new UserApi().deleteProfile(8));
    }

    @Test
    public void teamMessageIsListedAndRankingIsComputed() throws Exception {
        signIn("sprinter", "cadence-90");
        ContestTeamMessage message = new ContestTeamMessage();
        message.setTeamId(41);
        message.setContent("Ride on Sunday?");
        new Contest2Api().sendMessageToTeam(message);
        List<ContestTeamMessage> messages = new Contest2Api().findContestTeamMessages(41);
        // The last entry of the list is checked, not the first, because team 41 may already hold
        // other messages.
        assertEquals("sprinter", messages.get(messages.size() - 1).getCreatorMemberName());
        assertEquals(1, (int) new Contest2Api().findContestRankingTypesData(1).getRankingData().get(0).getRankPosition());
    }

    @Test
    public void newsAndServerConfigComeFromTheDataFile() {
        assertEquals("Riverside routes are online", new NewsApi().newsFindNewsGet("org.mibevel", 1, 0, 0, 0).getNews().get(0).getTitle());
        // Every routing server must point at the local server and carry a profile name that
        // ReminderPeriod.fromName recognizes.
        for (RoutingServer rs : new MetaApi().getServerConfig().getRoutingServers()) {
            assertTrue(rs.getRoutingUrl().startsWith(server.baseUrl()));
            assertNotNull(ReminderPeriod.fromName(rs.getProfileName()));
        }
    }
}
