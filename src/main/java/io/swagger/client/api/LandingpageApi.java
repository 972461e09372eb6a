package io.swagger.client.api;

import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Response;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.ApiResponse;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.ProgressRequestBody;
import io.swagger.client.ProgressResponseBody;
import io.swagger.client.model.LandingpageResponse;
import io.swagger.client.model.WaysResponse;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Client for the two Landingpage endpoints. Every request is built and run through the ApiClient
 * held here; the no-argument constructor takes the default one from Configuration.
 */
public class LandingpageApi {
  private ApiClient apiClient;

  public LandingpageApi() {
    this(Configuration.getDefaultApiClient());
  }

  public LandingpageApi(ApiClient apiClient) {
    this.apiClient = apiClient;
  }

  public ApiClient getApiClient() {
    return apiClient;
  }

  /**
   * Calls built after this use the new client, because each builder reads the field when it runs.
   */
  public void setApiClient(ApiClient apiClient) {
    this.apiClient = apiClient;
  }

  /* Build call for landingpageFindAllWithWaysGet */
  public Call landingpageFindAllWithWaysGetCall(final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
    // Both endpoints are GET, so no request body is ever sent.
    Object localVarPostBody = null;
    
    // create path and map variables
    String localVarPath = "/Landingpage/findAllWithWays/";

    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    
    
    

    final String[] localVarAccepts = {
      "application/json", "application/xml"
    };
    // The server can answer in JSON or XML. The Accept header is set only when selectHeaderAccept
    // returns a value, and is left out on null.
    final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

    final String[] localVarContentTypes = {
      "application/json", "application/xml"
    };
    final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
    localVarHeaderParams.put("Content-Type", localVarContentType);

    // The response body is wrapped in ProgressResponseBody only when a download listener is
    // passed. The synchronous methods pass null, so their calls are built without this step.
    Interceptor progressInterceptor = null;
    if(progressListener != null) {
      apiClient.getHttpClient().networkInterceptors().add(progressInterceptor = new Interceptor() {
         @Override
         public Response intercept(Interceptor.Chain chain) throws IOException {
           Response originalResponse = chain.proceed(chain.request());
           return originalResponse.newBuilder()
           .body(new ProgressResponseBody(originalResponse.body(), progressListener))
           .build();
          }
       });
    }

    // No authentication scheme is named for this endpoint.
    String[] localVarAuthNames = new String[] {  };
    try {
      return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
    } finally {
      if (progressInterceptor != null) apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
    }
  }
  
  @SuppressWarnings("rawtypes")
  private Call landingpageFindAllWithWaysGetValidateBeforeCall(final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
    
    // This endpoint takes no parameters, so nothing is checked before the call is built.
    Call call = landingpageFindAllWithWaysGetCall(progressListener, progressRequestListener);
    return call;

    
    
    
    
  }

  /**
   * Find and return all landingpages with ways
   * 
   * @return LandingpageResponse
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
   */
  public LandingpageResponse landingpageFindAllWithWaysGet() throws ApiException {
    ApiResponse<LandingpageResponse> resp = landingpageFindAllWithWaysGetWithHttpInfo();
    return resp.getData();
  }

  /**
   * Find and return all landingpages with ways
   * 
   * @return ApiResponse<LandingpageResponse>
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
   */
  public ApiResponse<LandingpageResponse> landingpageFindAllWithWaysGetWithHttpInfo() throws ApiException {
    // This is the synchronous path, so no progress listeners are attached.
    Call call = landingpageFindAllWithWaysGetValidateBeforeCall(null, null);
    // The anonymous TypeToken subclass keeps the full generic type so the body can be deserialized
    // into LandingpageResponse.
    Type localVarReturnType = new TypeToken<LandingpageResponse>(){}.getType();
    return apiClient.execute(call, localVarReturnType);
  }

  /**
   * Find and return all landingpages with ways (asynchronously)
   * 
   * @param callback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException If fail to process the API call, e.g. serializing the request body object
   */
  public Call landingpageFindAllWithWaysGetAsync(final ApiCallback<LandingpageResponse> callback) throws ApiException {

    ProgressResponseBody.ProgressListener progressListener = null;
    ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

    // With a null callback no listeners are created and progress is not reported. The null
    // callback is still handed on to executeAsync.
    if (callback != null) {
      progressListener = new ProgressResponseBody.ProgressListener() {
        @Override
        public void update(long bytesRead, long contentLength, boolean done) {
          callback.onDownloadProgress(bytesRead, contentLength, done);
        }
      };

      progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
        @Override
        public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
          callback.onUploadProgress(bytesWritten, contentLength, done);
        }
      };
    }

    // The call is returned after it is queued, so the caller keeps a handle to the request in
    // flight.
    Call call = landingpageFindAllWithWaysGetValidateBeforeCall(progressListener, progressRequestListener);
    Type localVarReturnType = new TypeToken<LandingpageResponse>(){}.getType();
    apiClient.executeAsync(call, localVarReturnType, callback);
    return call;
  }
  /* Build call for landingpageFindWaysForLandingpageGet */
  public Call landingpageFindWaysForLandingpageGetCall(Integer pid, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
    Object localVarPostBody = null;
    
    // create path and map variables
    String localVarPath = "/Landingpage/findWaysForLandingpage/";

    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
    // A null pid adds no query parameter. The public entry points reject null earlier, in the
    // validate step, so this branch is reached with null only when the builder is called directly.
    if (pid != null)
      localVarQueryParams.addAll(apiClient.parameterToPair("pid", pid));

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    
    
    

    final String[] localVarAccepts = {
      "application/json", "application/xml"
    };
    final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

    final String[] localVarContentTypes = {
      "application/json", "application/xml"
    };
    final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
    localVarHeaderParams.put("Content-Type", localVarContentType);

    Interceptor progressInterceptor = null;
    if(progressListener != null) {
      apiClient.getHttpClient().networkInterceptors().add(progressInterceptor = new Interceptor() {
         @Override
         public Response intercept(Interceptor.Chain chain) throws IOException {
           Response originalResponse = chain.proceed(chain.request());
           return originalResponse.newBuilder()
           .body(new ProgressResponseBody(originalResponse.body(), progressListener))
           .build();
          }
       });
    }

    // No authentication scheme is named for this endpoint.
    String[] localVarAuthNames = new String[] {  };
    try {
      return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
    } finally {
      if (progressInterceptor != null) apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
    }
  }
  
  @SuppressWarnings("rawtypes")
  private Call landingpageFindWaysForLandingpageGetValidateBeforeCall(Integer pid, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
    
    // verify the required parameter 'pid' is set
    if (pid == null) {
      // The check runs before the call is built, so a missing pid fails locally with ApiException
      // and no request is sent.
      throw new ApiException("Missing the required parameter 'pid' when calling landingpageFindWaysForLandingpageGet(Async)");
    }
    

    Call call = landingpageFindWaysForLandingpageGetCall(pid, progressListener, progressRequestListener);
    return call;

    
    
    
    
  }

  /**
   * Find ways for particular landingpage
   * 
   * @param pid the landingpage pid (required)
   * @return WaysResponse
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
   */
  public WaysResponse landingpageFindWaysForLandingpageGet(Integer pid) throws ApiException {
    ApiResponse<WaysResponse> resp = landingpageFindWaysForLandingpageGetWithHttpInfo(pid);
    return resp.getData();
  }

  /**
   * Find ways for particular landingpage
   * 
   * @param pid the landingpage pid (required)
   * @return ApiResponse<WaysResponse>
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
   */
  public ApiResponse<WaysResponse> landingpageFindWaysForLandingpageGetWithHttpInfo(Integer pid) throws ApiException {
    // Validation happens inside this call, so a null pid throws here before execute is reached.
    Call call = landingpageFindWaysForLandingpageGetValidateBeforeCall(pid, null, null);
    Type localVarReturnType = new TypeToken<WaysResponse>(){}.getType();
    return apiClient.execute(call, localVarReturnType);
  }

  /**
   * Find ways for particular landingpage (asynchronously)
   * 
   * @param pid the landingpage pid (required)
   * @param callback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException If fail to process the API call, e.g. serializing the request body object
   */
  public Call landingpageFindWaysForLandingpageGetAsync(Integer pid, final ApiCallback<WaysResponse> callback) throws ApiException {

    ProgressResponseBody.ProgressListener progressListener = null;
    ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

    if (callback != null) {
      progressListener = new ProgressResponseBody.ProgressListener() {
        @Override
        public void update(long bytesRead, long contentLength, boolean done) {
          callback.onDownloadProgress(bytesRead, contentLength, done);
        }
      };

      progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
        @Override
        public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
          callback.onUploadProgress(bytesWritten, contentLength, done);
        }
      };
    }

    // A null pid throws before executeAsync, so the callback is never invoked in that case.
    Call call = landingpageFindWaysForLandingpageGetValidateBeforeCall(pid, progressListener, progressRequestListener);
    Type localVarReturnType = new TypeToken<WaysResponse>(){}.getType();
    apiClient.executeAsync(call, localVarReturnType, callback);
    return call;
  }
}
