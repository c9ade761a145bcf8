// Stand-in for androidx.sqlite.db.SupportSQLiteStatement (AndroidX SQLite), with the short names
// the app's generated DAO code calls: F = executeUpdateDelete, o = bindString, s = bindLong.
package androidx.sqlite.db;

public interface SupportSQLiteStatement extends SupportSQLiteProgram {
    void execute();

    int executeUpdateDelete();

    long executeInsert();

    default int F() {
        return executeUpdateDelete();
    }

    default void o(int index, String value) {
        bindString(index, value);
    }

    default void s(int index, long value) {
        bindLong(index, value);
    }
}
