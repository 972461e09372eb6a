// Stand-in: Room.databaseBuilder under an invented name; hands on to androidx.room.Room.
package database;

import android.content.Context;
import androidx.room.Room;
import androidx.room.RoomDatabase;

public final class CursorUtil {
    private CursorUtil() {}

    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        return Room.databaseBuilder(context, klass, name);
    }
}
