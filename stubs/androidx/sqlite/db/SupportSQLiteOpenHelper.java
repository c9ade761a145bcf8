// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper (AndroidX SQLite): opens a database
// file and hands its life-cycle events to a Callback. Configuration.Builder keeps the short
// member names the app's generated code uses (Companion.a = builder, b = name, c = callback,
// a() = build); Factory.a = create.
package androidx.sqlite.db;

import android.content.Context;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/**
 * Unlike AndroidX, where the helper and its callbacks use the SupportSQLiteDatabase interface,
 * this stub hands out the concrete FrameworkSQLiteDatabase and has no getReadableDatabase or
 * getDatabaseName.
 */
public interface SupportSQLiteOpenHelper {
    FrameworkSQLiteDatabase getWritableDatabase();

    void close();

    abstract class Callback {
        public final int version;

        public Callback(int version) {
            this.version = version;
        }

        public void onConfigure(FrameworkSQLiteDatabase db) {
        }

        public abstract void onCreate(FrameworkSQLiteDatabase db);

        public abstract void onUpgrade(FrameworkSQLiteDatabase db, int oldVersion, int newVersion);

        public void onDowngrade(FrameworkSQLiteDatabase db, int oldVersion, int newVersion) {
            throw new android.database.sqlite.SQLiteException(
                    "Can't downgrade database from version " + oldVersion + " to " + newVersion);
        }

        public void onOpen(FrameworkSQLiteDatabase db) {
        }
    }

    final class Configuration {
        public final Context context;
        public final String name;
        public final Callback callback;

        Configuration(Context context, String name, Callback callback) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }

        public static final class Companion {
            public static Builder a(Context context) {
                return new Builder(context);
            }
        }

        public static final class Builder {
            final Context context;
            public String b;
            public Callback c;

            Builder(Context context) {
                this.context = context;
            }

            public Configuration a() {
                if (c == null) {
                    throw new IllegalArgumentException("Must set a callback to create the configuration.");
                }
                return new Configuration(context, b, c);
            }
        }
    }

    interface Factory {
        SupportSQLiteOpenHelper a(Configuration configuration);
    }
}
