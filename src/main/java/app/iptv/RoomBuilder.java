/*
 * Builds a Room database builder for the given context, database class and file name by calling
 * Room.databaseBuilder directly.
 */
package app.iptv;

import android.content.Context;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * androidx.room.Room under another name.
 */
public final class RoomBuilder {
    private RoomBuilder() {
    }

    // Room.databaseBuilder
    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> klass, String name) { return Room.databaseBuilder(context, klass, name); }
}
