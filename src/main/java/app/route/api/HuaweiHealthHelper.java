/*
 * Opens a route in the installed Huawei Health app through a deep link. It also uploads route XML
 * with an authenticated HTTP PUT whose outcome goes to a coroutine continuation. The deep link
 * fires only when the installed app's version code reaches a fixed minimum. The upload reads its
 * bearer token from the huaweiAuthPreferences store and enqueues the request with a
 * RouteUploadCallback that holds the continuation, the context and the XML.
 */
package app.route.api;

import app.route.api.RouteUploadCallback;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;
import okhttp3.Request;

import okhttp3.Call;
import app.coroutines4.SuspendLambda;
import app.coroutines2.CancellableContinuation;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import util.CipherUtil;

import logging.AppLogger;

import app.net.ssl.ViewFinder;

import text.Strings;

public final class HuaweiHealthHelper {
    public static boolean openRouteInHuaweiHealth(FragmentActivity activity, long routeId) {
        long versionCode;

        try {
            // PackageManager.GET_META_DATA
            int flags = 128;
            // A package that is not installed throws NameNotFoundException; it is mapped to
            // version code 0, which never passes the check below.
            PackageInfo pi = activity.getPackageManager().getPackageInfo("com.huawei.health", flags);
            // getLongVersionCode exists only from API 28 (P); older releases expose only the int
            // versionCode field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode = pi.getLongVersionCode();
            } else {
                versionCode = pi.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            versionCode = 0L;
        }

        // Below the minimum this returns false without starting anything, so the caller can choose
        // another path.
        if (versionCode >= 1300001310L) {
            AppLogger appLogger = AppLogger.logger;
            appLogger.info("Trying to open route " + routeId + " in Huawei Health app");
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("huaweischeme://healthapp/router/routeDetail?fromFlag=cloud_flag&routeId=" + routeId));
            // SINGLE_TOP with CLEAR_TOP reuses a matching activity already in the task and clears
            // those above it, instead of stacking a new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            return true;
        } else {
            return false;
        }
    }

    public static Object putXmlWithAuth(Context context, String xml, String url, kotlin.coroutines.Continuation<? super SendRouteResponse> $completion) {
        CancellableContinuation safeContinuation = new CancellableContinuation(1, CipherUtil.intercepted($completion));

        CancellableContinuation safeContinuation2 = safeContinuation;
        safeContinuation2.initCancellability();


        String mediaType = "application/xml";
        String contentType = "Content-type";
        OkHttpClient httpClient = new OkHttpClient();
        RequestBody requestBody = CipherUtil.createRequestBody(xml, null);
        Request.Builder request = new Request.Builder();
        request.url(url);
        request.addHeader(contentType, mediaType);
        SharedPreferences authPrefs = ViewFinder.getPreferences(context, "huaweiAuthPreferences");

        // The token must already be stored under accessToken in huaweiAuthPreferences; it is sent
        // after the Bearer prefix.
        String accessToken = authPrefs.getString("accessToken", null);
        String huaweiAccessToken = Strings.concat("Bearer ", accessToken);
        request.addHeader("Authorization", huaweiAccessToken);
        request.addHeader("x-client-id", "YOUR_HUAWEI_CLIENT_ID");
        request.method("PUT", requestBody);
        Request httpRequest = request.build();

        Call httpCall = httpClient.newCall(httpRequest);
        // enqueue returns at once, and the HTTP outcome reaches the continuation only through
        // RouteUploadCallback. This method returns whatever getResult reports at this moment.
        httpCall.enqueue(new RouteUploadCallback(safeContinuation2, context, xml));
        return safeContinuation2.getResult();
    }
}
