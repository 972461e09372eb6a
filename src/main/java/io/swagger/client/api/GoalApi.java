package io.swagger.client.api;

import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.Call;

import io.swagger.client.ApiClient;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.GoalMetaData;
import io.swagger.client.model.GoalSetPutResponse;
import io.swagger.client.model.GoalSetResponse;
import io.swagger.client.model.GoalSetsResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoalApi {
    private ApiClient apiClient;

    public GoalApi() {
        this(Configuration.getDefaultApiClient());
    }

    public GoalApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public GoalMetaData goalsFindGoalMetaDataGet(String typeOfGoal) {
        return this.<GoalMetaData>call("/goals/findGoalMetaData/", "GET", query("typeOfGoal", typeOfGoal), null, new HashMap<String, Object>(), new TypeToken<GoalMetaData>() {}.getType());
    }

    /** Keeps a new goal set of the signed-in user on the server (GoalSetPublishCall); its server id, crdate and tstamp come back. */
    public GoalSetPutResponse goalSetInsertPut(GoalSetResponse goalSet) {
        return this.<GoalSetPutResponse>call("/GoalSet/insert/", "PUT", query(), goalSet, new HashMap<String, Object>(), new TypeToken<GoalSetPutResponse>() {}.getType());
    }

    public GoalSetPutResponse goalSetUpdateIdPut(Integer id, GoalSetResponse goalSet) {
        return this.<GoalSetPutResponse>call("/GoalSet/update/{id}/".replaceAll("\\{id\\}", apiClient.escapeString(id.toString())), "PUT", query(), goalSet, new HashMap<String, Object>(), new TypeToken<GoalSetPutResponse>() {}.getType());
    }

    /** Deletes a goal set of the signed-in user on the server (the editor's delete, QueryUtil.clearFavoriteRouteCache). */
    public void goalSetDeleteIdDelete(Integer id) {
        call("/GoalSet/delete/{id}/".replaceAll("\\{id\\}", apiClient.escapeString(id.toString())), "DELETE", query(), null, new HashMap<String, Object>(), null);
    }

    /** A page of the signed-in user's goal sets on the server, by title (no offset or limit: all). */
    public GoalSetsResponse goalSetFindAllByUserGet(Integer offset, Integer limit) {
        return this.<GoalSetsResponse>call("/GoalSet/findAllByUser/", "GET", query("offset", offset, "limit", limit), null, new HashMap<String, Object>(), new TypeToken<GoalSetsResponse>() {}.getType());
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
