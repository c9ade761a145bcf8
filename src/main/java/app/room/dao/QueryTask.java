/*
 * Turns one RoomSQLiteQuery over user_remotes, alone or joined with rooms, into a list of model
 * objects each time it is called. kind picks the row mapping: 0 builds RemoteItem, 1 builds
 * RoomWithCount around a DeviceItem, and 2 or any other value builds ScanResult, which pairs a
 * RemoteItem with roomName. UserRoomDao creates these tasks with kind 1 for observeRoomsWithCount
 * and kind 2 for its two joined queries, and hands them to CoroutinesRoom.a. Each call opens a
 * cursor, maps every row and closes the cursor in finally, leaving the query itself to finalize.
 */
package app.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.model.promo.RoomWithCount;
import app.model.promo.ScanResult;
import app.model4.DeviceItem;
import app.model4.RemoteItem;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class QueryTask implements Callable {
    // Selects which result rows the query is mapped to.
    public final int kind;
    /**
     * Only its database field is used here, as the database the cursor opens on.
     */
    public final UserRoomDao dao;
    /**
     * Bound by whoever creates the task; call never releases it, only finalize does.
     */
    public final RoomSQLiteQuery query;

    /**
     * The parameter order differs from the field order: the query comes second and kind comes
     * last.
     */
    public QueryTask(UserRoomDao userRoomDao, RoomSQLiteQuery roomSQLiteQuery, int kind) {
        this.kind = kind;
        this.dao = userRoomDao;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Kind 2 and default map rows identically, so every kind other than 0 and 1 gives a list
        // of ScanResult.
        switch (this.kind) {
            case 0: {
                // Each branch opens a fresh cursor on every call, so calling again re-runs the
                // same bound query.
                Cursor cursor = DBUtil.b(this.dao.database, this.query, false);
                try {
                    // Column positions are looked up by name once, before the loop.
                    int idIndex = CursorUtil.a(cursor, "id");
                    int remoteIdIndex = CursorUtil.a(cursor, "remoteId");
                    int roomIdIndex = CursorUtil.a(cursor, "roomId");
                    int nameIndex = CursorUtil.a(cursor, "name");
                    int remoteTypeIndex = CursorUtil.a(cursor, "remoteType");
                    int deviceTypeIndex = CursorUtil.a(cursor, "deviceType");
                    int brandIndex = CursorUtil.a(cursor, "brand");
                    int lastUsedIndex = CursorUtil.a(cursor, "lastUsed");
                    int isPinnedIndex = CursorUtil.a(cursor, "isPinned");
                    int lastTempIndex = CursorUtil.a(cursor, "lastTemp");
                    int bluetoothMacIndex = CursorUtil.a(cursor, "bluetoothMAC");
                    int networkIpIndex = CursorUtil.a(cursor, "networkIp");
                    // Sized to the row count; an empty result gives an empty list, never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                        Integer remoteId = cursor.isNull(remoteIdIndex) ? null : Integer.valueOf(cursor.getInt(remoteIdIndex));
                        Integer roomId = cursor.isNull(roomIdIndex) ? null : Integer.valueOf(cursor.getInt(roomIdIndex));
                        // Text columns go through the same isNull check, so SQL NULL arrives as
                        // null and not as an empty string.
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String remoteType = cursor.isNull(remoteTypeIndex) ? null : cursor.getString(remoteTypeIndex);
                        String deviceType = cursor.isNull(deviceTypeIndex) ? null : cursor.getString(deviceTypeIndex);
                        String brand = cursor.isNull(brandIndex) ? null : cursor.getString(brandIndex);
                        // lastUsed is the only Long column; NULL maps to null, while a stored 0
                        // stays 0.
                        Long lastUsed = cursor.isNull(lastUsedIndex) ? null : Long.valueOf(cursor.getLong(lastUsedIndex));
                        Integer pinnedValue = cursor.isNull(isPinnedIndex) ? null : Integer.valueOf(cursor.getInt(isPinnedIndex));
                        // isPinned is stored as an integer: NULL gives null, 0 gives false, and
                        // any other value, such as 1 or 2, gives true.
                        Boolean isPinned = pinnedValue == null ? null : Boolean.valueOf(pinnedValue.intValue() != 0);
                        String lastTemp = cursor.isNull(lastTempIndex) ? null : cursor.getString(lastTempIndex);
                        String bluetoothMac = cursor.isNull(bluetoothMacIndex) ? null : cursor.getString(bluetoothMacIndex);
                        String networkIp = cursor.isNull(networkIpIndex) ? null : cursor.getString(networkIpIndex);
                        // The twelve arguments follow the order of the column lookups above; a
                        // swap here would put values into the wrong fields silently.
                        arrayList.add(new RemoteItem(id, remoteId, roomId, name, remoteType, deviceType, brand, lastUsed, isPinned, lastTemp, bluetoothMac, networkIp));
                    }
                    return arrayList;
                } finally {
                    // Closed in finally, so a mapping failure part way through still closes the
                    // cursor.
                    cursor.close();
                }
            }
            case 1: {
                // Expects the rooms columns plus a count column, as produced by
                // observeRoomsWithCount's GROUP BY query.
                Cursor cursor = DBUtil.b(this.dao.database, this.query, false);
                try {
                    int idIndex = CursorUtil.a(cursor, "id");
                    int nameIndex = CursorUtil.a(cursor, "name");
                    int iconIndex = CursorUtil.a(cursor, "icon");
                    int roomTypeIndex = CursorUtil.a(cursor, "roomType");
                    int countIndex = CursorUtil.a(cursor, "count");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // count is read as a primitive int with no isNull check. With
                        // COUNT(user_remotes.id), a room that has no remotes gives 0, because
                        // COUNT skips the NULL ids the LEFT JOIN supplies.
                        int count = cursor.getInt(countIndex);
                        // id is the only room column passed through isNull; name, icon and
                        // roomType are read directly.
                        Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                        // Each room becomes a DeviceItem wrapped with its count, so a room holding
                        // three user remotes gives count 3.
                        arrayList.add(new RoomWithCount(new DeviceItem(id, cursor.getString(nameIndex), cursor.getInt(iconIndex), cursor.getString(roomTypeIndex)), count));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            case 2: {
                // Expects every user_remotes column plus roomName from the join.
                Cursor cursor = DBUtil.b(this.dao.database, this.query, false);
                try {
                    int idIndex = CursorUtil.a(cursor, "id");
                    int remoteIdIndex = CursorUtil.a(cursor, "remoteId");
                    int roomIdIndex = CursorUtil.a(cursor, "roomId");
                    int nameIndex = CursorUtil.a(cursor, "name");
                    int remoteTypeIndex = CursorUtil.a(cursor, "remoteType");
                    int deviceTypeIndex = CursorUtil.a(cursor, "deviceType");
                    int brandIndex = CursorUtil.a(cursor, "brand");
                    int lastUsedIndex = CursorUtil.a(cursor, "lastUsed");
                    int isPinnedIndex = CursorUtil.a(cursor, "isPinned");
                    int lastTempIndex = CursorUtil.a(cursor, "lastTemp");
                    int bluetoothMacIndex = CursorUtil.a(cursor, "bluetoothMAC");
                    int networkIpIndex = CursorUtil.a(cursor, "networkIp");
                    // roomName is the alias given to r.name in the SQL, so a different alias would
                    // break this lookup.
                    int roomNameIndex = CursorUtil.a(cursor, "roomName");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Under the LEFT JOIN, a remote whose roomId matches no rooms row still
                        // yields a row, and roomName is then null.
                        String roomName = cursor.isNull(roomNameIndex) ? null : cursor.getString(roomNameIndex);
                        Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                        Integer remoteId = cursor.isNull(remoteIdIndex) ? null : Integer.valueOf(cursor.getInt(remoteIdIndex));
                        Integer roomId = cursor.isNull(roomIdIndex) ? null : Integer.valueOf(cursor.getInt(roomIdIndex));
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String remoteType = cursor.isNull(remoteTypeIndex) ? null : cursor.getString(remoteTypeIndex);
                        String deviceType = cursor.isNull(deviceTypeIndex) ? null : cursor.getString(deviceTypeIndex);
                        String brand = cursor.isNull(brandIndex) ? null : cursor.getString(brandIndex);
                        Long lastUsed = cursor.isNull(lastUsedIndex) ? null : Long.valueOf(cursor.getLong(lastUsedIndex));
                        // Same integer-to-Boolean rule as kind 0: NULL gives null, 0 gives false,
                        // and any other value gives true.
                        Integer pinnedValue = cursor.isNull(isPinnedIndex) ? null : Integer.valueOf(cursor.getInt(isPinnedIndex));
                        Boolean isPinned = pinnedValue == null ? null : Boolean.valueOf(pinnedValue.intValue() != 0);
                        String lastTemp = cursor.isNull(lastTempIndex) ? null : cursor.getString(lastTempIndex);
                        String bluetoothMac = cursor.isNull(bluetoothMacIndex) ? null : cursor.getString(bluetoothMacIndex);
                        String networkIp = cursor.isNull(networkIpIndex) ? null : cursor.getString(networkIpIndex);
                        RemoteItem remoteItem = new RemoteItem(id, remoteId, roomId, name, remoteType, deviceType, brand, lastUsed, isPinned, lastTemp, bluetoothMac, networkIp);
                        // The ScanResult holds the remote together with the name of the room it is
                        // assigned to.
                        arrayList.add(new ScanResult(remoteItem, roomName));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            default: {
                // Reached by every kind other than 0, 1 and 2, including negative values, and maps
                // exactly as kind 2 does.
                Cursor cursor = DBUtil.b(this.dao.database, this.query, false);
                try {
                    int idIndex = CursorUtil.a(cursor, "id");
                    int remoteIdIndex = CursorUtil.a(cursor, "remoteId");
                    int roomIdIndex = CursorUtil.a(cursor, "roomId");
                    int nameIndex = CursorUtil.a(cursor, "name");
                    int remoteTypeIndex = CursorUtil.a(cursor, "remoteType");
                    int deviceTypeIndex = CursorUtil.a(cursor, "deviceType");
                    int brandIndex = CursorUtil.a(cursor, "brand");
                    int lastUsedIndex = CursorUtil.a(cursor, "lastUsed");
                    int isPinnedIndex = CursorUtil.a(cursor, "isPinned");
                    int lastTempIndex = CursorUtil.a(cursor, "lastTemp");
                    int bluetoothMacIndex = CursorUtil.a(cursor, "bluetoothMAC");
                    int networkIpIndex = CursorUtil.a(cursor, "networkIp");
                    int roomNameIndex = CursorUtil.a(cursor, "roomName");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String roomName = cursor.isNull(roomNameIndex) ? null : cursor.getString(roomNameIndex);
                        Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                        Integer remoteId = cursor.isNull(remoteIdIndex) ? null : Integer.valueOf(cursor.getInt(remoteIdIndex));
                        Integer roomId = cursor.isNull(roomIdIndex) ? null : Integer.valueOf(cursor.getInt(roomIdIndex));
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String remoteType = cursor.isNull(remoteTypeIndex) ? null : cursor.getString(remoteTypeIndex);
                        String deviceType = cursor.isNull(deviceTypeIndex) ? null : cursor.getString(deviceTypeIndex);
                        String brand = cursor.isNull(brandIndex) ? null : cursor.getString(brandIndex);
                        Long lastUsed = cursor.isNull(lastUsedIndex) ? null : Long.valueOf(cursor.getLong(lastUsedIndex));
                        Integer pinnedValue = cursor.isNull(isPinnedIndex) ? null : Integer.valueOf(cursor.getInt(isPinnedIndex));
                        Boolean isPinned = pinnedValue == null ? null : Boolean.valueOf(pinnedValue.intValue() != 0);
                        String lastTemp = cursor.isNull(lastTempIndex) ? null : cursor.getString(lastTempIndex);
                        String bluetoothMac = cursor.isNull(bluetoothMacIndex) ? null : cursor.getString(bluetoothMacIndex);
                        String networkIp = cursor.isNull(networkIpIndex) ? null : cursor.getString(networkIpIndex);
                        // Builds the RemoteItem inline rather than through a local, with the same
                        // arguments as kind 2.
                        arrayList.add(new ScanResult(new RemoteItem(id, remoteId, roomId, name, remoteType, deviceType, brand, lastUsed, isPinned, lastTemp, bluetoothMac, networkIp), roomName));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    @Override // java.lang.Object
    public final void finalize() {
        // Every branch releases the query, so kind makes no difference here. Because call never
        // releases it, the query stays usable for each repeated call until the task is collected.
        switch (this.kind) {
            case 0:
                this.query.release();
                return;
            case 1:
                this.query.release();
                return;
            case 2:
                this.query.release();
                return;
            default:
                this.query.release();
                return;
        }
    }
}
