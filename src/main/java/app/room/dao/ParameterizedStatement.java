/*
 * Supplies the SQL for a shared statement chosen by kind, with b returning one of five fixed
 * texts. RoomDao builds kinds 1 and 2, and UserRoomDao builds kinds 3 and 4.
 */
package app.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ParameterizedStatement extends SharedSQLiteStatement {
    // Selects which SQL statement this instance prepares.
    public final int kind;

    public ParameterizedStatement(RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String b() {
        // Any kind other than 0 to 3, not only 4, gets the lastUsed UPDATE.
        switch (this.kind) {
            case 0:
                // Parameter 1 is the new lastUpdated value and parameter 2 is the RID.
                return "UPDATE remotes SET lastUpdated = ? WHERE RID = ?";
            case 1:
                return "DELETE FROM user_remotes  WHERE user_remotes.roomId = ?";
            case 2:
                return "UPDATE user_remotes SET roomId = -1 WHERE roomId = ?";
            case 3:
                return "DELETE FROM user_remotes WHERE id==?";
            default:
                return "UPDATE user_remotes SET lastUsed = ? WHERE remoteId = ?";
        }
    }
}
