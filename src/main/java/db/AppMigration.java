package db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/**
 * The schema steps of remotes_db from version 6 to 10; kind picks the step. Each step only adds
 * columns, so the rows already stored stay.
 */
public final class AppMigration extends Migration {
    // Selects which step this migration runs.
    public final int kind;

    public AppMigration(int startVersion, int endVersion, int kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public final void migrate(FrameworkSQLiteDatabase database) {
        switch (this.kind) {
            case 0:
                // Remotes record when their test keys were last fetched; old rows get the same
                // starting date a new Remote has.
                database.D("ALTER TABLE `remotes` ADD COLUMN `testKeyLastUpdated` TEXT NOT NULL DEFAULT '2023-01-01_00:00:00'");
                return;
            case 1:
                // Air-conditioner remotes: temperature and fan kinds, and the last temperature set.
                database.D("ALTER TABLE `remotes` ADD COLUMN `tempType` TEXT");
                database.D("ALTER TABLE `remotes` ADD COLUMN `fanType` TEXT");
                database.D("ALTER TABLE `user_remotes` ADD COLUMN `lastTemp` TEXT");
                return;
            case 2:
                // Bluetooth remotes keep the address of the paired device.
                database.D("ALTER TABLE `user_remotes` ADD COLUMN `bluetoothMAC` TEXT");
                return;
            default:
                // Wi-Fi TV remotes keep the TV's network address.
                database.D("ALTER TABLE `user_remotes` ADD COLUMN `networkIp` TEXT");
                return;
        }
    }
}
