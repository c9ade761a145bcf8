// Stand-in for androidx.room.RoomSQLiteQuery (Room): a query with its bound values. c(argCount,
// sql) and s(index, long) are the short names the app's generated code calls for acquire and
// bindLong.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class RoomSQLiteQuery implements SupportSQLiteQuery, SupportSQLiteProgram {
    private static final int NULL = 1;
    private static final int LONG = 2;
    private static final int DOUBLE = 3;
    private static final int STRING = 4;
    private static final int BLOB = 5;

    private final String sql;
    private final int argCount;
    private final int[] types;
    private final long[] longs;
    private final double[] doubles;
    private final String[] strings;
    private final byte[][] blobs;

    private RoomSQLiteQuery(String sql, int argCount) {
        this.sql = sql;
        this.argCount = argCount;
        this.types = new int[argCount + 1];
        this.longs = new long[argCount + 1];
        this.doubles = new double[argCount + 1];
        this.strings = new String[argCount + 1];
        this.blobs = new byte[argCount + 1][];
    }

    /**
     * Always builds a new query, unlike Room, whose acquire reuses a pooled query of enough
     * capacity.
     */
    public static RoomSQLiteQuery acquire(String sql, int argCount) {
        return new RoomSQLiteQuery(sql, argCount);
    }

    public static RoomSQLiteQuery c(int argCount, String sql) {
        return acquire(sql, argCount);
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public int getArgCount() {
        return argCount;
    }

    @Override
    public void bindTo(SupportSQLiteProgram program) {
        for (int i = 1; i <= argCount; i++) {
            switch (types[i]) {
                case LONG:
                    program.bindLong(i, longs[i]);
                    break;
                case DOUBLE:
                    program.bindDouble(i, doubles[i]);
                    break;
                case STRING:
                    program.bindString(i, strings[i]);
                    break;
                case BLOB:
                    program.bindBlob(i, blobs[i]);
                    break;
                default:
                    program.bindNull(i);
                    break;
            }
        }
    }

    @Override
    public void bindNull(int index) {
        types[index] = NULL;
    }

    @Override
    public void bindLong(int index, long value) {
        types[index] = LONG;
        longs[index] = value;
    }

    public void s(int index, long value) {
        bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        types[index] = DOUBLE;
        doubles[index] = value;
    }

    @Override
    public void bindString(int index, String value) {
        types[index] = STRING;
        strings[index] = value;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        types[index] = BLOB;
        blobs[index] = value;
    }

    /** Forgets the bound values. */
    public void release() {
        // Only clears the bindings, unlike Room, whose release puts the query back into that
        // shared pool.
        for (int i = 0; i <= argCount; i++) {
            types[i] = 0;
            strings[i] = null;
            blobs[i] = null;
        }
    }
}
