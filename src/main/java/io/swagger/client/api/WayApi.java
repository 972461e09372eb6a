/*
 * Creates, updates, memorizes and deletes ways. Insert and update PUT a Way as the JSON body and
 * read back a WayPutResponse; memorize PUTs no body, sends pid as a query parameter and reads back
 * a Way; delete sends DELETE and returns nothing. Path ids and uuids are escaped and put into
 * their templates, and every request goes through call with the OauthSecurity auth name.
 */
package io.swagger.client.api;

import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.Call;

import io.swagger.client.ApiClient;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.Way;
import io.swagger.client.model.WayPutResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WayApi {
    private ApiClient apiClient;

    public WayApi() {
        this(Configuration.getDefaultApiClient());
    }

    public WayApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public WayPutResponse wayInsertPut(Way way) {
        return this.<WayPutResponse>call("/Way/insert/", "PUT", query(), way, new HashMap<String, Object>(), new TypeToken<WayPutResponse>() {}.getType());
    }

    public WayPutResponse wayUpdateIdPut(Integer id, Way way) {
        // id 7 gives /Way/update/7/, while insert has no id in its path.
        return this.<WayPutResponse>call("/Way/update/{id}/".replaceAll("\\{id\\}", apiClient.escapeString(id.toString())), "PUT", query(), way, new HashMap<String, Object>(), new TypeToken<WayPutResponse>() {}.getType());
    }

    public Way wayMemorizeUuidPut(String uuid, Integer pid) {
        // Only pid travels as a query argument; the body is null.
        return this.<Way>call("/Way/memorize/{uuid}/".replaceAll("\\{uuid\\}", apiClient.escapeString(uuid.toString())), "PUT", query("pid", pid), null, new HashMap<String, Object>(), new TypeToken<Way>() {}.getType());
    }

    public void wayDeleteIdDelete(Integer id) {
        // A null id throws NullPointerException from toString before any request is built.
        call("/Way/delete/{id}/".replaceAll("\\{id\\}", apiClient.escapeString(id.toString())), "DELETE", query(), null, new HashMap<String, Object>(), null);
    }

    /** Builds and runs one call as the generated methods do: JSON in and out, OauthSecurity credentials. */
    private <T> T call(String path, String method, List<Pair> queryParams, Object body, Map<String, Object> formParams, Type returnType) {
        Map<String, String> headerParams = new HashMap<String, String>();
        String localVarAccept = apiClient.selectHeaderAccept(new String[]{"application/json"});
        if (localVarAccept != null) headerParams.put("Accept", localVarAccept);
        // All four methods pass an empty form map, so Content-Type comes from the JSON list.
        headerParams.put("Content-Type", apiClient.selectHeaderContentType(formParams.isEmpty() ? new String[]{"application/json"} : new String[]{"multipart/form-data"}));
        Call call = apiClient.buildCall(path, method, queryParams, new ArrayList<Pair>(), body, headerParams, formParams, new String[]{"OauthSecurity"}, null);
        return apiClient.<T>execute(call, returnType).getData();
    }

    private List<Pair> query(Object... namesAndValues) {
        List<Pair> queryParams = new ArrayList<Pair>();
        for (int i = 0; i < namesAndValues.length; i += 2)
            queryParams.addAll(apiClient.parameterToPair((String) namesAndValues[i], namesAndValues[i + 1]));
        return queryParams;
    }
}
