package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.test.core.app.ApplicationProvider;
import app.common.ServerUrls;
import app.persistence.RoutingServerStore;
import app.route.ReminderSetting;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.swagger.client.Configuration;
import io.swagger.client.api.User2Api;
import io.swagger.client.model.UserProfile;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.geometry.LatLng;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stub.rest.LocalApiServer;
import userinput.UserInputData;

/** The app's own client classes in app/api against the local stand-in server, one test per endpoint family. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppApiTest {
    private static LocalApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalApiServer.shared();
    }

    /** Password grant on the local token endpoint; the generated client sends the token as the app's calls do. */
    private static void signIn(String user, String password) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(ServerUrls.tokenUrl).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("grant_type=password&username=" + user + "&password=" + password).getBytes(StandardCharsets.UTF_8));
        }
        String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        Configuration.getDefaultApiClient().setAccessToken(JsonParser.parseString(body).getAsJsonObject().get("access_token").getAsString());
    }

    @Test
    public void serverConfigStoresTheLocalRoutingServers() {
        Application app = ApplicationProvider.getApplicationContext();
        ServerConfigTask task = new ServerConfigTask(app);
        task.runWithRetry();
        assertTrue(task.succeeded);
        RoutingServerStore.instance = null; // read back from the file the task saved
        ReminderSetting daily = RoutingServerStore.getInstance(app).findServer("daily");
        assertEquals(server.baseUrl() + "/routing/daily", daily.viaRouteUrl);
        assertEquals(16, daily.speed);
        assertNotNull(RoutingServerStore.getInstance(app).findServer("spedelec"));
    }

    @Test
    public void routeRequestsStopAtTheHiddenRoutingKey() {
        // RouteRequest, ViaRouteRequest and MapMatchingTask send RouteUtils2.uuid, a hidden key whose decoder throws here.
        Application app = ApplicationProvider.getApplicationContext();
        assertThrows(LinkageError.class, () -> new ViaRouteRequest(app, "daily", "en", List.of("52.5,13.4", "52.52,13.41"), false, false, false, true, 0, false));
        assertThrows(LinkageError.class, () -> new RouteRequest(app, "daily", new java.util.ArrayList<>(List.of("52.5,13.4")), 10000, "Start"));
        assertThrows(LinkageError.class, () -> new MapMatchingTask(app, "_p~iF~ps|U_ulLnnqC", 10, 5, "Track", 0, new int[]{0, 1}));
    }

    @Test
    public void couponIsRefusedUntilAcceptedThenRedeemed() {
        Application app = ApplicationProvider.getApplicationContext();
        JsonObject body = new JsonObject();
        body.addProperty("code", "SPRING-7");
        CouponTask refused = new CouponTask(app, body, 0);
        refused.runWithRetry();
        assertFalse(refused.succeeded);
        assertEquals(404, refused.statusCode);
        assertEquals("Invalid coupon code", refused.getErrorMessage());

        server.acceptCode("SPRING-7");
        CouponTask redeemed = new CouponTask(app, body, 0);
        redeemed.runWithRetry();
        assertTrue(redeemed.succeeded);
        assertTrue(redeemed.response.getReceipt().contains("SPRING-7"));
    }

    @Test
    public void userProfileAndReportAreSentAndProfileReadsBack() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        signIn("sprinter", "cadence-90");
        UserProfile profile = new UserProfile();
        profile.setBodyWeight(71);
        UserCall update = new UserCall(app, profile);
        update.runWithRetry();
        assertTrue(update.succeeded);
        assertEquals(71, (int) new User2Api().findUser("sprinter").getBodyWeight());

        UserCall report = new UserCall(app, new UserInputData(new LatLng(52.51, 13.39), "Gravel on the bike lane"), 1);
        report.runWithRetry();
        assertTrue(report.succeeded);
    }
}
