/*
 * Maps a Room entity object onto a prepared SQLite UPDATE or DELETE statement for six tables:
 * companies, device types, remotes, remote keys, rooms and user remotes. One integer chosen at
 * construction picks both the SQL text returned by createQuery and the branch of bind that fills
 * its placeholders, so the two switches must stay in step case for case. Room's base adapter
 * compiles the createQuery text and then calls bind with each entity before running the statement,
 * so bind only writes parameters and never executes anything. Each update rewrites every listed
 * column and finds the row by the entity's own key, which is bound twice: once as the first SET
 * value and once in the WHERE clause.
 */
package app.room.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.model4.Company;
import app.model4.DeviceItem;
import app.model4.DeviceType;
import app.model4.Remote;
import app.model4.RemoteEntry;
import app.model4.RemoteItem;

/**
 * Codes 0 to 7 come in pairs per table, with the even code using UPDATE OR ABORT and the odd code
 * a plain UPDATE. Code 8 is the only DELETE, and 9 and 10 are the rooms pair. Code 11 is the OR
 * ABORT form for user_remotes, and every other value, including negatives and anything above 11,
 * lands in the default branches as the plain user_remotes update.
 */
public final class EntityUpdateDeleteAdapter extends EntityDeletionOrUpdateAdapter {
  /* Selects the table and the statement (delete, update, or update-or-abort) this adapter handles. */
  public final int statementType;

  /**
   * Stores the code and hands the database to the base class. Nothing here checks the code's
   * range, so a value outside 0 to 11 selects the default user_remotes statement instead of
   * failing.
   */
  public EntityUpdateDeleteAdapter(RoomDatabase roomDatabase, int statementType) {
    super(roomDatabase);
    this.statementType = statementType;
  }

  /**
   * Writes the entity's fields into the compiled statement using 1-based placeholder indices that
   * must line up one for one with the column order in createQuery for the same code. The object is
   * cast to the entity type the code implies, so passing a Company to an adapter built with code 4
   * throws ClassCastException at the cast, before any value is bound. Boxed fields follow one
   * pattern: bindNull when the field is null, otherwise bindLong or bindString with the unboxed
   * value.
   */
  @Override
  public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
    // Each case ends in a return inside its final if/else, so no case falls through into the next
    // even though no break statements appear.
    switch (this.statementType) {
      case 0: {
        Company company = (Company) obj;
        // Boxed Integer keys are widened to long for bindLong; for example, a cid of 42 is bound
        // as 42L at index 1, which fills the SET `CID` = ? slot.
        Integer cid = company.cid;
        if (cid == null) {
          supportSQLiteStatement.bindNull(1);
        } else {
          supportSQLiteStatement.bindLong(1, cid.intValue());
        }
        String companyName = company.companyName;
        if (companyName == null) {
          supportSQLiteStatement.bindNull(2);
        } else {
          supportSQLiteStatement.bindString(2, companyName);
        }
        Integer displayOrder = company.displayOrder;
        if (displayOrder == null) {
          supportSQLiteStatement.bindNull(3);
        } else {
          supportSQLiteStatement.bindLong(3, displayOrder.intValue());
        }
        String isActive = company.isActive;
        if (isActive == null) {
          supportSQLiteStatement.bindNull(4);
        } else {
          supportSQLiteStatement.bindString(4, isActive);
        }
        String logoPath = company.logoPath;
        if (logoPath == null) {
          supportSQLiteStatement.bindNull(5);
        } else {
          supportSQLiteStatement.bindString(5, logoPath);
        }
        // Reads cid a second time for the WHERE placeholder at index 6, the sixth ? after five SET
        // columns, so the row is found by the same key it is being set to and the key column keeps
        // its value.
        Integer whereCid = company.cid;
        // A null key binds NULL into `CID` = ?, and under SQL comparison rules NULL equals
        // nothing, so the statement matches no row and changes nothing.
        if (whereCid == null) {
          supportSQLiteStatement.bindNull(6);
          return;
        } else {
          supportSQLiteStatement.bindLong(6, whereCid.intValue());
          return;
        }
      }
      // Binds the same six values in the same order as case 0, and only the SQL text differs. A
      // column change in the companies table must be made in both cases and in both query strings.
      case 1: {
        Company company = (Company) obj;
        Integer cid = company.cid;
        if (cid == null) {
          supportSQLiteStatement.bindNull(1);
        } else {
          supportSQLiteStatement.bindLong(1, cid.intValue());
        }
        String companyName = company.companyName;
        if (companyName == null) {
          supportSQLiteStatement.bindNull(2);
        } else {
          supportSQLiteStatement.bindString(2, companyName);
        }
        Integer displayOrder = company.displayOrder;
        if (displayOrder == null) {
          supportSQLiteStatement.bindNull(3);
        } else {
          supportSQLiteStatement.bindLong(3, displayOrder.intValue());
        }
        String isActive = company.isActive;
        if (isActive == null) {
          supportSQLiteStatement.bindNull(4);
        } else {
          supportSQLiteStatement.bindString(4, isActive);
        }
        String logoPath = company.logoPath;
        if (logoPath == null) {
          supportSQLiteStatement.bindNull(5);
        } else {
          supportSQLiteStatement.bindString(5, logoPath);
        }
        Integer whereCid = company.cid;
        if (whereCid == null) {
          supportSQLiteStatement.bindNull(6);
          return;
        } else {
          supportSQLiteStatement.bindLong(6, whereCid.intValue());
          return;
        }
      }
      // DeviceType fills seven placeholders: six SET columns starting with the key DTID, then DTID
      // again for the WHERE clause.
      case 2: {
        DeviceType deviceType = (DeviceType) obj;
        Integer dtid = deviceType.dtid;
        if (dtid == null) {
          supportSQLiteStatement.bindNull(1);
        } else {
          supportSQLiteStatement.bindLong(1, dtid.intValue());
        }
        String deviceTypeName = deviceType.deviceType;
        if (deviceTypeName == null) {
          supportSQLiteStatement.bindNull(2);
        } else {
          supportSQLiteStatement.bindString(2, deviceTypeName);
        }
        String remoteType = deviceType.remoteType;
        if (remoteType == null) {
          supportSQLiteStatement.bindNull(3);
        } else {
          supportSQLiteStatement.bindString(3, remoteType);
        }
        // Company's displayOrder is an Integer bound with bindLong, but the DeviceType field is a
        // String and goes in with bindString, so the two tables receive this column as different
        // value types.
        String displayOrder = deviceType.displayOrder;
        if (displayOrder == null) {
          supportSQLiteStatement.bindNull(4);
        } else {
          supportSQLiteStatement.bindString(4, displayOrder);
        }
        String isActive = deviceType.isActive;
        if (isActive == null) {
          supportSQLiteStatement.bindNull(5);
        } else {
          supportSQLiteStatement.bindString(5, isActive);
        }
        String lastUsed = deviceType.lastUsed;
        if (lastUsed == null) {
          supportSQLiteStatement.bindNull(6);
        } else {
          supportSQLiteStatement.bindString(6, lastUsed);
        }
        Integer whereDtid = deviceType.dtid;
        if (whereDtid == null) {
          supportSQLiteStatement.bindNull(7);
          return;
        } else {
          supportSQLiteStatement.bindLong(7, whereDtid.intValue());
          return;
        }
      }
      // Mirrors case 2 for the plain UPDATE statement; its bind order must match case 2 and both
      // device_types queries.
      case 3: {
        DeviceType deviceType = (DeviceType) obj;
        Integer dtid = deviceType.dtid;
        if (dtid == null) {
          supportSQLiteStatement.bindNull(1);
        } else {
          supportSQLiteStatement.bindLong(1, dtid.intValue());
        }
        String deviceTypeName = deviceType.deviceType;
        if (deviceTypeName == null) {
          supportSQLiteStatement.bindNull(2);
        } else {
          supportSQLiteStatement.bindString(2, deviceTypeName);
        }
        String remoteType = deviceType.remoteType;
        if (remoteType == null) {
          supportSQLiteStatement.bindNull(3);
        } else {
          supportSQLiteStatement.bindString(3, remoteType);
        }
        String displayOrder = deviceType.displayOrder;
        if (displayOrder == null) {
          supportSQLiteStatement.bindNull(4);
        } else {
          supportSQLiteStatement.bindString(4, displayOrder);
        }
        String isActive = deviceType.isActive;
        if (isActive == null) {
          supportSQLiteStatement.bindNull(5);
        } else {
          supportSQLiteStatement.bindString(5, isActive);
        }
        String lastUsed = deviceType.lastUsed;
        if (lastUsed == null) {
          supportSQLiteStatement.bindNull(6);
        } else {
          supportSQLiteStatement.bindString(6, lastUsed);
        }
        Integer whereDtid = deviceType.dtid;
        if (whereDtid == null) {
          supportSQLiteStatement.bindNull(7);
          return;
        } else {
          supportSQLiteStatement.bindLong(7, whereDtid.intValue());
          return;
        }
      }
      // Remote binds eleven values: ten SET columns from RID to fanType, then RID for the WHERE
      // clause.
      case 4: {
        Remote remote = (Remote) obj;
        Integer rid = remote.rid;
        if (rid == null) {
          supportSQLiteStatement.bindNull(1);
        } else {
          supportSQLiteStatement.bindLong(1, rid.intValue());
        }
        // Remote holds DTID and CID as Strings and binds them as text here, while the companies
        // and device_types branches bind their own CID and DTID keys as integers.
        String dtid = remote.dtid;
        if (dtid == null) {
          supportSQLiteStatement.bindNull(2);
        } else {
          supportSQLiteStatement.bindString(2, dtid);
        }
        String cid = remote.cid;
        if (cid == null) {
          supportSQLiteStatement.bindNull(3);
        } else {
          supportSQLiteStatement.bindString(3, cid);
        }
        String remoteName = remote.remoteName;
        if (remoteName == null) {
          supportSQLiteStatement.bindNull(4);
        } else {
          supportSQLiteStatement.bindString(4, remoteName);
        }
        String displayOrder = remote.displayOrder;
        if (displayOrder == null) {
          supportSQLiteStatement.bindNull(5);
        } else {
          supportSQLiteStatement.bindString(5, displayOrder);
        }
        String isActive = remote.isActive;
        if (isActive == null) {
          supportSQLiteStatement.bindNull(6);
        } else {
          supportSQLiteStatement.bindString(6, isActive);
        }
        String lastUpdated = remote.lastUpdated;
        if (lastUpdated == null) {
          supportSQLiteStatement.bindNull(7);
        } else {
          supportSQLiteStatement.bindString(7, lastUpdated);
        }
        // testKeyLastUpdated is bound directly with no bindNull branch, unlike every other field
        // in this case, so a Remote reaching this adapter is expected to carry a value for it.
        supportSQLiteStatement.bindString(8, remote.testKeyLastUpdated);
        String tempType = remote.tempType;
        if (tempType == null) {
          supportSQLiteStatement.bindNull(9);
        } else {
          supportSQLiteStatement.bindString(9, tempType);
        }
        String fanType = remote.fanType;
        if (fanType == null) {
          supportSQLiteStatement.bindNull(10);
        } else {
          supportSQLiteStatement.bindString(10, fanType);
        }
        // Index 11 is the WHERE `RID` = ? slot; a null rid binds NULL here and matches no row.
        Integer whereRid = remote.rid;
        if (whereRid == null) {
          supportSQLiteStatement.bindNull(11);
          return;
        } else {
          supportSQLiteStatement.bindLong(11, whereRid.intValue());
          return;
        }
      }
      // Same bindings as case 4, including the direct bind of testKeyLastUpdated, paired with the
      // plain UPDATE of remotes.
      case 5: {
        Remote remote = (Remote) obj;
        Integer rid = remote.rid;
        if (rid == null) {
          supportSQLiteStatement.bindNull(1);
        } else {
          supportSQLiteStatement.bindLong(1, rid.intValue());
        }
        String dtid = remote.dtid;
        if (dtid == null) {
          supportSQLiteStatement.bindNull(2);
        } else {
          supportSQLiteStatement.bindString(2, dtid);
        }
        String cid = remote.cid;
        if (cid == null) {
          supportSQLiteStatement.bindNull(3);
        } else {
          supportSQLiteStatement.bindString(3, cid);
        }
        String remoteName = remote.remoteName;
        if (remoteName == null) {
          supportSQLiteStatement.bindNull(4);
        } else {
          supportSQLiteStatement.bindString(4, remoteName);
        }
        String displayOrder = remote.displayOrder;
        if (displayOrder == null) {
          supportSQLiteStatement.bindNull(5);
        } else {
          supportSQLiteStatement.bindString(5, displayOrder);
        }
        String isActive = remote.isActive;
        if (isActive == null) {
          supportSQLiteStatement.bindNull(6);
        } else {
          supportSQLiteStatement.bindString(6, isActive);
        }
        String lastUpdated = remote.lastUpdated;
        if (lastUpdated == null) {
          supportSQLiteStatement.bindNull(7);
        } else {
          supportSQLiteStatement.bindString(7, lastUpdated);
        }
        supportSQLiteStatement.bindString(8, remote.testKeyLastUpdated);
        String tempType = remote.tempType;
        if (tempType == null) {
          supportSQLiteStatement.bindNull(9);
        } else {
          supportSQLiteStatement.bindString(9, tempType);
        }
        String fanType = remote.fanType;
        if (fanType == null) {
          supportSQLiteStatement.bindNull(10);
        } else {
          supportSQLiteStatement.bindString(10, fanType);
        }
        Integer whereRid = remote.rid;
        if (whereRid == null) {
          supportSQLiteStatement.bindNull(11);
          return;
        } else {
          supportSQLiteStatement.bindLong(11, whereRid.intValue());
          return;
        }
      }
      // RemoteEntry fills twelve placeholders in the remote_keys statement: RKID, then ten text
      // columns from RID through frequency, then RKID again for the WHERE clause.
      case 6: {
        RemoteEntry remoteEntry = (RemoteEntry) obj;
        Integer rkid = remoteEntry.rkid;
        if (rkid == null) {
          supportSQLiteStatement.bindNull(1);
        } else {
          supportSQLiteStatement.bindLong(1, rkid.intValue());
        }
        String rid = remoteEntry.rid;
        if (rid == null) {
          supportSQLiteStatement.bindNull(2);
        } else {
          supportSQLiteStatement.bindString(2, rid);
        }
        String keyId = remoteEntry.keyId;
        if (keyId == null) {
          supportSQLiteStatement.bindNull(3);
        } else {
          supportSQLiteStatement.bindString(3, keyId);
        }
        String keyType = remoteEntry.keyType;
        if (keyType == null) {
          supportSQLiteStatement.bindNull(4);
        } else {
          supportSQLiteStatement.bindString(4, keyType);
        }
        String keyDisplay = remoteEntry.keyDisplay;
        if (keyDisplay == null) {
          supportSQLiteStatement.bindNull(5);
        } else {
          supportSQLiteStatement.bindString(5, keyDisplay);
        }
        String keyLabel = remoteEntry.keyLabel;
        if (keyLabel == null) {
          supportSQLiteStatement.bindNull(6);
        } else {
          supportSQLiteStatement.bindString(6, keyLabel);
        }
        String keyImage = remoteEntry.keyImage;
        if (keyImage == null) {
          supportSQLiteStatement.bindNull(7);
        } else {
          supportSQLiteStatement.bindString(7, keyImage);
        }
        String transmitCode = remoteEntry.transmitCode;
        if (transmitCode == null) {
          supportSQLiteStatement.bindNull(8);
        } else {
          supportSQLiteStatement.bindString(8, transmitCode);
        }
        String displayOrder = remoteEntry.displayOrder;
        if (displayOrder == null) {
          supportSQLiteStatement.bindNull(9);
        } else {
          supportSQLiteStatement.bindString(9, displayOrder);
        }
        String isActive = remoteEntry.isActive;
        if (isActive == null) {
          supportSQLiteStatement.bindNull(10);
        } else {
          supportSQLiteStatement.bindString(10, isActive);
        }
        String frequency = remoteEntry.frequency;
        if (frequency == null) {
          supportSQLiteStatement.bindNull(11);
        } else {
          supportSQLiteStatement.bindString(11, frequency);
        }
        // The twelfth placeholder, after eleven SET columns, selects the row by RKID.
        Integer whereRkid = remoteEntry.rkid;
        if (whereRkid == null) {
          supportSQLiteStatement.bindNull(12);
          return;
        } else {
          supportSQLiteStatement.bindLong(12, whereRkid.intValue());
          return;
        }
      }
      // Identical to case 6 and paired with the plain UPDATE of remote_keys.
      case 7: {
        RemoteEntry remoteEntry = (RemoteEntry) obj;
        Integer rkid = remoteEntry.rkid;
        if (rkid == null) {
          supportSQLiteStatement.bindNull(1);
        } else {
          supportSQLiteStatement.bindLong(1, rkid.intValue());
        }
        String rid = remoteEntry.rid;
        if (rid == null) {
          supportSQLiteStatement.bindNull(2);
        } else {
          supportSQLiteStatement.bindString(2, rid);
        }
        String keyId = remoteEntry.keyId;
        if (keyId == null) {
          supportSQLiteStatement.bindNull(3);
        } else {
          supportSQLiteStatement.bindString(3, keyId);
        }
        String keyType = remoteEntry.keyType;
        if (keyType == null) {
          supportSQLiteStatement.bindNull(4);
        } else {
          supportSQLiteStatement.bindString(4, keyType);
        }
        String keyDisplay = remoteEntry.keyDisplay;
        if (keyDisplay == null) {
          supportSQLiteStatement.bindNull(5);
        } else {
          supportSQLiteStatement.bindString(5, keyDisplay);
        }
        String keyLabel = remoteEntry.keyLabel;
        if (keyLabel == null) {
          supportSQLiteStatement.bindNull(6);
        } else {
          supportSQLiteStatement.bindString(6, keyLabel);
        }
        String keyImage = remoteEntry.keyImage;
        if (keyImage == null) {
          supportSQLiteStatement.bindNull(7);
        } else {
          supportSQLiteStatement.bindString(7, keyImage);
        }
        String transmitCode = remoteEntry.transmitCode;
        if (transmitCode == null) {
          supportSQLiteStatement.bindNull(8);
        } else {
          supportSQLiteStatement.bindString(8, transmitCode);
        }
        String displayOrder = remoteEntry.displayOrder;
        if (displayOrder == null) {
          supportSQLiteStatement.bindNull(9);
        } else {
          supportSQLiteStatement.bindString(9, displayOrder);
        }
        String isActive = remoteEntry.isActive;
        if (isActive == null) {
          supportSQLiteStatement.bindNull(10);
        } else {
          supportSQLiteStatement.bindString(10, isActive);
        }
        String frequency = remoteEntry.frequency;
        if (frequency == null) {
          supportSQLiteStatement.bindNull(11);
        } else {
          supportSQLiteStatement.bindString(11, frequency);
        }
        Integer whereRkid = remoteEntry.rkid;
        if (whereRkid == null) {
          supportSQLiteStatement.bindNull(12);
          return;
        } else {
          supportSQLiteStatement.bindLong(12, whereRkid.intValue());
          return;
        }
      }
      // The DELETE for rooms has one placeholder, so only the id is bound and the other DeviceItem
      // fields are ignored; a null id binds NULL and deletes nothing.
      case 8: {
        Integer id = ((DeviceItem) obj).id;
        if (id == null) {
          supportSQLiteStatement.bindNull(1);
        } else {
          supportSQLiteStatement.bindLong(1, id.intValue());
        }
        return;
      }
      // The DeviceItem update binds five values: four SET columns, then the id again for WHERE
      // `id` = ?.
      case 9: {
        DeviceItem deviceItem = (DeviceItem) obj;
        Integer id = deviceItem.id;
        if (id == null) {
          supportSQLiteStatement.bindNull(1);
        } else {
          supportSQLiteStatement.bindLong(1, id.intValue());
        }
        // name, icon and roomType are bound directly without null checks, so these DeviceItem
        // fields are expected to hold values; icon goes in as a number through bindLong.
        supportSQLiteStatement.bindString(2, deviceItem.name);
        supportSQLiteStatement.bindLong(3, deviceItem.icon);
        supportSQLiteStatement.bindString(4, deviceItem.roomType);
        Integer whereId = deviceItem.id;
        if (whereId == null) {
          supportSQLiteStatement.bindNull(5);
          return;
        } else {
          supportSQLiteStatement.bindLong(5, whereId.intValue());
          return;
        }
      }
      // Same bindings as case 9, used with the plain UPDATE of rooms.
      case 10: {
        DeviceItem deviceItem = (DeviceItem) obj;
        Integer id = deviceItem.id;
        if (id == null) {
          supportSQLiteStatement.bindNull(1);
        } else {
          supportSQLiteStatement.bindLong(1, id.intValue());
        }
        supportSQLiteStatement.bindString(2, deviceItem.name);
        supportSQLiteStatement.bindLong(3, deviceItem.icon);
        supportSQLiteStatement.bindString(4, deviceItem.roomType);
        Integer whereId = deviceItem.id;
        if (whereId == null) {
          supportSQLiteStatement.bindNull(5);
          return;
        } else {
          supportSQLiteStatement.bindLong(5, whereId.intValue());
          return;
        }
      }
      // RemoteItem fills thirteen placeholders in user_remotes: twelve SET columns from id to
      // networkIp, then the id again at index 13 for the WHERE clause.
      case 11: {
        RemoteItem remoteItem = (RemoteItem) obj;
        Integer id = remoteItem.id;
        if (id == null) {
          supportSQLiteStatement.bindNull(1);
        } else {
          supportSQLiteStatement.bindLong(1, id.intValue());
        }
        Integer remoteId = remoteItem.remoteId;
        if (remoteId == null) {
          supportSQLiteStatement.bindNull(2);
        } else {
          supportSQLiteStatement.bindLong(2, remoteId.intValue());
        }
        Integer roomId = remoteItem.roomId;
        if (roomId == null) {
          supportSQLiteStatement.bindNull(3);
        } else {
          supportSQLiteStatement.bindLong(3, roomId.intValue());
        }
        String name = remoteItem.name;
        if (name == null) {
          supportSQLiteStatement.bindNull(4);
        } else {
          supportSQLiteStatement.bindString(4, name);
        }
        String remoteType = remoteItem.remoteType;
        if (remoteType == null) {
          supportSQLiteStatement.bindNull(5);
        } else {
          supportSQLiteStatement.bindString(5, remoteType);
        }
        String deviceType = remoteItem.deviceType;
        if (deviceType == null) {
          supportSQLiteStatement.bindNull(6);
        } else {
          supportSQLiteStatement.bindString(6, deviceType);
        }
        String brand = remoteItem.brand;
        if (brand == null) {
          supportSQLiteStatement.bindNull(7);
        } else {
          supportSQLiteStatement.bindString(7, brand);
        }
        // lastUsed is a Long, so it is unboxed with longValue and bound without narrowing, whereas
        // the Integer fields above are widened from int.
        Long lastUsed = remoteItem.lastUsed;
        if (lastUsed == null) {
          supportSQLiteStatement.bindNull(8);
        } else {
          supportSQLiteStatement.bindLong(8, lastUsed.longValue());
        }
        // The Boolean isPinned is stored as an integer with three states: true becomes 1, false
        // becomes 0, and null stays NULL in the column instead of being folded into 0.
        Boolean isPinned = remoteItem.isPinned;
        Integer pinnedValue;
        if (isPinned == null) {
          pinnedValue = null;
        } else {
          pinnedValue = isPinned.booleanValue() ? 1 : 0;
        }
        // Binding goes through the intermediate Integer so that the null case from the Boolean
        // reaches bindNull instead of being unboxed.
        if (pinnedValue == null) {
          supportSQLiteStatement.bindNull(9);
        } else {
          supportSQLiteStatement.bindLong(9, pinnedValue.intValue());
        }
        String lastTemp = remoteItem.lastTemp;
        if (lastTemp == null) {
          supportSQLiteStatement.bindNull(10);
        } else {
          supportSQLiteStatement.bindString(10, lastTemp);
        }
        String bluetoothMAC = remoteItem.bluetoothMAC;
        if (bluetoothMAC == null) {
          supportSQLiteStatement.bindNull(11);
        } else {
          supportSQLiteStatement.bindString(11, bluetoothMAC);
        }
        String networkIp = remoteItem.networkIp;
        if (networkIp == null) {
          supportSQLiteStatement.bindNull(12);
        } else {
          supportSQLiteStatement.bindString(12, networkIp);
        }
        Integer whereId = remoteItem.id;
        if (whereId == null) {
          supportSQLiteStatement.bindNull(13);
          return;
        } else {
          supportSQLiteStatement.bindLong(13, whereId.intValue());
          return;
        }
      }
      // Handles code 12 and every value outside 0 to 11, pairing with the plain user_remotes
      // UPDATE in createQuery; its bindings match case 11 field for field.
      default: {
        RemoteItem remoteItem = (RemoteItem) obj;
        Integer id = remoteItem.id;
        if (id == null) {
          supportSQLiteStatement.bindNull(1);
        } else {
          supportSQLiteStatement.bindLong(1, id.intValue());
        }
        Integer remoteId = remoteItem.remoteId;
        if (remoteId == null) {
          supportSQLiteStatement.bindNull(2);
        } else {
          supportSQLiteStatement.bindLong(2, remoteId.intValue());
        }
        Integer roomId = remoteItem.roomId;
        if (roomId == null) {
          supportSQLiteStatement.bindNull(3);
        } else {
          supportSQLiteStatement.bindLong(3, roomId.intValue());
        }
        String name = remoteItem.name;
        if (name == null) {
          supportSQLiteStatement.bindNull(4);
        } else {
          supportSQLiteStatement.bindString(4, name);
        }
        String remoteType = remoteItem.remoteType;
        if (remoteType == null) {
          supportSQLiteStatement.bindNull(5);
        } else {
          supportSQLiteStatement.bindString(5, remoteType);
        }
        String deviceType = remoteItem.deviceType;
        if (deviceType == null) {
          supportSQLiteStatement.bindNull(6);
        } else {
          supportSQLiteStatement.bindString(6, deviceType);
        }
        String brand = remoteItem.brand;
        if (brand == null) {
          supportSQLiteStatement.bindNull(7);
        } else {
          supportSQLiteStatement.bindString(7, brand);
        }
        Long lastUsed = remoteItem.lastUsed;
        if (lastUsed == null) {
          supportSQLiteStatement.bindNull(8);
        } else {
          supportSQLiteStatement.bindLong(8, lastUsed.longValue());
        }
        Boolean isPinned = remoteItem.isPinned;
        // The same three-way conversion as case 11, written as one nested conditional; for
        // example, isPinned false gives 0, which is then bound at index 9.
        Integer pinnedValue = isPinned == null ? null : isPinned.booleanValue() ? 1 : 0;
        if (pinnedValue == null) {
          supportSQLiteStatement.bindNull(9);
        } else {
          supportSQLiteStatement.bindLong(9, pinnedValue.intValue());
        }
        String lastTemp = remoteItem.lastTemp;
        if (lastTemp == null) {
          supportSQLiteStatement.bindNull(10);
        } else {
          supportSQLiteStatement.bindString(10, lastTemp);
        }
        String bluetoothMAC = remoteItem.bluetoothMAC;
        if (bluetoothMAC == null) {
          supportSQLiteStatement.bindNull(11);
        } else {
          supportSQLiteStatement.bindString(11, bluetoothMAC);
        }
        String networkIp = remoteItem.networkIp;
        if (networkIp == null) {
          supportSQLiteStatement.bindNull(12);
        } else {
          supportSQLiteStatement.bindString(12, networkIp);
        }
        Integer whereId = remoteItem.id;
        if (whereId == null) {
          supportSQLiteStatement.bindNull(13);
          return;
        } else {
          supportSQLiteStatement.bindLong(13, whereId.intValue());
          return;
        }
      }
    }
  }

  /**
   * Returns the SQL that Room compiles for this adapter. The text depends only on the code, and
   * the number and order of its ? marks fix the indices that bind must write for the same code.
   */
  @Override
  public final String createQuery() {
    // Each case here pairs with the same case label in bind, and both switches send unknown codes
    // to their default branches, which keeps the SQL and the bindings consistent for any code.
    switch (this.statementType) {
      case 0:
        // OR ABORT tells SQLite that a constraint conflict, such as a duplicate key, aborts this
        // statement, undoes the changes it has made so far and reports the error back to the
        // caller.
        return "UPDATE OR ABORT `companies` SET `CID` = ?,`companyName` = ?,`displayOrder` = ?,`isActive` = ?,`logoPath` = ? WHERE `CID` = ?";
      case 1:
        // Plain UPDATE with the same columns and placeholder order as case 0, which is why the
        // binding code for the two is identical.
        return "UPDATE `companies` SET `CID` = ?,`companyName` = ?,`displayOrder` = ?,`isActive` = ?,`logoPath` = ? WHERE `CID` = ?";
      case 2:
        return "UPDATE OR ABORT `device_types` SET `DTID` = ?,`deviceType` = ?,`remoteType` = ?,`displayOrder` = ?,`isActive` = ?,`lastUsed` = ? WHERE `DTID` = ?";
      case 3:
        return "UPDATE `device_types` SET `DTID` = ?,`deviceType` = ?,`remoteType` = ?,`displayOrder` = ?,`isActive` = ?,`lastUsed` = ? WHERE `DTID` = ?";
      case 4:
        return "UPDATE OR ABORT `remotes` SET `RID` = ?,`DTID` = ?,`CID` = ?,`remoteName` = ?,`displayOrder` = ?,`isActive` = ?,`lastUpdated` = ?,`testKeyLastUpdated` = ?,`tempType` = ?,`fanType` = ? WHERE `RID` = ?";
      case 5:
        return "UPDATE `remotes` SET `RID` = ?,`DTID` = ?,`CID` = ?,`remoteName` = ?,`displayOrder` = ?,`isActive` = ?,`lastUpdated` = ?,`testKeyLastUpdated` = ?,`tempType` = ?,`fanType` = ? WHERE `RID` = ?";
      case 6:
        return "UPDATE OR ABORT `remote_keys` SET `RKID` = ?,`RID` = ?,`keyId` = ?,`keyType` = ?,`keyDisplay` = ?,`keyLabel` = ?,`keyImage` = ?,`transmitCode` = ?,`displayOrder` = ?,`isActive` = ?,`frequency` = ? WHERE `RKID` = ?";
      case 7:
        return "UPDATE `remote_keys` SET `RKID` = ?,`RID` = ?,`keyId` = ?,`keyType` = ?,`keyDisplay` = ?,`keyLabel` = ?,`keyImage` = ?,`transmitCode` = ?,`displayOrder` = ?,`isActive` = ?,`frequency` = ? WHERE `RKID` = ?";
      case 8:
        // The only DELETE; its single placeholder matches the single bind in case 8.
        return "DELETE FROM `rooms` WHERE `id` = ?";
      case 9:
        // Five placeholders: id, name, icon, roomType, then id for the WHERE clause.
        return "UPDATE OR ABORT `rooms` SET `id` = ?,`name` = ?,`icon` = ?,`roomType` = ? WHERE `id` = ?";
      case 10:
        return "UPDATE `rooms` SET `id` = ?,`name` = ?,`icon` = ?,`roomType` = ? WHERE `id` = ?";
      case 11:
        // Thirteen placeholders, with isPinned in the ninth position receiving the 0, 1 or NULL
        // produced by bind.
        return "UPDATE OR ABORT `user_remotes` SET `id` = ?,`remoteId` = ?,`roomId` = ?,`name` = ?,`remoteType` = ?,`deviceType` = ?,`brand` = ?,`lastUsed` = ?,`isPinned` = ?,`lastTemp` = ?,`bluetoothMAC` = ?,`networkIp` = ? WHERE `id` = ?";
      default:
        // Reached for code 12 and every code outside 0 to 11, so any such adapter runs this plain
        // UPDATE of user_remotes.
        return "UPDATE `user_remotes` SET `id` = ?,`remoteId` = ?,`roomId` = ?,`name` = ?,`remoteType` = ?,`deviceType` = ?,`brand` = ?,`lastUsed` = ?,`isPinned` = ?,`lastTemp` = ?,`bluetoothMAC` = ?,`networkIp` = ? WHERE `id` = ?";
    }
  }
}
