/*
 * Reads and updates a user's ways. findWayByUuidWithUser puts the escaped uuid into its path and
 * returns one WayResponse; findUserWaysByFilter sends seven filtering and paging arguments as
 * query pairs and returns a WaysResponse; updateAllUserWays PUTs a WayUpdate body and returns
 * nothing. All three delegate to call, which adds JSON headers and the OauthSecurity auth name and
 * executes on the held ApiClient.
 */
package io.swagger.client.api;

import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.Call;

import io.swagger.client.ApiClient;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.WayResponse;
import io.swagger.client.model.WayUpdate;
import io.swagger.client.model.WaysResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Way2Api {
    private ApiClient apiClient;

    public Way2Api() {
        this(Configuration.getDefaultApiClient());
    }

    public Way2Api(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public WayResponse findWayByUuidWithUser(String uuid, Integer withoutGeom, String fields, String format) {
        // uuid is already a String, so toString only returns it; a null uuid throws
        // NullPointerException before any request, and a uuid that escapes to abc gives
        // /Way/findByUuidWithUser/abc/.
        return this.<WayResponse>call("/Way/findByUuidWithUser/{uuid}/".replaceAll("\\{uuid\\}", apiClient.escapeString(uuid.toString())), "GET", query("withoutGeom", withoutGeom, "fields", fields, "format", format), null, new HashMap<String, Object>(), new TypeToken<WayResponse>() {}.getType());
    }

    public WaysResponse findUserWaysByFilter(String ids, String filter, Integer offset, Integer limit, String sort, Integer withoutGeom, String fields) {
        // Pairs are appended in argument order: ids, filter, offset, limit, sort, withoutGeom,
        // then fields.
        return this.<WaysResponse>call("/Way/findUserWaysByFilter/", "GET", query("ids", ids, "filter", filter, "offset", offset, "limit", limit, "sort", sort, "withoutGeom", withoutGeom, "fields", fields), null, new HashMap<String, Object>(), new TypeToken<WaysResponse>() {}.getType());
    }

    public void updateAllUserWays(WayUpdate data) {
        // No return type is passed, and the value call returns is discarded.
        call("/Way/updateAllUserWays/", "PUT", query(), data, new HashMap<String, Object>(), null);
    }

    /** Builds and runs one call as the generated methods do: JSON in and out, OauthSecurity credentials. */
    private <T> T call(String path, String method, List<Pair> queryParams, Object body, Map<String, Object> formParams, Type returnType) {
        Map<String, String> headerParams = new HashMap<String, String>();
        String localVarAccept = apiClient.selectHeaderAccept(new String[]{"application/json"});
        if (localVarAccept != null) headerParams.put("Accept", localVarAccept);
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
