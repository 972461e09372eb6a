/*
 * Exposes the service's /Contest/ endpoints as Java methods that build and run OkHttp calls
 * through a shared ApiClient. For each endpoint, a private validator rejects null required
 * arguments. A public ...Call method then assembles the path, query pairs, Accept and Content-Type
 * headers, form fields and auth scheme names, and asks apiClient.buildCall for a Call.
 * ...WithHttpInfo runs that Call synchronously through apiClient.execute, the plain method unwraps
 * or discards the data, and ...Async wires an ApiCallback to progress listeners before
 * apiClient.executeAsync. The apiClient field is the only state; a progress interceptor is added
 * to its HTTP client's shared interceptor list and removed once buildCall returns or throws.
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
import io.swagger.client.model.ContestCategoriesResponse;
import io.swagger.client.model.ContestGeodataResponse;
import io.swagger.client.model.ContestMembersResponse;
import io.swagger.client.model.ContestResponse;
import io.swagger.client.model.ContestTeam;
import io.swagger.client.model.ContestTeamResponse;
import io.swagger.client.model.ContestTeamsResponse;
import io.swagger.client.model.ContestTopLevelsResponse;
import io.swagger.client.model.ContestWaysResponse;
import io.swagger.client.model.ContestsResponse;
import io.swagger.client.model.UploadResponse;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no state apart from apiClient, which every request method reads when it runs. Swapping the
 * client with setApiClient changes where later requests go. Calls already built are not touched.
 */
public class ContestApi {
    /**
     * Supplies escaping, parameter conversion, header selection, call building and execution for
     * every endpoint. None of the methods below checks it for null, so it has to be set before any
     * request method runs or the first dereference throws NullPointerException.
     */
    private ApiClient apiClient;

    /**
     * Takes the default client as it is at construction time. This instance keeps that reference,
     * so replacing the default later does not reach it.
     */
    public ContestApi() {
        this(Configuration.getDefaultApiClient());
    }

    /**
     * Uses the given client as is. A null here is stored without complaint and only fails later,
     * when a request method dereferences apiClient.
     */
    public ContestApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * Returns the live reference, not a copy, so settings changed on the returned client apply to
     * this instance's later calls.
     */
    public ApiClient getApiClient() {
        return apiClient;
    }

    /**
     * Affects only calls built after this point. A Call already returned by a ...Call or ...Async
     * method was produced by the previous client's buildCall and is not rebuilt.
     */
    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * Checks id first and memberId second, so when both are null only the id message reaches
     * b_2.y. If b_2.y returns normally, the method falls through to return null instead of a Call.
     * Otherwise both ids and both listeners pass unchanged to
     * contestConfirmTeamMembershipIdPutCall.
     */
    private Call contestConfirmTeamMembershipIdPutValidateBeforeCall(Integer id, Integer memberId, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        if (id != null) {
            if (memberId != null) {
                return contestConfirmTeamMembershipIdPutCall(id, memberId, progressListener, progressRequestListener);
            } else {
                b_2.y("Missing the required parameter 'memberId' when calling contestConfirmTeamMembershipIdPut(Async)");
            }
        } else {
            b_2.y("Missing the required parameter 'id' when calling contestConfirmTeamMembershipIdPut(Async)");
        }
        return null;
    }

    /**
     * Requires id and name. categoryId is optional and passes through even when null, in which
     * case the Call method leaves it out of the query. With id null the name check is never
     * reached.
     */
    private Call contestCreateTeamIdPutValidateBeforeCall(Integer id, String name, Integer categoryId, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        if (id != null) {
            if (name != null) {
                return contestCreateTeamIdPutCall(id, name, categoryId, progressListener, progressRequestListener);
            } else {
                b_2.y("Missing the required parameter 'name' when calling contestCreateTeamIdPut(Async)");
            }
        } else {
            b_2.y("Missing the required parameter 'id' when calling contestCreateTeamIdPut(Async)");
        }
        return null;
    }

    /**
     * Only id is required, since the geodata lookup takes no other argument. A non-null id goes
     * straight to contestFindAllGeodataByMemberIdGetCall along with whatever listeners the caller
     * supplied, including the nulls from the synchronous path.
     */
    private Call contestFindAllGeodataByMemberIdGetValidateBeforeCall(Integer id, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        if (id != null) {
            return contestFindAllGeodataByMemberIdGetCall(id, progressListener, progressRequestListener);
        } else {
            b_2.y("Missing the required parameter 'id' when calling contestFindAllGeodataByMemberIdGet(Async)");
        }
        return null;
    }

    /**
     * Guards only id. categoryType, searchKey, offset and limit are all optional and forwarded
     * unchecked, so a call such as (3, null, null, null, null) yields a request with an empty
     * query.
     */
    private Call contestFindCategoriesIdGetValidateBeforeCall(Integer id, Integer categoryType, String searchKey, Integer offset, Integer limit, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        if (id != null) {
            return contestFindCategoriesIdGetCall(id, categoryType, searchKey, offset, limit, progressListener, progressRequestListener);
        } else {
            b_2.y("Missing the required parameter 'id' when calling contestFindCategoriesIdGet(Async)");
        }
        return null;
    }

    /**
     * Uses the same single-id guard as the other lookups. The message names the public method and
     * its Async form, so the text is the same whichever entry point led here.
     */
    private Call contestFindContestIdGetValidateBeforeCall(Integer id, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        if (id != null) {
            return contestFindContestIdGetCall(id, progressListener, progressRequestListener);
        } else {
            b_2.y("Missing the required parameter 'id' when calling contestFindContestIdGet(Async)");
        }
        return null;
    }

    /**
     * Validates the deprecated listing. The Java argument packageName is the one required value,
     * while the message refers to it as '_package'. offset and limit are optional and passed
     * through.
     */
    @Deprecated
    private Call contestFindContestsGetValidateBeforeCall(String packageName, Integer offset, Integer limit, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        if (packageName != null) {
            return contestFindContestsGetCall(packageName, offset, limit, progressListener, progressRequestListener);
        } else {
            b_2.y("Missing the required parameter '_package' when calling contestFindContestsGet(Async)");
        }
        return null;
    }

    /**
     * Requires the team id. searchKey, offset, limit and withCandidates may each be null, and
     * contestFindMembersByTeamIdGetCall then omits them from the query.
     */
    private Call contestFindMembersByTeamIdGetValidateBeforeCall(Integer id, String searchKey, Integer offset, Integer limit, Boolean withCandidates, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        if (id != null) {
            return contestFindMembersByTeamIdGetCall(id, searchKey, offset, limit, withCandidates, progressListener, progressRequestListener);
        } else {
            b_2.y("Missing the required parameter 'id' when calling contestFindMembersByTeamIdGet(Async)");
        }
        return null;
    }

    /**
     * Guards id for the single-team lookup. Falling through after b_2.y is the only path on which
     * this method yields no Call.
     */
    private Call contestFindTeamIdGetValidateBeforeCall(Integer id, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        if (id != null) {
            return contestFindTeamIdGetCall(id, progressListener, progressRequestListener);
        } else {
            b_2.y("Missing the required parameter 'id' when calling contestFindTeamIdGet(Async)");
        }
        return null;
    }

    /**
     * Checks only id. The four filters are forwarded in the order they appear here, which is also
     * the order contestFindTeamsByTopLevelIdGetCall adds them to the query.
     */
    private Call contestFindTeamsByTopLevelIdGetValidateBeforeCall(Integer id, String searchKey, Integer categoryId, Integer offset, Integer limit, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        if (id != null) {
            return contestFindTeamsByTopLevelIdGetCall(id, searchKey, categoryId, offset, limit, progressListener, progressRequestListener);
        } else {
            b_2.y("Missing the required parameter 'id' when calling contestFindTeamsByTopLevelIdGet(Async)");
        }
        return null;
    }

    /**
     * Has the same shape as the top-level teams validator but leads to the /Contest/findTeams/
     * path. Keep the argument order identical: the values are Integers and a String, so a swap of
     * two Integers would still compile.
     */
    private Call contestFindTeamsIdGetValidateBeforeCall(Integer id, String searchKey, Integer categoryId, Integer offset, Integer limit, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        if (id != null) {
            return contestFindTeamsIdGetCall(id, searchKey, categoryId, offset, limit, progressListener, progressRequestListener);
        } else {
            b_2.y("Missing the required parameter 'id' when calling contestFindTeamsIdGet(Async)");
        }
        return null;
    }

    /**
     * Guards id. includeFinished is a nullable Boolean, so leaving it null means the flag is not
     * sent at all, rather than sent as false.
     */
    private Call contestFindTopLevelsIdGetValidateBeforeCall(Integer id, String searchKey, Integer offset, Integer limit, Boolean includeFinished, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        if (id != null) {
            return contestFindTopLevelsIdGetCall(id, searchKey, offset, limit, includeFinished, progressListener, progressRequestListener);
        } else {
            b_2.y("Missing the required parameter 'id' when calling contestFindTopLevelsIdGet(Async)");
        }
        return null;
    }

    /**
     * Checks the member id only. searchKey, offset and limit are optional filter and paging
     * values, forwarded unchanged.
     */
    private Call contestFindWaysByMemberIdGetValidateBeforeCall(Integer id, String searchKey, Integer offset, Integer limit, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        if (id != null) {
            return contestFindWaysByMemberIdGetCall(id, searchKey, offset, limit, progressListener, progressRequestListener);
        } else {
            b_2.y("Missing the required parameter 'id' when calling contestFindWaysByMemberIdGet(Async)");
        }
        return null;
    }

    /**
     * Requires only the contest id. topLevelId, categoryId and couponData are optional here and
     * are dropped from the query when null.
     */
    private Call contestJoinToContestIdPutValidateBeforeCall(Integer id, Integer topLevelId, Integer categoryId, String couponData, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        if (id != null) {
            return contestJoinToContestIdPutCall(id, topLevelId, categoryId, couponData, progressListener, progressRequestListener);
        } else {
            b_2.y("Missing the required parameter 'id' when calling contestJoinToContestIdPut(Async)");
        }
        return null;
    }

    /**
     * Single-id guard for joining a team. There is no other argument, so a non-null id goes
     * straight to contestJoinToTeamIdPutCall.
     */
    private Call contestJoinToTeamIdPutValidateBeforeCall(Integer id, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        if (id != null) {
            return contestJoinToTeamIdPutCall(id, progressListener, progressRequestListener);
        } else {
            b_2.y("Missing the required parameter 'id' when calling contestJoinToTeamIdPut(Async)");
        }
        return null;
    }

    /**
     * Leaderboards require a sort value as well as an id. id is tested first, so (null, null, ...)
     * produces only the id message. categoryType, offset and limit stay optional.
     */
    private Call contestLeaderboardOfCategoriesByTopLevelIdGetValidateBeforeCall(Integer id, String sort, Integer categoryType, Integer offset, Integer limit, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        if (id != null) {
            if (sort != null) {
                return contestLeaderboardOfCategoriesByTopLevelIdGetCall(id, sort, categoryType, offset, limit, progressListener, progressRequestListener);
            } else {
                b_2.y("Missing the required parameter 'sort' when calling contestLeaderboardOfCategoriesByTopLevelIdGet(Async)");
            }
        } else {
            b_2.y("Missing the required parameter 'id' when calling contestLeaderboardOfCategoriesByTopLevelIdGet(Async)");
        }
        return null;
    }

    /**
     * Applies the same rules as the by-top-level category leaderboard: id, then sort, are
     * mandatory and the rest optional. The first failing check decides which message b_2.y
     * receives.
     */
    private Call contestLeaderboardOfCategoriesIdGetValidateBeforeCall(Integer id, String sort, Integer categoryType, Integer offset, Integer limit, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        if (id != null) {
            if (sort != null) {
                return contestLeaderboardOfCategoriesIdGetCall(id, sort, categoryType, offset, limit, progressListener, progressRequestListener);
            } else {
                b_2.y("Missing the required parameter 'sort' when calling contestLeaderboardOfCategoriesIdGet(Async)");
            }
        } else {
            b_2.y("Missing the required parameter 'id' when calling contestLeaderboardOfCategoriesIdGet(Async)");
        }
        return null;
    }

    /**
     * Requires id and sort for the member-category leaderboard. offset and limit may be null, in
     * which case neither pair is sent.
     */
    private Call contestLeaderboardOfMembersByMemberCategoryIdGetValidateBeforeCall(Integer id, String sort, Integer offset, Integer limit, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        if (id != null) {
            if (sort != null) {
                return contestLeaderboardOfMembersByMemberCategoryIdGetCall(id, sort, offset, limit, progressListener, progressRequestListener);
            } else {
                b_2.y("Missing the required parameter 'sort' when calling contestLeaderboardOfMembersByMemberCategoryIdGet(Async)");
            }
        } else {
            b_2.y("Missing the required parameter 'id' when calling contestLeaderboardOfMembersByMemberCategoryIdGet(Async)");
        }
        return null;
    }

    /**
     * Requires id and sort. A non-null but empty sort string passes this check, since only null is
     * tested.
     */
    private Call contestLeaderboardOfMembersByTeamIdGetValidateBeforeCall(Integer id, String sort, Integer offset, Integer limit, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        if (id != null) {
            if (sort != null) {
                return contestLeaderboardOfMembersByTeamIdGetCall(id, sort, offset, limit, progressListener, progressRequestListener);
            } else {
                b_2.y("Missing the required parameter 'sort' when calling contestLeaderboardOfMembersByTeamIdGet(Async)");
            }
        } else {
            b_2.y("Missing the required parameter 'id' when calling contestLeaderboardOfMembersByTeamIdGet(Async)");
        }
        return null;
    }

    /**
     * Requires id and sort. onlyActiveMembers is a nullable Boolean passed through untouched, so
     * null leaves that filter off the query.
     */
    private Call contestLeaderboardOfMembersByTopLevelIdGetValidateBeforeCall(Integer id, String sort, Integer offset, Integer limit, Boolean onlyActiveMembers, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        if (id != null) {
            if (sort != null) {
                return contestLeaderboardOfMembersByTopLevelIdGetCall(id, sort, offset, limit, onlyActiveMembers, progressListener, progressRequestListener);
            } else {
                b_2.y("Missing the required parameter 'sort' when calling contestLeaderboardOfMembersByTopLevelIdGet(Async)");
            }
        } else {
            b_2.y("Missing the required parameter 'id' when calling contestLeaderboardOfMembersByTopLevelIdGet(Async)");
        }
        return null;
    }

    /**
     * Member leaderboard guard: both id and sort must be non-null before
     * contestLeaderboardOfMembersIdGetCall is reached.
     */
    private Call contestLeaderboardOfMembersIdGetValidateBeforeCall(Integer id, String sort, Integer offset, Integer limit, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        if (id != null) {
            if (sort != null) {
                return contestLeaderboardOfMembersIdGetCall(id, sort, offset, limit, progressListener, progressRequestListener);
            } else {
                b_2.y("Missing the required parameter 'sort' when calling contestLeaderboardOfMembersIdGet(Async)");
            }
        } else {
            b_2.y("Missing the required parameter 'id' when calling contestLeaderboardOfMembersIdGet(Async)");
        }
        return null;
    }

    /**
     * The team leaderboard by top level needs id and sort. categoryId, offset and limit are
     * forwarded even when null.
     */
    private Call contestLeaderboardOfTeamsByTopLevelIdGetValidateBeforeCall(Integer id, String sort, Integer categoryId, Integer offset, Integer limit, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        if (id != null) {
            if (sort != null) {
                return contestLeaderboardOfTeamsByTopLevelIdGetCall(id, sort, categoryId, offset, limit, progressListener, progressRequestListener);
            } else {
                b_2.y("Missing the required parameter 'sort' when calling contestLeaderboardOfTeamsByTopLevelIdGet(Async)");
            }
        } else {
            b_2.y("Missing the required parameter 'id' when calling contestLeaderboardOfTeamsByTopLevelIdGet(Async)");
        }
        return null;
    }

    /**
     * Makes the same checks as the by-top-level team leaderboard, but leads to the
     * /Contest/leaderboardOfTeams/ path instead.
     */
    private Call contestLeaderboardOfTeamsIdGetValidateBeforeCall(Integer id, String sort, Integer categoryId, Integer offset, Integer limit, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        if (id != null) {
            if (sort != null) {
                return contestLeaderboardOfTeamsIdGetCall(id, sort, categoryId, offset, limit, progressListener, progressRequestListener);
            } else {
                b_2.y("Missing the required parameter 'sort' when calling contestLeaderboardOfTeamsIdGet(Async)");
            }
        } else {
            b_2.y("Missing the required parameter 'id' when calling contestLeaderboardOfTeamsIdGet(Async)");
        }
        return null;
    }

    /**
     * Top-level leaderboard guard: id, then sort, with offset and limit optional.
     */
    private Call contestLeaderboardOfTopLevelsIdGetValidateBeforeCall(Integer id, String sort, Integer offset, Integer limit, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        if (id != null) {
            if (sort != null) {
                return contestLeaderboardOfTopLevelsIdGetCall(id, sort, offset, limit, progressListener, progressRequestListener);
            } else {
                b_2.y("Missing the required parameter 'sort' when calling contestLeaderboardOfTopLevelsIdGet(Async)");
            }
        } else {
            b_2.y("Missing the required parameter 'id' when calling contestLeaderboardOfTopLevelsIdGet(Async)");
        }
        return null;
    }

    /**
     * Only id is needed to leave a contest. It is checked here because the DELETE path is built
     * from id.toString(), which throws NullPointerException on null.
     */
    private Call contestLeaveFromContestIdDeleteValidateBeforeCall(Integer id, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        if (id != null) {
            return contestLeaveFromContestIdDeleteCall(id, progressListener, progressRequestListener);
        } else {
            b_2.y("Missing the required parameter 'id' when calling contestLeaveFromContestIdDelete(Async)");
        }
        return null;
    }

    /**
     * Same single-id guard for leaving a team. The DELETE request has no query or form data, so id
     * is the whole input.
     */
    private Call contestLeaveFromTeamIdDeleteValidateBeforeCall(Integer id, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        if (id != null) {
            return contestLeaveFromTeamIdDeleteCall(id, progressListener, progressRequestListener);
        } else {
            b_2.y("Missing the required parameter 'id' when calling contestLeaveFromTeamIdDelete(Async)");
        }
        return null;
    }

    /**
     * Both id and selected are required. selected is a Boolean object, so null is distinct from
     * false and is rejected here rather than omitted.
     */
    private Call contestUpdateWaySelectStateIdPutValidateBeforeCall(Integer id, Boolean selected, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        if (id != null) {
            if (selected != null) {
                return contestUpdateWaySelectStateIdPutCall(id, selected, progressListener, progressRequestListener);
            } else {
                b_2.y("Missing the required parameter 'selected' when calling contestUpdateWaySelectStateIdPut(Async)");
            }
        } else {
            b_2.y("Missing the required parameter 'id' when calling contestUpdateWaySelectStateIdPut(Async)");
        }
        return null;
    }

    /**
     * Requires contestId and categoryId. Both end up as query parameters, because this endpoint's
     * path has no placeholder.
     */
    private Call updateContestMemberCategoryValidateBeforeCall(Integer contestId, Integer categoryId, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        if (contestId != null) {
            if (categoryId != null) {
                return updateContestMemberCategoryCall(contestId, categoryId, progressListener, progressRequestListener);
            } else {
                b_2.y("Missing the required parameter 'categoryId' when calling updateContestMemberCategory(Async)");
            }
        } else {
            b_2.y("Missing the required parameter 'contestId' when calling updateContestMemberCategory(Async)");
        }
        return null;
    }

    /**
     * Requires the contest id and a File. The file is checked only for null here, not for
     * existence or readability.
     */
    private Call uploadContestImageValidateBeforeCall(Integer contestId, File file, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        if (contestId != null) {
            if (file != null) {
                return uploadContestImageCall(contestId, file, progressListener, progressRequestListener);
            } else {
                b_2.y("Missing the required parameter 'file' when calling uploadContestImage(Async)");
            }
        } else {
            b_2.y("Missing the required parameter 'contestId' when calling uploadContestImage(Async)");
        }
        return null;
    }

    /**
     * Mirrors the contest image validator for teams: teamId is checked before file, so if both are
     * null only the teamId message is produced.
     */
    private Call uploadTeamImageValidateBeforeCall(Integer teamId, File file, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        if (teamId != null) {
            if (file != null) {
                return uploadTeamImageCall(teamId, file, progressListener, progressRequestListener);
            } else {
                b_2.y("Missing the required parameter 'file' when calling uploadTeamImage(Async)");
            }
        } else {
            b_2.y("Missing the required parameter 'teamId' when calling uploadTeamImage(Async)");
        }
        return null;
    }

    /**
     * Runs the PUT synchronously through the WithHttpInfo variant and drops the ApiResponse, since
     * the endpoint has no body type. Any exception from apiClient.execute propagates unchanged.
     */
    public void contestConfirmTeamMembershipIdPut(Integer id, Integer memberId) {
        contestConfirmTeamMembershipIdPutWithHttpInfo(id, memberId);
    }

    /**
     * Builds the Call with progress listeners tied to callback and starts it through
     * apiClient.executeAsync. It returns that same Call, so the caller can hold it or cancel it
     * while the request runs.
     */
    public Call contestConfirmTeamMembershipIdPutAsync(Integer id, Integer memberId, final ApiCallback<Void> callback) {
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        // With a null callback both listeners stay null, so the Call method adds no response
        // interceptor and buildCall receives no request listener.
        if (callback != null) {
            progressListener = new ProgressResponseBody.ProgressListener() {
                @Override
                public void update(long bytesRead, long contentLength, boolean done) {
                    // Forwards the download byte counts from the response body unchanged, so the
                    // callback sees the same bytesRead, contentLength and done values.
                    callback.onDownloadProgress(bytesRead, contentLength, done);
                }
            };

            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                    // Forwards upload progress for the request body to the callback with the same
                    // three values.
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }

        // The Call comes from the validator, so a null id or memberId is reported before any path
        // building.
        Call call = contestConfirmTeamMembershipIdPutValidateBeforeCall(id, memberId, progressListener, progressRequestListener);
        // Uses the executeAsync overload without a return type, because this endpoint's callback
        // is typed Void and no body is parsed.
        apiClient.executeAsync(call, callback);
        return call;
    }

    /**
     * Builds a PUT on /Contest/confirmTeamMembership/{id}/ with memberId as a query pair. id must
     * be non-null here, because id.toString() would throw NullPointerException. The validator
     * guarantees that when this method is reached through it.
     */
    public Call contestConfirmTeamMembershipIdPutCall(Integer id, Integer memberId, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        // The braces are escaped because replaceAll treats its first argument as a regular
        // expression. For id 7, the placeholder is replaced with escapeString("7"), followed by
        // the trailing slash.
        String path = "/Contest/confirmTeamMembership/{id}/".replaceAll("\\{id\\}", apiClient.escapeString(id.toString()));

        List<Pair> queryParams = new ArrayList<Pair>();
        // Stays empty for every endpoint in this class, since none of the parameters is a
        // collection. buildCall takes the list all the same.
        List<Pair> collectionQueryParams = new ArrayList<Pair>();
        // parameterToPair returns a list, so addAll appends whatever pairs it yields. A null
        // memberId is skipped, which only matters when this public method is called directly.
        if (memberId != null)
            queryParams.addAll(apiClient.parameterToPair("memberId", memberId));


        // Receives only Accept and Content-Type below. No caller-supplied headers are added here.
        Map<String, String> headerParams = new HashMap<String, String>();

        // Stays empty for this PUT, so buildCall gets no form fields.
        Map<String, Object> formParams = new HashMap<String, Object>();

        // The Accept candidates offered to selectHeaderAccept, in order of listing.
        final String[] localVarAccepts = {
                "application/json",
                "application/xml"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        // The Accept header is set only when the selection is non-null. A null result leaves
        // Accept to whatever buildCall does by default.
        if (localVarAccept != null) headerParams.put("Accept", localVarAccept);

        // The Content-Type candidates offered to selectHeaderContentType.
        final String[] localVarContentTypes = {
                "application/json",
                "application/xml"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        // Stored without a null check, unlike Accept, so the map always gets a Content-Type entry
        // holding whatever selectHeaderContentType returned.
        headerParams.put("Content-Type", localVarContentType);

        // Held in a local so the finally block can remove exactly the instance added here and no
        // other interceptor on the shared list.
        Interceptor progressInterceptor = null;
        // Reached only for async calls made with a callback. The synchronous path passes null
        // listeners and skips the interceptor.
        if (progressListener != null) {
            // The object is added to the list e of the client returned by getHttpClient(), which
            // apiClient holds rather than this call. The call built below keeps its own copy, so it
            // is taken off that list again and entries do not pile up across async calls.
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor = new Interceptor() {
                // Runs on the network side of OkHttp's chain for each exchange made while this
                // interceptor is on the list.
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    // proceed performs the rest of the chain and the network exchange first, so
                    // the status, headers and body that get wrapped are the real ones.
                    Response originalResponse = chain.proceed(chain.request());
                    Response.Builder responseBuilder = originalResponse.newBuilder();
                    // Wraps the original body in a ProgressResponseBody built with
                    // progressListener, which the Async method wired to
                    // callback.onDownloadProgress. newBuilder keeps everything else on the
                    // response.
                    responseBuilder.body(new ProgressResponseBody(originalResponse.body(), progressListener));
                    return responseBuilder.build();
                }
            });
        }

        // OauthSecurity is the only auth scheme name handed to buildCall for membership
        // confirmation.
        String[] localVarAuthNames = new String[]{"OauthSecurity"};
        // The finally block runs whether buildCall returns or throws, so the interceptor added
        // above never outlives this method.
        try {
            return apiClient.buildCall(path, "PUT", queryParams, collectionQueryParams, null, headerParams, formParams, localVarAuthNames, progressRequestListener);
        } finally {
            // Removes by identity the interceptor added above, leaving the client's list as it was
            // before this method ran.
            if (progressInterceptor != null) apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }

    /**
     * Synchronous core: validates, builds with null listeners so no interceptor is added, then
     * executes. Both ids must be non-null.
     */
    public ApiResponse<Void> contestConfirmTeamMembershipIdPutWithHttpInfo(Integer id, Integer memberId) {
        Call call = contestConfirmTeamMembershipIdPutValidateBeforeCall(id, memberId, null, null);
        return apiClient.execute(call);
    }

    /**
     * Blocking form: runs the PUT via contestCreateTeamIdPutWithHttpInfo and returns the
     * ContestTeam that apiClient.execute deserialized into the response's data.
     */
    public ContestTeam contestCreateTeamIdPut(Integer id, String name, Integer categoryId) {
        ApiResponse<ContestTeam> resp = contestCreateTeamIdPutWithHttpInfo(id, name, categoryId);
        return resp.getData();
    }

    /**
     * Non-blocking form: builds the Call with listeners tied to callback, starts it through
     * executeAsync and returns it at once. The ContestTeam result reaches the callback, not the
     * return value.
     */
    public Call contestCreateTeamIdPutAsync(Integer id, String name, Integer categoryId, final ApiCallback<ContestTeam> callback) {
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        // Listeners exist only when a callback does. Each anonymous listener just forwards its
        // three arguments to the matching callback method.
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

        // Validation runs before the TypeToken is made, so a null id or name is reported before
        // anything is handed to executeAsync.
        Call call = contestCreateTeamIdPutValidateBeforeCall(id, name, categoryId, progressListener, progressRequestListener);
        // The anonymous TypeToken subclass captures ContestTeam as a runtime Type, which
        // executeAsync needs in order to deserialize the body for the callback.
        Type localVarReturnType = new TypeToken<ContestTeam>() {
        }.getType();
        // The typed overload of executeAsync, since this endpoint returns a ContestTeam body.
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /**
     * Builds a PUT on /Contest/createTeam/{id}/ carrying name and optional categoryId as query
     * pairs, under the OauthSecurity scheme.
     */
    public Call contestCreateTeamIdPutCall(Integer id, String name, Integer categoryId, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        // For id 12, the {id} placeholder becomes escapeString("12"), so the path reads
        // /Contest/createTeam/ followed by that text and a trailing slash.
        String path = "/Contest/createTeam/{id}/".replaceAll("\\{id\\}", apiClient.escapeString(id.toString()));

        List<Pair> queryParams = new ArrayList<Pair>();
        List<Pair> collectionQueryParams = new ArrayList<Pair>();
        // name goes in the query, not in a body. The null check matters only when this public
        // method is called directly, since the validator already rejects a null name.
        if (name != null)
            queryParams.addAll(apiClient.parameterToPair("name", name));
        // categoryId is optional: null leaves it out, and the query then holds only the name pair.
        if (categoryId != null)
            queryParams.addAll(apiClient.parameterToPair("categoryId", categoryId));


        Map<String, String> headerParams = new HashMap<String, String>();

        Map<String, Object> formParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
                "application/json",
                "application/xml"
        };
        // Picks the Accept value from the JSON and XML candidates. A null pick leaves the header
        // unset.
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) headerParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = {
                "application/json",
                "application/xml"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        // As in every Call method here, Content-Type is put without a null check.
        headerParams.put("Content-Type", localVarContentType);

        // Kept in a local so the same instance can be removed in the finally block.
        Interceptor progressInterceptor = null;
        if (progressListener != null) {
            // The interceptor is added to the list held by the client from
            // apiClient.getHttpClient(). Until the finally block below, it sits there alongside
            // anything else using that client.
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor = new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    // The network exchange completes before the body is wrapped, so progress
                    // covers reading the real response body.
                    Response originalResponse = chain.proceed(chain.request());
                    Response.Builder responseBuilder = originalResponse.newBuilder();
                    // The swapped-in body reports reads to progressListener. The status and
                    // headers come across unchanged through newBuilder.
                    responseBuilder.body(new ProgressResponseBody(originalResponse.body(), progressListener));
                    return responseBuilder.build();
                }
            });
        }

        // Team creation is requested under OauthSecurity only.
        String[] localVarAuthNames = new String[]{"OauthSecurity"};
        try {
            // The body argument is null and formParams is empty. The request listener is handed on
            // so upload progress can reach the callback.
            return apiClient.buildCall(path, "PUT", queryParams, collectionQueryParams, null, headerParams, formParams, localVarAuthNames, progressRequestListener);
        } finally {
            // Runs on success and on exception alike, so a failing build does not leave this
            // request's interceptor on the shared list.
            if (progressInterceptor != null) apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }

    /**
     * Synchronous core: validates, builds the Call with no listeners and executes it. It returns
     * the full ApiResponse, so callers can reach more than the ContestTeam data.
     */
    public ApiResponse<ContestTeam> contestCreateTeamIdPutWithHttpInfo(Integer id, String name, Integer categoryId) {
        Call call = contestCreateTeamIdPutValidateBeforeCall(id, name, categoryId, null, null);
        // Must stay in step with the declared ApiResponse<ContestTeam> and with the type used by
        // the Async variant.
        Type localVarReturnType = new TypeToken<ContestTeam>() {
        }.getType();
        return apiClient.execute(call, localVarReturnType);
    }

    /**
     * Blocking geodata lookup for one member id, returning only the ContestGeodataResponse data
     * from the synchronous variant.
     */
    public ContestGeodataResponse contestFindAllGeodataByMemberIdGet(Integer id) {
        ApiResponse<ContestGeodataResponse> resp = contestFindAllGeodataByMemberIdGetWithHttpInfo(id);
        return resp.getData();
    }

    /**
     * Starts the GET in the background and returns its Call immediately. With a null callback, no
     * progress listeners are made.
     */
    public Call contestFindAllGeodataByMemberIdGetAsync(Integer id, final ApiCallback<ContestGeodataResponse> callback) {
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        // Creates the two forwarding listeners only when there is a callback to forward to.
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

        // Validation comes first, so a null id is reported before the TypeToken is created or the
        // call is queued.
        Call call = contestFindAllGeodataByMemberIdGetValidateBeforeCall(id, progressListener, progressRequestListener);
        Type localVarReturnType = new TypeToken<ContestGeodataResponse>() {
        }.getType();
        // Hands the call, the ContestGeodataResponse type and the callback to executeAsync. The
        // parsed data reaches the callback, not this method.
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /**
     * Builds a GET on /Contest/findAllGeodataByMember/{id}/ with no query parameters and no form
     * fields. id is the only input and must be non-null because of id.toString().
     */
    public Call contestFindAllGeodataByMemberIdGetCall(Integer id, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        // For id 5, the path becomes /Contest/findAllGeodataByMember/ plus escapeString("5") and a
        // slash.
        String path = "/Contest/findAllGeodataByMember/{id}/".replaceAll("\\{id\\}", apiClient.escapeString(id.toString()));

        // Both pair lists stay empty. They are still passed, so buildCall receives the same
        // argument shape as for every other endpoint.
        List<Pair> queryParams = new ArrayList<Pair>();
        List<Pair> collectionQueryParams = new ArrayList<Pair>();

        Map<String, String> headerParams = new HashMap<String, String>();

        Map<String, Object> formParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
                "application/json",
                "application/xml"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) headerParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = {
                "application/json",
                "application/xml"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        headerParams.put("Content-Type", localVarContentType);

        Interceptor progressInterceptor = null;
        if (progressListener != null) {
            // Adds the response-progress interceptor only for calls that carry a listener. The
            // blocking path passes null and skips it.
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor = new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    Response originalResponse = chain.proceed(chain.request());
                    Response.Builder responseBuilder = originalResponse.newBuilder();
                    responseBuilder.body(new ProgressResponseBody(originalResponse.body(), progressListener));
                    return responseBuilder.build();
                }
            });
        }

        // Geodata is requested under the OauthSecurity scheme name.
        String[] localVarAuthNames = new String[]{"OauthSecurity"};
        try {
            return apiClient.buildCall(path, "GET", queryParams, collectionQueryParams, null, headerParams, formParams, localVarAuthNames, progressRequestListener);
        } finally {
            // Takes the interceptor back off the shared list whatever the outcome of buildCall.
            if (progressInterceptor != null) apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }

    /**
     * Runs the validated GET synchronously with no listeners and returns the whole ApiResponse
     * with its typed data.
     */
    public ApiResponse<ContestGeodataResponse> contestFindAllGeodataByMemberIdGetWithHttpInfo(Integer id) {
        Call call = contestFindAllGeodataByMemberIdGetValidateBeforeCall(id, null, null);
        Type localVarReturnType = new TypeToken<ContestGeodataResponse>() {
        }.getType();
        return apiClient.execute(call, localVarReturnType);
    }

    /**
     * Blocking category search. Every filter except id may be null and is then left out of the
     * request.
     */
    public ContestCategoriesResponse contestFindCategoriesIdGet(Integer id, Integer categoryType, String searchKey, Integer offset, Integer limit) {
        ApiResponse<ContestCategoriesResponse> resp = contestFindCategoriesIdGetWithHttpInfo(id, categoryType, searchKey, offset, limit);
        return resp.getData();
    }

    /**
     * Background version of the category search. The returned Call is the one passed to
     * executeAsync.
     */
    public Call contestFindCategoriesIdGetAsync(Integer id, Integer categoryType, String searchKey, Integer offset, Integer limit, final ApiCallback<ContestCategoriesResponse> callback) {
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

        // The argument order here must match the validator's signature exactly: categoryType,
        // searchKey, offset, limit.
        Call call = contestFindCategoriesIdGetValidateBeforeCall(id, categoryType, searchKey, offset, limit, progressListener, progressRequestListener);
        Type localVarReturnType = new TypeToken<ContestCategoriesResponse>() {
        }.getType();
        // The callback receives a ContestCategoriesResponse because that is the Type captured just
        // above.
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /**
     * Builds a GET on /Contest/findCategories/{id}/ whose query carries only the non-null filters,
     * in the order categoryType, searchKey, offset, limit.
     */
    public Call contestFindCategoriesIdGetCall(Integer id, Integer categoryType, String searchKey, Integer offset, Integer limit, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        String path = "/Contest/findCategories/{id}/".replaceAll("\\{id\\}", apiClient.escapeString(id.toString()));

        List<Pair> queryParams = new ArrayList<Pair>();
        List<Pair> collectionQueryParams = new ArrayList<Pair>();
        // Example: (9, 2, null, 0, 20) yields pairs for categoryType, offset and limit, and no
        // searchKey pair.
        if (categoryType != null)
            queryParams.addAll(apiClient.parameterToPair("categoryType", categoryType));
        // An empty but non-null searchKey is still added, since only null is filtered out.
        if (searchKey != null)
            queryParams.addAll(apiClient.parameterToPair("searchKey", searchKey));
        if (offset != null)
            queryParams.addAll(apiClient.parameterToPair("offset", offset));
        // limit is added last, so a caller passing offset alone gets an offset pair and no limit
        // pair.
        if (limit != null)
            queryParams.addAll(apiClient.parameterToPair("limit", limit));


        Map<String, String> headerParams = new HashMap<String, String>();

        Map<String, Object> formParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
                "application/json",
                "application/xml"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) headerParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = {
                "application/json",
                "application/xml"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        headerParams.put("Content-Type", localVarContentType);

        Interceptor progressInterceptor = null;
        if (progressListener != null) {
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor = new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    Response originalResponse = chain.proceed(chain.request());
                    Response.Builder responseBuilder = originalResponse.newBuilder();
                    responseBuilder.body(new ProgressResponseBody(originalResponse.body(), progressListener));
                    return responseBuilder.build();
                }
            });
        }

        // The empty name array gives buildCall no auth scheme for category search, unlike the
        // membership and team-creation calls.
        String[] localVarAuthNames = new String[]{};
        try {
            return apiClient.buildCall(path, "GET", queryParams, collectionQueryParams, null, headerParams, formParams, localVarAuthNames, progressRequestListener);
        } finally {
            // Removes the interceptor whether or not buildCall succeeded.
            if (progressInterceptor != null) apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }

    /**
     * Synchronous core for category search. It passes null listeners, so no interceptor is
     * installed.
     */
    public ApiResponse<ContestCategoriesResponse> contestFindCategoriesIdGetWithHttpInfo(Integer id, Integer categoryType, String searchKey, Integer offset, Integer limit) {
        Call call = contestFindCategoriesIdGetValidateBeforeCall(id, categoryType, searchKey, offset, limit, null, null);
        Type localVarReturnType = new TypeToken<ContestCategoriesResponse>() {
        }.getType();
        return apiClient.execute(call, localVarReturnType);
    }

    /**
     * Blocking fetch of one contest by id, returning only the ContestResponse data.
     */
    public ContestResponse contestFindContestIdGet(Integer id) {
        ApiResponse<ContestResponse> resp = contestFindContestIdGetWithHttpInfo(id);
        return resp.getData();
    }

    /**
     * Async fetch of one contest. The listeners forward byte counts to the callback, and the Call
     * is returned after executeAsync has been handed it.
     */
    public Call contestFindContestIdGetAsync(Integer id, final ApiCallback<ContestResponse> callback) {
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

        // The validator rejects a null id before path building.
        Call call = contestFindContestIdGetValidateBeforeCall(id, progressListener, progressRequestListener);
        Type localVarReturnType = new TypeToken<ContestResponse>() {
        }.getType();
        // The typed executeAsync overload, so the callback gets a ContestResponse.
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /**
     * Builds a GET on /Contest/findContest/{id}/ with no query or form data, sent under
     * OauthSecurity.
     */
    public Call contestFindContestIdGetCall(Integer id, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        // For id 100, the placeholder gets escapeString("100") and the path keeps its trailing
        // slash.
        String path = "/Contest/findContest/{id}/".replaceAll("\\{id\\}", apiClient.escapeString(id.toString()));

        List<Pair> queryParams = new ArrayList<Pair>();
        List<Pair> collectionQueryParams = new ArrayList<Pair>();

        Map<String, String> headerParams = new HashMap<String, String>();

        Map<String, Object> formParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
                "application/json",
                "application/xml"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) headerParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = {
                "application/json",
                "application/xml"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        headerParams.put("Content-Type", localVarContentType);

        Interceptor progressInterceptor = null;
        if (progressListener != null) {
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor = new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    Response originalResponse = chain.proceed(chain.request());
                    Response.Builder responseBuilder = originalResponse.newBuilder();
                    responseBuilder.body(new ProgressResponseBody(originalResponse.body(), progressListener));
                    return responseBuilder.build();
                }
            });
        }

        // Single-contest lookup uses the OauthSecurity scheme name only.
        String[] localVarAuthNames = new String[]{"OauthSecurity"};
        try {
            return apiClient.buildCall(path, "GET", queryParams, collectionQueryParams, null, headerParams, formParams, localVarAuthNames, progressRequestListener);
        } finally {
            // Same cleanup as every Call method here: the interceptor leaves the shared list
            // before the Call is returned.
            if (progressInterceptor != null) apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }

    /**
     * Synchronous core. The ApiResponse gives access to the ContestResponse and to whatever
     * execute recorded with it.
     */
    public ApiResponse<ContestResponse> contestFindContestIdGetWithHttpInfo(Integer id) {
        Call call = contestFindContestIdGetValidateBeforeCall(id, null, null);
        Type localVarReturnType = new TypeToken<ContestResponse>() {
        }.getType();
        return apiClient.execute(call, localVarReturnType);
    }

    /**
     * Deprecated blocking listing of contests filtered by package. It returns only the
     * ContestsResponse data.
     */
    @Deprecated
    public ContestsResponse contestFindContestsGet(String packageName, Integer offset, Integer limit) {
        ApiResponse<ContestsResponse> resp = contestFindContestsGetWithHttpInfo(packageName, offset, limit);
        return resp.getData();
    }

    /**
     * Deprecated async listing. It returns the Call it handed to executeAsync, like the other
     * Async methods.
     */
    @Deprecated
    public Call contestFindContestsGetAsync(String packageName, Integer offset, Integer limit, final ApiCallback<ContestsResponse> callback) {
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

        // The deprecated validator requires packageName before anything is built.
        Call call = contestFindContestsGetValidateBeforeCall(packageName, offset, limit, progressListener, progressRequestListener);
        Type localVarReturnType = new TypeToken<ContestsResponse>() {
        }.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /**
     * Deprecated builder for GET /Contest/findContests/. The path is fixed, and every argument,
     * including the required packageName, travels in the query.
     */
    @Deprecated
    public Call contestFindContestsGetCall(String packageName, Integer offset, Integer limit, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        // There is no placeholder, so no replaceAll is needed and a null packageName cannot throw
        // here. It is simply omitted when this method is called directly.
        String path = "/Contest/findContests/";

        List<Pair> queryParams = new ArrayList<Pair>();
        List<Pair> collectionQueryParams = new ArrayList<Pair>();
        // The Java parameter cannot be named package, because that is a reserved word, so the wire
        // name is spelled out here.
        if (packageName != null)
            queryParams.addAll(apiClient.parameterToPair("package", packageName));
        // offset and limit follow packageName: with ("app", 0, 50) the query holds package, offset
        // and limit pairs, in that order.
        if (offset != null)
            queryParams.addAll(apiClient.parameterToPair("offset", offset));
        if (limit != null)
            queryParams.addAll(apiClient.parameterToPair("limit", limit));


        Map<String, String> headerParams = new HashMap<String, String>();

        Map<String, Object> formParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
                "application/json",
                "application/xml"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) headerParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = {
                "application/json",
                "application/xml"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        headerParams.put("Content-Type", localVarContentType);

        Interceptor progressInterceptor = null;
        if (progressListener != null) {
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor = new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    Response originalResponse = chain.proceed(chain.request());
                    Response.Builder responseBuilder = originalResponse.newBuilder();
                    responseBuilder.body(new ProgressResponseBody(originalResponse.body(), progressListener));
                    return responseBuilder.build();
                }
            });
        }

        // No auth scheme names are given for the contest listing.
        String[] localVarAuthNames = new String[]{};
        try {
            return apiClient.buildCall(path, "GET", queryParams, collectionQueryParams, null, headerParams, formParams, localVarAuthNames, progressRequestListener);
        } finally {
            if (progressInterceptor != null) apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }

    /**
     * Deprecated synchronous core: validates, builds without listeners and executes with
     * ContestsResponse as the target type.
     */
    @Deprecated
    public ApiResponse<ContestsResponse> contestFindContestsGetWithHttpInfo(String packageName, Integer offset, Integer limit) {
        Call call = contestFindContestsGetValidateBeforeCall(packageName, offset, limit, null, null);
        Type localVarReturnType = new TypeToken<ContestsResponse>() {
        }.getType();
        return apiClient.execute(call, localVarReturnType);
    }

    /**
     * Blocking member search within a team. withCandidates is a nullable Boolean, and null means
     * the flag is not sent.
     */
    public ContestMembersResponse contestFindMembersByTeamIdGet(Integer id, String searchKey, Integer offset, Integer limit, Boolean withCandidates) {
        ApiResponse<ContestMembersResponse> resp = contestFindMembersByTeamIdGetWithHttpInfo(id, searchKey, offset, limit, withCandidates);
        return resp.getData();
    }

    /**
     * Async member search. The caller can keep the returned Call while the callback receives the
     * ContestMembersResponse.
     */
    public Call contestFindMembersByTeamIdGetAsync(Integer id, String searchKey, Integer offset, Integer limit, Boolean withCandidates, final ApiCallback<ContestMembersResponse> callback) {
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

        // The five request arguments pass to the validator in declaration order, followed by the
        // two listeners.
        Call call = contestFindMembersByTeamIdGetValidateBeforeCall(id, searchKey, offset, limit, withCandidates, progressListener, progressRequestListener);
        Type localVarReturnType = new TypeToken<ContestMembersResponse>() {
        }.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /**
     * Builds a GET on /Contest/findMembersByTeam/{id}/ with optional searchKey, offset, limit and
     * withCandidates query pairs, in that order.
     */
    public Call contestFindMembersByTeamIdGetCall(Integer id, String searchKey, Integer offset, Integer limit, Boolean withCandidates, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        String path = "/Contest/findMembersByTeam/{id}/".replaceAll("\\{id\\}", apiClient.escapeString(id.toString()));

        List<Pair> queryParams = new ArrayList<Pair>();
        List<Pair> collectionQueryParams = new ArrayList<Pair>();
        if (searchKey != null)
            queryParams.addAll(apiClient.parameterToPair("searchKey", searchKey));
        if (offset != null)
            queryParams.addAll(apiClient.parameterToPair("offset", offset));
        if (limit != null)
            queryParams.addAll(apiClient.parameterToPair("limit", limit));
        // Only a non-null Boolean is sent, so false and absent stay distinct in the request.
        if (withCandidates != null)
            queryParams.addAll(apiClient.parameterToPair("withCandidates", withCandidates));


        Map<String, String> headerParams = new HashMap<String, String>();

        Map<String, Object> formParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
                "application/json",
                "application/xml"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) headerParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = {
                "application/json",
                "application/xml"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        headerParams.put("Content-Type", localVarContentType);

        Interceptor progressInterceptor = null;
        if (progressListener != null) {
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor = new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    Response originalResponse = chain.proceed(chain.request());
                    Response.Builder responseBuilder = originalResponse.newBuilder();
                    responseBuilder.body(new ProgressResponseBody(originalResponse.body(), progressListener));
                    return responseBuilder.build();
                }
            });
        }

        // Within this class, only this endpoint and the ways-by-member search hand buildCall two
        // scheme names, ApiKeySecurity and OauthSecurity.
        String[] localVarAuthNames = new String[]{"ApiKeySecurity", "OauthSecurity"};
        try {
            return apiClient.buildCall(path, "GET", queryParams, collectionQueryParams, null, headerParams, formParams, localVarAuthNames, progressRequestListener);
        } finally {
            // The interceptor, if one was added, is removed before the Call returns to the Async
            // or WithHttpInfo caller.
            if (progressInterceptor != null) apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }

    /**
     * Synchronous core for member search, with no progress listeners.
     */
    public ApiResponse<ContestMembersResponse> contestFindMembersByTeamIdGetWithHttpInfo(Integer id, String searchKey, Integer offset, Integer limit, Boolean withCandidates) {
        Call call = contestFindMembersByTeamIdGetValidateBeforeCall(id, searchKey, offset, limit, withCandidates, null, null);
        Type localVarReturnType = new TypeToken<ContestMembersResponse>() {
        }.getType();
        return apiClient.execute(call, localVarReturnType);
    }

    /**
     * Blocking fetch of a single team by id, returning the ContestTeamResponse data.
     */
    public ContestTeamResponse contestFindTeamIdGet(Integer id) {
        ApiResponse<ContestTeamResponse> resp = contestFindTeamIdGetWithHttpInfo(id);
        return resp.getData();
    }

    /**
     * Async single-team fetch. A null callback leaves both listeners null, so no progress is
     * reported.
     */
    public Call contestFindTeamIdGetAsync(Integer id, final ApiCallback<ContestTeamResponse> callback) {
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

        // A null id stops at the validator before any path is built.
        Call call = contestFindTeamIdGetValidateBeforeCall(id, progressListener, progressRequestListener);
        Type localVarReturnType = new TypeToken<ContestTeamResponse>() {
        }.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /**
     * Builds a GET on /Contest/findTeam/{id}/ under OauthSecurity. id supplies the whole request
     * input.
     */
    public Call contestFindTeamIdGetCall(Integer id, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        // For id 21, escapeString("21") replaces the placeholder.
        String path = "/Contest/findTeam/{id}/".replaceAll("\\{id\\}", apiClient.escapeString(id.toString()));

        List<Pair> queryParams = new ArrayList<Pair>();
        List<Pair> collectionQueryParams = new ArrayList<Pair>();

        Map<String, String> headerParams = new HashMap<String, String>();

        Map<String, Object> formParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
                "application/json",
                "application/xml"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) headerParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = {
                "application/json",
                "application/xml"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        headerParams.put("Content-Type", localVarContentType);

        Interceptor progressInterceptor = null;
        if (progressListener != null) {
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor = new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    Response originalResponse = chain.proceed(chain.request());
                    Response.Builder responseBuilder = originalResponse.newBuilder();
                    responseBuilder.body(new ProgressResponseBody(originalResponse.body(), progressListener));
                    return responseBuilder.build();
                }
            });
        }

        // Team lookup is requested under OauthSecurity only.
        String[] localVarAuthNames = new String[]{"OauthSecurity"};
        try {
            return apiClient.buildCall(path, "GET", queryParams, collectionQueryParams, null, headerParams, formParams, localVarAuthNames, progressRequestListener);
        } finally {
            if (progressInterceptor != null) apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }

    /**
     * Synchronous core for the single-team fetch, with null listeners and ContestTeamResponse as
     * the target type.
     */
    public ApiResponse<ContestTeamResponse> contestFindTeamIdGetWithHttpInfo(Integer id) {
        Call call = contestFindTeamIdGetValidateBeforeCall(id, null, null);
        Type localVarReturnType = new TypeToken<ContestTeamResponse>() {
        }.getType();
        return apiClient.execute(call, localVarReturnType);
    }

    /**
     * Blocking team search inside a top level, with optional searchKey, categoryId, offset and
     * limit.
     */
    public ContestTeamsResponse contestFindTeamsByTopLevelIdGet(Integer id, String searchKey, Integer categoryId, Integer offset, Integer limit) {
        ApiResponse<ContestTeamsResponse> resp = contestFindTeamsByTopLevelIdGetWithHttpInfo(id, searchKey, categoryId, offset, limit);
        return resp.getData();
    }

    /**
     * Async team search by top level. It returns the Call handed to executeAsync.
     */
    public Call contestFindTeamsByTopLevelIdGetAsync(Integer id, String searchKey, Integer categoryId, Integer offset, Integer limit, final ApiCallback<ContestTeamsResponse> callback) {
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

        // Arguments pass to the validator in the same order they are declared here.
        Call call = contestFindTeamsByTopLevelIdGetValidateBeforeCall(id, searchKey, categoryId, offset, limit, progressListener, progressRequestListener);
        Type localVarReturnType = new TypeToken<ContestTeamsResponse>() {
        }.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /**
     * Builds a GET on /Contest/findTeamsByTopLevel/{id}/. Query pairs are added in the order
     * searchKey, categoryId, offset, limit, each only when non-null.
     */
    public Call contestFindTeamsByTopLevelIdGetCall(Integer id, String searchKey, Integer categoryId, Integer offset, Integer limit, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        String path = "/Contest/findTeamsByTopLevel/{id}/".replaceAll("\\{id\\}", apiClient.escapeString(id.toString()));

        List<Pair> queryParams = new ArrayList<Pair>();
        List<Pair> collectionQueryParams = new ArrayList<Pair>();
        if (searchKey != null)
            queryParams.addAll(apiClient.parameterToPair("searchKey", searchKey));
        // With (4, null, 7, null, 25), the query carries categoryId and limit only.
        if (categoryId != null)
            queryParams.addAll(apiClient.parameterToPair("categoryId", categoryId));
        if (offset != null)
            queryParams.addAll(apiClient.parameterToPair("offset", offset));
        if (limit != null)
            queryParams.addAll(apiClient.parameterToPair("limit", limit));


        Map<String, String> headerParams = new HashMap<String, String>();

        Map<String, Object> formParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
                "application/json",
                "application/xml"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) headerParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = {
                "application/json",
                "application/xml"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        headerParams.put("Content-Type", localVarContentType);

        Interceptor progressInterceptor = null;
        if (progressListener != null) {
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor = new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    Response originalResponse = chain.proceed(chain.request());
                    Response.Builder responseBuilder = originalResponse.newBuilder();
                    responseBuilder.body(new ProgressResponseBody(originalResponse.body(), progressListener));
                    return responseBuilder.build();
                }
            });
        }

        // No auth scheme names are given for this search.
        String[] localVarAuthNames = new String[]{};
        try {
            return apiClient.buildCall(path, "GET", queryParams, collectionQueryParams, null, headerParams, formParams, localVarAuthNames, progressRequestListener);
        } finally {
            if (progressInterceptor != null) apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }

    /**
     * Synchronous core for the top-level team search. It returns the full ApiResponse with
     * ContestTeamsResponse data.
     */
    public ApiResponse<ContestTeamsResponse> contestFindTeamsByTopLevelIdGetWithHttpInfo(Integer id, String searchKey, Integer categoryId, Integer offset, Integer limit) {
        Call call = contestFindTeamsByTopLevelIdGetValidateBeforeCall(id, searchKey, categoryId, offset, limit, null, null);
        Type localVarReturnType = new TypeToken<ContestTeamsResponse>() {
        }.getType();
        return apiClient.execute(call, localVarReturnType);
    }

    /**
     * Blocking team search under the /Contest/findTeams/ path. It returns the same response type
     * as the top-level team search.
     */
    public ContestTeamsResponse contestFindTeamsIdGet(Integer id, String searchKey, Integer categoryId, Integer offset, Integer limit) {
        ApiResponse<ContestTeamsResponse> resp = contestFindTeamsIdGetWithHttpInfo(id, searchKey, categoryId, offset, limit);
        return resp.getData();
    }

    /**
     * Async version of the team search, returning the queued Call.
     */
    public Call contestFindTeamsIdGetAsync(Integer id, String searchKey, Integer categoryId, Integer offset, Integer limit, final ApiCallback<ContestTeamsResponse> callback) {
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

        // Validation guards id, and the four filters pass through as given.
        Call call = contestFindTeamsIdGetValidateBeforeCall(id, searchKey, categoryId, offset, limit, progressListener, progressRequestListener);
        Type localVarReturnType = new TypeToken<ContestTeamsResponse>() {
        }.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /**
     * Builds a GET on /Contest/findTeams/{id}/ with the same optional pairs, in the same order, as
     * the top-level team search: searchKey, categoryId, offset, limit.
     */
    public Call contestFindTeamsIdGetCall(Integer id, String searchKey, Integer categoryId, Integer offset, Integer limit, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        // For id 8, the placeholder becomes escapeString("8").
        String path = "/Contest/findTeams/{id}/".replaceAll("\\{id\\}", apiClient.escapeString(id.toString()));

        List<Pair> queryParams = new ArrayList<Pair>();
        List<Pair> collectionQueryParams = new ArrayList<Pair>();
        if (searchKey != null)
            queryParams.addAll(apiClient.parameterToPair("searchKey", searchKey));
        // Unlike the leaderboards, categoryId is added right after searchKey and before the paging
        // values.
        if (categoryId != null)
            queryParams.addAll(apiClient.parameterToPair("categoryId", categoryId));
        if (offset != null)
            queryParams.addAll(apiClient.parameterToPair("offset", offset));
        if (limit != null)
            queryParams.addAll(apiClient.parameterToPair("limit", limit));


        Map<String, String> headerParams = new HashMap<String, String>();

        Map<String, Object> formParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
                "application/json",
                "application/xml"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) headerParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = {
                "application/json",
                "application/xml"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        headerParams.put("Content-Type", localVarContentType);

        Interceptor progressInterceptor = null;
        if (progressListener != null) {
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor = new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    Response originalResponse = chain.proceed(chain.request());
                    Response.Builder responseBuilder = originalResponse.newBuilder();
                    responseBuilder.body(new ProgressResponseBody(originalResponse.body(), progressListener));
                    return responseBuilder.build();
                }
            });
        }

        // No auth scheme names are given for the team search.
        String[] localVarAuthNames = new String[]{};
        try {
            return apiClient.buildCall(path, "GET", queryParams, collectionQueryParams, null, headerParams, formParams, localVarAuthNames, progressRequestListener);
        } finally {
            if (progressInterceptor != null) apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }

    /**
     * Synchronous core for the team search, built with null listeners.
     */
    public ApiResponse<ContestTeamsResponse> contestFindTeamsIdGetWithHttpInfo(Integer id, String searchKey, Integer categoryId, Integer offset, Integer limit) {
        Call call = contestFindTeamsIdGetValidateBeforeCall(id, searchKey, categoryId, offset, limit, null, null);
        Type localVarReturnType = new TypeToken<ContestTeamsResponse>() {
        }.getType();
        return apiClient.execute(call, localVarReturnType);
    }

    /**
     * Blocking top-level search. includeFinished is a nullable Boolean that is left out when null.
     */
    public ContestTopLevelsResponse contestFindTopLevelsIdGet(Integer id, String searchKey, Integer offset, Integer limit, Boolean includeFinished) {
        ApiResponse<ContestTopLevelsResponse> resp = contestFindTopLevelsIdGetWithHttpInfo(id, searchKey, offset, limit, includeFinished);
        return resp.getData();
    }

    /**
     * Async top-level search, returning the Call handed to executeAsync.
     */
    public Call contestFindTopLevelsIdGetAsync(Integer id, String searchKey, Integer offset, Integer limit, Boolean includeFinished, final ApiCallback<ContestTopLevelsResponse> callback) {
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

        // The validator checks id only.
        Call call = contestFindTopLevelsIdGetValidateBeforeCall(id, searchKey, offset, limit, includeFinished, progressListener, progressRequestListener);
        Type localVarReturnType = new TypeToken<ContestTopLevelsResponse>() {
        }.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /**
     * Builds a GET on /Contest/findTopLevels/{id}/ with optional searchKey, offset, limit and
     * includeFinished pairs, in that order.
     */
    public Call contestFindTopLevelsIdGetCall(Integer id, String searchKey, Integer offset, Integer limit, Boolean includeFinished, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        String path = "/Contest/findTopLevels/{id}/".replaceAll("\\{id\\}", apiClient.escapeString(id.toString()));

        List<Pair> queryParams = new ArrayList<Pair>();
        List<Pair> collectionQueryParams = new ArrayList<Pair>();
        if (searchKey != null)
            queryParams.addAll(apiClient.parameterToPair("searchKey", searchKey));
        if (offset != null)
            queryParams.addAll(apiClient.parameterToPair("offset", offset));
        if (limit != null)
            queryParams.addAll(apiClient.parameterToPair("limit", limit));
        // includeFinished is sent only when non-null, so a false value is still sent explicitly.
        if (includeFinished != null)
            queryParams.addAll(apiClient.parameterToPair("includeFinished", includeFinished));


        Map<String, String> headerParams = new HashMap<String, String>();

        Map<String, Object> formParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
                "application/json",
                "application/xml"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) headerParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = {
                "application/json",
                "application/xml"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        headerParams.put("Content-Type", localVarContentType);

        Interceptor progressInterceptor = null;
        if (progressListener != null) {
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor = new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    Response originalResponse = chain.proceed(chain.request());
                    Response.Builder responseBuilder = originalResponse.newBuilder();
                    responseBuilder.body(new ProgressResponseBody(originalResponse.body(), progressListener));
                    return responseBuilder.build();
                }
            });
        }

        // No auth scheme names are given for the top-level search.
        String[] localVarAuthNames = new String[]{};
        try {
            return apiClient.buildCall(path, "GET", queryParams, collectionQueryParams, null, headerParams, formParams, localVarAuthNames, progressRequestListener);
        } finally {
            if (progressInterceptor != null) apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }

    /**
     * Synchronous core for the top-level search, typed as ContestTopLevelsResponse.
     */
    public ApiResponse<ContestTopLevelsResponse> contestFindTopLevelsIdGetWithHttpInfo(Integer id, String searchKey, Integer offset, Integer limit, Boolean includeFinished) {
        Call call = contestFindTopLevelsIdGetValidateBeforeCall(id, searchKey, offset, limit, includeFinished, null, null);
        Type localVarReturnType = new TypeToken<ContestTopLevelsResponse>() {
        }.getType();
        return apiClient.execute(call, localVarReturnType);
    }

    /**
     * Blocking search of ways for one member, returning ContestWaysResponse data.
     */
    public ContestWaysResponse contestFindWaysByMemberIdGet(Integer id, String searchKey, Integer offset, Integer limit) {
        ApiResponse<ContestWaysResponse> resp = contestFindWaysByMemberIdGetWithHttpInfo(id, searchKey, offset, limit);
        return resp.getData();
    }

    /**
     * Async ways search. The callback receives the parsed ContestWaysResponse.
     */
    public Call contestFindWaysByMemberIdGetAsync(Integer id, String searchKey, Integer offset, Integer limit, final ApiCallback<ContestWaysResponse> callback) {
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

        // A null member id stops here before the TypeToken is built.
        Call call = contestFindWaysByMemberIdGetValidateBeforeCall(id, searchKey, offset, limit, progressListener, progressRequestListener);
        Type localVarReturnType = new TypeToken<ContestWaysResponse>() {
        }.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /**
     * Builds a GET on /Contest/findWaysByMember/{id}/ with optional searchKey, offset and limit
     * pairs.
     */
    public Call contestFindWaysByMemberIdGetCall(Integer id, String searchKey, Integer offset, Integer limit, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        String path = "/Contest/findWaysByMember/{id}/".replaceAll("\\{id\\}", apiClient.escapeString(id.toString()));

        List<Pair> queryParams = new ArrayList<Pair>();
        List<Pair> collectionQueryParams = new ArrayList<Pair>();
        // An empty searchKey is sent as is. Only null is filtered out.
        if (searchKey != null)
            queryParams.addAll(apiClient.parameterToPair("searchKey", searchKey));
        if (offset != null)
            queryParams.addAll(apiClient.parameterToPair("offset", offset));
        if (limit != null)
            queryParams.addAll(apiClient.parameterToPair("limit", limit));


        Map<String, String> headerParams = new HashMap<String, String>();

        Map<String, Object> formParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
                "application/json",
                "application/xml"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) headerParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = {
                "application/json",
                "application/xml"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        headerParams.put("Content-Type", localVarContentType);

        Interceptor progressInterceptor = null;
        if (progressListener != null) {
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor = new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    Response originalResponse = chain.proceed(chain.request());
                    Response.Builder responseBuilder = originalResponse.newBuilder();
                    responseBuilder.body(new ProgressResponseBody(originalResponse.body(), progressListener));
                    return responseBuilder.build();
                }
            });
        }

        // Passes both ApiKeySecurity and OauthSecurity, like the member search.
        String[] localVarAuthNames = new String[]{"ApiKeySecurity", "OauthSecurity"};
        try {
            return apiClient.buildCall(path, "GET", queryParams, collectionQueryParams, null, headerParams, formParams, localVarAuthNames, progressRequestListener);
        } finally {
            if (progressInterceptor != null) apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }

    /**
     * Synchronous core for the ways search, with no listeners.
     */
    public ApiResponse<ContestWaysResponse> contestFindWaysByMemberIdGetWithHttpInfo(Integer id, String searchKey, Integer offset, Integer limit) {
        Call call = contestFindWaysByMemberIdGetValidateBeforeCall(id, searchKey, offset, limit, null, null);
        Type localVarReturnType = new TypeToken<ContestWaysResponse>() {
        }.getType();
        return apiClient.execute(call, localVarReturnType);
    }

    /**
     * Blocking join. It returns nothing because the endpoint is declared with a Void response, and
     * the ApiResponse from WithHttpInfo is discarded.
     */
    public void contestJoinToContestIdPut(Integer id, Integer topLevelId, Integer categoryId, String couponData) {
        contestJoinToContestIdPutWithHttpInfo(id, topLevelId, categoryId, couponData);
    }

    /**
     * Async join. executeAsync is called without a return type, since no body is parsed.
     */
    public Call contestJoinToContestIdPutAsync(Integer id, Integer topLevelId, Integer categoryId, String couponData, final ApiCallback<Void> callback) {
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

        // The validator requires only id, so the other three values may be null here.
        Call call = contestJoinToContestIdPutValidateBeforeCall(id, topLevelId, categoryId, couponData, progressListener, progressRequestListener);
        // The untyped executeAsync overload matches the Void callback.
        apiClient.executeAsync(call, callback);
        return call;
    }

    /**
     * Builds a PUT on /Contest/joinToContest/{id}/ with topLevelId, categoryId and couponData as
     * optional query pairs.
     */
    public Call contestJoinToContestIdPutCall(Integer id, Integer topLevelId, Integer categoryId, String couponData, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        String path = "/Contest/joinToContest/{id}/".replaceAll("\\{id\\}", apiClient.escapeString(id.toString()));

        List<Pair> queryParams = new ArrayList<Pair>();
        List<Pair> collectionQueryParams = new ArrayList<Pair>();
        // With (2, 6, null, null), only a topLevelId pair is added.
        if (topLevelId != null)
            queryParams.addAll(apiClient.parameterToPair("topLevelId", topLevelId));
        if (categoryId != null)
            queryParams.addAll(apiClient.parameterToPair("categoryId", categoryId));
        // couponData is sent as a query value, so it becomes part of the request URL rather than a
        // body.
        if (couponData != null)
            queryParams.addAll(apiClient.parameterToPair("couponData", couponData));


        Map<String, String> headerParams = new HashMap<String, String>();

        Map<String, Object> formParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
                "application/json",
                "application/xml"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) headerParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = {
                "application/json",
                "application/xml"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        headerParams.put("Content-Type", localVarContentType);

        Interceptor progressInterceptor = null;
        if (progressListener != null) {
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor = new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    Response originalResponse = chain.proceed(chain.request());
                    Response.Builder responseBuilder = originalResponse.newBuilder();
                    responseBuilder.body(new ProgressResponseBody(originalResponse.body(), progressListener));
                    return responseBuilder.build();
                }
            });
        }

        // Joining a contest is requested under OauthSecurity only.
        String[] localVarAuthNames = new String[]{"OauthSecurity"};
        try {
            // No body and no form fields: every value besides id travels in the query.
            return apiClient.buildCall(path, "PUT", queryParams, collectionQueryParams, null, headerParams, formParams, localVarAuthNames, progressRequestListener);
        } finally {
            if (progressInterceptor != null) apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }

    /**
     * Synchronous core for the join, using the untyped execute overload.
     */
    public ApiResponse<Void> contestJoinToContestIdPutWithHttpInfo(Integer id, Integer topLevelId, Integer categoryId, String couponData) {
        Call call = contestJoinToContestIdPutValidateBeforeCall(id, topLevelId, categoryId, couponData, null, null);
        return apiClient.execute(call);
    }

    /**
     * Blocking team join, discarding the Void ApiResponse.
     */
    public void contestJoinToTeamIdPut(Integer id) {
        contestJoinToTeamIdPutWithHttpInfo(id);
    }

    /**
     * Async team join. It returns the Call after handing it to executeAsync with the Void
     * callback.
     */
    public Call contestJoinToTeamIdPutAsync(Integer id, final ApiCallback<Void> callback) {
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

        // A null id is reported by the validator before any Call exists.
        Call call = contestJoinToTeamIdPutValidateBeforeCall(id, progressListener, progressRequestListener);
        // Untyped executeAsync, since joining a team yields no body.
        apiClient.executeAsync(call, callback);
        return call;
    }

    /**
     * Builds a PUT on /Contest/joinToTeam/{id}/ with no query and no form data, under
     * OauthSecurity.
     */
    public Call contestJoinToTeamIdPutCall(Integer id, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        String path = "/Contest/joinToTeam/{id}/".replaceAll("\\{id\\}", apiClient.escapeString(id.toString()));

        // Both pair lists stay empty. The team id lives only in the path.
        List<Pair> queryParams = new ArrayList<Pair>();
        List<Pair> collectionQueryParams = new ArrayList<Pair>();

        Map<String, String> headerParams = new HashMap<String, String>();

        Map<String, Object> formParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
                "application/json",
                "application/xml"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) headerParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = {
                "application/json",
                "application/xml"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        headerParams.put("Content-Type", localVarContentType);

        Interceptor progressInterceptor = null;
        if (progressListener != null) {
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor = new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    Response originalResponse = chain.proceed(chain.request());
                    Response.Builder responseBuilder = originalResponse.newBuilder();
                    responseBuilder.body(new ProgressResponseBody(originalResponse.body(), progressListener));
                    return responseBuilder.build();
                }
            });
        }

        // Team joining is requested under OauthSecurity only.
        String[] localVarAuthNames = new String[]{"OauthSecurity"};
        try {
            return apiClient.buildCall(path, "PUT", queryParams, collectionQueryParams, null, headerParams, formParams, localVarAuthNames, progressRequestListener);
        } finally {
            if (progressInterceptor != null) apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }

    /**
     * Synchronous core for the team join, executing with no return type.
     */
    public ApiResponse<Void> contestJoinToTeamIdPutWithHttpInfo(Integer id) {
        Call call = contestJoinToTeamIdPutValidateBeforeCall(id, null, null);
        return apiClient.execute(call);
    }

    /**
     * Blocking category leaderboard within a top level. sort is required, and categoryType, offset
     * and limit are optional.
     */
    public ContestCategoriesResponse contestLeaderboardOfCategoriesByTopLevelIdGet(Integer id, String sort, Integer categoryType, Integer offset, Integer limit) {
        ApiResponse<ContestCategoriesResponse> resp = contestLeaderboardOfCategoriesByTopLevelIdGetWithHttpInfo(id, sort, categoryType, offset, limit);
        return resp.getData();
    }

    /**
     * Async category leaderboard by top level, returning the queued Call.
     */
    public Call contestLeaderboardOfCategoriesByTopLevelIdGetAsync(Integer id, String sort, Integer categoryType, Integer offset, Integer limit, final ApiCallback<ContestCategoriesResponse> callback) {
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

        // Both id and sort are checked by the validator before the Call is built.
        Call call = contestLeaderboardOfCategoriesByTopLevelIdGetValidateBeforeCall(id, sort, categoryType, offset, limit, progressListener, progressRequestListener);
        Type localVarReturnType = new TypeToken<ContestCategoriesResponse>() {
        }.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /**
     * Builds a GET on /Contest/leaderboardOfCategoriesByTopLevel/{id}/ with the remaining values
     * as query pairs and no auth scheme.
     */
    public Call contestLeaderboardOfCategoriesByTopLevelIdGetCall(Integer id, String sort, Integer categoryType, Integer offset, Integer limit, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        String path = "/Contest/leaderboardOfCategoriesByTopLevel/{id}/".replaceAll("\\{id\\}", apiClient.escapeString(id.toString()));

        List<Pair> queryParams = new ArrayList<Pair>();
        List<Pair> collectionQueryParams = new ArrayList<Pair>();
        // Pairs are added in the order categoryType, offset, limit, sort, which differs from the
        // argument order.
        if (categoryType != null)
            queryParams.addAll(apiClient.parameterToPair("categoryType", categoryType));
        if (offset != null)
            queryParams.addAll(apiClient.parameterToPair("offset", offset));
        if (limit != null)
            queryParams.addAll(apiClient.parameterToPair("limit", limit));
        // sort is appended last, even though it is the second argument: for (3, "rank", 1, 0, 10)
        // the pairs come out as categoryType, offset, limit, sort.
        if (sort != null)
            queryParams.addAll(apiClient.parameterToPair("sort", sort));


        Map<String, String> headerParams = new HashMap<String, String>();

        Map<String, Object> formParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
                "application/json",
                "application/xml"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) headerParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = {
                "application/json",
                "application/xml"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        headerParams.put("Content-Type", localVarContentType);

        Interceptor progressInterceptor = null;
        if (progressListener != null) {
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor = new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    Response originalResponse = chain.proceed(chain.request());
                    Response.Builder responseBuilder = originalResponse.newBuilder();
                    responseBuilder.body(new ProgressResponseBody(originalResponse.body(), progressListener));
                    return responseBuilder.build();
                }
            });
        }

        // No auth scheme names are given for this leaderboard.
        String[] localVarAuthNames = new String[]{};
        try {
            return apiClient.buildCall(path, "GET", queryParams, collectionQueryParams, null, headerParams, formParams, localVarAuthNames, progressRequestListener);
        } finally {
            if (progressInterceptor != null) apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }

    /**
     * Synchronous core for the category leaderboard by top level, typed as
     * ContestCategoriesResponse.
     */
    public ApiResponse<ContestCategoriesResponse> contestLeaderboardOfCategoriesByTopLevelIdGetWithHttpInfo(Integer id, String sort, Integer categoryType, Integer offset, Integer limit) {
        Call call = contestLeaderboardOfCategoriesByTopLevelIdGetValidateBeforeCall(id, sort, categoryType, offset, limit, null, null);
        Type localVarReturnType = new TypeToken<ContestCategoriesResponse>() {
        }.getType();
        return apiClient.execute(call, localVarReturnType);
    }

    /**
     * Blocking category leaderboard for an id under the /Contest/leaderboardOfCategories/ path.
     */
    public ContestCategoriesResponse contestLeaderboardOfCategoriesIdGet(Integer id, String sort, Integer categoryType, Integer offset, Integer limit) {
        ApiResponse<ContestCategoriesResponse> resp = contestLeaderboardOfCategoriesIdGetWithHttpInfo(id, sort, categoryType, offset, limit);
        return resp.getData();
    }

    /**
     * Async category leaderboard, returning the Call handed to executeAsync.
     */
    public Call contestLeaderboardOfCategoriesIdGetAsync(Integer id, String sort, Integer categoryType, Integer offset, Integer limit, final ApiCallback<ContestCategoriesResponse> callback) {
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

        // The validator needs id and sort.
        Call call = contestLeaderboardOfCategoriesIdGetValidateBeforeCall(id, sort, categoryType, offset, limit, progressListener, progressRequestListener);
        Type localVarReturnType = new TypeToken<ContestCategoriesResponse>() {
        }.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /**
     * Builds a GET on /Contest/leaderboardOfCategories/{id}/ with query pairs in the order
     * categoryType, offset, limit, sort.
     */
    public Call contestLeaderboardOfCategoriesIdGetCall(Integer id, String sort, Integer categoryType, Integer offset, Integer limit, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        String path = "/Contest/leaderboardOfCategories/{id}/".replaceAll("\\{id\\}", apiClient.escapeString(id.toString()));

        List<Pair> queryParams = new ArrayList<Pair>();
        List<Pair> collectionQueryParams = new ArrayList<Pair>();
        if (categoryType != null)
            queryParams.addAll(apiClient.parameterToPair("categoryType", categoryType));
        if (offset != null)
            queryParams.addAll(apiClient.parameterToPair("offset", offset));
        if (limit != null)
            queryParams.addAll(apiClient.parameterToPair("limit", limit));
        // The null check on sort only matters for direct calls; through the validator, sort is
        // always present.
        if (sort != null)
            queryParams.addAll(apiClient.parameterToPair("sort", sort));


        Map<String, String> headerParams = new HashMap<String, String>();

        Map<String, Object> formParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
                "application/json",
                "application/xml"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) headerParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = {
                "application/json",
                "application/xml"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        headerParams.put("Content-Type", localVarContentType);

        Interceptor progressInterceptor = null;
        if (progressListener != null) {
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor = new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    Response originalResponse = chain.proceed(chain.request());
                    Response.Builder responseBuilder = originalResponse.newBuilder();
                    responseBuilder.body(new ProgressResponseBody(originalResponse.body(), progressListener));
                    return responseBuilder.build();
                }
            });
        }

        // No auth scheme names are given.
        String[] localVarAuthNames = new String[]{};
        try {
            return apiClient.buildCall(path, "GET", queryParams, collectionQueryParams, null, headerParams, formParams, localVarAuthNames, progressRequestListener);
        } finally {
            if (progressInterceptor != null) apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }

    /**
     * Synchronous core for the category leaderboard.
     */
    public ApiResponse<ContestCategoriesResponse> contestLeaderboardOfCategoriesIdGetWithHttpInfo(Integer id, String sort, Integer categoryType, Integer offset, Integer limit) {
        Call call = contestLeaderboardOfCategoriesIdGetValidateBeforeCall(id, sort, categoryType, offset, limit, null, null);
        Type localVarReturnType = new TypeToken<ContestCategoriesResponse>() {
        }.getType();
        return apiClient.execute(call, localVarReturnType);
    }

    /**
     * Blocking member leaderboard for a member category, with required sort and optional paging.
     */
    public ContestMembersResponse contestLeaderboardOfMembersByMemberCategoryIdGet(Integer id, String sort, Integer offset, Integer limit) {
        ApiResponse<ContestMembersResponse> resp = contestLeaderboardOfMembersByMemberCategoryIdGetWithHttpInfo(id, sort, offset, limit);
        return resp.getData();
    }

    /**
     * Async member leaderboard by member category, returning the queued Call.
     */
    public Call contestLeaderboardOfMembersByMemberCategoryIdGetAsync(Integer id, String sort, Integer offset, Integer limit, final ApiCallback<ContestMembersResponse> callback) {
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

        // id and sort are validated before the Type is captured.
        Call call = contestLeaderboardOfMembersByMemberCategoryIdGetValidateBeforeCall(id, sort, offset, limit, progressListener, progressRequestListener);
        Type localVarReturnType = new TypeToken<ContestMembersResponse>() {
        }.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /**
     * Builds a GET on /Contest/leaderboardOfMembersByMemberCategory/{id}/ with offset, limit and
     * sort as query pairs.
     */
    public Call contestLeaderboardOfMembersByMemberCategoryIdGetCall(Integer id, String sort, Integer offset, Integer limit, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        String path = "/Contest/leaderboardOfMembersByMemberCategory/{id}/".replaceAll("\\{id\\}", apiClient.escapeString(id.toString()));

        List<Pair> queryParams = new ArrayList<Pair>();
        List<Pair> collectionQueryParams = new ArrayList<Pair>();
        if (offset != null)
            queryParams.addAll(apiClient.parameterToPair("offset", offset));
        if (limit != null)
            queryParams.addAll(apiClient.parameterToPair("limit", limit));
        // sort comes after the paging pairs: (1, "points", 0, 10) gives offset, limit, sort.
        if (sort != null)
            queryParams.addAll(apiClient.parameterToPair("sort", sort));


        Map<String, String> headerParams = new HashMap<String, String>();

        Map<String, Object> formParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
                "application/json",
                "application/xml"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) headerParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = {
                "application/json",
                "application/xml"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        headerParams.put("Content-Type", localVarContentType);

        Interceptor progressInterceptor = null;
        if (progressListener != null) {
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor = new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    Response originalResponse = chain.proceed(chain.request());
                    Response.Builder responseBuilder = originalResponse.newBuilder();
                    responseBuilder.body(new ProgressResponseBody(originalResponse.body(), progressListener));
                    return responseBuilder.build();
                }
            });
        }

        // No auth scheme names are given for this leaderboard.
        String[] localVarAuthNames = new String[]{};
        try {
            return apiClient.buildCall(path, "GET", queryParams, collectionQueryParams, null, headerParams, formParams, localVarAuthNames, progressRequestListener);
        } finally {
            if (progressInterceptor != null) apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }

    /**
     * Synchronous core, typed as ContestMembersResponse.
     */
    public ApiResponse<ContestMembersResponse> contestLeaderboardOfMembersByMemberCategoryIdGetWithHttpInfo(Integer id, String sort, Integer offset, Integer limit) {
        Call call = contestLeaderboardOfMembersByMemberCategoryIdGetValidateBeforeCall(id, sort, offset, limit, null, null);
        Type localVarReturnType = new TypeToken<ContestMembersResponse>() {
        }.getType();
        return apiClient.execute(call, localVarReturnType);
    }

    /**
     * Blocking member leaderboard within a team.
     */
    public ContestMembersResponse contestLeaderboardOfMembersByTeamIdGet(Integer id, String sort, Integer offset, Integer limit) {
        ApiResponse<ContestMembersResponse> resp = contestLeaderboardOfMembersByTeamIdGetWithHttpInfo(id, sort, offset, limit);
        return resp.getData();
    }

    /**
     * Async member leaderboard by team, returning the Call handed to executeAsync.
     */
    public Call contestLeaderboardOfMembersByTeamIdGetAsync(Integer id, String sort, Integer offset, Integer limit, final ApiCallback<ContestMembersResponse> callback) {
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

        // The validator rejects a null id or sort first.
        Call call = contestLeaderboardOfMembersByTeamIdGetValidateBeforeCall(id, sort, offset, limit, progressListener, progressRequestListener);
        Type localVarReturnType = new TypeToken<ContestMembersResponse>() {
        }.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /**
     * Builds a GET on /Contest/leaderboardOfMembersByTeam/{id}/ with optional offset and limit and
     * the required sort as query pairs.
     */
    public Call contestLeaderboardOfMembersByTeamIdGetCall(Integer id, String sort, Integer offset, Integer limit, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        String path = "/Contest/leaderboardOfMembersByTeam/{id}/".replaceAll("\\{id\\}", apiClient.escapeString(id.toString()));

        List<Pair> queryParams = new ArrayList<Pair>();
        List<Pair> collectionQueryParams = new ArrayList<Pair>();
        if (offset != null)
            queryParams.addAll(apiClient.parameterToPair("offset", offset));
        if (limit != null)
            queryParams.addAll(apiClient.parameterToPair("limit", limit));
        // sort is added last, after the paging values.
        if (sort != null)
            queryParams.addAll(apiClient.parameterToPair("sort", sort));


        Map<String, String> headerParams = new HashMap<String, String>();

        Map<String, Object> formParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
                "application/json",
                "application/xml"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) headerParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = {
                "application/json",
                "application/xml"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        headerParams.put("Content-Type", localVarContentType);

        Interceptor progressInterceptor = null;
        if (progressListener != null) {
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor = new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    Response originalResponse = chain.proceed(chain.request());
                    Response.Builder responseBuilder = originalResponse.newBuilder();
                    responseBuilder.body(new ProgressResponseBody(originalResponse.body(), progressListener));
                    return responseBuilder.build();
                }
            });
        }

        // No auth scheme names are given.
        String[] localVarAuthNames = new String[]{};
        try {
            return apiClient.buildCall(path, "GET", queryParams, collectionQueryParams, null, headerParams, formParams, localVarAuthNames, progressRequestListener);
        } finally {
            if (progressInterceptor != null) apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }

    /**
     * Synchronous core for the team member leaderboard.
     */
    public ApiResponse<ContestMembersResponse> contestLeaderboardOfMembersByTeamIdGetWithHttpInfo(Integer id, String sort, Integer offset, Integer limit) {
        Call call = contestLeaderboardOfMembersByTeamIdGetValidateBeforeCall(id, sort, offset, limit, null, null);
        Type localVarReturnType = new TypeToken<ContestMembersResponse>() {
        }.getType();
        return apiClient.execute(call, localVarReturnType);
    }

    /**
     * Blocking member leaderboard for a top level, with an optional onlyActiveMembers flag.
     */
    public ContestMembersResponse contestLeaderboardOfMembersByTopLevelIdGet(Integer id, String sort, Integer offset, Integer limit, Boolean onlyActiveMembers) {
        ApiResponse<ContestMembersResponse> resp = contestLeaderboardOfMembersByTopLevelIdGetWithHttpInfo(id, sort, offset, limit, onlyActiveMembers);
        return resp.getData();
    }

    /**
     * Async version, returning the queued Call.
     */
    public Call contestLeaderboardOfMembersByTopLevelIdGetAsync(Integer id, String sort, Integer offset, Integer limit, Boolean onlyActiveMembers, final ApiCallback<ContestMembersResponse> callback) {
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

        // All five request values pass to the validator in declaration order.
        Call call = contestLeaderboardOfMembersByTopLevelIdGetValidateBeforeCall(id, sort, offset, limit, onlyActiveMembers, progressListener, progressRequestListener);
        Type localVarReturnType = new TypeToken<ContestMembersResponse>() {
        }.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /**
     * Builds a GET on /Contest/leaderboardOfMembersByTopLevel/{id}/ with pairs in the order
     * offset, limit, sort, onlyActiveMembers.
     */
    public Call contestLeaderboardOfMembersByTopLevelIdGetCall(Integer id, String sort, Integer offset, Integer limit, Boolean onlyActiveMembers, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        String path = "/Contest/leaderboardOfMembersByTopLevel/{id}/".replaceAll("\\{id\\}", apiClient.escapeString(id.toString()));

        List<Pair> queryParams = new ArrayList<Pair>();
        List<Pair> collectionQueryParams = new ArrayList<Pair>();
        if (offset != null)
            queryParams.addAll(apiClient.parameterToPair("offset", offset));
        if (limit != null)
            queryParams.addAll(apiClient.parameterToPair("limit", limit));
        if (sort != null)
            queryParams.addAll(apiClient.parameterToPair("sort", sort));
        // The flag goes after sort and is sent only when non-null, so null and false reach the
        // server differently.
        if (onlyActiveMembers != null)
            queryParams.addAll(apiClient.parameterToPair("onlyActiveMembers", onlyActiveMembers));


        Map<String, String> headerParams = new HashMap<String, String>();

        Map<String, Object> formParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
                "application/json",
                "application/xml"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) headerParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = {
                "application/json",
                "application/xml"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        headerParams.put("Content-Type", localVarContentType);

        Interceptor progressInterceptor = null;
        if (progressListener != null) {
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor = new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    Response originalResponse = chain.proceed(chain.request());
                    Response.Builder responseBuilder = originalResponse.newBuilder();
                    responseBuilder.body(new ProgressResponseBody(originalResponse.body(), progressListener));
                    return responseBuilder.build();
                }
            });
        }

        // No auth scheme names are given.
        String[] localVarAuthNames = new String[]{};
        try {
            return apiClient.buildCall(path, "GET", queryParams, collectionQueryParams, null, headerParams, formParams, localVarAuthNames, progressRequestListener);
        } finally {
            if (progressInterceptor != null) apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }

    /**
     * Synchronous core for the top-level member leaderboard.
     */
    public ApiResponse<ContestMembersResponse> contestLeaderboardOfMembersByTopLevelIdGetWithHttpInfo(Integer id, String sort, Integer offset, Integer limit, Boolean onlyActiveMembers) {
        Call call = contestLeaderboardOfMembersByTopLevelIdGetValidateBeforeCall(id, sort, offset, limit, onlyActiveMembers, null, null);
        Type localVarReturnType = new TypeToken<ContestMembersResponse>() {
        }.getType();
        return apiClient.execute(call, localVarReturnType);
    }

    /**
     * Blocking member leaderboard for an id under /Contest/leaderboardOfMembers/.
     */
    public ContestMembersResponse contestLeaderboardOfMembersIdGet(Integer id, String sort, Integer offset, Integer limit) {
        ApiResponse<ContestMembersResponse> resp = contestLeaderboardOfMembersIdGetWithHttpInfo(id, sort, offset, limit);
        return resp.getData();
    }

    /**
     * Async member leaderboard, returning the Call after executeAsync.
     */
    public Call contestLeaderboardOfMembersIdGetAsync(Integer id, String sort, Integer offset, Integer limit, final ApiCallback<ContestMembersResponse> callback) {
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

        // The validator checks id and then sort.
        Call call = contestLeaderboardOfMembersIdGetValidateBeforeCall(id, sort, offset, limit, progressListener, progressRequestListener);
        Type localVarReturnType = new TypeToken<ContestMembersResponse>() {
        }.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /**
     * Builds a GET on /Contest/leaderboardOfMembers/{id}/ with offset, limit and sort as query
     * pairs.
     */
    public Call contestLeaderboardOfMembersIdGetCall(Integer id, String sort, Integer offset, Integer limit, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        String path = "/Contest/leaderboardOfMembers/{id}/".replaceAll("\\{id\\}", apiClient.escapeString(id.toString()));

        List<Pair> queryParams = new ArrayList<Pair>();
        List<Pair> collectionQueryParams = new ArrayList<Pair>();
        if (offset != null)
            queryParams.addAll(apiClient.parameterToPair("offset", offset));
        if (limit != null)
            queryParams.addAll(apiClient.parameterToPair("limit", limit));
        // sort is appended after the paging values.
        if (sort != null)
            queryParams.addAll(apiClient.parameterToPair("sort", sort));


        Map<String, String> headerParams = new HashMap<String, String>();

        Map<String, Object> formParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
                "application/json",
                "application/xml"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) headerParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = {
                "application/json",
                "application/xml"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        headerParams.put("Content-Type", localVarContentType);

        Interceptor progressInterceptor = null;
        if (progressListener != null) {
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor = new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    Response originalResponse = chain.proceed(chain.request());
                    Response.Builder responseBuilder = originalResponse.newBuilder();
                    responseBuilder.body(new ProgressResponseBody(originalResponse.body(), progressListener));
                    return responseBuilder.build();
                }
            });
        }

        // No auth scheme names are given.
        String[] localVarAuthNames = new String[]{};
        try {
            return apiClient.buildCall(path, "GET", queryParams, collectionQueryParams, null, headerParams, formParams, localVarAuthNames, progressRequestListener);
        } finally {
            if (progressInterceptor != null) apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }

    /**
     * Synchronous core for the member leaderboard.
     */
    public ApiResponse<ContestMembersResponse> contestLeaderboardOfMembersIdGetWithHttpInfo(Integer id, String sort, Integer offset, Integer limit) {
        Call call = contestLeaderboardOfMembersIdGetValidateBeforeCall(id, sort, offset, limit, null, null);
        Type localVarReturnType = new TypeToken<ContestMembersResponse>() {
        }.getType();
        return apiClient.execute(call, localVarReturnType);
    }

    /**
     * Blocking team leaderboard within a top level. categoryId, offset and limit are optional.
     */
    public ContestTeamsResponse contestLeaderboardOfTeamsByTopLevelIdGet(Integer id, String sort, Integer categoryId, Integer offset, Integer limit) {
        ApiResponse<ContestTeamsResponse> resp = contestLeaderboardOfTeamsByTopLevelIdGetWithHttpInfo(id, sort, categoryId, offset, limit);
        return resp.getData();
    }

    /**
     * Async team leaderboard by top level, returning the queued Call.
     */
    public Call contestLeaderboardOfTeamsByTopLevelIdGetAsync(Integer id, String sort, Integer categoryId, Integer offset, Integer limit, final ApiCallback<ContestTeamsResponse> callback) {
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

        // id and sort must pass the validator before the call is queued.
        Call call = contestLeaderboardOfTeamsByTopLevelIdGetValidateBeforeCall(id, sort, categoryId, offset, limit, progressListener, progressRequestListener);
        Type localVarReturnType = new TypeToken<ContestTeamsResponse>() {
        }.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /**
     * Builds a GET on /Contest/leaderboardOfTeamsByTopLevel/{id}/ with pairs in the order
     * categoryId, offset, limit, sort.
     */
    public Call contestLeaderboardOfTeamsByTopLevelIdGetCall(Integer id, String sort, Integer categoryId, Integer offset, Integer limit, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        String path = "/Contest/leaderboardOfTeamsByTopLevel/{id}/".replaceAll("\\{id\\}", apiClient.escapeString(id.toString()));

        List<Pair> queryParams = new ArrayList<Pair>();
        List<Pair> collectionQueryParams = new ArrayList<Pair>();
        if (categoryId != null)
            queryParams.addAll(apiClient.parameterToPair("categoryId", categoryId));
        if (offset != null)
            queryParams.addAll(apiClient.parameterToPair("offset", offset));
        if (limit != null)
            queryParams.addAll(apiClient.parameterToPair("limit", limit));
        // For (2, "score", null, 0, 20), the pairs are offset, limit and sort, with no categoryId.
        if (sort != null)
            queryParams.addAll(apiClient.parameterToPair("sort", sort));


        Map<String, String> headerParams = new HashMap<String, String>();

        Map<String, Object> formParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
                "application/json",
                "application/xml"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) headerParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = {
                "application/json",
                "application/xml"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        headerParams.put("Content-Type", localVarContentType);

        Interceptor progressInterceptor = null;
        if (progressListener != null) {
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor = new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    Response originalResponse = chain.proceed(chain.request());
                    Response.Builder responseBuilder = originalResponse.newBuilder();
                    responseBuilder.body(new ProgressResponseBody(originalResponse.body(), progressListener));
                    return responseBuilder.build();
                }
            });
        }

        // No auth scheme names are given.
        String[] localVarAuthNames = new String[]{};
        try {
            return apiClient.buildCall(path, "GET", queryParams, collectionQueryParams, null, headerParams, formParams, localVarAuthNames, progressRequestListener);
        } finally {
            if (progressInterceptor != null) apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }

    /**
     * Synchronous core, typed as ContestTeamsResponse.
     */
    public ApiResponse<ContestTeamsResponse> contestLeaderboardOfTeamsByTopLevelIdGetWithHttpInfo(Integer id, String sort, Integer categoryId, Integer offset, Integer limit) {
        Call call = contestLeaderboardOfTeamsByTopLevelIdGetValidateBeforeCall(id, sort, categoryId, offset, limit, null, null);
        Type localVarReturnType = new TypeToken<ContestTeamsResponse>() {
        }.getType();
        return apiClient.execute(call, localVarReturnType);
    }

    /**
     * Blocking team leaderboard for an id under /Contest/leaderboardOfTeams/.
     */
    public ContestTeamsResponse contestLeaderboardOfTeamsIdGet(Integer id, String sort, Integer categoryId, Integer offset, Integer limit) {
        ApiResponse<ContestTeamsResponse> resp = contestLeaderboardOfTeamsIdGetWithHttpInfo(id, sort, categoryId, offset, limit);
        return resp.getData();
    }

    /**
     * Async team leaderboard, returning the Call handed to executeAsync.
     */
    public Call contestLeaderboardOfTeamsIdGetAsync(Integer id, String sort, Integer categoryId, Integer offset, Integer limit, final ApiCallback<ContestTeamsResponse> callback) {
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

        // The validator checks id and sort.
        Call call = contestLeaderboardOfTeamsIdGetValidateBeforeCall(id, sort, categoryId, offset, limit, progressListener, progressRequestListener);
        Type localVarReturnType = new TypeToken<ContestTeamsResponse>() {
        }.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /**
     * Builds a GET on /Contest/leaderboardOfTeams/{id}/ with the same pair order as the top-level
     * team leaderboard.
     */
    public Call contestLeaderboardOfTeamsIdGetCall(Integer id, String sort, Integer categoryId, Integer offset, Integer limit, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        String path = "/Contest/leaderboardOfTeams/{id}/".replaceAll("\\{id\\}", apiClient.escapeString(id.toString()));

        List<Pair> queryParams = new ArrayList<Pair>();
        List<Pair> collectionQueryParams = new ArrayList<Pair>();
        if (categoryId != null)
            queryParams.addAll(apiClient.parameterToPair("categoryId", categoryId));
        if (offset != null)
            queryParams.addAll(apiClient.parameterToPair("offset", offset));
        if (limit != null)
            queryParams.addAll(apiClient.parameterToPair("limit", limit));
        // sort is added last, after categoryId and the paging values.
        if (sort != null)
            queryParams.addAll(apiClient.parameterToPair("sort", sort));


        Map<String, String> headerParams = new HashMap<String, String>();

        Map<String, Object> formParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
                "application/json",
                "application/xml"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) headerParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = {
                "application/json",
                "application/xml"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        headerParams.put("Content-Type", localVarContentType);

        Interceptor progressInterceptor = null;
        if (progressListener != null) {
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor = new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    Response originalResponse = chain.proceed(chain.request());
                    Response.Builder responseBuilder = originalResponse.newBuilder();
                    responseBuilder.body(new ProgressResponseBody(originalResponse.body(), progressListener));
                    return responseBuilder.build();
                }
            });
        }

        // No auth scheme names are given.
        String[] localVarAuthNames = new String[]{};
        try {
            return apiClient.buildCall(path, "GET", queryParams, collectionQueryParams, null, headerParams, formParams, localVarAuthNames, progressRequestListener);
        } finally {
            if (progressInterceptor != null) apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }

    /**
     * Synchronous core for the team leaderboard.
     */
    public ApiResponse<ContestTeamsResponse> contestLeaderboardOfTeamsIdGetWithHttpInfo(Integer id, String sort, Integer categoryId, Integer offset, Integer limit) {
        Call call = contestLeaderboardOfTeamsIdGetValidateBeforeCall(id, sort, categoryId, offset, limit, null, null);
        Type localVarReturnType = new TypeToken<ContestTeamsResponse>() {
        }.getType();
        return apiClient.execute(call, localVarReturnType);
    }

    /**
     * Blocking top-level leaderboard with required sort and optional paging.
     */
    public ContestTopLevelsResponse contestLeaderboardOfTopLevelsIdGet(Integer id, String sort, Integer offset, Integer limit) {
        ApiResponse<ContestTopLevelsResponse> resp = contestLeaderboardOfTopLevelsIdGetWithHttpInfo(id, sort, offset, limit);
        return resp.getData();
    }

    /**
     * Async top-level leaderboard, returning the queued Call.
     */
    public Call contestLeaderboardOfTopLevelsIdGetAsync(Integer id, String sort, Integer offset, Integer limit, final ApiCallback<ContestTopLevelsResponse> callback) {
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

        // Validation of id and sort comes before the Type is captured.
        Call call = contestLeaderboardOfTopLevelsIdGetValidateBeforeCall(id, sort, offset, limit, progressListener, progressRequestListener);
        Type localVarReturnType = new TypeToken<ContestTopLevelsResponse>() {
        }.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /**
     * Builds a GET on /Contest/leaderboardOfTopLevels/{id}/ with offset, limit and sort as query
     * pairs.
     */
    public Call contestLeaderboardOfTopLevelsIdGetCall(Integer id, String sort, Integer offset, Integer limit, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        String path = "/Contest/leaderboardOfTopLevels/{id}/".replaceAll("\\{id\\}", apiClient.escapeString(id.toString()));

        List<Pair> queryParams = new ArrayList<Pair>();
        List<Pair> collectionQueryParams = new ArrayList<Pair>();
        if (offset != null)
            queryParams.addAll(apiClient.parameterToPair("offset", offset));
        if (limit != null)
            queryParams.addAll(apiClient.parameterToPair("limit", limit));
        // sort comes after offset and limit in the query.
        if (sort != null)
            queryParams.addAll(apiClient.parameterToPair("sort", sort));


        Map<String, String> headerParams = new HashMap<String, String>();

        Map<String, Object> formParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
                "application/json",
                "application/xml"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) headerParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = {
                "application/json",
                "application/xml"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        headerParams.put("Content-Type", localVarContentType);

        Interceptor progressInterceptor = null;
        if (progressListener != null) {
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor = new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    Response originalResponse = chain.proceed(chain.request());
                    Response.Builder responseBuilder = originalResponse.newBuilder();
                    responseBuilder.body(new ProgressResponseBody(originalResponse.body(), progressListener));
                    return responseBuilder.build();
                }
            });
        }

        // No auth scheme names are given.
        String[] localVarAuthNames = new String[]{};
        try {
            return apiClient.buildCall(path, "GET", queryParams, collectionQueryParams, null, headerParams, formParams, localVarAuthNames, progressRequestListener);
        } finally {
            if (progressInterceptor != null) apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }

    /**
     * Synchronous core, typed as ContestTopLevelsResponse.
     */
    public ApiResponse<ContestTopLevelsResponse> contestLeaderboardOfTopLevelsIdGetWithHttpInfo(Integer id, String sort, Integer offset, Integer limit) {
        Call call = contestLeaderboardOfTopLevelsIdGetValidateBeforeCall(id, sort, offset, limit, null, null);
        Type localVarReturnType = new TypeToken<ContestTopLevelsResponse>() {
        }.getType();
        return apiClient.execute(call, localVarReturnType);
    }

    /**
     * Blocking contest leave, discarding the Void ApiResponse.
     */
    public void contestLeaveFromContestIdDelete(Integer id) {
        contestLeaveFromContestIdDeleteWithHttpInfo(id);
    }

    /**
     * Async contest leave, using the untyped executeAsync.
     */
    public Call contestLeaveFromContestIdDeleteAsync(Integer id, final ApiCallback<Void> callback) {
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

        // A null id is reported by the validator before path building.
        Call call = contestLeaveFromContestIdDeleteValidateBeforeCall(id, progressListener, progressRequestListener);
        // No return type is given, since the DELETE yields no parsed body.
        apiClient.executeAsync(call, callback);
        return call;
    }

    /**
     * Builds a DELETE on /Contest/leaveFromContest/{id}/ with no query or form data, under
     * OauthSecurity.
     */
    public Call contestLeaveFromContestIdDeleteCall(Integer id, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        // For id 11, escapeString("11") fills the placeholder.
        String path = "/Contest/leaveFromContest/{id}/".replaceAll("\\{id\\}", apiClient.escapeString(id.toString()));

        List<Pair> queryParams = new ArrayList<Pair>();
        List<Pair> collectionQueryParams = new ArrayList<Pair>();

        Map<String, String> headerParams = new HashMap<String, String>();

        Map<String, Object> formParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
                "application/json",
                "application/xml"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) headerParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = {
                "application/json",
                "application/xml"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        headerParams.put("Content-Type", localVarContentType);

        Interceptor progressInterceptor = null;
        if (progressListener != null) {
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor = new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    Response originalResponse = chain.proceed(chain.request());
                    Response.Builder responseBuilder = originalResponse.newBuilder();
                    responseBuilder.body(new ProgressResponseBody(originalResponse.body(), progressListener));
                    return responseBuilder.build();
                }
            });
        }

        // Leaving a contest is requested under OauthSecurity only.
        String[] localVarAuthNames = new String[]{"OauthSecurity"};
        try {
            // DELETE is passed as the method, with a null body and empty form fields.
            return apiClient.buildCall(path, "DELETE", queryParams, collectionQueryParams, null, headerParams, formParams, localVarAuthNames, progressRequestListener);
        } finally {
            if (progressInterceptor != null) apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }

    /**
     * Synchronous core for leaving a contest, using the untyped execute.
     */
    public ApiResponse<Void> contestLeaveFromContestIdDeleteWithHttpInfo(Integer id) {
        Call call = contestLeaveFromContestIdDeleteValidateBeforeCall(id, null, null);
        return apiClient.execute(call);
    }

    /**
     * Blocking team leave, discarding the Void ApiResponse.
     */
    public void contestLeaveFromTeamIdDelete(Integer id) {
        contestLeaveFromTeamIdDeleteWithHttpInfo(id);
    }

    /**
     * Async team leave, returning the Call after executeAsync.
     */
    public Call contestLeaveFromTeamIdDeleteAsync(Integer id, final ApiCallback<Void> callback) {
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

        // The validator guards the only argument.
        Call call = contestLeaveFromTeamIdDeleteValidateBeforeCall(id, progressListener, progressRequestListener);
        apiClient.executeAsync(call, callback);
        return call;
    }

    /**
     * Builds a DELETE on /Contest/leaveFromTeam/{id}/ with nothing but the id in the path, under
     * OauthSecurity.
     */
    public Call contestLeaveFromTeamIdDeleteCall(Integer id, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        String path = "/Contest/leaveFromTeam/{id}/".replaceAll("\\{id\\}", apiClient.escapeString(id.toString()));

        List<Pair> queryParams = new ArrayList<Pair>();
        List<Pair> collectionQueryParams = new ArrayList<Pair>();

        Map<String, String> headerParams = new HashMap<String, String>();

        Map<String, Object> formParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
                "application/json",
                "application/xml"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) headerParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = {
                "application/json",
                "application/xml"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        headerParams.put("Content-Type", localVarContentType);

        Interceptor progressInterceptor = null;
        if (progressListener != null) {
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor = new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    Response originalResponse = chain.proceed(chain.request());
                    Response.Builder responseBuilder = originalResponse.newBuilder();
                    responseBuilder.body(new ProgressResponseBody(originalResponse.body(), progressListener));
                    return responseBuilder.build();
                }
            });
        }

        String[] localVarAuthNames = new String[]{"OauthSecurity"};
        try {
            // DELETE with a null body and an empty form map.
            return apiClient.buildCall(path, "DELETE", queryParams, collectionQueryParams, null, headerParams, formParams, localVarAuthNames, progressRequestListener);
        } finally {
            if (progressInterceptor != null) apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }

    /**
     * Synchronous core for leaving a team.
     */
    public ApiResponse<Void> contestLeaveFromTeamIdDeleteWithHttpInfo(Integer id) {
        Call call = contestLeaveFromTeamIdDeleteValidateBeforeCall(id, null, null);
        return apiClient.execute(call);
    }

    /**
     * Blocking update of a way's selected flag, discarding the Void ApiResponse.
     */
    public void contestUpdateWaySelectStateIdPut(Integer id, Boolean selected) {
        contestUpdateWaySelectStateIdPutWithHttpInfo(id, selected);
    }

    /**
     * Async flag update, using the untyped executeAsync.
     */
    public Call contestUpdateWaySelectStateIdPutAsync(Integer id, Boolean selected, final ApiCallback<Void> callback) {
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

        // The validator requires both id and selected.
        Call call = contestUpdateWaySelectStateIdPutValidateBeforeCall(id, selected, progressListener, progressRequestListener);
        apiClient.executeAsync(call, callback);
        return call;
    }

    /**
     * Builds a PUT on /Contest/updateWaySelectState/{id}/ with selected as the only query pair.
     */
    public Call contestUpdateWaySelectStateIdPutCall(Integer id, Boolean selected, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        String path = "/Contest/updateWaySelectState/{id}/".replaceAll("\\{id\\}", apiClient.escapeString(id.toString()));

        List<Pair> queryParams = new ArrayList<Pair>();
        List<Pair> collectionQueryParams = new ArrayList<Pair>();
        // Through the validator, selected is never null here, so the pair is always sent. Direct
        // calls with null omit it.
        if (selected != null)
            queryParams.addAll(apiClient.parameterToPair("selected", selected));


        Map<String, String> headerParams = new HashMap<String, String>();

        Map<String, Object> formParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
                "application/json",
                "application/xml"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) headerParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = {
                "application/json",
                "application/xml"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        headerParams.put("Content-Type", localVarContentType);

        Interceptor progressInterceptor = null;
        if (progressListener != null) {
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor = new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    Response originalResponse = chain.proceed(chain.request());
                    Response.Builder responseBuilder = originalResponse.newBuilder();
                    responseBuilder.body(new ProgressResponseBody(originalResponse.body(), progressListener));
                    return responseBuilder.build();
                }
            });
        }

        // The flag update is requested under OauthSecurity only.
        String[] localVarAuthNames = new String[]{"OauthSecurity"};
        try {
            return apiClient.buildCall(path, "PUT", queryParams, collectionQueryParams, null, headerParams, formParams, localVarAuthNames, progressRequestListener);
        } finally {
            if (progressInterceptor != null) apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }

    /**
     * Synchronous core for the flag update.
     */
    public ApiResponse<Void> contestUpdateWaySelectStateIdPutWithHttpInfo(Integer id, Boolean selected) {
        Call call = contestUpdateWaySelectStateIdPutValidateBeforeCall(id, selected, null, null);
        return apiClient.execute(call);
    }

    /**
     * Blocking category change for the caller's contest membership, discarding the Void
     * ApiResponse.
     */
    public void updateContestMemberCategory(Integer contestId, Integer categoryId) {
        updateContestMemberCategoryWithHttpInfo(contestId, categoryId);
    }

    /**
     * Async category change, returning the queued Call.
     */
    public Call updateContestMemberCategoryAsync(Integer contestId, Integer categoryId, final ApiCallback<Void> callback) {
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

        // Both contestId and categoryId must pass the validator.
        Call call = updateContestMemberCategoryValidateBeforeCall(contestId, categoryId, progressListener, progressRequestListener);
        apiClient.executeAsync(call, callback);
        return call;
    }

    /**
     * Builds a PUT on the fixed path /Contest/updateContestMemberCategory/ with contestId and
     * categoryId as query pairs.
     */
    public Call updateContestMemberCategoryCall(Integer contestId, Integer categoryId, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        // There is no placeholder, so no replaceAll call and no id.toString() dereference.
        String path = "/Contest/updateContestMemberCategory/";

        List<Pair> queryParams = new ArrayList<Pair>();
        List<Pair> collectionQueryParams = new ArrayList<Pair>();
        // contestId is added before categoryId: (14, 3) gives contestId then categoryId.
        if (contestId != null)
            queryParams.addAll(apiClient.parameterToPair("contestId", contestId));
        if (categoryId != null)
            queryParams.addAll(apiClient.parameterToPair("categoryId", categoryId));


        Map<String, String> headerParams = new HashMap<String, String>();

        Map<String, Object> formParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
                "application/json",
                "application/xml"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) headerParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = {
                "application/json",
                "application/xml"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        headerParams.put("Content-Type", localVarContentType);

        Interceptor progressInterceptor = null;
        if (progressListener != null) {
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor = new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    Response originalResponse = chain.proceed(chain.request());
                    Response.Builder responseBuilder = originalResponse.newBuilder();
                    responseBuilder.body(new ProgressResponseBody(originalResponse.body(), progressListener));
                    return responseBuilder.build();
                }
            });
        }

        // The category change is requested under OauthSecurity only.
        String[] localVarAuthNames = new String[]{"OauthSecurity"};
        try {
            return apiClient.buildCall(path, "PUT", queryParams, collectionQueryParams, null, headerParams, formParams, localVarAuthNames, progressRequestListener);
        } finally {
            if (progressInterceptor != null) apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }

    /**
     * Synchronous core for the category change.
     */
    public ApiResponse<Void> updateContestMemberCategoryWithHttpInfo(Integer contestId, Integer categoryId) {
        Call call = updateContestMemberCategoryValidateBeforeCall(contestId, categoryId, null, null);
        return apiClient.execute(call);
    }

    /**
     * Blocking contest image upload, returning the UploadResponse data.
     */
    public UploadResponse uploadContestImage(Integer contestId, File file) {
        ApiResponse<UploadResponse> resp = uploadContestImageWithHttpInfo(contestId, file);
        return resp.getData();
    }

    /**
     * Async upload. The request listener lets the callback follow how much of the file has been
     * written.
     */
    public Call uploadContestImageAsync(Integer contestId, File file, final ApiCallback<UploadResponse> callback) {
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

        // The validator checks contestId and file before anything is built.
        Call call = uploadContestImageValidateBeforeCall(contestId, file, progressListener, progressRequestListener);
        Type localVarReturnType = new TypeToken<UploadResponse>() {
        }.getType();
        // Typed executeAsync, so the callback receives an UploadResponse.
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /**
     * Builds a multipart POST to /Contest/uploadContestImage/ with contestId in the query and the
     * file as the form field named file.
     */
    public Call uploadContestImageCall(Integer contestId, File file, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        // The path is fixed, and the contest id travels as a query pair instead.
        String path = "/Contest/uploadContestImage/";

        List<Pair> queryParams = new ArrayList<Pair>();
        List<Pair> collectionQueryParams = new ArrayList<Pair>();
        // contestId is the only query pair.
        if (contestId != null)
            queryParams.addAll(apiClient.parameterToPair("contestId", contestId));


        Map<String, String> headerParams = new HashMap<String, String>();

        Map<String, Object> formParams = new HashMap<String, Object>();
        // The File object goes into formParams under the name file, and buildCall is then given
        // that map along with the multipart content type.
        if (file != null)
            formParams.put("file", file);

        // Only JSON is offered as Accept here, unlike the team image upload, which offers JSON and
        // XML.
        final String[] localVarAccepts = {
                "application/json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) headerParams.put("Accept", localVarAccept);

        // multipart/form-data is the sole Content-Type candidate, matching the file form field.
        final String[] localVarContentTypes = {
                "multipart/form-data"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        headerParams.put("Content-Type", localVarContentType);

        Interceptor progressInterceptor = null;
        if (progressListener != null) {
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor = new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    Response originalResponse = chain.proceed(chain.request());
                    Response.Builder responseBuilder = originalResponse.newBuilder();
                    responseBuilder.body(new ProgressResponseBody(originalResponse.body(), progressListener));
                    return responseBuilder.build();
                }
            });
        }

        String[] localVarAuthNames = new String[]{"OauthSecurity"};
        try {
            // POST with a null body argument; the payload comes from formParams.
            return apiClient.buildCall(path, "POST", queryParams, collectionQueryParams, null, headerParams, formParams, localVarAuthNames, progressRequestListener);
        } finally {
            if (progressInterceptor != null) apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }

    /**
     * Synchronous core for the contest image upload, with no progress listeners.
     */
    public ApiResponse<UploadResponse> uploadContestImageWithHttpInfo(Integer contestId, File file) {
        Call call = uploadContestImageValidateBeforeCall(contestId, file, null, null);
        Type localVarReturnType = new TypeToken<UploadResponse>() {
        }.getType();
        return apiClient.execute(call, localVarReturnType);
    }

    /**
     * Blocking team image upload, returning the UploadResponse data.
     */
    public UploadResponse uploadTeamImage(Integer teamId, File file) {
        ApiResponse<UploadResponse> resp = uploadTeamImageWithHttpInfo(teamId, file);
        return resp.getData();
    }

    /**
     * Async team image upload, returning the Call after executeAsync.
     */
    public Call uploadTeamImageAsync(Integer teamId, File file, final ApiCallback<UploadResponse> callback) {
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

        // teamId is checked before file by the validator.
        Call call = uploadTeamImageValidateBeforeCall(teamId, file, progressListener, progressRequestListener);
        Type localVarReturnType = new TypeToken<UploadResponse>() {
        }.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /**
     * Builds a multipart POST to /Contest/uploadTeamImage/ with teamId in the query and the file
     * as the form field named file.
     */
    public Call uploadTeamImageCall(Integer teamId, File file, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        String path = "/Contest/uploadTeamImage/";

        List<Pair> queryParams = new ArrayList<Pair>();
        List<Pair> collectionQueryParams = new ArrayList<Pair>();
        // teamId is the only query pair, since the path is fixed.
        if (teamId != null)
            queryParams.addAll(apiClient.parameterToPair("teamId", teamId));


        Map<String, String> headerParams = new HashMap<String, String>();

        Map<String, Object> formParams = new HashMap<String, Object>();
        // The file is added to formParams only when non-null; through the validator it always is.
        if (file != null)
            formParams.put("file", file);

        // Offers both JSON and XML as Accept, unlike the contest image upload.
        final String[] localVarAccepts = {
                "application/json",
                "application/xml"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) headerParams.put("Accept", localVarAccept);

        // multipart/form-data is the sole Content-Type candidate.
        final String[] localVarContentTypes = {
                "multipart/form-data"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        headerParams.put("Content-Type", localVarContentType);

        Interceptor progressInterceptor = null;
        if (progressListener != null) {
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor = new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    Response originalResponse = chain.proceed(chain.request());
                    Response.Builder responseBuilder = originalResponse.newBuilder();
                    responseBuilder.body(new ProgressResponseBody(originalResponse.body(), progressListener));
                    return responseBuilder.build();
                }
            });
        }

        String[] localVarAuthNames = new String[]{"OauthSecurity"};
        try {
            // POST under OauthSecurity, with the payload taken from formParams.
            return apiClient.buildCall(path, "POST", queryParams, collectionQueryParams, null, headerParams, formParams, localVarAuthNames, progressRequestListener);
        } finally {
            if (progressInterceptor != null) apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }

    /**
     * Synchronous core for the team image upload, typed as UploadResponse.
     */
    public ApiResponse<UploadResponse> uploadTeamImageWithHttpInfo(Integer teamId, File file) {
        Call call = uploadTeamImageValidateBeforeCall(teamId, file, null, null);
        Type localVarReturnType = new TypeToken<UploadResponse>() {
        }.getType();
        return apiClient.execute(call, localVarReturnType);
    }
}
