/*
 * A Room callback that holds a Context. When the delegate's c hook calls its a, it ignores the
 * database passed in and runs DatabaseSeeder.seed with that Context.
 */
package db;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public final class ContextCallback extends RoomDatabase.Callback {
    public final Context context;

    public ContextCallback(final Context context) {
        this.context = context;
    }

    @Override
    public final void a(FrameworkSQLiteDatabase database) {
        DatabaseSeeder.seed(this.context);
    }
}
