/*
 * Robolectric tests that open the More screen by its intent, tap its rows through Compose
 * semantics and check the screens those taps start, then follow them into login, profile editing,
 * account deletion, privacy consent and settings. Before each test the Compose dispatcher marks
 * are cleared, the access token and every stored profile row are removed, and the active network
 * reports validated internet. The shared helpers work as a chain: openMore empties the
 * started-activities queue, click taps a node and takes the next started intent off that queue,
 * and the test builds the target screen from that intent. Sign-in posts the login form over HTTP
 * to the server named by the mibevel.server system property, then hands the redirect to the
 * WebView client. Background results are awaited with bounded sleep-and-idle loops that end in an
 * assertion.
 */
package org.mibevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.text.AnnotatedString;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import app.home2.HomeViewModel;
import app.offlinemaps.download.PurchaseStore;
import app.persistence.UserPrefs;
import app.userprofile.DeleteUserProfileDialogFragment;
import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus;
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType;
import app.userprofile.ProfileDefaults2;
import io.swagger.client.api.User2Api;
import java.io.File;
import java.nio.file.Files;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mibevel.lib.ui.InfoWebViewActivity;
import org.mibevel.lib.ui.MoreActivity;
import org.mibevel.lib.ui.MoreAppInfoActivity;
import org.mibevel.lib.ui.PrivacyActivity;
import org.mibevel.lib.ui.PrivacySettingsActivity;
import org.mibevel.lib.ui.home.HomeActivity;
import org.mibevel.lib.ui.WebLoginActivity;
import org.mibevel.lib.ui.favorites.EditFavoriteActivity;
import org.mibevel.lib.ui.feedback.FeedbackFragment;
import org.mibevel.lib.ui.extras.ExtrasDetailsActivity;
import org.mibevel.lib.ui.settings.SettingsActivity;
import org.mibevel.lib.ui.settings.SettingsInstructionsActivity;
import org.mibevel.lib.ui.userprofile.UserProfileActivity;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The More screen (opened by its intent, as Android may: this home screen has no entry to it) and what its rows lead to. */
@RunWith(StartRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class AccountTest {
    private Application app;
    /**
     * The UserPrefs instance that the tests read back after the screens have written to it.
     */
    private UserPrefs prefs;

    /**
     * Compose's UI dispatchers live as long as the JVM, Robolectric's looper only as long as a test: a frame or task
     * dispatch they posted when the last test ended is dropped but stays marked as scheduled, so no later test would
     * recompose. The marks are cleared, as a posted dispatch that ran would clear them.
     */
    static void resetComposeDispatchers() throws ReflectiveOperationException {
        // Two dispatchers times two marks: four private boolean fields are reset through
        // reflection. The dispatcher instance is the ContinuationInterceptor element of each
        // coroutine context.
        for (CoroutineContext context : new CoroutineContext[]{AndroidUiDispatcher.Companion.getMain(), AndroidUiDispatcher.Companion.getCurrentThread()}) {
            for (String mark : new String[]{"scheduledFrameDispatch", "scheduledTrampolineDispatch"}) {
                // The marks are declared on AndroidUiDispatcher itself, so they are looked up on
                // that class and then opened with setAccessible before they can be written.
                Field field = AndroidUiDispatcher.class.getDeclaredField(mark);
                field.setAccessible(true);
                field.set(context.get(ContinuationInterceptor.Key), false);
            }
        }
    }

    /**
     * Runs first, so every test starts signed out, with an empty user_profile table and a network
     * that Compose screens and sync code see as online.
     */
    @Before
    public void onlineAndSignedOut() throws ReflectiveOperationException {
        // Must come before any screen is built in this test, or that screen's first recomposition
        // could wait on a dispatch that will never run.
        resetComposeDispatchers();
        app = ApplicationProvider.getApplicationContext();
        prefs = UserPrefs.Companion.getInstance(app);
        // commit() writes synchronously, so the token is gone before any screen reads it.
        prefs.editor.remove("access_token").commit();
        // Deletes every row, so a profile stored by an earlier test's sign-in cannot show in the
        // More header or the profile screen.
        ProfileDefaults2.INSTANCE.getDatabase(app).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM user_profile");
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // Both INTERNET and VALIDATED are added; a network with only INTERNET would not count as
        // verified online.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The capabilities are attached to whatever the shadow reports as the active network.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /**
     * setup() runs create, start and resume, and settle lets Compose draw. Clearing the started
     * activities drops anything the screen launched on its own, so the next getNextStartedActivity
     * returns only what a tap starts.
     */
    private MoreActivity openMore() {
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class, new Intent(app, MoreActivity.class)).setup().get();
        StartTest.settle();
        shadowOf(app).clearNextStartedActivities();
        return more;
    }

    /** Taps the enabled button showing the text and answers the screen it starts. */
    private Intent click(Activity screen, String text) {
        // The loop keeps the last matching node, not the first. A match only has to contain the
        // text, so a header that merely includes "rider" also counts. Nodes marked disabled are
        // skipped, so a row that is shown but disabled fails the assertNotNull below.
        SemanticsNode button = null;
        for (SemanticsNode n : FavoritesTest.clickables(StartTest.nodes(screen))) {
            if (StartTest.label(n).contains(text) && !n.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())) {
                button = n;
            }
        }
        assertNotNull(text + " is shown", button);
        StartTest.click(button);
        // Returns null when the tap started nothing; callers pass the result to assertOpens, which
        // fails with the target's name.
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Compares the component's class name, so the intent must be explicit; an intent with only an
     * action would fail on getComponent().
     */
    private static void assertOpens(Class<?> target, Intent started) {
        assertNotNull(target.getSimpleName() + " is started", started);
        assertEquals(target.getName(), started.getComponent().getClassName());
    }

    /**
     * Each click takes one started intent off the queue. That lets all five rows be checked one
     * after another on the same More screen. Only the chatbot row must also carry
     * keyOpenLinksExternal = true.
     */
    @Test
    public void moreRowsOpenTheirScreens() throws Exception {
        MoreActivity more = openMore();
        assertOpens(WebLoginActivity.class, click(more, more.getString(R.string.SettingsLoginBtn)));
        assertOpens(SettingsActivity.class, click(more, more.getString(R.string.SettingsTitle)));
        Intent chatbot = click(more, more.getString(R.string.SettingsChatbotTitle));
        assertOpens(InfoWebViewActivity.class, chatbot);
        assertTrue(chatbot.getBooleanExtra("keyOpenLinksExternal", false));
        assertOpens(PrivacyActivity.class, click(more, more.getString(R.string.PrivacyTitle)));
        assertOpens(MoreAppInfoActivity.class, click(more, more.getString(R.string.SettingsAppInfoTitle)));
    }

    @Test
    public void appInfoPagesShowAndTheirLinksStayInTheAppOrGoOut() throws Exception {
        MoreActivity more = openMore();
        // The info screen is built from the intent More actually started, not from a hand-made
        // one, so its extras are the ones the row sets.
        MoreAppInfoActivity info = Robolectric.buildActivity(MoreAppInfoActivity.class, click(more, more.getString(R.string.SettingsAppInfoTitle))).setup().get();
        StartTest.settle();
        Intent licences = click(info, info.getString(R.string.SettingsAppInfoLicenseNotes));
        // pageOf also checks that the licence row leads to InfoWebViewActivity.
        WebView page = pageOf(licences);
        // The page loads the URL it was given in the keyUrl extra.
        assertEquals(licences.getStringExtra("keyUrl"), shadowOf(page).getLastLoadedUrl());
        // For a page without keyOpenLinksExternal, the client returns true and loads the link in
        // the same WebView. The next two checks confirm this: the link becomes the last loaded URL
        // and no activity is started.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://www.app.example/en/app/info/other.html"));
        assertEquals("https://www.app.example/en/app/info/other.html", shadowOf(page).getLastLoadedUrl());
        assertNull(shadowOf(app).getNextStartedActivity());

        // the chatbot's page (keyOpenLinksExternal) hands its links to another app
        WebView chatbot = pageOf(click(openMore(), more.getString(R.string.SettingsChatbotTitle)));
        // With keyOpenLinksExternal set, the same call also returns true but starts an outside
        // ACTION_VIEW intent instead of loading the link. openMore cleared the queue earlier, so
        // that intent is the next one.
        assertTrue(shadowOf(chatbot).getWebViewClient().shouldOverrideUrlLoading(chatbot, "https://www.app.example/en/faq.html"));
        Intent out = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("https://www.app.example/en/faq.html", out.getDataString());
    }

    /** The web view of the info page the intent opens. */
    private WebView pageOf(Intent intent) {
        // Also asserts that the intent targets the info web screen before building it.
        assertOpens(InfoWebViewActivity.class, intent);
        InfoWebViewActivity screen = Robolectric.buildActivity(InfoWebViewActivity.class, intent).setup().get();
        StartTest.settle();
        // Takes the first WebView found under the decor view; the info screen is expected to hold
        // one.
        return FavoritesTest.views(screen.getWindow().getDecorView(), WebView.class).get(0);
    }

    @Test
    public void feedbackAnswerInTheMoreRowIsKept() {
        MoreActivity more = openMore();
        // The feedback question lives in a fragment inside More's layout, not in a Compose row, so
        // it is reached through the fragment manager.
        FeedbackFragment feedback = (FeedbackFragment) more.getSupportFragmentManager().findFragmentById(R.id.feedbackFragmentContainer);
        assertNotNull("the feedback row holds the feedback fragment", feedback);
        feedback.dataBinding.feedbackYesButton.performClick(); // satisfied: the follow-up question
        assertEquals(View.VISIBLE, feedback.dataBinding.feedbackNoOutlinedButton.getVisibility());
        // The second tap answers the follow-up question that the first tap revealed.
        feedback.dataBinding.feedbackYesButton.performClick();
        assertTrue(feedback.getAnswered());
        // After an answer the next prompt is scheduled at count 5 and the running count is reset.
        // The read defaults (0 and -1) differ from each other, so a missing pref_feedback_count_
        // fails rather than passing as 0.
        assertEquals(5, prefs.preferences.getInt("pref_feedback_next_count_", 0));
        assertEquals(0, prefs.preferences.getInt("pref_feedback_count_", -1));
    }

    /** What the login page's form sends when the user signs in (the WebView would post it). */
    private static HttpURLConnection postLogin(String page, String user, String password) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(page).openConnection();
        // Redirects are not followed, so a successful login shows its 302 and Location header
        // instead of the page behind it.
        c.setInstanceFollowRedirects(false);
        c.setRequestMethod("POST");
        // Needed before getOutputStream, or the request could not carry a body.
        c.setDoOutput(true);
        // The stream is closed by try-with-resources before any response code is read.
        try (OutputStream out = c.getOutputStream()) {
            // The values are written without URL-encoding, so the user names and passwords passed
            // in must not contain & or =.
            out.write(("username=" + user + "&password=" + password).getBytes(StandardCharsets.UTF_8));
        }
        return c;
    }

    @Test
    public void signInThroughTheLoginScreenShowsTheProfileAndAWrongPasswordIsRefused() throws Exception {
        WebLoginActivity login = openLogin();
        WebView web = login.dataBinding.webview;
        // The login screen loads its login page on setup, so its last loaded URL is the form's
        // address.
        String page = shadowOf(web).getLastLoadedUrl();
        // The page must be served by the server named in the mibevel.server system property.
        assertTrue(page, page.startsWith(System.getProperty("mibevel.server")));

        HttpURLConnection refused = postLogin(page, "rider", "wrong");
        // A wrong password gets 401. Its body is read from getErrorStream, since getInputStream
        // throws for error codes.
        assertEquals(401, refused.getResponseCode());
        assertTrue(new String(refused.getErrorStream().readAllBytes(), StandardCharsets.UTF_8).contains("Wrong user name or password"));
        shadowOf(web).getWebViewClient().onPageFinished(web, page); // the WebView shows the server's answer
        // After the refused attempt the WebView stays visible and the screen stays open.
        assertEquals(View.VISIBLE, web.getVisibility());
        assertFalse(login.isFinishing());

        // signIn opens a fresh login screen through More and waits until it finishes.
        login = signIn("rider", "pedal-on"); // tried again, with the right password
        // A successful sign-in closes with RESULT_OK and stores a non-empty access token.
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertFalse(prefs.getAccessToken().isEmpty());
        // the More header shows the signed-in rider (the profile the login fetched) and opens the profile
        MoreActivity more = openMore();
        // The header label contains the user name once the fetched profile is stored.
        assertOpens(UserProfileActivity.class, click(more, "rider"));
    }

    /** The login screen, as More's login row opens it. */
    private WebLoginActivity openLogin() {
        MoreActivity more = openMore();
        // Built from the intent that More's login row started, so the screen gets the row's
        // extras.
        WebLoginActivity login = Robolectric.buildActivity(WebLoginActivity.class, click(more, more.getString(R.string.SettingsLoginBtn))).setup().get();
        StartTest.settle();
        return login;
    }

    /** Signs in on the login screen: the form posted as the WebView would, its redirect finished; the screen closes signed in. */
    private WebLoginActivity signIn(String user, String password) throws Exception {
        WebLoginActivity login = openLogin();
        WebView web = login.dataBinding.webview;
        // Posts to the login page the WebView loaded, as its form would.
        HttpURLConnection accepted = postLogin(shadowOf(web).getLastLoadedUrl(), user, password);
        // A 302 means the server accepted the credentials.
        assertEquals(302, accepted.getResponseCode());
        // The Location target goes to onPageFinished, standing for the WebView arriving at the
        // redirect; the screen reacts to that URL.
        shadowOf(web).getWebViewClient().onPageFinished(web, accepted.getHeaderField("Location"));
        // Waits up to 100 × 50 ms = 5 s for the screen to finish.
        waitUntilFinishing(login);
        return login;
    }

    private UserProfileActivity openProfile() throws InterruptedException {
        // Built without extras, so it shows the profile stored by the last sign-in.
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
        // Polls up to 100 × 50 ms = 5 s, settling Compose each time, until the view model holds
        // profile data; the assertion below fails if it never arrives.
        for (int i = 0; i < 100 && profile.viewModel.getProfileData().getValue() == null; i++) {
            Thread.sleep(50);
            StartTest.settle();
        }
        assertNotNull("the stored profile is shown", profile.viewModel.getProfileData().getValue());
        return profile;
    }

    /** Types into the text field labelled text, as the keyboard would. */
    private static void type(Activity screen, String label, String text) {
        // Only nodes that expose the SetText action count, so a plain text with the same label is
        // skipped.
        for (SemanticsNode n : StartTest.nodes(screen)) {
            if (StartTest.label(n).contains(label) && n.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                // SetText takes an AnnotatedString; the two empty lists mean the text carries no
                // styles.
                n.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
                StartTest.settle();
                // Stops at the first matching field, even if a later one also matches.
                return;
            }
        }
        throw new AssertionError("no field " + label);
    }

    /** The last dialog shown (the app builds them with Material's builder: appcompat dialogs). */
    private static AlertDialog latestAlert() {
        // Throws ClassCastException if the latest dialog is not an appcompat AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void waitUntilFinishing(Activity screen) throws InterruptedException {
        // Idles the main looper rather than settling Compose, because finishing is driven by
        // main-thread messages. Waits at most 100 × 50 ms = 5 s.
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(screen.getClass().getSimpleName() + " closes", screen.isFinishing());
    }

    @Test
    public void profileEditReachesTheServerAndSurvivesTheNextFetchAndAnOutOfRangeWeightIsRefused() throws Exception {
        signIn("rider", "pedal-on");
        UserProfileActivity profile = openProfile();
        // A weight of 500 is outside the accepted range. On back the screen shows the generic
        // error and stays open instead of saving.
        type(profile, profile.getString(R.string.UserProfileBodyWeightTitle), "500");
        profile.onBackPressed();
        assertEquals(profile.getString(R.string.UserProfileGenericErrorMsg),
                ((TextView) latestAlert().findViewById(android.R.id.message)).getText().toString());
        assertFalse(profile.isFinishing());
        // Dismissed so that the next back press is not blocked by the open dialog.
        latestAlert().dismiss();

        type(profile, profile.getString(R.string.UserProfileBodyWeightTitle), "72");
        profile.onBackPressed();
        waitUntilFinishing(profile);
        // The saved value is read back straight from the server for the user "rider".
        assertEquals(72, (int) new User2Api().findUser("rider").getBodyWeight());

        // the home screen's profile fetch brings the server's profile: the edit stays
        new HomeViewModel(app).loadProfile();
        SupportSQLiteDatabase db = ProfileDefaults2.INSTANCE.getDatabase(app).getOpenHelper().getWritableDatabase();
        // Polls up to 100 × 100 ms = 10 s. If the work never finishes, the loop just ends and the
        // database check below decides. If it finishes, it must have succeeded.
        for (int i = 0; i < 100; i++) {
            // get() blocks until WorkManager returns the current list of WorkInfo for that name.
            List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("update_user_profile").get();
            if (!work.isEmpty() && work.get(0).getState().isFinished()) {
                assertEquals(WorkInfo.State.SUCCEEDED, work.get(0).getState());
                break;
            }
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // uid 7 is the server's id for rider, as the picture test's /media/user/7- path also
        // shows. Still reading 72 after the fetch means the fetched profile did not bring back an
        // older weight.
        try (Cursor c = db.query("SELECT body_weight FROM user_profile WHERE uid = ?", new Object[]{7})) {
            assertTrue(c.moveToFirst());
            assertEquals(72, c.getInt(0));
        }
    }

    @Test
    public void pickedProfilePictureIsUploadedAndShown() throws Exception {
        signIn("rider", "pedal-on");
        UserProfileActivity profile = openProfile();
        StartTest.click(StartTest.find(profile, profile.getString(R.string.UserProfileChangeProfilePicture)));
        // Changing the picture starts a picker for a result, and its request intent is needed to
        // deliver that result.
        Intent picker = shadowOf(profile).getNextStartedActivityForResult().intent;
        File picture = new File(app.getCacheDir(), "picked.png");
        // Writes a four-byte file into the cache directory; its file Uri is returned as the picked
        // picture.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(profile).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // String.valueOf turns a null path into "null", which never starts with "http", so the
        // loop keeps waiting instead of throwing. It waits at most 100 × 50 ms = 5 s.
        for (int i = 0; i < 100 && !String.valueOf(profile.viewModel.getProfileData().getValue().getImagePath()).startsWith("http"); i++) {
            Thread.sleep(50);
            StartTest.settle();
        }
        String shown = profile.viewModel.getProfileData().getValue().getImagePath();
        // The shown path must be the server's media URL for user 7, and the same string must be
        // stored on the server record.
        assertTrue(shown, shown.startsWith(System.getProperty("mibevel.server") + "/media/user/7-"));
        assertEquals(shown, new User2Api().findUser("rider").getProfileImage());
    }

    @Test
    public void deleteAccountAndLogOut() throws Exception {
        // Deletion uses the sprinter account, so the rider account that the second half logs out
        // with still exists.
        signIn("sprinter", "cadence-90");
        UserProfileActivity profile = openProfile();
        StartTest.click(StartTest.find(profile, profile.getString(R.string.UserProfileDeleteAccount)));
        // The delete dialog is a fragment found by its tag, so its Compose switch and View buttons
        // can be reached.
        DeleteUserProfileDialogFragment dialog = (DeleteUserProfileDialogFragment) profile.getSupportFragmentManager().findFragmentByTag("dialog_delete_user");
        assertNotNull("the delete dialog is shown", dialog);
        View dialogView = dialog.getDialog().getWindow().getDecorView();
        dialogView.findViewById(R.id.dialogDeleteUserProfileSubmit).performClick(); // not confirmed: nothing happens
        // The unconfirmed submit leaves the dialog showing.
        assertTrue(dialog.getDialog().isShowing());
        dialog.confirmChecked.setValue(false); // the confirm switch turned on
        dialogView.findViewById(R.id.dialogDeleteUserProfileSubmit).performClick();
        // After a confirmed submit the profile screen closes and the token is cleared.
        waitUntilFinishing(profile);
        assertTrue(prefs.getAccessToken().isEmpty());

        signIn("rider", "pedal-on");
        profile = openProfile();
        StartTest.click(StartTest.find(profile, profile.getString(R.string.MenuLogout)));
        // Logout asks first; the positive button confirms it.
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntilFinishing(profile);
        assertTrue(prefs.getAccessToken().isEmpty());
    }

    /** The app's process restored with the delete dialog open: confirming and submitting in it still deletes the account. */
    @Test
    public void theRestoredDeleteDialogDeletesTheAccount() throws Exception {
        // Uses a third account, so the earlier tests' rider and sprinter are not affected.
        signIn("tourer", "wheel-28");
        UserProfileActivity profile = openProfile();
        StartTest.click(StartTest.find(profile, profile.getString(R.string.UserProfileDeleteAccount)));
        Bundle state = new Bundle();
        // Saves the profile screen's state while the dialog is open, as the system does before
        // killing the process.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(profile, state);
        // A new activity with the same intent and the saved bundle recreates the dialog fragment
        // from that state.
        UserProfileActivity restored = Robolectric.buildActivity(UserProfileActivity.class, profile.getIntent()).setup(state).get();
        StartTest.settle();
        DeleteUserProfileDialogFragment dialog = (DeleteUserProfileDialogFragment) restored.getSupportFragmentManager().findFragmentByTag("dialog_delete_user");
        assertNotNull("the delete dialog shows again", dialog);
        View dialogView = dialog.getDialog().getWindow().getDecorView();
        // Clicks every node that has a toggleable state in the restored dialog; the confirm switch
        // is expected to be the only one.
        for (SemanticsNode n : FavoritesTest.nodesOf(dialogView)) {
            if (n.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState())) {
                StartTest.click(n); // the confirm switch turned on
            }
        }
        dialogView.findViewById(R.id.dialogDeleteUserProfileSubmit).performClick();
        // The deletion must finish the restored screen, not the first one.
        waitUntilFinishing(restored);
        assertTrue(prefs.getAccessToken().isEmpty());
    }

    @Test
    public void privacyConsentsAreKeptAndReadBackByAnalytics() throws Exception {
        // the first start asks on the home screen; accepting keeps both consents
        HomeActivity home = StartTest.startFromLauncher();
        assertTrue(home.privacyBottomSheetDialog.isShowing());
        // The label must equal GlobalAccept exactly, unlike click, which only needs the text to be
        // contained.
        for (SemanticsNode n : FavoritesTest.nodesOf(home.privacyBottomSheetDialog.getWindow().getDecorView())) {
            if (StartTest.label(n).equals(home.getString(R.string.GlobalAccept))) {
                StartTest.click(n);
            }
        }
        // Both flags live in the "analytics" preferences file, not in UserPrefs.
        SharedPreferences analytics = app.getSharedPreferences("analytics", Context.MODE_PRIVATE);
        assertTrue(analytics.getBoolean("pref_usage_tracking", false));
        assertTrue(analytics.getBoolean("pref_tracking_set_up", false));
        FirebaseAnalytics firebase = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
        // Accepting passes a GRANTED analytics-storage consent to Firebase Analytics.
        assertEquals(ConsentStatus.GRANTED, firebase.consent.get(ConsentType.ANALYTICS_STORAGE));

        // the privacy settings (More -> Privacy -> Privacy settings) show it and take it back
        PrivacySettingsActivity settings = Robolectric.buildActivity(PrivacySettingsActivity.class).setup().get();
        // Built directly, as the More → Privacy → Privacy settings path would open it.
        StartTest.settle();
        SemanticsNode usage = FavoritesTest.switchOf(settings, settings.getString(R.string.PrivacySettingAnalytics));
        // The analytics switch reflects the stored consent as On.
        assertEquals(ToggleableState.On, usage.getConfig().get(SemanticsProperties.INSTANCE.getToggleableState()));
        StartTest.click(usage);
        // The read defaults to true, so only a stored false passes.
        assertFalse(analytics.getBoolean("pref_usage_tracking", true));
        assertEquals(ConsentStatus.DENIED, firebase.consent.get(ConsentType.ANALYTICS_STORAGE));
    }

    @Test
    public void rejectingThePrivacySheetLeavesAdConsentDenied() throws Exception {
        HomeActivity home = StartTest.startFromLauncher();
        for (SemanticsNode n : FavoritesTest.nodesOf(home.privacyBottomSheetDialog.getWindow().getDecorView())) {
            if (StartTest.label(n).equals(home.getString(R.string.GlobalReject))) {
                StartTest.click(n);
            }
        }
        FirebaseAnalytics firebase = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
        // Rejecting turns collection off and leaves ad-storage consent DENIED.
        assertFalse(firebase.collectionEnabled);
        assertEquals(ConsentStatus.DENIED, firebase.consent.get(ConsentType.AD_STORAGE));
    }

    /** Settings, as More's row opens it. */
    @Test
    public void settingsRowOpensFavouritesTogglesAreKeptAndLeavingSyncs() throws Exception {
        // The controller is kept so the lifecycle can be run down at the end of the test.
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity settings = controller.get();
        StartTest.settle();
        StartTest.click(StartTest.find(settings, settings.getString(R.string.FavoritesMy)));
        // The favourites row starts the favourite editor.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(EditFavoriteActivity.class.getName(), started.getComponent().getClassName());
        PurchaseStore.Companion.getInstance(app).getEditor().putBoolean("org.mibevel.inappbilling.tbt.1", true).commit(); // bought, by the test's own call
        // With that purchase flag stored, the row opens its instructions instead of an offer.
        StartTest.click(StartTest.find(settings, settings.getString(R.string.PurchaseNameTBT)));
        assertOpens(SettingsInstructionsActivity.class, shadowOf(app).getNextStartedActivity());

        StartTest.click(FavoritesTest.switchOf(settings, settings.getString(R.string.SettingsAutomaticZoom)));
        // The read defaults to true, so only a stored false passes after the switch tap.
        assertFalse(UserPrefs.Companion.getInstance(app).preferences.getBoolean("pref_auto_zoom", true));

        // Leaving the screen through pause, stop and destroy is what enqueues the
        // "sync_favorite_locations" work.
        controller.pause().stop().destroy();
        // Polls up to 50 × 100 ms = 5 s for that unique work to be enqueued.
        for (int i = 0; i < 50 && WorkManager.getInstance(app).getWorkInfosForUniqueWork("sync_favorite_locations").get().isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertFalse("leaving the settings asks for a sync", WorkManager.getInstance(app).getWorkInfosForUniqueWork("sync_favorite_locations").get().isEmpty());
    }

    /** Settings' heart-rate and cadence rows, the Bluetooth-devices purchase not bought: the premium offer, not the scans. */
    @Test
    public void settingsDeviceRowsOpenThePremiumOfferUnbought() throws Exception {
        // No Bluetooth-devices purchase is stored here, so both rows are expected to open
        // ExtrasDetailsActivity.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        StartTest.settle();
        StartTest.click(StartTest.find(settings, settings.getString(R.string.BluetoothHrm)));
        assertOpens(ExtrasDetailsActivity.class, shadowOf(app).getNextStartedActivity());
        StartTest.click(StartTest.find(settings, settings.getString(R.string.BluetoothCadence)));
        assertOpens(ExtrasDetailsActivity.class, shadowOf(app).getNextStartedActivity());
    }

}
