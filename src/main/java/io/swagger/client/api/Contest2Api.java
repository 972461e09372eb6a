/*
 * Calls the server's contest endpoints for category lookup, team messages, contest lists and
 * ranking data. Each public method builds its path and query, then hands off to call(). call()
 * sets JSON Accept and Content-Type headers and the OauthSecurity scheme, runs the request through
 * the shared or given ApiClient, and returns the parsed body. Each method blocks until the answer
 * arrives, and a non-2xx answer or a transport failure comes out as ApiException.
 */
package io.swagger.client.api;

import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.Call;

import io.swagger.client.ApiClient;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.ContestCategory;
import io.swagger.client.model.ContestRankingDetails;
import io.swagger.client.model.ContestRankingTypeResponse;
import io.swagger.client.model.ContestRankingTypesDataResponse;
import io.swagger.client.model.ContestResponse;
import io.swagger.client.model.ContestTeamMessage;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Contest2Api {
    private ApiClient apiClient;

    /**
     * Uses the client from Configuration, so a token set on that client applies here too.
     */
    public Contest2Api() {
        this(Configuration.getDefaultApiClient());
    }

    public Contest2Api(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public ContestCategory findCategoryById(Integer id) {
        // The {id} placeholder is replaced by the escaped id, so 7 gives /Contest/findCategory/7/.
        // A null id fails at toString before any request is made.
        return this.<ContestCategory>call("/Contest/findCategory/{id}/".replaceAll("\\{id\\}", apiClient.escapeString(id.toString())), "GET", query(), null, new HashMap<String, Object>(), new TypeToken<ContestCategory>() {}.getType());
    }

    public void sendMessageToTeam(ContestTeamMessage data) {
        // No return type is given, so the reply body is closed unread and nothing is returned. A
        // non-2xx status still throws.
        call("/Contest/sendMessageToTeam/", "POST", query(), data, new HashMap<String, Object>(), null);
    }

    public List<ContestTeamMessage> findContestTeamMessages(Integer id) {
        return this.<List<ContestTeamMessage>>call("/Contest/findTeamMessages/{id}/".replaceAll("\\{id\\}", apiClient.escapeString(id.toString())), "GET", query(), null, new HashMap<String, Object>(), new TypeToken<List<ContestTeamMessage>>() {}.getType());
    }

    public List<ContestResponse> findContests(Integer topLevelId, Integer categoryId, String searchKey, String packageName) {
        // Null arguments are dropped from the query, so (3, null, "a b", "x") sends
        // ?topLevelId=3&searchKey=a%20b&package=x.
        return this.<List<ContestResponse>>call("/Contest/findAll/", "GET", query("topLevelId", topLevelId, "categoryId", categoryId, "searchKey", searchKey, "package", packageName), null, new HashMap<String, Object>(), new TypeToken<List<ContestResponse>>() {}.getType());
    }

    public List<ContestResponse> findContestsWithUser(Integer topLevelId, Integer categoryId, String searchKey, String packageName) {
        return this.<List<ContestResponse>>call("/Contest/findAllWithUser/", "GET", query("topLevelId", topLevelId, "categoryId", categoryId, "searchKey", searchKey, "package", packageName), null, new HashMap<String, Object>(), new TypeToken<List<ContestResponse>>() {}.getType());
    }

    public ContestRankingDetails findContestRankingDetails(String level, String sort, Integer rankingFrom, Integer rankingTo) {
        // Leaving rankingFrom or rankingTo null leaves it out of the query entirely.
        return this.<ContestRankingDetails>call("/Contest/findRankingDetails/", "GET", query("level", level, "sort", sort, "rankingFrom", rankingFrom, "rankingTo", rankingTo), null, new HashMap<String, Object>(), new TypeToken<ContestRankingDetails>() {}.getType());
    }

    public ContestRankingTypeResponse findContestRankingTypes(Integer id) {
        return this.<ContestRankingTypeResponse>call("/Contest/findRankingTypes/{id}/".replaceAll("\\{id\\}", apiClient.escapeString(id.toString())), "GET", query(), null, new HashMap<String, Object>(), new TypeToken<ContestRankingTypeResponse>() {}.getType());
    }

    public ContestRankingTypesDataResponse findContestRankingTypesData(Integer id) {
        return this.<ContestRankingTypesDataResponse>call("/Contest/findRankingTypesData/{id}/".replaceAll("\\{id\\}", apiClient.escapeString(id.toString())), "GET", query(), null, new HashMap<String, Object>(), new TypeToken<ContestRankingTypesDataResponse>() {}.getType());
    }

    /** Builds and runs one call as the generated methods do: JSON in and out, OauthSecurity credentials. */
    private <T> T call(String path, String method, List<Pair> queryParams, Object body, Map<String, Object> formParams, Type returnType) {
        // Each call gets a fresh header map. Form params are always empty in this class, so
        // Content-Type always resolves to application/json, and Accept is always application/json.
        Map<String, String> headerParams = new HashMap<String, String>();
        String localVarAccept = apiClient.selectHeaderAccept(new String[]{"application/json"});
        if (localVarAccept != null) headerParams.put("Accept", localVarAccept);
        headerParams.put("Content-Type", apiClient.selectHeaderContentType(formParams.isEmpty() ? new String[]{"application/json"} : new String[]{"multipart/form-data"}));
        // There are no collection parameters and no progress listener. The bearer header is added
        // only once a token has been set on the client.
        Call call = apiClient.buildCall(path, method, queryParams, new ArrayList<Pair>(), body, headerParams, formParams, new String[]{"OauthSecurity"}, null);
        // getData is null when the return type is null or the body is empty.
        return apiClient.<T>execute(call, returnType).getData();
    }

    /**
     * Arguments alternate name then value and must come in pairs. Each pair goes through
     * parameterToPair, which drops null values.
     */
    private List<Pair> query(Object... namesAndValues) {
        List<Pair> queryParams = new ArrayList<Pair>();
        for (int i = 0; i < namesAndValues.length; i += 2)
            queryParams.addAll(apiClient.parameterToPair((String) namesAndValues[i], namesAndValues[i + 1]));
        return queryParams;
    }
}
