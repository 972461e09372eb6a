/*
 * Reads profile data from a RoomDatabase through ContinentNames.performSuspending. Each loader
 * picks its query with a QueryMapper index: 6, 2 or 5. userCache and gpsCache are created with the
 * repository, and ProfileActionHandler uses them when it runs against a connection.
 */
package app.userprofile;

import app.coroutines4.ContinuationImpl;

import app.database.ChannelBuffer;
import app.database.GpsCache;

import androidx.room.RoomDatabase;
import app.profile.queries.QueryMapper;

import app.room.ContinentNames;

public final class ProfileRepository {

    public final RoomDatabase database;
    public final ChannelBuffer userCache = new ChannelBuffer(1);
    public final GpsCache gpsCache = new GpsCache(1);

    public ProfileRepository(RoomDatabase profileDatabase) {
        super();
        this.database = profileDatabase;
    }

    /**
     * Returns either the loaded value or the coroutine suspension marker, as Kotlin suspending
     * functions seen from Java do, so a live continuation must be passed.
     */
    public final Object loadProfiles(kotlin.coroutines.Continuation continuation) {
        QueryMapper queryMapper = new QueryMapper(6);
        return ContinentNames.performSuspending(this.database, true, false, queryMapper, continuation);
    }

    public final Object loadSettings(ContinuationImpl continuation) {
        QueryMapper queryMapper = new QueryMapper(2);
        return ContinentNames.performSuspending(this.database, true, false, queryMapper, continuation);
    }

    public final Object loadWays(ContinuationImpl continuation) {
        QueryMapper queryMapper = new QueryMapper(5);
        return ContinentNames.performSuspending(this.database, true, false, queryMapper, continuation);
    }
}
