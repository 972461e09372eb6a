/*
 * Checks the sign-in exchange end to end against the local server. signInCode posts the
 * credentials to the sign-in form and takes the one-time code out of the redirect, and
 * AuthTokenTask trades that code for tokens kept in UserPrefs. A valid code must set succeeded and
 * leave a non-empty access token behind. An unknown code must fail and leave the stored token
 * exactly as it was.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import androidx.test.core.app.ApplicationProvider;
import app.common.ServerUrls;
import app.persistence.UserPrefs;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stub.rest.LocalApiServer;

/** Sign-in: the app's AuthTokenTask trades the code of the local server's sign-in form for tokens and stores them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthTokenTaskTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Makes sure the local server is up before the first test sends a request to the URLs in
        // ServerUrls.
        LocalApiServer.shared();
    }

    /**
     * Submits the sign-in form as a browser would, URL-encoding both fields, and returns the code
     * the server puts into its redirect target.
     */
    private static String signInCode(String user, String password) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(ServerUrls.authUrl).openConnection();
        // Redirects stay unfollowed so that this method sees the 302 itself, along with the
        // Location header that carries the code.
        c.setInstanceFollowRedirects(false);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("username=" + URLEncoder.encode(user, "UTF-8") + "&password=" + URLEncoder.encode(password, "UTF-8"))
                    .getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(302, c.getResponseCode());
        // The code is the "code" query parameter of the Location URL, and Uri.parse decodes it.
        return Uri.parse(c.getHeaderField("Location")).getQueryParameter("code");
    }

    @Test
    public void codeFromTheSignInFormIsTradedForStoredTokens() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        AuthTokenTask task = new AuthTokenTask(app, signInCode("rider", "pedal-on"), ServerUrls.authResultUrl);
        // succeeded is read right after execute(), so the exchange and the token write are
        // expected to be finished once execute returns.
        task.execute();
        assertTrue(task.succeeded);
        assertFalse(UserPrefs.Companion.getInstance(app).getAccessToken().isEmpty());
    }

    @Test
    public void unknownCodeIsRefusedAndStoresNoToken() {
        Application app = ApplicationProvider.getApplicationContext();
        // The token is read before the attempt, so the check holds whether or not the other test
        // already stored one.
        String before = UserPrefs.Companion.getInstance(app).getAccessToken();
        AuthTokenTask task = new AuthTokenTask(app, "no-such-code", ServerUrls.authResultUrl);
        task.execute();
        assertFalse(task.succeeded);
        assertEquals(before, UserPrefs.Companion.getInstance(app).getAccessToken());
    }
}
