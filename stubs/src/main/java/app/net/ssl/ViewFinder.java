// Stand-in: R8-merged statics (ProviderInstaller.installIfNeeded, ViewBindings.findChildViewById, SharedPreferences, View alpha, kotlin.io, small app checks); hands on to the real libraries.
package app.net.ssl;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import java.io.IOException;
import java.io.InputStream;
import kotlin.io.ByteStreamsKt;

public final class ViewFinder {
    private ViewFinder() {}

    public static void install(Context context) {
        // ProviderInstaller.installIfNeeded throws either of these exceptions when the provider
        // cannot be installed; this stub logs each one as a warning and returns normally instead.
        try {
            ProviderInstaller.installIfNeeded(context);
        } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
            timber.log.Timber.w(e, "Security provider not updated");
        }
    }

    public static <T extends View> T findRequiredView(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T find(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findView(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildView(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static SharedPreferences findPrefs(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SharedPreferences sharedPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** TextToSpeech.setLanguage with the device's locale. */
    public static int applyLanguage(android.speech.tts.TextToSpeech tts) {
        return tts.setLanguage(java.util.Locale.getDefault());
    }

    public static SharedPreferences openPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void setViewAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }

    public static void setAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }

    public static byte[] readAllBytes(InputStream in) throws IOException {
        return ByteStreamsKt.readBytes(in);
    }

    public static boolean isNightMode(Context context) {
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static boolean isRestricted(Context context) {
        android.app.ActivityManager am = (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return am != null && android.os.Build.VERSION.SDK_INT >= 28 && am.isBackgroundRestricted();
    }

    /** The app's impulse flag (R.bool.is_impulse_app): the impulse app keeps the default speed on the device (LogoutHandler keeps it). */
    public static boolean isEnabled(Context context) {
        return context.getResources().getBoolean(org.mibevel.R.bool.is_impulse_app);
    }

    /** Whether the home badge's server count is off (DatabaseInitCoroutine asks before StartupTask 3); a guess: while nobody is signed in. */
    public static boolean isDisabled(Context context) {
        return !app.common.RouteUtils.Companion.hasLogin(context);
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The value is fixed at true here, while MapLibre's PropertyFactory.iconIgnorePlacement takes
     * it as an argument for the same "icon-ignore-placement" property.
     */
    public static app.style.PropertyValue<Boolean> iconIgnorePlacement() {
        return new app.style.PropertyValue<>("icon-ignore-placement", Boolean.TRUE);
    }

    public static app.style.PropertyValue<Boolean> iconAllowOverlap(Boolean allow) {
        return new app.style.PropertyValue<>("icon-allow-overlap", allow);
    }
}
