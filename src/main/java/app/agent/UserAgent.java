/*
 * Builds one User-Agent string and one shared OkHttpClient in a static initializer, so both are
 * fixed when the class first loads, and MapLibre's application context must already be set by
 * then. The string joins the package name, version name and version code with MapLibre and Android
 * parts, and is reduced to printable ASCII before being published.
 */
package app.agent;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import okhttp3.Call;

import okhttp3.Dispatcher;

import okio.Buffer;

import okhttp3.OkHttpClient;

import org.maplibre.android.MapLibre;

import provider.AgentSource;

import support.AppTheme;

public final class UserAgent implements AgentSource {
    public static final String USER_AGENT;
    public static final OkHttpClient CLIENT;

    static {
        String userAgent = "";
        Context context = MapLibre.getApplicationContext();
        // If the package lookup fails, the exception is reported and the package part is left out,
        // so the string starts with the space before the MapLibre part.
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            userAgent += context.getPackageName() + "/" + packageInfo.versionName + " (" + packageInfo.versionCode + ")";
        } catch (Exception exception) {
            AppTheme.report(exception);
        }

        userAgent += " MapLibre Android/12.3.1 (ee9ddeb)";
        userAgent += " Android/" + Build.VERSION.SDK_INT + " (" + Build.SUPPORTED_ABIS[0] + ")";
        char[] chars = userAgent.toCharArray();
        int i = 0;
        int length = chars.length;

        // replace every code point outside printable ASCII with '?'
        for (; i < length; i++) {
            int c = userAgent.codePointAt(i);
            // The first control or non-ASCII character switches to a rebuild: the prefix before i
            // is copied unchanged and the rest is rewritten one code point at a time, so "Café"
            // becomes "Caf?", and a surrogate pair gives a single '?' because i advances by
            // Character.charCount.
            if (c <= '\u001f' || c >= '\u007f') {
                Buffer result = new Buffer();
                result.writeUtf8(userAgent, 0, i);

                for (; i < length; i += Character.charCount(c)) {
                    c = userAgent.codePointAt(i);
                    result.writeUtf8CodePoint(c > 31 && c < 127 ? c : '?');
                }

                userAgent = result.readUtf8();
                break;
            }
        }

        USER_AGENT = userAgent;

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The dispatcher allows up to 20 concurrent requests per host, and every request made
        // through CLIENT shares it.
        Dispatcher cacheStore = new Dispatcher();
        synchronized (cacheStore) {
            cacheStore.setMaxRequestsPerHost(20);
        }
        builder.dispatcher(cacheStore);
        CLIENT = new OkHttpClient(builder);
    }

    public Call cacheStore;
}
