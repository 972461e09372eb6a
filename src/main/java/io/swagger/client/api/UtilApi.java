package io.swagger.client.api;

import com.google.gson.reflect.TypeToken;
import com.google.protobuf.b_2;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Response;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.ApiResponse;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.ProgressRequestBody;
import io.swagger.client.ProgressResponseBody;
import io.swagger.client.model.Boundaries;
import io.swagger.client.model.Geodata;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Client for the /Util endpoints. Each operation comes in five forms: a public Call builder, a
 * private validating wrapper, a blocking method returning only the data, a WithHttpInfo method
 * returning the full ApiResponse, and an Async method. The WithUser operations differ from their
 * Anonymous twins only in the path and in passing the "OauthSecurity" auth name.
 */
public class UtilApi {
  private ApiClient apiClient;

  public UtilApi() {
    // This uses the shared default client from Configuration, so changes to that client apply to
    // every UtilApi built with this constructor.
    this(Configuration.getDefaultApiClient());
  }

  public UtilApi(ApiClient apiClient) {
    this.apiClient = apiClient;
  }

  public ApiClient getApiClient() {
    return apiClient;
  }

  /**
   * Every later builder call in this class reads apiClient at call time, so the new client is used
   * from then on.
   */
  public void setApiClient(ApiClient apiClient) {
    this.apiClient = apiClient;
  }

   
/**
   * Build call for getGeoFileFromGeometryAnonymous
   * @param geom The input geometry (required)
   * @param title The title of the route (required)
   * @param format Geodata format (required)
   * @param progressListener Progress listener
   * @param progressRequestListener Progress request listener
   * @return Call to execute
 */
  public Call getGeoFileFromGeometryAnonymousCall(String geom, String title, String format, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {

    ArrayList<Pair> queryParams = new ArrayList<Pair>();
    ArrayList<Pair> collectionQueryParams = new ArrayList<Pair>();
    HashMap<String, String> headerParams = new HashMap<String, String>();
    HashMap<String, Object> formParams = new HashMap<String, Object>();

    // Fields are put into formParams only when non-null. On the ValidateBeforeCall path all three
    // are present. A direct call to this public builder with a null argument just leaves that
    // field out.
    if(geom != null)
      formParams.put("geom", geom);
    if(title != null)
      formParams.put("title", title);
    if(format != null)
      formParams.put("format", format);

    // All four media types are offered as acceptable. Whichever one is returned, the caller
    // receives it typed as a File.
    String[] localVarAccepts = {
      "application/octet-stream", "application/gpx+xml", "application/tcx+xml", "application/vnd.google-earth.kml+xml"
    };
    // The null check means selectHeaderAccept may yield nothing, and in that case no Accept header
    // is set at all.
    String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
    if(localVarAccept != null) headerParams.put("Accept", localVarAccept);

    String[] localVarContentTypes = {
      "multipart/form-data"
    };
    String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
    // Unlike Accept, Content-Type is always set, because the form fields travel as
    // multipart/form-data.
    headerParams.put("Content-Type", localVarContentType);

    Interceptor progressInterceptor = null;
    if(progressListener != null) {
      // This is added only when a listener is given. The interceptor lets the request proceed
      // unchanged. It then swaps the response body for a ProgressResponseBody wrapping the
      // original body, so download progress reaches progressListener.
      apiClient.getHttpClient().networkInterceptors().add(progressInterceptor = new Interceptor() {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
          Response originalResponse = chain.proceed(chain.request());
          Response.Builder builder = originalResponse.newBuilder();
          // The body is replaced before build(). newBuilder() carries the status and headers of
          // originalResponse over, so only the body differs in the returned response.
          builder.body(new ProgressResponseBody(originalResponse.body(), progressListener));
          return builder.build();
        }
      });
    }

    // The empty list means this anonymous endpoint is built with no authentication scheme named.
    String[] localVarAuthNames = new String[] {  };
    // The body argument is null because all request data is carried in formParams.
    try {
      return apiClient.buildCall("/Util/geometryToFileAnonymous/", "POST", queryParams, collectionQueryParams, null, headerParams, formParams, localVarAuthNames, progressRequestListener);
    } finally {
      if (progressInterceptor != null) apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
    }
  }
  
  private Call getGeoFileFromGeometryAnonymousValidateBeforeCall(String geom, String title, String format, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {

    // verify the required parameter 'geom' is set
    if (geom == null) {
      b_2.y("Missing the required parameter 'geom' when calling getGeoFileFromGeometryAnonymous(Async)");
      // A missing argument ends here with a null Call and no request built. The public wrappers
      // pass that null on unchanged to apiClient.execute or executeAsync. The checks run in the
      // order geom, title, format, so only the first missing one is reported.
      return null;
    }

    // verify the required parameter 'title' is set
    if (title == null) {
      b_2.y("Missing the required parameter 'title' when calling getGeoFileFromGeometryAnonymous(Async)");
      return null;
    }

    // verify the required parameter 'format' is set
    if (format == null) {
      b_2.y("Missing the required parameter 'format' when calling getGeoFileFromGeometryAnonymous(Async)");
      return null;
    }

    Call call = getGeoFileFromGeometryAnonymousCall(geom, title, format, progressListener, progressRequestListener);
    return call;
  }

  /**
   * Obtain a geodata file from geometry
   *  
   * 
   * @param geom The input geometry (required)
   * @param title The title of the route (required)
   * @param format Geodata format (required)
   * @return File
   */
  public File getGeoFileFromGeometryAnonymous(String geom, String title, String format) {
    ApiResponse<File> resp = getGeoFileFromGeometryAnonymousWithHttpInfo(geom, title, format);
    // Only the payload is returned, and the status code and headers are dropped. Use the
    // WithHttpInfo form when those are needed.
    return resp.getData();
  }

  /**
   * Obtain a geodata file from geometry
   *  
   * 
   * @param geom The input geometry (required)
   * @param title The title of the route (required)
   * @param format Geodata format (required)
   * @return ApiResponse<File>
   */
  public ApiResponse<File> getGeoFileFromGeometryAnonymousWithHttpInfo(String geom, String title, String format) {
    Call call = getGeoFileFromGeometryAnonymousValidateBeforeCall(geom, title, format, null, null);
    // The anonymous TypeToken subclass keeps the generic type at runtime. That type tells
    // apiClient.execute to produce a File.
    Type localVarReturnType = new TypeToken<File>(){}.getType();
    return apiClient.execute(call, localVarReturnType);
  }

  /**
   * Obtain a geodata file from geometry (asynchronously)
   *  
   * 
   * @param geom The input geometry (required)
   * @param title The title of the route (required)
   * @param format Geodata format (required)
   * @param callback The callback to be executed when the API call finishes
   * @return The request call
   */
  public Call getGeoFileFromGeometryAnonymousAsync(String geom, String title, String format, final ApiCallback<File> callback) {

    ProgressResponseBody.ProgressListener progressListener = null;
    ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

    // With a null callback no progress listeners are created. That means no response interceptor
    // is added and no upload listener reaches buildCall. executeAsync still receives the null
    // callback.
    if (callback != null) {
      progressListener = new ProgressResponseBody.ProgressListener() {
        @Override
        public void update(long bytesRead, long contentLength, boolean done) {
          // Download progress from the response body is forwarded to the caller's callback
          // unchanged.
          callback.onDownloadProgress(bytesRead, contentLength, done);
        }
      };

      progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
        @Override
        public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
          // Upload progress of the multipart request is forwarded to the caller's callback
          // unchanged.
          callback.onUploadProgress(bytesWritten, contentLength, done);
        }
      };
    }

    Call call = getGeoFileFromGeometryAnonymousValidateBeforeCall(geom, title, format, progressListener, progressRequestListener);
    Type localVarReturnType = new TypeToken<File>(){}.getType();
    apiClient.executeAsync(call, localVarReturnType, callback);
    // This is the same Call handed to executeAsync. It is null when a required argument was
    // missing.
    return call;
  }
   
/**
   * Build call for getGeoFileFromGeometryWithUser
   * @param geom The input geometry (required)
   * @param title The title of the route (required)
   * @param format Geodata format (required)
   * @param progressListener Progress listener
   * @param progressRequestListener Progress request listener
   * @return Call to execute
 */
  public Call getGeoFileFromGeometryWithUserCall(String geom, String title, String format, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {

    ArrayList<Pair> queryParams = new ArrayList<Pair>();
    ArrayList<Pair> collectionQueryParams = new ArrayList<Pair>();
    HashMap<String, String> headerParams = new HashMap<String, String>();
    HashMap<String, Object> formParams = new HashMap<String, Object>();

    if(geom != null)
      formParams.put("geom", geom);
    if(title != null)
      formParams.put("title", title);
    if(format != null)
      formParams.put("format", format);

    String[] localVarAccepts = {
      "application/octet-stream", "application/gpx+xml", "application/tcx+xml", "application/vnd.google-earth.kml+xml"
    };
    String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
    if(localVarAccept != null) headerParams.put("Accept", localVarAccept);

    String[] localVarContentTypes = {
      "multipart/form-data"
    };
    String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
    headerParams.put("Content-Type", localVarContentType);

    Interceptor progressInterceptor = null;
    if(progressListener != null) {
      apiClient.getHttpClient().networkInterceptors().add(progressInterceptor = new Interceptor() {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
          Response originalResponse = chain.proceed(chain.request());
          Response.Builder builder = originalResponse.newBuilder();
          builder.body(new ProgressResponseBody(originalResponse.body(), progressListener));
          return builder.build();
        }
      });
    }

    // This is the only auth name passed, whereas the anonymous variant passes none. Apart from the
    // path, this is what separates the WithUser call from the anonymous one.
    String[] localVarAuthNames = new String[] { "OauthSecurity" };
    // Same form fields and headers as the anonymous geometry call, but a different path.
    try {
      return apiClient.buildCall("/Util/geometryToFileWithUser/", "POST", queryParams, collectionQueryParams, null, headerParams, formParams, localVarAuthNames, progressRequestListener);
    } finally {
      if (progressInterceptor != null) apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
    }
  }
  
  private Call getGeoFileFromGeometryWithUserValidateBeforeCall(String geom, String title, String format, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {

    // verify the required parameter 'geom' is set
    if (geom == null) {
      b_2.y("Missing the required parameter 'geom' when calling getGeoFileFromGeometryWithUser(Async)");
      return null;
    }

    // verify the required parameter 'title' is set
    if (title == null) {
      b_2.y("Missing the required parameter 'title' when calling getGeoFileFromGeometryWithUser(Async)");
      return null;
    }

    // verify the required parameter 'format' is set
    if (format == null) {
      b_2.y("Missing the required parameter 'format' when calling getGeoFileFromGeometryWithUser(Async)");
      // Same null-return behaviour as the anonymous variant: the first missing argument among
      // geom, title, format stops the build.
      return null;
    }

    Call call = getGeoFileFromGeometryWithUserCall(geom, title, format, progressListener, progressRequestListener);
    return call;
  }

  /**
   * Obtain a geodata file from geometry when the user is logged in
   *  
   * 
   * @param geom The input geometry (required)
   * @param title The title of the route (required)
   * @param format Geodata format (required)
   * @return File
   */
  public File getGeoFileFromGeometryWithUser(String geom, String title, String format) {
    ApiResponse<File> resp = getGeoFileFromGeometryWithUserWithHttpInfo(geom, title, format);
    return resp.getData();
  }

  /**
   * Obtain a geodata file from geometry when the user is logged in
   *  
   * 
   * @param geom The input geometry (required)
   * @param title The title of the route (required)
   * @param format Geodata format (required)
   * @return ApiResponse<File>
   */
  public ApiResponse<File> getGeoFileFromGeometryWithUserWithHttpInfo(String geom, String title, String format) {
    Call call = getGeoFileFromGeometryWithUserValidateBeforeCall(geom, title, format, null, null);
    Type localVarReturnType = new TypeToken<File>(){}.getType();
    return apiClient.execute(call, localVarReturnType);
  }

  /**
   * Obtain a geodata file from geometry when the user is logged in (asynchronously)
   *  
   * 
   * @param geom The input geometry (required)
   * @param title The title of the route (required)
   * @param format Geodata format (required)
   * @param callback The callback to be executed when the API call finishes
   * @return The request call
   */
  public Call getGeoFileFromGeometryWithUserAsync(String geom, String title, String format, final ApiCallback<File> callback) {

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

    Call call = getGeoFileFromGeometryWithUserValidateBeforeCall(geom, title, format, progressListener, progressRequestListener);
    Type localVarReturnType = new TypeToken<File>(){}.getType();
    // The callback also receives the progress updates wired up above. Passing null gives a plain
    // call with no progress reporting.
    apiClient.executeAsync(call, localVarReturnType, callback);
    return call;
  }
   
/**
   * Build call for getGeoFileFromWayAnonymous
   * @param wayUuid The Uuid of the way (required)
   * @param format Geodata format (required)
   * @param progressListener Progress listener
   * @param progressRequestListener Progress request listener
   * @return Call to execute
 */
  public Call getGeoFileFromWayAnonymousCall(String wayUuid, String format, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {

    ArrayList<Pair> queryParams = new ArrayList<Pair>();
    ArrayList<Pair> collectionQueryParams = new ArrayList<Pair>();
    HashMap<String, String> headerParams = new HashMap<String, String>();
    HashMap<String, Object> formParams = new HashMap<String, Object>();

    // wayUuid and format are both sent as form fields rather than in the path or query string, so
    // queryParams stays empty.
    if(wayUuid != null)
      formParams.put("wayUuid", wayUuid);
    if(format != null)
      formParams.put("format", format);

    String[] localVarAccepts = {
      "application/octet-stream", "application/gpx+xml", "application/tcx+xml", "application/vnd.google-earth.kml+xml"
    };
    String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
    if(localVarAccept != null) headerParams.put("Accept", localVarAccept);

    String[] localVarContentTypes = {
      "multipart/form-data"
    };
    String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
    headerParams.put("Content-Type", localVarContentType);

    Interceptor progressInterceptor = null;
    if(progressListener != null) {
      apiClient.getHttpClient().networkInterceptors().add(progressInterceptor = new Interceptor() {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
          Response originalResponse = chain.proceed(chain.request());
          Response.Builder builder = originalResponse.newBuilder();
          builder.body(new ProgressResponseBody(originalResponse.body(), progressListener));
          return builder.build();
        }
      });
    }

    // No auth names, matching the other anonymous endpoint.
    String[] localVarAuthNames = new String[] {  };
    try {
      return apiClient.buildCall("/Util/wayToFileAnonymous/", "POST", queryParams, collectionQueryParams, null, headerParams, formParams, localVarAuthNames, progressRequestListener);
    } finally {
      if (progressInterceptor != null) apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
    }
  }
  
  private Call getGeoFileFromWayAnonymousValidateBeforeCall(String wayUuid, String format, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {

    // verify the required parameter 'wayUuid' is set
    if (wayUuid == null) {
      b_2.y("Missing the required parameter 'wayUuid' when calling getGeoFileFromWayAnonymous(Async)");
      // wayUuid is checked before format, and a missing one yields a null Call.
      return null;
    }

    // verify the required parameter 'format' is set
    if (format == null) {
      b_2.y("Missing the required parameter 'format' when calling getGeoFileFromWayAnonymous(Async)");
      return null;
    }

    Call call = getGeoFileFromWayAnonymousCall(wayUuid, format, progressListener, progressRequestListener);
    return call;
  }

  /**
   * Obtain a geodata file from a way
   *  
   * 
   * @param wayUuid The Uuid of the way (required)
   * @param format Geodata format (required)
   * @return File
   */
  public File getGeoFileFromWayAnonymous(String wayUuid, String format) {
    ApiResponse<File> resp = getGeoFileFromWayAnonymousWithHttpInfo(wayUuid, format);
    return resp.getData();
  }

  /**
   * Obtain a geodata file from a way
   *  
   * 
   * @param wayUuid The Uuid of the way (required)
   * @param format Geodata format (required)
   * @return ApiResponse<File>
   */
  public ApiResponse<File> getGeoFileFromWayAnonymousWithHttpInfo(String wayUuid, String format) {
    Call call = getGeoFileFromWayAnonymousValidateBeforeCall(wayUuid, format, null, null);
    Type localVarReturnType = new TypeToken<File>(){}.getType();
    return apiClient.execute(call, localVarReturnType);
  }

  /**
   * Obtain a geodata file from a way (asynchronously)
   *  
   * 
   * @param wayUuid The Uuid of the way (required)
   * @param format Geodata format (required)
   * @param callback The callback to be executed when the API call finishes
   * @return The request call
   */
  public Call getGeoFileFromWayAnonymousAsync(String wayUuid, String format, final ApiCallback<File> callback) {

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

    Call call = getGeoFileFromWayAnonymousValidateBeforeCall(wayUuid, format, progressListener, progressRequestListener);
    Type localVarReturnType = new TypeToken<File>(){}.getType();
    apiClient.executeAsync(call, localVarReturnType, callback);
    return call;
  }
   
/**
   * Build call for getGeoFileFromWayWithUser
   * @param wayUuid The Uuid of the way (required)
   * @param format Geodata format (required)
   * @param progressListener Progress listener
   * @param progressRequestListener Progress request listener
   * @return Call to execute
 */
  public Call getGeoFileFromWayWithUserCall(String wayUuid, String format, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {

    ArrayList<Pair> queryParams = new ArrayList<Pair>();
    ArrayList<Pair> collectionQueryParams = new ArrayList<Pair>();
    HashMap<String, String> headerParams = new HashMap<String, String>();
    HashMap<String, Object> formParams = new HashMap<String, Object>();

    if(wayUuid != null)
      formParams.put("wayUuid", wayUuid);
    if(format != null)
      formParams.put("format", format);

    String[] localVarAccepts = {
      "application/octet-stream", "application/gpx+xml", "application/tcx+xml", "application/vnd.google-earth.kml+xml"
    };
    String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
    if(localVarAccept != null) headerParams.put("Accept", localVarAccept);

    String[] localVarContentTypes = {
      "multipart/form-data"
    };
    String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
    headerParams.put("Content-Type", localVarContentType);

    Interceptor progressInterceptor = null;
    if(progressListener != null) {
      apiClient.getHttpClient().networkInterceptors().add(progressInterceptor = new Interceptor() {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
          Response originalResponse = chain.proceed(chain.request());
          Response.Builder builder = originalResponse.newBuilder();
          builder.body(new ProgressResponseBody(originalResponse.body(), progressListener));
          return builder.build();
        }
      });
    }

    // The name is passed to buildCall, which the anonymous way variant does not do.
    String[] localVarAuthNames = new String[] { "OauthSecurity" };
    try {
      return apiClient.buildCall("/Util/wayToFileWithUser/", "POST", queryParams, collectionQueryParams, null, headerParams, formParams, localVarAuthNames, progressRequestListener);
    } finally {
      if (progressInterceptor != null) apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
    }
  }
  
  private Call getGeoFileFromWayWithUserValidateBeforeCall(String wayUuid, String format, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {

    // verify the required parameter 'wayUuid' is set
    if (wayUuid == null) {
      b_2.y("Missing the required parameter 'wayUuid' when calling getGeoFileFromWayWithUser(Async)");
      return null;
    }

    // verify the required parameter 'format' is set
    if (format == null) {
      b_2.y("Missing the required parameter 'format' when calling getGeoFileFromWayWithUser(Async)");
      // The first missing argument among wayUuid and format returns null without building a
      // request.
      return null;
    }

    Call call = getGeoFileFromWayWithUserCall(wayUuid, format, progressListener, progressRequestListener);
    return call;
  }

  /**
   * Obtain a geodata file from a way when the user is logged in
   *  
   * 
   * @param wayUuid The Uuid of the way (required)
   * @param format Geodata format (required)
   * @return File
   */
  public File getGeoFileFromWayWithUser(String wayUuid, String format) {
    ApiResponse<File> resp = getGeoFileFromWayWithUserWithHttpInfo(wayUuid, format);
    return resp.getData();
  }

  /**
   * Obtain a geodata file from a way when the user is logged in
   *  
   * 
   * @param wayUuid The Uuid of the way (required)
   * @param format Geodata format (required)
   * @return ApiResponse<File>
   */
  public ApiResponse<File> getGeoFileFromWayWithUserWithHttpInfo(String wayUuid, String format) {
    Call call = getGeoFileFromWayWithUserValidateBeforeCall(wayUuid, format, null, null);
    Type localVarReturnType = new TypeToken<File>(){}.getType();
    return apiClient.execute(call, localVarReturnType);
  }

  /**
   * Obtain a geodata file from a way when the user is logged in (asynchronously)
   *  
   * 
   * @param wayUuid The Uuid of the way (required)
   * @param format Geodata format (required)
   * @param callback The callback to be executed when the API call finishes
   * @return The request call
   */
  public Call getGeoFileFromWayWithUserAsync(String wayUuid, String format, final ApiCallback<File> callback) {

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

    Call call = getGeoFileFromWayWithUserValidateBeforeCall(wayUuid, format, progressListener, progressRequestListener);
    Type localVarReturnType = new TypeToken<File>(){}.getType();
    apiClient.executeAsync(call, localVarReturnType, callback);
    return call;
  }
   
/**
   * Build call for getGeometryFromGeoFile
   * @param file The geodata file (required)
   * @param progressListener Progress listener
   * @param progressRequestListener Progress request listener
   * @return Call to execute
 */
  public Call getGeometryFromGeoFileCall(File file, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {

    ArrayList<Pair> queryParams = new ArrayList<Pair>();
    ArrayList<Pair> collectionQueryParams = new ArrayList<Pair>();
    HashMap<String, String> headerParams = new HashMap<String, String>();
    HashMap<String, Object> formParams = new HashMap<String, Object>();

    // The File object itself is stored in formParams, not its contents. Null leaves the field out,
    // which only happens when this builder is called directly.
    if(file != null)
      formParams.put("file", file);

    // This endpoint replies with JSON that is read into Geodata. The file-returning endpoints
    // accept binary geodata types instead.
    String[] localVarAccepts = {
      "application/json"
    };
    String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
    if(localVarAccept != null) headerParams.put("Accept", localVarAccept);

    String[] localVarContentTypes = {
      "multipart/form-data"
    };
    String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
    headerParams.put("Content-Type", localVarContentType);

    Interceptor progressInterceptor = null;
    if(progressListener != null) {
      apiClient.getHttpClient().networkInterceptors().add(progressInterceptor = new Interceptor() {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
          Response originalResponse = chain.proceed(chain.request());
          Response.Builder builder = originalResponse.newBuilder();
          builder.body(new ProgressResponseBody(originalResponse.body(), progressListener));
          return builder.build();
        }
      });
    }

    String[] localVarAuthNames = new String[] {  };
    try {
      return apiClient.buildCall("/Util/fileToGeodata/", "POST", queryParams, collectionQueryParams, null, headerParams, formParams, localVarAuthNames, progressRequestListener);
    } finally {
      if (progressInterceptor != null) apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
    }
  }
  
  private Call getGeometryFromGeoFileValidateBeforeCall(File file, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {

    // verify the required parameter 'file' is set
    if (file == null) {
      b_2.y("Missing the required parameter 'file' when calling getGeometryFromGeoFile(Async)");
      // A null file stops here with a null Call, and the wrappers pass that null on as is.
      return null;
    }

    Call call = getGeometryFromGeoFileCall(file, progressListener, progressRequestListener);
    return call;
  }

  /**
   * Obtain a geometry from a geodata file
   *  
   * 
   * @param file The geodata file (required)
   * @return Geodata
   */
  public Geodata getGeometryFromGeoFile(File file) {
    ApiResponse<Geodata> resp = getGeometryFromGeoFileWithHttpInfo(file);
    return resp.getData();
  }

  /**
   * Obtain a geometry from a geodata file
   *  
   * 
   * @param file The geodata file (required)
   * @return ApiResponse<Geodata>
   */
  public ApiResponse<Geodata> getGeometryFromGeoFileWithHttpInfo(File file) {
    Call call = getGeometryFromGeoFileValidateBeforeCall(file, null, null);
    // The TypeToken keeps the Geodata type at runtime, so the JSON reply is mapped to that model.
    Type localVarReturnType = new TypeToken<Geodata>(){}.getType();
    return apiClient.execute(call, localVarReturnType);
  }

  /**
   * Obtain a geometry from a geodata file (asynchronously)
   *  
   * 
   * @param file The geodata file (required)
   * @param callback The callback to be executed when the API call finishes
   * @return The request call
   */
  public Call getGeometryFromGeoFileAsync(File file, final ApiCallback<Geodata> callback) {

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

    Call call = getGeometryFromGeoFileValidateBeforeCall(file, progressListener, progressRequestListener);
    Type localVarReturnType = new TypeToken<Geodata>(){}.getType();
    apiClient.executeAsync(call, localVarReturnType, callback);
    return call;
  }
   
/**
   * Build call for utilGeometryToPrintBoundariesPost
   * @param geom Geometry for which the boundaries are computed (required)
   * @param progressListener Progress listener
   * @param progressRequestListener Progress request listener
   * @return Call to execute
 */
  public Call utilGeometryToPrintBoundariesPostCall(String geom, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {

    ArrayList<Pair> queryParams = new ArrayList<Pair>();
    ArrayList<Pair> collectionQueryParams = new ArrayList<Pair>();
    HashMap<String, String> headerParams = new HashMap<String, String>();
    HashMap<String, Object> formParams = new HashMap<String, Object>();

    // Only the geometry is sent. The JSON reply is read into Boundaries below.
    if(geom != null)
      formParams.put("geom", geom);

    String[] localVarAccepts = {
      "application/json"
    };
    String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
    if(localVarAccept != null) headerParams.put("Accept", localVarAccept);

    String[] localVarContentTypes = {
      "multipart/form-data"
    };
    String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
    headerParams.put("Content-Type", localVarContentType);

    Interceptor progressInterceptor = null;
    if(progressListener != null) {
      apiClient.getHttpClient().networkInterceptors().add(progressInterceptor = new Interceptor() {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
          Response originalResponse = chain.proceed(chain.request());
          Response.Builder builder = originalResponse.newBuilder();
          builder.body(new ProgressResponseBody(originalResponse.body(), progressListener));
          return builder.build();
        }
      });
    }

    // No auth names: print boundaries are requested anonymously.
    String[] localVarAuthNames = new String[] {  };
    try {
      return apiClient.buildCall("/Util/geometryToPrintBoundaries/", "POST", queryParams, collectionQueryParams, null, headerParams, formParams, localVarAuthNames, progressRequestListener);
    } finally {
      if (progressInterceptor != null) apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
    }
  }
  
  private Call utilGeometryToPrintBoundariesPostValidateBeforeCall(String geom, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {

    // verify the required parameter 'geom' is set
    if (geom == null) {
      b_2.y("Missing the required parameter 'geom' when calling utilGeometryToPrintBoundariesPost(Async)");
      // A null geom yields a null Call, as in the other validators.
      return null;
    }

    Call call = utilGeometryToPrintBoundariesPostCall(geom, progressListener, progressRequestListener);
    return call;
  }

  /**
   * Computes the print boundaries for a geometry
   *  
   * 
   * @param geom Geometry for which the boundaries are computed (required)
   * @return Boundaries
   */
  public Boundaries utilGeometryToPrintBoundariesPost(String geom) {
    ApiResponse<Boundaries> resp = utilGeometryToPrintBoundariesPostWithHttpInfo(geom);
    // Returns just the Boundaries payload, and the response metadata is dropped.
    return resp.getData();
  }

  /**
   * Computes the print boundaries for a geometry
   *  
   * 
   * @param geom Geometry for which the boundaries are computed (required)
   * @return ApiResponse<Boundaries>
   */
  public ApiResponse<Boundaries> utilGeometryToPrintBoundariesPostWithHttpInfo(String geom) {
    Call call = utilGeometryToPrintBoundariesPostValidateBeforeCall(geom, null, null);
    // The TypeToken captures Boundaries as the target type for the JSON reply.
    Type localVarReturnType = new TypeToken<Boundaries>(){}.getType();
    return apiClient.execute(call, localVarReturnType);
  }

  /**
   * Computes the print boundaries for a geometry (asynchronously)
   *  
   * 
   * @param geom Geometry for which the boundaries are computed (required)
   * @param callback The callback to be executed when the API call finishes
   * @return The request call
   */
  public Call utilGeometryToPrintBoundariesPostAsync(String geom, final ApiCallback<Boundaries> callback) {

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

    Call call = utilGeometryToPrintBoundariesPostValidateBeforeCall(geom, progressListener, progressRequestListener);
    Type localVarReturnType = new TypeToken<Boundaries>(){}.getType();
    // The same callback gets progress updates and the final result or failure from executeAsync.
    apiClient.executeAsync(call, localVarReturnType, callback);
    return call;
  }
}
