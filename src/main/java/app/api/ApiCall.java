/*
 * Runs a subclass's call() at most twice and records the outcome in public fields that callers
 * read after runWithRetry returns. When the call throws an ApiException with status 401, the
 * access token is refreshed directly against the token URL and the loop goes round again. Other
 * ApiExceptions are sorted into not found, unavailable or connection-failure results and end the
 * loop, with parseApiError filling errorMessage and errorCode from the response body. Any other
 * exception is logged and the call is tried once more. The tokens are read from and written back
 * to the shared UserPrefs.
 */
package app.api;

import android.content.Context;
import android.net.Uri;

import com.google.gson.JsonParseException;

import account.AccountSync;

import app.common.ServerUrls;
import app.coroutines2.Coroutines;
import app.persistence.UserPrefs;
import kotlinx.coroutines.Dispatchers;
import app.ui.SwitchingSuspendLambda;

import http.NameValuePair;

import io.swagger.client.ApiException;
import io.swagger.client.JSON;
import io.swagger.client.model.MibevelApiException;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;

import logging.AppLogger;

import org.json.JSONObject;
import org.mibevel.R;

import theme.AppTheme;

/**
 * Abstract base class for API calls that are run at most twice.
 */
public abstract class ApiCall {
    /** Context. */
    public final Context context;
    /**
     * Shared preferences holder; the refresh step reads refresh_token from it and writes both new
     * tokens back.
     */
    public final UserPrefs sessionStore;
    /**
     * Set only by subclasses inside call(); runWithRetry resets it to false before the first
     * attempt.
     */
    public boolean succeeded = false;
    /**
     * True for statuses of 410 and above, and for status 0 (server not reached).
     */
    public boolean unavailable = false;
    /**
     * Stays -1 unless an ApiException was caught; then it holds that exception's HTTP status.
     */
    public int statusCode;
    public String errorMessage;
    /**
     * Stays -1 when the server's error body carries no code.
     */
    public int errorCode;

    public ApiCall(final Context context) {
        this.context = context;
        this.sessionStore = UserPrefs.getInstance(context);
    }

    public abstract void call();

    /**
     * Reads the error message and code from the response body of a
     * failed call.
     *
     * @param e the exception of the failed call.
     */
    public final void parseApiError(final ApiException e) {
        // Prefers the server's user message and falls back to its generic message, so an empty
        // user message still yields some text. A body that cannot be parsed yields the localized
        // global error string instead.
        final MibevelApiException err;

        try {
            err = new JSON().
                    deserialize(e.getResponseBody(), MibevelApiException.class);

            if (err == null) {
                errorMessage = "Got no error message (MibevelApiException " +
                        "was null).";
                return;
            }

            if (err.getErrorUserMessage() == null ||
                    err.getErrorUserMessage().isEmpty()) {
                errorMessage = err.getMessage();
            } else {
                // normal, custom error
                errorMessage = err.getErrorUserMessage();
            }

            // Left unchanged when the body has no code, so errorCode keeps its earlier value (-1
            // after a reset).
            if (err.getCode() != null) {
                errorCode = err.getCode();
            }
        } catch (final JsonParseException pe) {
            AppLogger.logger.logException(pe);
            errorMessage = context.getString(R.string.GlobalError);
        }
    }

    /**
     * @return Last error associated with this api call.
     */
    public final String getErrorMessage() {
        // Never returns null; callers get "unknown" when no attempt produced a message.
        if (errorMessage != null) {
            return errorMessage;
        }
        return "unknown";
    }

    public final void runWithRetry() {
        // Do we have to re-try the task because the access token has expired
        // or an unexpected error occurred?
        boolean retry = true;
        // invoked 2 times max.

        succeeded = false;
        // All result fields are reset, so values from a previous run never leak into this one.
        unavailable = false;
        statusCode = -1;
        errorMessage = null;
        errorCode = -1;

        int run = 0;
        // Trace: a 401 on run 1 refreshes the token and continues, then run 2 calls again. A
        // second 401 refreshes once more, and the loop ends because run is 2. On that path
        // succeeded stays false, as only call() sets it.
        while (run < 2 && retry) {
            ++run;
            try {
                call();
                // A normal return ends the loop whatever call() put into succeeded.
                retry = false;

            } catch (final ApiException e) {
                statusCode = e.getCode();
                if (statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    // Refresh the access token (direct), then try again
                    URLConnection connection = null;
                    StringBuilder postdata;
                    BufferedOutputStream buffout;
                    InputStream ins = null;
                    final ByteArrayOutputStream baos;
                    final byte[] buffer;
                    int bytesRead; //result from the read method
                    final String tokenUrl =
                            ServerUrls.tokenUrl;

                    // The builder string is decoded before the URL is built, so any
                    // percent-escapes in the token URL are sent undecoded.
                    final Uri.Builder urlBuilder = Uri.parse(tokenUrl).buildUpon();

                    final URL url;
                    JSONObject jo;
                    String accessToken;
                    String refreshToken1;
                    try {
                        url = new URL(Uri.decode(urlBuilder.toString()));
                        connection = url.openConnection();
                        ((HttpURLConnection) connection).setRequestMethod("POST");
                        connection.setDoOutput(true);
                        connection.setDoInput(true);
                        // 60-second connect and read timeouts; this refresh blocks the calling
                        // thread.
                        connection.setConnectTimeout(60000);
                        connection.setReadTimeout(60000);
                        connection.setUseCaches(false);
                        connection.setDefaultUseCaches(false);
                        connection.setRequestProperty("Cache-Control", "no-cache");

                        connection.connect();

                        postdata =
                                new StringBuilder();
                        final ArrayList<NameValuePair> postParams =
                                new ArrayList<>();

                        postParams.add(new NameValuePair("client_id", ServerUrls.clientId));
                        postParams.add(new NameValuePair("client_secret", "YOUR_CLIENT_SECRET"));
                        final String storedRefreshToken =
                                sessionStore.preferences.getString("refresh_token", null);
                        // A missing stored refresh token is sent as an empty value rather than
                        // left out.
                        postParams.add(new NameValuePair("refresh_token",
                                storedRefreshToken == null ? "" : storedRefreshToken));
                        postParams.add(new NameValuePair("grant_type", "refresh_token"));
                        postParams.add(new NameValuePair("redirect_uri", ServerUrls.authResultUrl));
                        postParams.add(new NameValuePair("scope", "way profile contest"));

                        // Each pair is URL-encoded and followed by '&', so the body ends with a
                        // trailing '&'. For example, scope becomes "scope=way+profile+contest&",
                        // because URLEncoder turns spaces into '+'.
                        for (final NameValuePair qp : postParams) {
                            final String encodedKey = URLEncoder.encode(qp.name, "UTF-8");
                            final String encodedValue = URLEncoder.encode(qp.value, "UTF-8");
                            postdata.append(encodedKey);
                            postdata.append("=");
                            postdata.append(encodedValue);
                            postdata.append("&");
                        }

                        buffout = new BufferedOutputStream(connection.getOutputStream());
                        buffout.write(postdata.toString().getBytes());
                        buffout.flush();
                        buffout.close();

                        // Only a 200 response is read; any other status takes the else branch
                        // below.
                        if (((HttpURLConnection) connection).getResponseCode() == HttpURLConnection.HTTP_OK) {
                            ins = connection.getInputStream();

                            baos = new ByteArrayOutputStream();
                            buffer = new byte[1024];
                            // Copies the body in 1024-byte chunks until read returns -1.
                            while (true) {
                                bytesRead = ins.read(buffer);
                                if (bytesRead == -1){
                                    break;
                                }
                                baos.write(buffer, 0, bytesRead);
                            }
                            baos.close();
                            ins.close();

                            // Parse returned access/refresh token string
                            jo = new JSONObject(baos.toString());

                            // getString throws if either key is absent; that JSONException lands
                            // in the catch below and is handled like a failed refresh.
                            accessToken = jo.getString("access_token");
                            refreshToken1 = jo.getString("refresh_token");

                            // Each token is committed separately, so the access token is already
                            // stored before the refresh token is written.
                            sessionStore.editor.putString("access_token", accessToken);
                            sessionStore.editor.commit();
                            sessionStore.editor.putString("refresh_token", refreshToken1);
                            sessionStore.editor.commit();

                            AppTheme.apply(context);

                        } else {
                            // Skipped when the test access token is in use
                            if (!UserPrefs.Companion.k(context).getAccessToken().equals("testAccessToken")) {
                                Coroutines.launch(Coroutines.createScope(), Dispatchers.getMain(), null,
                                        new SwitchingSuspendLambda(context, null, null, 16), 2);
                                new AccountSync(context, -1L, false);
                            }
                        }
                    } catch (Exception ex) {
                        // Covers network, encoding and JSON failures of the refresh alike.
                        AppLogger.logger.logException(ex);
                        // Skipped when the test access token is in use
                        if (!UserPrefs.Companion.k(context).getAccessToken().equals("testAccessToken")) {
                            Coroutines.launch(Coroutines.createScope(), Dispatchers.getMain(), null,
                                    new SwitchingSuspendLambda(context, null, null, 16), 2);
                            new AccountSync(context, -1L, false);
                        }
                    } finally {
                        // Runs on every refresh outcome, so the connection is disconnected even
                        // after an exception.
                        if (ins != null) {
                            try {
                                ins.close();
                            } catch (final IOException ignored) {
                                // nothing more to release
                            }
                        }
                        if (connection != null) {
                            ((HttpURLConnection) connection).disconnect();
                        }
                    }
                    // Skips the error logging and the retry=false below, so the while condition
                    // decides whether call() runs again.
                    continue;

                } else if (statusCode == HttpURLConnection.HTTP_NOT_FOUND) {
                    // A 404 ends the loop without marking the call unavailable.
                    succeeded = false;

                    parseApiError(e);
                } else if (statusCode >= 410) {
                    succeeded = false;

                    unavailable = true;

                    parseApiError(e);
                } else {
                    succeeded = false;

                    // A status of 0 means that the server could not be reached.
                    unavailable = statusCode == 0;
                    // Covers statuses below 410 other than 401 and 404, such as 0, 400 or 403. For
                    // status 0 the message is the connection-unavailable string when a context
                    // exists. Any other status starts with the exception's message, which
                    // parseApiError then overwrites.
                    errorMessage = statusCode == 0
                            && context != null
                            ? context.getString(R.string.GlobalConnectionNotAvailableDlgMsg)
                            : e.getLocalizedMessage();
                    // Other statuses read the message and code from the server's error body.
                    if (statusCode != 0) {
                        parseApiError(e);
                    }
                }

                // Logged once for every ApiException except 401.
                AppLogger.logger.logErrorFormatted(e, "Api call failed with status %d " +
                                "(%d)",
                        statusCode, errorCode);
                // Every classified ApiException ends the loop, even if only one attempt was made.
                retry = false;
            } catch (final Exception e) {
                // Try again
                AppLogger.logger.logException(e);
            }
        }
    }
}
