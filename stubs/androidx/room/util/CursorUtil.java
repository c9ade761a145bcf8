// Stand-in for androidx.room.util.CursorUtil (Room). a is the short name of getColumnIndexOrThrow.
package androidx.room.util;

import android.database.Cursor;

public final class CursorUtil {
    private CursorUtil() {
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        if (index < 0) {
            index = cursor.getColumnIndex("`" + name + "`");
        }
        // Room first tries a suffix match on API 25 and below before failing; this stub throws
        // straight away.
        if (index < 0) {
            throw new IllegalArgumentException("column '" + name + "' does not exist. Available columns: "
                    + String.join(", ", cursor.getColumnNames()));
        }
        return index;
    }

    public static int a(Cursor cursor, String name) {
        return getColumnIndexOrThrow(cursor, name);
    }
}
