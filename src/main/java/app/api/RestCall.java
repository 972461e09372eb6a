package app.api;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import app.net.ssl.ViewFinder;

import http.HttpMethod;
import http.NameValuePair;

import logging.AppLogger;

import kotlin.text.Charsets;
import text.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Abstract API call helper.
 *
 * <p>Centralizes the creation and sending of API calls. Subclasses provide
 * individual data, specific to the call to be executed.</p>
 */
public abstract class RestCall {

    /** API key, sent as X-API-KEY header if set. */
    public String apiKey;

    /**
     * performRequest resets this to false, and nothing in this class sets it to true.
     */
    public boolean succeeded;

    /** This byte array will hold the content of the HTTP response. */
    public byte[] responseBody;

    /** Status message of the last call. */
    public String message;

    /**
     * The HTTP method of the remote call, POST by default.
     */
    public HttpMethod method;

    public URLConnection connection;

    /**
     * The POST parameters of the API call. Subclasses add them while
     * preparing the call.
     */
    public final ArrayList postParams;

    public final ArrayList headers;

    /**
     * Constructor that only requires a context.
     *
     * @param context any context; its application context is kept
     */
    public RestCall(final Context context) {
        super();

        // A null context is rejected at once, because only its application context is kept.
        if (context == null) {
            throw new NullPointerException("context == null");
        }

        // we always need an application context
        appContext = context.getApplicationContext();

        method = HttpMethod.POST;
        postParams = new ArrayList();
        headers = new ArrayList();
        responseBody = new byte[]{};
        message = "unknown";
    }

    public final void addPostParam(final String name, final String value) {
        postParams.add(new NameValuePair(name, value));
    }

    public final void addHeader(final String name, final String value) {
        headers.add(new NameValuePair(name, value));
    }

    public void onHttpError() {
    }

    /** The application context. */
    public final Context appContext;

    public Uri.Builder urlBuilder;

    public abstract void buildUrl() throws MalformedURLException;

    public abstract void onSuccess();

    /**
     * Runs the request and swallows every exception. The exception text, if any, becomes the
     * message, and succeeded is false.
     */
    public void execute() {
        try {
            performRequest();
        } catch (final Exception e) {
            AppLogger.logger.logError(e, "Error in REST call");
            final String msg = e.getMessage();
            if (msg != null) {
                message = msg;
            }
            succeeded = false;
        }
    }

    public abstract void prepare();

    /**
     * Order matters. State is cleared before prepare, so parameters and headers from an earlier
     * run never leak into this one. prepare runs before buildUrl, and buildUrl must set urlBuilder
     * before the URL is built.
     */
    public final void performRequest() throws IOException {
        // Clear list from previous use
        postParams.clear();
        headers.clear();

        // fail by default
        succeeded = false;

        // clear previous connection
        connection = null;

        // clear previous status message
        message = "unknown";

        // General preparation step
        prepare();

        // apply necessary modifications to
        // set up the desired URL parameters.
        buildUrl();

        // Create URL
        final URL url = new URL(String.valueOf(
                urlBuilder != null ? urlBuilder.build() : null));
        // If buildUrl left urlBuilder null, the URL text above is "null" and the URL constructor
        // throws MalformedURLException.
        connection = url.openConnection();
        if (connection instanceof HttpURLConnection) {
            ((HttpURLConnection) connection).setRequestMethod(method.toString());
        }

        if (connection != null) {
            // Output must be enabled before connect, or getOutputStream below fails.
            if (method == HttpMethod.POST) {
                connection.setDoOutput(true);
                connection.setDoInput(true);
            }

            // Both timeouts are 60000 ms, that is 60 seconds.
            connection.setReadTimeout(60000);
            connection.setConnectTimeout(60000);
            connection.setUseCaches(false);
            connection.setDefaultUseCaches(false);
            connection.setRequestProperty("Cache-Control", "no-cache");

            // If an API key was set, pass it along
            if (apiKey != null) {
                connection.setRequestProperty("X-API-KEY", apiKey);
            }
        }

        // Manually set "Accept-Encoding" on the emulator.
        if (StringUtils.contains(Build.FINGERPRINT, "generic", false)) { // check if we are using the emulator
            if (connection != null) {
                connection.setRequestProperty("Accept-Encoding", "");
            }
        }

        if (connection != null) {
            // Every request property must be set before this point; setting one after connect
            // throws IllegalStateException.
            connection.connect();
        }

        // Used for output of received data
        InputStream ins;

        if (method == HttpMethod.POST) {
            ByteArrayOutputStream baos = null;
            // A POST with no parameters sends no body at all.
            if (!postParams.isEmpty()) {
                StringBuffer paramsBuf;
                // Create output buffer
                baos = new ByteArrayOutputStream();
                // Create params string
                paramsBuf = new StringBuffer(); // Every attribute will be encoded
                // ensure that the first element,
                // no ampersand is added
                boolean isFirst = true;
                for (Object postparam : postParams) {
                    NameValuePair qp = (NameValuePair) postparam;
                    final String key = URLEncoder.encode(qp.name, "UTF-8");
                    // URLEncoder rejects a null name or value with NullPointerException, so a null
                    // parameter aborts the request.
                    final String value = URLEncoder.encode(qp.value, "UTF-8");
                    // do not add the ampersand for the first element
                    if (isFirst) {
                        isFirst = false;
                    } else {
                        // Example: a=1 and b="x y" give "a=1&b=x+y", with no leading or trailing
                        // ampersand.
                        paramsBuf.append("&");
                    }
                    // append the parameter (value is URL encoded)
                    paramsBuf.append(key);
                    paramsBuf.append("=");
                    paramsBuf.append(value);
                }
                // Convert the params to bytes and write them into the output buffer
                baos.write(paramsBuf.toString().getBytes(Charsets.UTF_8));
            }
            if (baos != null && connection != null) {
                final OutputStream os = connection.getOutputStream();
                if (os != null) {
                    baos.writeTo(os);
                    baos.flush();
                    baos.close();
                    os.flush();
                    os.close();
                }
            }
        }

        HttpURLConnection httpUrlConnection = null; // Declare here because of http status
        if (connection instanceof HttpURLConnection) {
            httpUrlConnection = (HttpURLConnection) connection;
        }

        // If it's a http URL connection, get status
        if (httpUrlConnection != null) {
            try {

                // Get status message
                message = httpUrlConnection.getResponseMessage();

                // Only 200 reads the body and calls onSuccess. 302 calls neither hook, and every other
                // code, including other 2xx codes, calls onHttpError. A non-HTTP connection gets no
                // status and no callback.
                switch (httpUrlConnection.getResponseCode()) {
                    case HttpURLConnection.HTTP_OK:
                        ins = httpUrlConnection.getInputStream();
                        try {
                            // read response body if input stream could be fetched.
                            responseBody = (ins != null) ? ViewFinder.readAllBytes(ins)
                                    : new byte[]{};
                        } finally {
                            // if stream existed, close it now.
                            if (ins != null) {
                                ins.close();
                            }
                        }
                        // onSuccess must use responseBody now, because it is replaced by an empty
                        // array once this method returns.
                        onSuccess();
                        break;
                    case HttpURLConnection.HTTP_MOVED_TEMP:
                        // Redirects are ignored.
                        break;
                    default:
                        AppLogger.logger.warn("Response was not HTTP 200/OK. Code: %s",
                                httpUrlConnection.getResponseCode());
                        AppLogger.logger.warn("Error message: %s", message);
                        onHttpError();
                        break;
                }
            } finally {
                httpUrlConnection.disconnect();
            }
        }

        // Release the response body
        responseBody = new byte[]{};
    }
}
