/*
 * Client for the favorite locations behind two paths. A GET to /FavoriteLocation/findAllByUser/
 * returns a list of FavoriteLocation, and a POST to /FavoriteLocation/updateAllOfUser/ sends a
 * whole list as the request body. Both requests name the OauthSecurity auth setting and offer JSON
 * or XML for Accept and Content-Type. Each endpoint has blocking, WithHttpInfo and Async forms,
 * all routed through a ValidateBeforeCall step into the Call method that builds the request on the
 * shared ApiClient. When a download listener is given, a progress interceptor sits on the shared
 * HTTP client only while the request is being built, and a finally block removes it.
 */
package io.swagger.client.api;

import com.google.gson.reflect.TypeToken;
import com.google.protobuf.b_2;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Response.Builder;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.Interceptor.Chain;
import com.squareup.okhttp.Interceptor;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.ApiResponse;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.ProgressRequestBody;
import io.swagger.client.ProgressResponseBody;
import io.swagger.client.model.FavoriteLocation;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FavoriteLocationApi {
    /**
     * Builds and runs every request; the no-argument constructor takes the default from
     * Configuration.
     */
    private ApiClient apiClient;

    public FavoriteLocationApi() {
        this(Configuration.getDefaultApiClient());
    }

    public FavoriteLocationApi(ApiClient apiClient2) {
        this.apiClient = apiClient2;
    }

    public ApiClient getApiClient() {
        return this.apiClient;
    }

    public void setApiClient(ApiClient apiClient2) {
        this.apiClient = apiClient2;
    }

    /**
     * The list query has no parameters, so there is nothing to check before building it.
     */
    private Call findAllFavoriteLocationsByUserValidateBeforeCall(final ProgressResponseBody.ProgressListener progressListener, ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        return findAllFavoriteLocationsByUserCall(progressListener, progressRequestListener);
    }

    public List<FavoriteLocation> findAllFavoriteLocationsByUser() {
        // The raw List cast unwraps the body. Its elements are FavoriteLocation because of the
        // type token used in the WithHttpInfo call.
        return (List) findAllFavoriteLocationsByUserWithHttpInfo().getData();
    }

    public ApiResponse<List<FavoriteLocation>> findAllFavoriteLocationsByUserWithHttpInfo() {
        Call validateBeforeCall = findAllFavoriteLocationsByUserValidateBeforeCall(null, null);
        // TypeToken keeps List<FavoriteLocation> at runtime, so the client parses the body into
        // that element type and not into a plain list.
        return this.apiClient.execute(validateBeforeCall, (Type) new TypeToken<List<FavoriteLocation>>() {}.getType());
    }

    public Call findAllFavoriteLocationsByUserAsync(final ApiCallback<List<FavoriteLocation>> apiCallback) {
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;
        // Listeners are created only for a non-null callback. They forward bytes so far, total
        // length and the done flag to its download and upload hooks.
        if (apiCallback != null) {
            progressListener = new ProgressResponseBody.ProgressListener() {
                public void update(long bytesRead, long contentLength, boolean done) {
                    apiCallback.onDownloadProgress(bytesRead, contentLength, done);
                }
            };
            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                    apiCallback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }
        Call call = findAllFavoriteLocationsByUserValidateBeforeCall(progressListener, progressRequestListener);
        this.apiClient.executeAsync(call, new TypeToken<List<FavoriteLocation>>() {}.getType(), apiCallback);
        // Returns the Call passed to executeAsync, so the caller can keep or cancel it.
        return call;
    }

    public Call findAllFavoriteLocationsByUserCall(final ProgressResponseBody.ProgressListener progressListener, ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        List<Pair> queryParams = new ArrayList<>();
        List<Pair> collectionQueryParams = new ArrayList<>();
        Map<String, String> headerParams = new HashMap<>();
        Map<String, Object> formParams = new HashMap<>();
        // Both JSON and XML are offered; selectHeaderAccept decides what is sent and may return
        // null, in which case no Accept header is added.
        String selectedHeaderAccept = this.apiClient.selectHeaderAccept(new String[]{"application/json", "application/xml"});
        if (selectedHeaderAccept != null) {
            headerParams.put("Accept", selectedHeaderAccept);
        }
        headerParams.put("Content-Type", this.apiClient.selectHeaderContentType(new String[]{"application/json", "application/xml"}));
        Interceptor progressInterceptor = null;
        if (progressListener != null) {
            // The assignment inside add keeps a reference to the new interceptor, so the finally
            // block can remove that same instance.
            this.apiClient.getHttpClient().networkInterceptors().add(progressInterceptor = new Interceptor() {
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    Response originalResponse = chain.proceed(chain.request());
                    Response.Builder a = originalResponse.newBuilder();
                    // Wraps the body so that reading it reports progress to progressListener.
                    a.body(new ProgressResponseBody(originalResponse.body(), progressListener));
                    return a.build();
                }
            });
        }
        try {
            // OauthSecurity is the only auth name given, so that setting is applied to this
            // request. No query, form or body values are sent.
            return this.apiClient.buildCall("/FavoriteLocation/findAllByUser/", "GET", queryParams, collectionQueryParams, null, headerParams, formParams, new String[]{"OauthSecurity"}, progressRequestListener);
        } finally {
            // Runs whether buildCall returns or throws, so this method does not leave the
            // interceptor on the shared list.
            if (progressInterceptor != null) this.apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }

    /**
     * A null list is passed to b_2.y and null is returned instead of a Call. An empty but non-null
     * list passes the check and is sent.
     */
    private Call updateFavoriteLocationsOfUserValidateBeforeCall(List<FavoriteLocation> data, final ProgressResponseBody.ProgressListener progressListener, ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        if (data != null) {
            return updateFavoriteLocationsOfUserCall(data, progressListener, progressRequestListener);
        }
        b_2.y("Missing the required parameter 'data' when calling updateFavoriteLocationsOfUser(Async)");
        return null;
    }

    /**
     * Sends the list and discards the response.
     */
    public void updateFavoriteLocationsOfUser(List<FavoriteLocation> data) {
        updateFavoriteLocationsOfUserWithHttpInfo(data);
    }

    public ApiResponse<Void> updateFavoriteLocationsOfUserWithHttpInfo(List<FavoriteLocation> data) {
        Call validateBeforeCall = updateFavoriteLocationsOfUserValidateBeforeCall(data, null, null);
        // No type is passed to execute, so no response body is parsed; the result carries Void.
        return this.apiClient.execute(validateBeforeCall);
    }

    public Call updateFavoriteLocationsOfUserAsync(List<FavoriteLocation> data, final ApiCallback<Void> apiCallback) {
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;
        // Progress is wired only when a callback is supplied, the same way as in the list query.
        if (apiCallback != null) {
            progressListener = new ProgressResponseBody.ProgressListener() {
                public void update(long bytesRead, long contentLength, boolean done) {
                    apiCallback.onDownloadProgress(bytesRead, contentLength, done);
                }
            };
            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                    apiCallback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }
        Call call = updateFavoriteLocationsOfUserValidateBeforeCall(data, progressListener, progressRequestListener);
        // executeAsync gets no type token, because the update yields Void. The callback still
        // receives any progress updates.
        this.apiClient.executeAsync(call, apiCallback);
        return call;
    }

    public Call updateFavoriteLocationsOfUserCall(List<FavoriteLocation> data, final ProgressResponseBody.ProgressListener progressListener, ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        List<Pair> queryParams = new ArrayList<>();
        List<Pair> collectionQueryParams = new ArrayList<>();
        Map<String, String> headerParams = new HashMap<>();
        Map<String, Object> formParams = new HashMap<>();
        String selectedHeaderAccept = this.apiClient.selectHeaderAccept(new String[]{"application/json", "application/xml"});
        if (selectedHeaderAccept != null) {
            headerParams.put("Accept", selectedHeaderAccept);
        }
        headerParams.put("Content-Type", this.apiClient.selectHeaderContentType(new String[]{"application/json", "application/xml"}));
        Interceptor progressInterceptor = null;
        if (progressListener != null) {
            // Kept in progressInterceptor so the finally block can remove the same instance after
            // the call is built.
            this.apiClient.getHttpClient().networkInterceptors().add(progressInterceptor = new Interceptor() {
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    Response originalResponse = chain.proceed(chain.request());
                    Response.Builder a = originalResponse.newBuilder();
                    a.body(new ProgressResponseBody(originalResponse.body(), progressListener));
                    return a.build();
                }
            });
        }
        try {
            // The list itself is the body object, which buildCall receives as the body argument
            // alongside the chosen Content-Type. formParams stays empty.
            return this.apiClient.buildCall("/FavoriteLocation/updateAllOfUser/", "POST", queryParams, collectionQueryParams, data, headerParams, formParams, new String[]{"OauthSecurity"}, progressRequestListener);
        } finally {
            if (progressInterceptor != null) this.apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }
}
