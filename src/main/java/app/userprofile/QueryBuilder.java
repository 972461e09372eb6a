// App class no file holds, written from its callers (WayRecorder and GeodataImportCoroutine run it blocking with kind 1
// and store the result as the new way's privacy): the user's way privacy from the profile database.
package app.userprofile;

import androidx.room.util.DBUtil;

import app.preview.WayVisibility;
import app.profile.queries.QueryMapper;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import org.mibevel.lib.userprofile.UserProfileDatabase;

public final class QueryBuilder implements Function2<Object, Object, Object> {
    public final UserProfileDatabase database;
    public final int kind;

    public QueryBuilder(UserProfileDatabase database, Continuation continuation, int kind) {
        this.database = database;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        UserProfile2 profile;
        try {
            // Room refuses blocking reads on the main thread (WayRecorder's caller runs there): the read runs on Room's
            // query executor, as the suspending DAO read would, and the caller waits for it.
            java.util.concurrent.FutureTask<UserProfile2> read = new java.util.concurrent.FutureTask<>(() ->
                    (UserProfile2) DBUtil.performBlocking(database.userProfileDao().database, true, false, new QueryMapper(5)));
            database.getQueryExecutor().execute(read);
            profile = read.get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        Integer privacy = profile == null ? null : profile.getWayPrivacy();
        return privacy != null ? privacy : WayVisibility.PUBLIC.getRawValue();
    }
}
