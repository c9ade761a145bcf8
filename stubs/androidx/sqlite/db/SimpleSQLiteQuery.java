// Stand-in for androidx.sqlite.db.SimpleSQLiteQuery (AndroidX SQLite): SQL text with no bound values.
package androidx.sqlite.db;

public final class SimpleSQLiteQuery implements SupportSQLiteQuery {
    private final String sql;

    public SimpleSQLiteQuery(String sql) {
        this.sql = sql;
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public void bindTo(SupportSQLiteProgram program) {
    }

    @Override
    public int getArgCount() {
        return 0;
    }
}
