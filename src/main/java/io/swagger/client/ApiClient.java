/*
 * Turns a path, parameters and a body into an OkHttp call against the API base, then reads the
 * answer back as a typed object. buildCall assembles the URL, headers and body. execute or
 * executeAsync runs the call and passes the response through handleResponse, which throws
 * ApiException for a non-2xx status, returns null for no return type, a 204 or an empty body,
 * writes a temp file when File is asked for, and otherwise parses JSON. One OkHttpClient, Gson
 * wrapper and token are shared by every call built here.
 */
package io.swagger.client;

import app.common.ServerUrls;

import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.internal.http.HttpMethod;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiClient {
    /**
     * Each request URL is this base followed directly by the caller's path, with no slash added
     * between them.
     */
    private final String basePath = ServerUrls.apiUrl;
    /**
     * Stays null until setAccessToken is called, and while it is null no Authorization header is
     * sent.
     */
    private String accessToken;
    private final OkHttpClient httpClient = new OkHttpClient();
    private final JSON json = new JSON();

    public OkHttpClient getHttpClient() {
        return httpClient;
    }

    /** Sent as the bearer token of the OauthSecurity scheme. */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * URLEncoder writes spaces as '+', so each '+' is turned into %20. A literal plus is already
     * %2B by then, so 'a b+c' becomes 'a%20b%2Bc'.
     */
    public String escapeString(String str) {
        try {
            return URLEncoder.encode(str, "utf8").replaceAll("\\+", "%20");
        } catch (UnsupportedEncodingException e) {
            return str;
        }
    }

    /**
     * A missing name or a null value gives an empty list, so the parameter is simply left out. Any
     * other value becomes its String.valueOf text, so 3 becomes '3'.
     */
    public List<Pair> parameterToPair(String name, Object value) {
        if (name == null || name.isEmpty() || value == null) {
            return Collections.emptyList();
        }
        return Collections.singletonList(new Pair(name, String.valueOf(value)));
    }

    private static boolean isJsonMime(String mime) {
        return mime != null && (mime.matches("(?i)^(application/json|[^;/ \t]+/[^;/ \t]+[+]json)[ \t]*(;.*)?$") || mime.equals("*/*"));
    }

    /**
     * The first JSON-like type wins. If there is none, all types are sent comma-joined, so
     * {text/plain, application/xml} gives 'text/plain,application/xml'. An empty array gives null,
     * and the API classes then send no Accept header.
     */
    public String selectHeaderAccept(String[] accepts) {
        if (accepts.length == 0) {
            return null;
        }
        for (String accept : accepts) {
            if (isJsonMime(accept)) {
                return accept;
            }
        }
        return String.join(",", accepts);
    }

    public String selectHeaderContentType(String[] contentTypes) {
        if (contentTypes.length == 0 || contentTypes[0].equals("*/*")) {
            return "application/json";
        }
        for (String contentType : contentTypes) {
            if (isJsonMime(contentType)) {
                return contentType;
            }
        }
        return contentTypes[0];
    }

    /**
     * Only builds the Call; nothing is sent until execute or executeAsync runs it. The
     * Content-Type header chooses the body: none for methods that take no body, such as GET; form
     * fields; multipart parts; or the body object as JSON.
     */
    public Call buildCall(String path, String method, List<Pair> queryParams, List<Pair> collectionQueryParams, Object body,
                          Map<String, String> headerParams, Map<String, Object> formParams, String[] authNames,
                          ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        StringBuilder url = new StringBuilder(basePath).append(path);
        String sep = "?";
        // The separator starts as '?' and becomes '&' after the first pair is written, so path
        // '/x/' with a=1 and b=2 gives base + '/x/?a=1&b=2'.
        for (List<Pair> params : List.of(queryParams, collectionQueryParams)) {
            for (Pair param : params) {
                // A pair with a null value is skipped and does not use up the '?'.
                if (param.getValue() != null) {
                    url.append(sep).append(escapeString(param.getName())).append('=').append(escapeString(param.getValue()));
                    sep = "&";
                }
            }
        }
        Request.Builder reqBuilder = new Request.Builder().url(url.toString());
        // Only the OauthSecurity scheme adds a header; any other name adds nothing.
        for (String authName : authNames) {
            if ("OauthSecurity".equals(authName) && accessToken != null) {
                reqBuilder.header("Authorization", "Bearer " + accessToken);
            }
        }
        // These headers are set after the token, and header() replaces by name, so an
        // Authorization entry here would take the place of the bearer token.
        for (Map.Entry<String, String> header : headerParams.entrySet()) {
            reqBuilder.header(header.getKey(), header.getValue());
        }
        String contentType = headerParams.get("Content-Type");
        RequestBody reqBody;
        // Methods such as GET get a null body, whatever the body or form arguments hold.
        if (!HttpMethod.permitsRequestBody(method)) {
            reqBody = null;
        } else if ("application/x-www-form-urlencoded".equals(contentType)) {
            FormEncodingBuilder form = new FormEncodingBuilder();
            for (Map.Entry<String, Object> param : formParams.entrySet()) {
                form.add(param.getKey(), String.valueOf(param.getValue()));
            }
            reqBody = form.build();
        } else if ("multipart/form-data".equals(contentType)) {
            // File values become file parts named after the file, with a MIME type guessed from
            // the name or else application/octet-stream. Every other value is sent as its
            // String.valueOf text.
            MultipartBuilder multipart = new MultipartBuilder().type(MultipartBuilder.FORM);
            for (Map.Entry<String, Object> param : formParams.entrySet()) {
                if (param.getValue() instanceof File) {
                    File file = (File) param.getValue();
                    String mime = URLConnection.guessContentTypeFromName(file.getName());
                    multipart.addFormDataPart(param.getKey(), file.getName(),
                            RequestBody.create(MediaType.parse(mime != null ? mime : "application/octet-stream"), file));
                } else {
                    multipart.addFormDataPart(param.getKey(), String.valueOf(param.getValue()));
                }
            }
            reqBody = multipart.build();
        } else {
            // A null body object becomes an empty body of this type rather than no body, so a POST
            // or PUT without an object still has the body that OkHttp demands for those methods.
            reqBody = RequestBody.create(MediaType.parse(contentType), body == null ? "" : json.serialize(body));
        }
        // The wrapper goes around the finished body, so it counts bytes exactly as they are
        // written.
        if (progressRequestListener != null && reqBody != null) {
            reqBody = new ProgressRequestBody(reqBody, progressRequestListener);
        }
        return httpClient.newCall(reqBuilder.method(method, reqBody).build());
    }

    public ApiResponse<Void> execute(Call call) {
        return execute(call, null);
    }

    /**
     * Runs the call on the calling thread and blocks until the answer arrives. A transport
     * IOException becomes an unchecked ApiException with code 0. A non-2xx answer arrives as the
     * ApiException from handleResponse, which carries the status, headers and body text.
     */
    public <T> ApiResponse<T> execute(Call call, Type returnType) {
        try {
            Response response = call.execute();
            T data = handleResponse(response, returnType);
            return new ApiResponse<T>(response.code(), response.headers().toMultimap(), data);
        } catch (IOException e) {
            throw new ApiException(e);
        }
    }

    public <T> void executeAsync(Call call, ApiCallback<T> callback) {
        executeAsync(call, null, callback);
    }

    /**
     * Reports on OkHttp's own thread, not on the thread that enqueued the call.
     */
    public <T> void executeAsync(Call call, final Type returnType, final ApiCallback<T> callback) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // No response arrived, so the status is 0 and the headers are null.
                callback.onFailure(new ApiException(e), 0, null);
            }

            @Override
            public void onResponse(Response response) {
                T result;
                try {
                    result = handleResponse(response, returnType);
                } catch (ApiException e) {
                    callback.onFailure(e, response.code(), response.headers().toMultimap());
                    return;
                } catch (IOException e) {
                    callback.onFailure(new ApiException(e), response.code(), response.headers().toMultimap());
                    return;
                }
                callback.onSuccess(result, response.code(), response.headers().toMultimap());
            }
        });
    }

    @SuppressWarnings("unchecked")
    private <T> T handleResponse(Response response, Type returnType) throws IOException {
        // isSuccessful means a status from 200 to 299. For any other status the body is read as
        // text for the exception, which consumes it.
        if (!response.isSuccessful()) {
            String respBody = response.body() != null ? response.body().string() : null;
            throw new ApiException(response.message(), response.code(), response.headers().toMultimap(), respBody);
        }
        // With no return type, or a 204, the body is closed unread so the connection is released,
        // and null is returned.
        if (returnType == null || response.code() == 204) {
            response.body().close();
            return null;
        }
        if (returnType.equals(File.class)) {
            return (T) downloadFile(response);
        }
        // string() reads the whole body into memory; an empty body then gives null instead of a
        // parse attempt.
        String respBody = response.body().string();
        if (respBody.isEmpty()) {
            return null;
        }
        return json.deserialize(respBody, returnType);
    }

    private File downloadFile(Response response) throws IOException {
        String filename = "download";
        // String.valueOf turns a missing header into the text 'null', which does not match, so the
        // name stays 'download'. For 'attachment; filename="route.gpx"' the group is route.gpx.
        Matcher matcher = Pattern.compile("filename=['\"]?([^'\"\\s;]+)['\"]?").matcher(String.valueOf(response.header("Content-Disposition")));
        if (matcher.find()) {
            // Any leading path up to the last slash or backslash is dropped, so 'a/b\route.gpx'
            // also gives route.gpx.
            filename = matcher.group(1).replaceAll(".*[/\\\\]", "");
        }
        int dot = filename.lastIndexOf('.');
        // The name is split at its last dot, as long as that dot is not the first character. So
        // route.gpx gives prefix 'route-' and suffix '.gpx', while 'download' or '.gpx' keep the
        // whole name as prefix with a null suffix, for which createTempFile uses '.tmp'.
        File file = File.createTempFile(dot > 0 ? filename.substring(0, dot) + "-" : filename + "-", dot > 0 ? filename.substring(dot) : null);
        try {
            // createTempFile has already made the empty file, so REPLACE_EXISTING is what lets the
            // copy write into it. The finally block closes the body even if the copy fails.
            Files.copy(response.body().byteStream(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } finally {
            response.body().close();
        }
        return file;
    }
}
