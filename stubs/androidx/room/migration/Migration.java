// Stand-in for androidx.room.migration.Migration (Room): one schema step from startVersion to
// endVersion.
package androidx.room.migration;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public abstract class Migration {
    public final int startVersion;
    public final int endVersion;

    public Migration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public abstract void migrate(FrameworkSQLiteDatabase database);
}
