package org.mibevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.glance.appwidget.GlanceAppWidgetManager;
import androidx.glance.appwidget.state.GlanceAppWidgetStateKt;
import androidx.glance.state.GlanceStateDefinition;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import app.persistence.UserPrefs;
import app.userprofile.ProfileDefaults2;
import com.google.gson.JsonParser;
import eu.torvatia.pushservice.PushNotificationListenerService;
import app.common.ServerUrls;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mibevel.lib.ui.home.HomeActivity;
import org.mibevel.lib.ui.contest.list.ContestListActivity;
import org.robolectric.Robolectric;

/**
 * Push notifications, from the app's start; and the home-screen widget tests' helpers (each widget test is a class of its own,
 * since WorkManager and Glance keep their first test's context for the process).
 */
@RunWith(StartRunner.class)
public class WidgetsTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void pushMessagePostsANotificationThatOpensTheContest() throws Exception {
        // as Firebase delivers a message to the service the manifest names for MESSAGING_EVENT
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName())
                .putExtra("from", "contest-news").putExtra("title", "City Cycling Month").putExtra("message", "You moved up")
                .putExtra("android_channel_id", "1").putExtra("deeplink_contest_id", "1");
        assertEquals(PushNotificationListenerService.class.getName(),
                app.getPackageManager().resolveService(event, 0).serviceInfo.name);
        Robolectric.buildService(PushNotificationListenerService.class, event).create().startCommand(0, 1);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        for (int i = 0; i < 100 && shadowOf(notifications).getAllNotifications().isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("notification_channel_contest", posted.getChannelId());
        assertEquals("You moved up", shadowOf(posted).getContentText());

        Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
        Robolectric.buildActivity(HomeActivity.class, opens).setup();
        assertEquals(1, opened(ContestListActivity.class).getIntExtra("contestId", 0));
    }

    @Test
    public void eachContestsNotificationOpensItsOwnContest() throws Exception {
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        for (String contest : new String[] {"1", "2"}) {
            Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName())
                    .putExtra("from", "contest-news").putExtra("title", "Contest " + contest).putExtra("message", "News of " + contest)
                    .putExtra("android_channel_id", "1").putExtra("deeplink_contest_id", contest);
            int before = shadowOf(notifications).getAllNotifications().size();
            Robolectric.buildService(PushNotificationListenerService.class, event).create().startCommand(0, 1);
            for (int i = 0; i < 100 && shadowOf(notifications).getAllNotifications().size() == before; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        // the older notification, tapped after the newer one came
        Notification first = shadowOf(notifications).getAllNotifications().stream()
                .filter(n -> "News of 1".equals(String.valueOf(shadowOf(n).getContentText()))).findFirst().get();
        Robolectric.buildActivity(HomeActivity.class, shadowOf(first.contentIntent).getSavedIntent()).setup();
        assertEquals(1, opened(ContestListActivity.class).getIntExtra("contestId", 0));
    }

    static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    /** The launcher places a widget of the receiver: the provider is installed (the manifest's) and an id bound to it. */
    static int place(Class<?> receiver) {
        AppWidgetProviderInfo provider = new AppWidgetProviderInfo();
        provider.provider = new ComponentName(app(), receiver);
        shadowOf(AppWidgetManager.getInstance(app())).addInstalledProvider(provider);
        int id = 100 + receiver.getSimpleName().length();
        shadowOf(AppWidgetManager.getInstance(app())).bindAppWidgetId(id, provider.provider);
        return id;
    }

    /** The launcher's APPWIDGET_UPDATE for the widget id, to the receiver the manifest names for it. */
    static void update(Class<?> receiver, int id) throws Exception {
        Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(app(), receiver)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id});
        assertEquals(receiver.getName(), app().getPackageManager().queryBroadcastReceivers(update, 0).get(0).activityInfo.name);
        // Robolectric registers no manifest receiver: the receiver is registered for the broadcast, as Android delivers it
        BroadcastReceiver delivered = (BroadcastReceiver) receiver.getDeclaredConstructor().newInstance();
        app().registerReceiver(delivered, new IntentFilter(AppWidgetManager.ACTION_APPWIDGET_UPDATE));
        app().sendBroadcast(update.setComponent(null));
        shadowOf(Looper.getMainLooper()).idle();
        app().unregisterReceiver(delivered);
    }

    /** The states of the worker's runs, once all have finished. */
    static List<WorkInfo.State> finished(String worker) throws Exception {
        for (int i = 0; i < 200; i++) {
            List<WorkInfo.State> runs = new ArrayList<>();
            WorkManager.getInstance(app()).getWorkInfosByTag(worker).get().forEach(w -> runs.add(w.getState()));
            if (!runs.isEmpty() && runs.stream().allMatch(WorkInfo.State::isFinished)) {
                return runs;
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError(worker + " did not finish");
    }

    /** The widget's stored state, as Glance reads it for the widget. */
    static Object state(GlanceStateDefinition<?> definition, int id) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) (scope, c) -> GlanceAppWidgetStateKt.getAppWidgetState(
                app(), definition, new GlanceAppWidgetManager(app()).getGlanceIdBy(id), (kotlin.coroutines.Continuation) c));
    }

    /** The target screen, started next (past what the home screen starts by itself, such as the permission disclosure). */
    static Intent opened(Class<?> target) {
        Intent started;
        do {
            started = shadowOf(app()).getNextStartedActivity();
            assertNotNull(target.getSimpleName() + " is started", started);
        } while (!started.getComponent().getClassName().equals(target.getName()));
        return started;
    }

    /** The node showing the text, once the screen's loads (from the local server, on background threads) have shown it. */
    static SemanticsNode shown(Activity activity, String text) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            SemanticsNode n = StartTest.find(activity, text);
            if (n != null) {
                return n;
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> labels = new ArrayList<>();
        StartTest.nodes(activity).forEach(n -> labels.add(StartTest.label(n)));
        throw new AssertionError(text + " is not shown: " + labels);
    }

    /** The widget's tappable views once Glance's session has drawn it (its RemoteViews as the launcher shows them). */
    static List<View> clickables(int id) throws InterruptedException {
        List<View> found = new ArrayList<>();
        for (int i = 0; i < 200 && found.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // Glance's session composes on frames
            View shown = shadowOf(AppWidgetManager.getInstance(app())).getViewFor(id);
            if (shown != null) {
                addClickables(shown, found);
            }
        }
        return found;
    }

    private static void addClickables(View view, List<View> into) {
        if (view.hasOnClickListeners()) {
            into.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            addClickables(((ViewGroup) view).getChildAt(i), into);
        }
    }

    /** Password grant on the local token endpoint; the token kept as the app() keeps it, with the profile row (and its joined contests). */
    static void signIn(String user, String password, String contests) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(ServerUrls.tokenUrl).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("grant_type=password&username=" + user + "&password=" + password).getBytes(StandardCharsets.UTF_8));
        }
        String token = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().get("access_token").getAsString();
        UserPrefs.Companion.getInstance(app()).editor.putString("access_token", token).commit();
        io.swagger.client.Configuration.getDefaultApiClient().setAccessToken(token);
        ProfileDefaults2.INSTANCE.getDatabase(app()).getOpenHelper().getWritableDatabase().execSQL(
                "INSERT OR REPLACE INTO user_profile (uid, user_name, contests) VALUES (?, ?, ?)", new Object[] {7, user, contests});
    }
}
