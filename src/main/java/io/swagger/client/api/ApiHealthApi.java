/*
 * Client for the GET /ApiHealth/check endpoint, offered as a blocking call, a call that returns
 * the HTTP details, and an asynchronous call. Every path builds its request in
 * apiHealthCheckGetCall through the held ApiClient, then hands it to that client's execute or
 * executeAsync. When a download listener is given, an interceptor that wraps the response is added
 * to the shared HTTP client only while the call is built, then removed.
 */
package io.swagger.client.api;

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

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApiHealthApi {
    /**
     * Builds and runs every request. The no-argument constructor takes the default from
     * Configuration, and setApiClient swaps it for later calls.
     */
    private ApiClient apiClient;

    public ApiHealthApi() {
        this(Configuration.getDefaultApiClient());
    }

    public ApiHealthApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * The endpoint has no parameters to check, so this only forwards to apiHealthCheckGetCall.
     */
    private Call apiHealthCheckGetValidateBeforeCall(final ProgressResponseBody.ProgressListener progressListener, ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        return apiHealthCheckGetCall(progressListener, progressRequestListener);
    }

    /**
     * Runs the check synchronously and discards the ApiResponse it gets back.
     */
    public void apiHealthCheckGet() {
        apiHealthCheckGetWithHttpInfo();
    }

    public ApiResponse<Void> apiHealthCheckGetWithHttpInfo() {
        return this.apiClient.execute(apiHealthCheckGetValidateBeforeCall((ProgressResponseBody.ProgressListener) null, (ProgressRequestBody.ProgressRequestListener) null));
    }

    public Call apiHealthCheckGetAsync(final ApiCallback<Void> apiCallback) {
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;
        // Listeners are built only for a non-null callback; with a null callback the call runs
        // with no progress reporting. Each listener forwards bytes so far, total length and the
        // done flag to the matching callback hook.
        if (apiCallback != null) {
            progressListener = new ProgressResponseBody.ProgressListener() {
                public void update(long j, long j2, boolean z) {
                    apiCallback.onDownloadProgress(j, j2, z);
                }
            };
            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                public void onRequestProgress(long j, long j2, boolean z) {
                    apiCallback.onUploadProgress(j, j2, z);
                }
            };
        }
        Call apiHealthCheckGetValidateBeforeCall = apiHealthCheckGetValidateBeforeCall(progressListener, progressRequestListener);
        this.apiClient.executeAsync(apiHealthCheckGetValidateBeforeCall, apiCallback);
        // The same Call given to executeAsync is returned, so the caller can keep or cancel it.
        return apiHealthCheckGetValidateBeforeCall;
    }

    public Call apiHealthCheckGetCall(final ProgressResponseBody.ProgressListener progressListener, ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        List<Pair> arrayList = new ArrayList<>();
        List<Pair> arrayList2 = new ArrayList<>();
        Map<String, String> hashMap = new HashMap<>();
        Map<String, Object> hashMap2 = new HashMap<>();
        // No accept types are offered; when selectHeaderAccept yields null, no Accept header is
        // added.
        String[] strArr = new String[0];
        String selectHeaderAccept = this.apiClient.selectHeaderAccept(strArr);
        if (selectHeaderAccept != null) {
            hashMap.put("Accept", selectHeaderAccept);
        }
        strArr = new String[0];
        hashMap.put("Content-Type", this.apiClient.selectHeaderContentType(strArr));
        Interceptor progressInterceptor = null;
        if (progressListener != null) {
            // Replaces each response body with a ProgressResponseBody, so reading it reports
            // progress to progressListener.
            progressInterceptor = new Interceptor() {
                public Response intercept(Interceptor.Chain r_22) throws IOException {
                    Response c = r_22.proceed(r_22.request());
                    Response.Builder c2 = c.newBuilder();
                    c2.body(new ProgressResponseBody(c.body(), progressListener));
                    return c2.build();
                }
            };
            this.apiClient.getHttpClient().networkInterceptors().add(progressInterceptor);
        }
        String[] strArr2 = new String[0];
        try {
            // No query, form or body values and an empty auth-name list, so no auth setting is
            // named for this endpoint.
            return this.apiClient.buildCall("/ApiHealth/check", "GET", arrayList, arrayList2, null, hashMap, hashMap2, strArr2, progressRequestListener);
        } finally {
            // The finally removes the interceptor whether buildCall returns or throws, so this
            // method does not leave it on the shared client's list.
            if (progressInterceptor != null) {
                this.apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
            }
        }
    }
}
