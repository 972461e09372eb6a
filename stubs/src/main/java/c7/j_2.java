// Stand-in: Room's InvalidationTracker seen from the app (a = its database, o = the database's isOpenInternal); hands on to androidx.room.
package c7;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

public final class j_2 {
    private j_2() {}

    public static RoomDatabase a(InvalidationTracker tracker) {
        return tracker.getDatabase$room_runtime();
    }

    public static boolean o(RoomDatabase database) {
        return database.isOpenInternal$room_runtime();
    }
}
