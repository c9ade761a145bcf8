/*
 * One Room insert adapter class serves six tables, and the `kind` fixed at construction picks both
 * the SQL text returned by createQuery and the branch in bind that fills it. Room's
 * EntityInsertionAdapter compiles the createQuery text into a statement and calls bind once per
 * entity before executing it, so each branch's 1-based placeholder indices must follow the column
 * order of its query. Kinds 0 to 7 come in pairs over the same columns: the even one replaces on
 * conflict and the odd one plain-inserts. Kind 8 writes rooms, and any other value writes
 * user_remotes. The entity passed in must be the class that kind's branch casts to, or bind throws
 * ClassCastException.
 */
package app.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model4.Company;
import app.model4.DeviceItem;
import app.model4.DeviceType;
import app.model4.Remote;
import app.model4.RemoteEntry;
import app.model4.RemoteItem;

/**
 * Instances are immutable once built, so one adapter always targets a single table and conflict
 * policy.
 */
public final class RoomInsertAdapter extends EntityInsertionAdapter {
	// Selects the table and statement; see createQuery for each value
	public final int kind;

	/**
	 * The constructor accepts any int. Values outside 0 to 8 reach the user_remotes default in
	 * both createQuery and bind, which keeps the two methods consistent.
	 */
	public RoomInsertAdapter(RoomDatabase database, int kind) {
		super(database);
		this.kind = kind;
	}

	/**
	 * For example, kind 4 and kind 5 both write the ten remotes columns. Under SQLite, a
	 * uniqueness conflict with 4 deletes the old row and inserts the new one, while with 5 it
	 * raises an error.
	 */
	@Override
	public final String createQuery() {
		switch (this.kind) {
		case 0 : return "INSERT OR REPLACE INTO `companies` (`CID`,`companyName`,`displayOrder`,`isActive`,`logoPath`) VALUES (?,?,?,?,?)";
		case 1 : return "INSERT INTO `companies` (`CID`,`companyName`,`displayOrder`,`isActive`,`logoPath`) VALUES (?,?,?,?,?)";
		case 2 : return "INSERT OR REPLACE INTO `device_types` (`DTID`,`deviceType`,`remoteType`,`displayOrder`,`isActive`,`lastUsed`) VALUES (?,?,?,?,?,?)";
		case 3 : return "INSERT INTO `device_types` (`DTID`,`deviceType`,`remoteType`,`displayOrder`,`isActive`,`lastUsed`) VALUES (?,?,?,?,?,?)";
		case 4 : return "INSERT OR REPLACE INTO `remotes` (`RID`,`DTID`,`CID`,`remoteName`,`displayOrder`,`isActive`,`lastUpdated`,`testKeyLastUpdated`,`tempType`,`fanType`) VALUES (?,?,?,?,?,?,?,?,?,?)";
		case 5 : return "INSERT INTO `remotes` (`RID`,`DTID`,`CID`,`remoteName`,`displayOrder`,`isActive`,`lastUpdated`,`testKeyLastUpdated`,`tempType`,`fanType`) VALUES (?,?,?,?,?,?,?,?,?,?)";
		case 6 : return "INSERT OR REPLACE INTO `remote_keys` (`RKID`,`RID`,`keyId`,`keyType`,`keyDisplay`,`keyLabel`,`keyImage`,`transmitCode`,`displayOrder`,`isActive`,`frequency`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
		case 7 : return "INSERT INTO `remote_keys` (`RKID`,`RID`,`keyId`,`keyType`,`keyDisplay`,`keyLabel`,`keyImage`,`transmitCode`,`displayOrder`,`isActive`,`frequency`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
		// Rooms have only this plain-insert form, with no replacing variant.
		case 8 : return "INSERT INTO `rooms` (`id`,`name`,`icon`,`roomType`) VALUES (?,?,?,?)";
		// This default holds twelve placeholders, which matches the twelve binds in bind's default
		// branch.
		default : return "INSERT INTO `user_remotes` (`id`,`remoteId`,`roomId`,`name`,`remoteType`,`deviceType`,`brand`,`lastUsed`,`isPinned`,`lastTemp`,`bluetoothMAC`,`networkIp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
		}
	}

	/**
	 * Every nullable field is read into a local and bound as NULL when it is null, so the stored
	 * column holds NULL rather than a placeholder value. Each branch ends in return, so no case
	 * falls through into the next.
	 */
	@Override
	public final void bind(SupportSQLiteStatement statement, Object object) {
		switch (this.kind) {
		// Cases 0 and 1 bind identically because only the conflict clause of their queries
		// differs.
		case 0 : {
			Company company = (Company) object;
			 {
				// The Integer is unboxed with intValue and widened to long for bindLong. For
				// example, cid 7 is bound as 7L at index 1.
				Integer cid_Int = company.cid;
				if (cid_Int == null) {
					statement.bindNull(1);
				} else {
					statement.bindLong(1, cid_Int.intValue());
				}
				String companyName = company.companyName;
				if (companyName == null) {
					statement.bindNull(2);
				} else {
					statement.bindString(2, companyName);
				}
				Integer displayOrder_Int = company.displayOrder;
				if (displayOrder_Int == null) {
					statement.bindNull(3);
				} else {
					statement.bindLong(3, displayOrder_Int.intValue());
				}
				// isActive is a String here and is bound as text, unlike displayOrder just above,
				// which is numeric.
				String isActive = company.isActive;
				if (isActive == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, isActive);
				}
				String logoPath = company.logoPath;
				if (logoPath == null) {
					statement.bindNull(5);
				} else {
					statement.bindString(5, logoPath);
				}
				return;
			}
		}

		case 1 : {
			Company company = (Company) object;
			 {
				Integer cid_Int = company.cid;
				if (cid_Int == null) {
					statement.bindNull(1);
				} else {
					statement.bindLong(1, cid_Int.intValue());
				}
				String companyName = company.companyName;
				if (companyName == null) {
					statement.bindNull(2);
				} else {
					statement.bindString(2, companyName);
				}
				Integer displayOrder_Int = company.displayOrder;
				if (displayOrder_Int == null) {
					statement.bindNull(3);
				} else {
					statement.bindLong(3, displayOrder_Int.intValue());
				}
				String isActive = company.isActive;
				if (isActive == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, isActive);
				}
				String logoPath = company.logoPath;
				if (logoPath == null) {
					statement.bindNull(5);
				} else {
					statement.bindString(5, logoPath);
				}
				return;
			}
		}

		// For DeviceType only dtid is bound as an integer. displayOrder, isActive and lastUsed are
		// bound as strings, whereas Company binds displayOrder as a number.
		case 2 : {
			DeviceType deviceType = (DeviceType) object;
			 {
				Integer dtid_Int = deviceType.dtid;
				if (dtid_Int == null) {
					statement.bindNull(1);
				} else {
					statement.bindLong(1, dtid_Int.intValue());
				}
				String deviceType2 = deviceType.deviceType;
				if (deviceType2 == null) {
					statement.bindNull(2);
				} else {
					statement.bindString(2, deviceType2);
				}
				String remoteType = deviceType.remoteType;
				if (remoteType == null) {
					statement.bindNull(3);
				} else {
					statement.bindString(3, remoteType);
				}
				String displayOrder = deviceType.displayOrder;
				if (displayOrder == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, displayOrder);
				}
				String isActive = deviceType.isActive;
				if (isActive == null) {
					statement.bindNull(5);
				} else {
					statement.bindString(5, isActive);
				}
				String lastUsed = deviceType.lastUsed;
				if (lastUsed == null) {
					statement.bindNull(6);
				} else {
					statement.bindString(6, lastUsed);
				}
				return;
			}
		}

		case 3 : {
			DeviceType deviceType = (DeviceType) object;
			 {
				Integer dtid_Int = deviceType.dtid;
				if (dtid_Int == null) {
					statement.bindNull(1);
				} else {
					statement.bindLong(1, dtid_Int.intValue());
				}
				String deviceType2 = deviceType.deviceType;
				if (deviceType2 == null) {
					statement.bindNull(2);
				} else {
					statement.bindString(2, deviceType2);
				}
				String remoteType = deviceType.remoteType;
				if (remoteType == null) {
					statement.bindNull(3);
				} else {
					statement.bindString(3, remoteType);
				}
				String displayOrder = deviceType.displayOrder;
				if (displayOrder == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, displayOrder);
				}
				String isActive = deviceType.isActive;
				if (isActive == null) {
					statement.bindNull(5);
				} else {
					statement.bindString(5, isActive);
				}
				String lastUsed = deviceType.lastUsed;
				if (lastUsed == null) {
					statement.bindNull(6);
				} else {
					statement.bindString(6, lastUsed);
				}
				return;
			}
		}

		// Remote binds its dtid and cid as strings, even though the companies and device_types
		// branches bind those same ids as integers.
		case 4 : {
			Remote remote = (Remote) object;
			 {
				Integer rid_Int = remote.rid;
				if (rid_Int == null) {
					statement.bindNull(1);
				} else {
					statement.bindLong(1, rid_Int.intValue());
				}
				String dtid = remote.dtid;
				if (dtid == null) {
					statement.bindNull(2);
				} else {
					statement.bindString(2, dtid);
				}
				String cid = remote.cid;
				if (cid == null) {
					statement.bindNull(3);
				} else {
					statement.bindString(3, cid);
				}
				String remoteName = remote.remoteName;
				if (remoteName == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, remoteName);
				}
				String displayOrder = remote.displayOrder;
				if (displayOrder == null) {
					statement.bindNull(5);
				} else {
					statement.bindString(5, displayOrder);
				}
				String isActive = remote.isActive;
				if (isActive == null) {
					statement.bindNull(6);
				} else {
					statement.bindString(6, isActive);
				}
				String lastUpdated = remote.lastUpdated;
				if (lastUpdated == null) {
					statement.bindNull(7);
				} else {
					statement.bindString(7, lastUpdated);
				}
				// This field is bound with no null check, so it must be set before insert. The
				// framework statement rejects a null bindString argument.
				statement.bindString(8, remote.testKeyLastUpdated);
				String tempType = remote.tempType;
				if (tempType == null) {
					statement.bindNull(9);
				} else {
					statement.bindString(9, tempType);
				}
				String fanType = remote.fanType;
				if (fanType == null) {
					statement.bindNull(10);
				} else {
					statement.bindString(10, fanType);
				}
				return;
			}
		}

		case 5 : {
			Remote remote = (Remote) object;
			 {
				Integer rid_Int = remote.rid;
				if (rid_Int == null) {
					statement.bindNull(1);
				} else {
					statement.bindLong(1, rid_Int.intValue());
				}
				String dtid = remote.dtid;
				if (dtid == null) {
					statement.bindNull(2);
				} else {
					statement.bindString(2, dtid);
				}
				String cid = remote.cid;
				if (cid == null) {
					statement.bindNull(3);
				} else {
					statement.bindString(3, cid);
				}
				String remoteName = remote.remoteName;
				if (remoteName == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, remoteName);
				}
				String displayOrder = remote.displayOrder;
				if (displayOrder == null) {
					statement.bindNull(5);
				} else {
					statement.bindString(5, displayOrder);
				}
				String isActive = remote.isActive;
				if (isActive == null) {
					statement.bindNull(6);
				} else {
					statement.bindString(6, isActive);
				}
				String lastUpdated = remote.lastUpdated;
				if (lastUpdated == null) {
					statement.bindNull(7);
				} else {
					statement.bindString(7, lastUpdated);
				}
				// The same non-null requirement on testKeyLastUpdated holds for the plain-insert
				// variant.
				statement.bindString(8, remote.testKeyLastUpdated);
				String tempType = remote.tempType;
				if (tempType == null) {
					statement.bindNull(9);
				} else {
					statement.bindString(9, tempType);
				}
				String fanType = remote.fanType;
				if (fanType == null) {
					statement.bindNull(10);
				} else {
					statement.bindString(10, fanType);
				}
				return;
			}
		}

		// Only rkid is numeric in this branch. The other ten values, including rid, transmitCode
		// and frequency, go in as text at indices 2 to 11.
		case 6 : {
			RemoteEntry remoteEntry = (RemoteEntry) object;
			 {
				Integer rkid_Int = remoteEntry.rkid;
				if (rkid_Int == null) {
					statement.bindNull(1);
				} else {
					statement.bindLong(1, rkid_Int.intValue());
				}
				String rid = remoteEntry.rid;
				if (rid == null) {
					statement.bindNull(2);
				} else {
					statement.bindString(2, rid);
				}
				String keyId = remoteEntry.keyId;
				if (keyId == null) {
					statement.bindNull(3);
				} else {
					statement.bindString(3, keyId);
				}
				String keyType = remoteEntry.keyType;
				if (keyType == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, keyType);
				}
				String keyDisplay = remoteEntry.keyDisplay;
				if (keyDisplay == null) {
					statement.bindNull(5);
				} else {
					statement.bindString(5, keyDisplay);
				}
				String keyLabel = remoteEntry.keyLabel;
				if (keyLabel == null) {
					statement.bindNull(6);
				} else {
					statement.bindString(6, keyLabel);
				}
				String keyImage = remoteEntry.keyImage;
				if (keyImage == null) {
					statement.bindNull(7);
				} else {
					statement.bindString(7, keyImage);
				}
				String transmitCode = remoteEntry.transmitCode;
				if (transmitCode == null) {
					statement.bindNull(8);
				} else {
					statement.bindString(8, transmitCode);
				}
				String displayOrder = remoteEntry.displayOrder;
				if (displayOrder == null) {
					statement.bindNull(9);
				} else {
					statement.bindString(9, displayOrder);
				}
				String isActive = remoteEntry.isActive;
				if (isActive == null) {
					statement.bindNull(10);
				} else {
					statement.bindString(10, isActive);
				}
				String frequency = remoteEntry.frequency;
				if (frequency == null) {
					statement.bindNull(11);
				} else {
					statement.bindString(11, frequency);
				}
				return;
			}
		}

		case 7 : {
			RemoteEntry remoteEntry = (RemoteEntry) object;
			 {
				Integer rkid_Int = remoteEntry.rkid;
				if (rkid_Int == null) {
					statement.bindNull(1);
				} else {
					statement.bindLong(1, rkid_Int.intValue());
				}
				String rid = remoteEntry.rid;
				if (rid == null) {
					statement.bindNull(2);
				} else {
					statement.bindString(2, rid);
				}
				String keyId = remoteEntry.keyId;
				if (keyId == null) {
					statement.bindNull(3);
				} else {
					statement.bindString(3, keyId);
				}
				String keyType = remoteEntry.keyType;
				if (keyType == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, keyType);
				}
				String keyDisplay = remoteEntry.keyDisplay;
				if (keyDisplay == null) {
					statement.bindNull(5);
				} else {
					statement.bindString(5, keyDisplay);
				}
				String keyLabel = remoteEntry.keyLabel;
				if (keyLabel == null) {
					statement.bindNull(6);
				} else {
					statement.bindString(6, keyLabel);
				}
				String keyImage = remoteEntry.keyImage;
				if (keyImage == null) {
					statement.bindNull(7);
				} else {
					statement.bindString(7, keyImage);
				}
				String transmitCode = remoteEntry.transmitCode;
				if (transmitCode == null) {
					statement.bindNull(8);
				} else {
					statement.bindString(8, transmitCode);
				}
				String displayOrder = remoteEntry.displayOrder;
				if (displayOrder == null) {
					statement.bindNull(9);
				} else {
					statement.bindString(9, displayOrder);
				}
				String isActive = remoteEntry.isActive;
				if (isActive == null) {
					statement.bindNull(10);
				} else {
					statement.bindString(10, isActive);
				}
				String frequency = remoteEntry.frequency;
				if (frequency == null) {
					statement.bindNull(11);
				} else {
					statement.bindString(11, frequency);
				}
				return;
			}
		}

		// Only id is null-checked here. name and roomType go straight to bindString, so they must
		// be non-null, and icon is bound directly as a number.
		case 8 : {
			DeviceItem deviceItem = (DeviceItem) object;
			 {
				Integer id = deviceItem.id;
				if (id == null) {
					statement.bindNull(1);
				} else {
					statement.bindLong(1, id.intValue());
				}
				statement.bindString(2, deviceItem.name);
				statement.bindLong(3, deviceItem.icon);
				statement.bindString(4, deviceItem.roomType);
				return;
			}
		}

		// Every kind outside 0 to 8 lands here, so the object must be a RemoteItem.
		default : {
			RemoteItem remoteItem = (RemoteItem) object;
			 {
				Integer id = remoteItem.id;
				if (id == null) {
					statement.bindNull(1);
				} else {
					statement.bindLong(1, id.intValue());
				}
				Integer remoteId = remoteItem.remoteId;
				if (remoteId == null) {
					statement.bindNull(2);
				} else {
					statement.bindLong(2, remoteId.intValue());
				}
				Integer roomId = remoteItem.roomId;
				if (roomId == null) {
					statement.bindNull(3);
				} else {
					statement.bindLong(3, roomId.intValue());
				}
				String name = remoteItem.name;
				if (name == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, name);
				}
				String remoteType = remoteItem.remoteType;
				if (remoteType == null) {
					statement.bindNull(5);
				} else {
					statement.bindString(5, remoteType);
				}
				String deviceType = remoteItem.deviceType;
				if (deviceType == null) {
					statement.bindNull(6);
				} else {
					statement.bindString(6, deviceType);
				}
				String brand = remoteItem.brand;
				if (brand == null) {
					statement.bindNull(7);
				} else {
					statement.bindString(7, brand);
				}
				// The Long is auto-unboxed for bindLong only after the null check, which avoids a
				// NullPointerException.
				Long lastUsed = remoteItem.lastUsed;
				if (lastUsed == null) {
					statement.bindNull(8);
				} else {
					statement.bindLong(8, lastUsed);
				}
				// The Boolean is stored as an integer. For example, true becomes 1 and false
				// becomes 0, both bound with bindLong(9, ...), while null leaves isPinned_Int null
				// and binds NULL.
				Boolean isPinned = remoteItem.isPinned;
				Integer isPinned_Int = null;
				Integer isPinned2 = null;
				if (isPinned != null) {
					if (isPinned.booleanValue()) {
						isPinned2 = 1;
					} else {
						isPinned2 = (Integer) 0;
					}
					isPinned_Int = isPinned2;
				}
				if (isPinned_Int == null) {
					statement.bindNull(9);
				} else {
					statement.bindLong(9, isPinned_Int.intValue());
				}
				String lastTemp = remoteItem.lastTemp;
				if (lastTemp == null) {
					statement.bindNull(10);
				} else {
					statement.bindString(10, lastTemp);
				}
				String bluetoothMAC = remoteItem.bluetoothMAC;
				if (bluetoothMAC == null) {
					statement.bindNull(11);
				} else {
					statement.bindString(11, bluetoothMAC);
				}
				String networkIp = remoteItem.networkIp;
				if (networkIp == null) {
					statement.bindNull(12);
				} else {
					statement.bindString(12, networkIp);
				}
				return;
			}
		}
		}
	}
}
