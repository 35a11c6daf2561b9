package k6;

import androidx.annotation.NonNull;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.lansabex.emm.client.core.manager.mam.ClientDatabase_Impl;

/**
 * The open helper's delegate of the client database (version 3), as Room writes it: creates and
 * drops the appInfo table of AppInfoEntity, and hands the opened database to ClientDatabase_Impl.
 */
public final class InvalidationTrackerImpl extends RoomOpenHelper.Delegate {
    private final ClientDatabase_Impl database;

    public InvalidationTrackerImpl(ClientDatabase_Impl database) {
        super(3);
        this.database = database;
    }

    @Override
    public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `appInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `encodedAppId` TEXT, "
                + "`name` TEXT, `launcherActivity` TEXT, `category` TEXT, `type` INTEGER NOT NULL, `encodedPackageName` TEXT, "
                + "`updateTime` TEXT, `installTime` TEXT, `versionCode` TEXT, `mainActivity` TEXT, `status` TEXT, `policy` TEXT, "
                + "`md5AppId` TEXT, `md5PackageName` TEXT, `extra` TEXT)");
    }

    @Override
    public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `appInfo`");
    }

    @Override
    public void onCreate(@NonNull SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(@NonNull SupportSQLiteDatabase db) {
        database.onOpened(db);
    }
}
