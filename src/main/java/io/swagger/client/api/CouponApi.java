/*
 * Client for two form POST endpoints, /Coupon/redeemCoupon/ and /Coupon/validateFeatureLicence/.
 * Each takes one string named data and yields a CouponCodeResponse. Each endpoint has a blocking
 * method, a WithHttpInfo variant returning the full ApiResponse, and an Async variant that reports
 * progress and results to an ApiCallback. All variants pass through a ValidateBeforeCall step that
 * rejects a null data before the matching Call method builds the request on the shared ApiClient.
 * The two endpoints build requests of the same shape and differ only in path and in the operation
 * named in messages.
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
import io.swagger.client.model.CouponCodeResponse;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponApi {
    /**
     * Used to build and run the requests of both endpoints; when none is passed, the default from
     * Configuration is used.
     */
    private ApiClient apiClient;

    public CouponApi() {
        this(Configuration.getDefaultApiClient());
    }

    public CouponApi(ApiClient apiClient2) {
        this.apiClient = apiClient2;
    }

    public ApiClient getApiClient() {
        return this.apiClient;
    }

    public void setApiClient(ApiClient apiClient2) {
        this.apiClient = apiClient2;
    }

    /**
     * A null data is passed to b_2.y with a message naming the operation, and the method then
     * returns null instead of a Call. Otherwise it defers to couponRedeemCouponPostCall.
     */
    private Call couponRedeemCouponPostValidateBeforeCall(String data, final ProgressResponseBody.ProgressListener progressListener, ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        if (data != null) {
            return couponRedeemCouponPostCall(data, progressListener, progressRequestListener);
        }
        b_2.y("Missing the required parameter 'data' when calling couponRedeemCouponPost(Async)");
        return null;
    }

    public CouponCodeResponse couponRedeemCouponPost(String data) {
        // Keeps only the parsed body of the ApiResponse and drops the status code and headers.
        return (CouponCodeResponse) couponRedeemCouponPostWithHttpInfo(data).getData();
    }

    public ApiResponse<CouponCodeResponse> couponRedeemCouponPostWithHttpInfo(String data) {
        Call validateBeforeCall = couponRedeemCouponPostValidateBeforeCall(data, null, null);
        // The anonymous TypeToken subclass keeps the generic type at runtime, so the client can
        // deserialize the body into CouponCodeResponse.
        return this.apiClient.execute(validateBeforeCall, (Type) new TypeToken<CouponCodeResponse>() {}.getType());
    }

    public Call couponRedeemCouponPostAsync(String data, final ApiCallback<CouponCodeResponse> apiCallback) {
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;
        // Progress listeners exist only for a non-null callback. They forward byte counts and the
        // done flag to the callback's download and upload hooks.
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
        Call call = couponRedeemCouponPostValidateBeforeCall(data, progressListener, progressRequestListener);
        this.apiClient.executeAsync(call, new TypeToken<CouponCodeResponse>() {}.getType(), apiCallback);
        // Returns the Call handed to executeAsync, so the caller can track or cancel it.
        return call;
    }

    public Call couponRedeemCouponPostCall(String data, final ProgressResponseBody.ProgressListener progressListener, ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        List<Pair> queryParams = new ArrayList<>();
        List<Pair> collectionQueryParams = new ArrayList<>();
        Map<String, String> headerParams = new HashMap<>();
        Map<String, Object> formParams = new HashMap<>();
        // This method is public and can be reached without the validation step, so it checks data
        // again; a null data leaves the form map empty instead of failing here.
        if (data != null) {
            formParams.put("data", data);
        }
        // Only application/json is offered for Accept; the header is left out if the client
        // returns null.
        String selectedHeaderAccept = this.apiClient.selectHeaderAccept(new String[]{"application/json"});
        if (selectedHeaderAccept != null) {
            headerParams.put("Accept", selectedHeaderAccept);
        }
        // The request goes out as application/x-www-form-urlencoded with a single field. For
        // example, a data of "ABC" gives the form map {data=ABC}.
        headerParams.put("Content-Type", this.apiClient.selectHeaderContentType(new String[]{"application/x-www-form-urlencoded"}));
        if (progressListener != null) {
            // Wraps each response body in a ProgressResponseBody, so reading it reports progress
            // to progressListener. It is added to the network interceptors of the HTTP client that
            // the ApiClient holds.
            this.apiClient.getHttpClient().networkInterceptors().add(new Interceptor() {
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    Response originalResponse = chain.proceed(chain.request());
                    Response.Builder a = originalResponse.newBuilder();
                    a.body(new ProgressResponseBody(originalResponse.body(), progressListener));
                    return a.build();
                }
            });
        }
        // No query parameters, no body object and an empty auth-name list; the form map alone
        // carries data.
        return this.apiClient.buildCall("/Coupon/redeemCoupon/", "POST", queryParams, collectionQueryParams, null, headerParams, formParams, new String[0], progressRequestListener);
    }

    /**
     * The same null check as the redeem path, with couponValidateFeatureLicencePost named in the
     * message.
     */
    private Call couponValidateFeatureLicencePostValidateBeforeCall(String data, final ProgressResponseBody.ProgressListener progressListener, ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        if (data != null) {
            return couponValidateFeatureLicencePostCall(data, progressListener, progressRequestListener);
        }
        b_2.y("Missing the required parameter 'data' when calling couponValidateFeatureLicencePost(Async)");
        return null;
    }

    /**
     * Returns only the parsed CouponCodeResponse and drops the status and headers.
     */
    public CouponCodeResponse couponValidateFeatureLicencePost(String data) {
        return (CouponCodeResponse) couponValidateFeatureLicencePostWithHttpInfo(data).getData();
    }

    public ApiResponse<CouponCodeResponse> couponValidateFeatureLicencePostWithHttpInfo(String data) {
        Call validateBeforeCall = couponValidateFeatureLicencePostValidateBeforeCall(data, null, null);
        return this.apiClient.execute(validateBeforeCall, (Type) new TypeToken<CouponCodeResponse>() {}.getType());
    }

    public Call couponValidateFeatureLicencePostAsync(String data, final ApiCallback<CouponCodeResponse> apiCallback) {
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;
        // As in the redeem path, progress is wired only when a callback is supplied.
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
        Call call = couponValidateFeatureLicencePostValidateBeforeCall(data, progressListener, progressRequestListener);
        // The result is parsed with the same CouponCodeResponse type token as the redeem endpoint.
        this.apiClient.executeAsync(call, new TypeToken<CouponCodeResponse>() {}.getType(), apiCallback);
        return call;
    }

    /**
     * Builds the request exactly as couponRedeemCouponPostCall does, except for the path.
     */
    public Call couponValidateFeatureLicencePostCall(String data, final ProgressResponseBody.ProgressListener progressListener, ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        List<Pair> queryParams = new ArrayList<>();
        List<Pair> collectionQueryParams = new ArrayList<>();
        Map<String, String> headerParams = new HashMap<>();
        Map<String, Object> formParams = new HashMap<>();
        if (data != null) {
            formParams.put("data", data);
        }
        String selectedHeaderAccept = this.apiClient.selectHeaderAccept(new String[]{"application/json"});
        if (selectedHeaderAccept != null) {
            headerParams.put("Accept", selectedHeaderAccept);
        }
        headerParams.put("Content-Type", this.apiClient.selectHeaderContentType(new String[]{"application/x-www-form-urlencoded"}));
        if (progressListener != null) {
            this.apiClient.getHttpClient().networkInterceptors().add(new Interceptor() {
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    Response originalResponse = chain.proceed(chain.request());
                    Response.Builder a = originalResponse.newBuilder();
                    a.body(new ProgressResponseBody(originalResponse.body(), progressListener));
                    return a.build();
                }
            });
        }
        return this.apiClient.buildCall("/Coupon/validateFeatureLicence/", "POST", queryParams, collectionQueryParams, null, headerParams, formParams, new String[0], progressRequestListener);
    }
}
