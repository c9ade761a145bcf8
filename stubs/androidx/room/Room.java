// Stand-in for androidx.room.Room (Room): entry point that makes database builders.
package androidx.room;

import android.content.Context;

public final class Room {
    private Room() {
    }

    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        if (name == null || name.trim().isEmpty()) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name.");
        }
        return new RoomDatabase.Builder<>(context, klass, name);
    }
}
