/*
 * Static helpers for opening informational pages and one warning dialog. localizedUrl rewrites a
 * URL for the device language. openHelpPage picks a page, a title and a links flag from a resource
 * flag. openInfoWebView packs title, URL and flag into an Intent for the activity class that
 * ActivityFactory returns. cachedLambda is built once, when the class loads.
 */
package app.ui.screens;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import org.mibevel.R;

public abstract class InfoLinks {

    public static final n1.d_2 cachedLambda;

    static {
        b1.c_2 composableContent = new b1.c_2(16);
        cachedLambda = new n1.d_2(-1391987272, composableContent, false);
    }

    // Replaces the English path segment with the current language key
    public static String localizedUrl(Context context, String str) {
        String string = context.getString(R.string.LanguageKey);
        string.getClass();
        // The language key is wrapped in slashes the same way as the English marker /en/. For
        // example, key de gives /de/ as the replacement passed to o0.
        return fc.q_2.o0(str, "/en/", "/" + string + "/");
    }

    public static void showTooManyPointsWarning(Activity activity) {
        String string = activity.getString(R.string.SelectPointsOfInterestWarningTooManyItems);
        // A null title leaves the dialog with only the message. The builder and the OK label go to
        // w0.g_2.q.
        MaterialAlertDialogBuilder title = new MaterialAlertDialogBuilder(activity).setTitle((CharSequence) null);
        title.setMessage((CharSequence) string);
        w0.g_2.q(title, activity.getString(R.string.GlobalOk));
    }

    public static void openHelpPage(Context context) {
        context.getClass();
        String string;
        String url;
        boolean openLinksExternal;
        // The is_impulse_app resource picks between two pages. When true, it opens a localized FAQ
        // page and keeps links inside the view. Otherwise it opens a fixed chatbot address, which
        // is not localized, with links sent outside.
        if (context.getResources().getBoolean(R.bool.is_impulse_app)) {
            string = context.getString(R.string.SettingsFaqTitle);
            string.getClass();
            url = localizedUrl(context, "https://www.app.example/en/faq/partner/mobile.html");
            openLinksExternal = false;
        } else {
            string = context.getString(R.string.SettingsChatbotTitle);
            string.getClass();
            url = "https://chat.app.example/chatbot/";
            openLinksExternal = true;
        }
        openInfoWebView(context, url, string, openLinksExternal);
    }

    public static void openInfoWebView(Context context, String str, String str2, boolean z) {
        context.getClass();
        // The target class comes from ActivityFactory for this context rather than being fixed.
        // keyTitle, keyUrl and keyOpenLinksExternal are the extra names the three values travel
        // under.
        Intent intent = new Intent(context, ActivityFactory.getInstance(context).getInfoWebViewActivityClass());
        intent.putExtra("keyTitle", str2);
        intent.putExtra("keyUrl", str);
        intent.putExtra("keyOpenLinksExternal", z);
        context.startActivity(intent);
    }
}
