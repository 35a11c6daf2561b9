package k6;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import mamdb.ClientDao;
import packages.AppInfoEntity;

/** ClientDao over the appInfo table, as Room writes it: rows of AppInfoEntity, keyed by id. */
public final class AppInfoDao_Impl implements ClientDao {
    private static final String COLUMNS = "`encodedAppId`,`name`,`launcherActivity`,`category`,`type`,`encodedPackageName`,"
            + "`updateTime`,`installTime`,`versionCode`,`mainActivity`,`status`,`policy`,`md5AppId`,`md5PackageName`,`extra`";

    private final RoomDatabase __db;
    private final EntityInsertionAdapter<AppInfoEntity> __insertionAdapterOfAppInfoEntity;
    private final EntityDeletionOrUpdateAdapter<AppInfoEntity> __deletionAdapterOfAppInfoEntity;
    private final EntityDeletionOrUpdateAdapter<AppInfoEntity> __updateAdapterOfAppInfoEntity;

    public AppInfoDao_Impl(@NonNull RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAppInfoEntity = new EntityInsertionAdapter<AppInfoEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "INSERT OR ABORT INTO `appInfo` (`id`," + COLUMNS + ") VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement statement, AppInfoEntity entity) {
                statement.bindLong(1, entity.getId());
                bindColumns(statement, entity);
            }
        };
        this.__deletionAdapterOfAppInfoEntity = new EntityDeletionOrUpdateAdapter<AppInfoEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "DELETE FROM `appInfo` WHERE `id` = ?";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement statement, AppInfoEntity entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.__updateAdapterOfAppInfoEntity = new EntityDeletionOrUpdateAdapter<AppInfoEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "UPDATE OR ABORT `appInfo` SET `id` = ?," + COLUMNS.replace("`,", "` = ?,") + " = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement statement, AppInfoEntity entity) {
                statement.bindLong(1, entity.getId());
                bindColumns(statement, entity);
                statement.bindLong(17, entity.getId());
            }
        };
    }

    /** Binds the entity's columns after the id, from index 2 on. */
    private static void bindColumns(SupportSQLiteStatement statement, AppInfoEntity entity) {
        Object[] values = {entity.getEncodedAppId(), entity.getName(), entity.getLauncherActivity(), entity.getCategory(),
                entity.getType(), entity.getEncodedPackageName(), entity.getUpdateTime(), entity.getInstallTime(),
                entity.getVersionCode(), entity.getMainActivity(), entity.getStatus(), entity.getPolicy(),
                entity.getMd5AppId(), entity.getMd5PackageName(), entity.getExtra()};
        for (int i = 0; i < values.length; i++) {
            if (values[i] == null) {
                statement.bindNull(i + 2);
            } else if (values[i] instanceof Integer) {
                statement.bindLong(i + 2, (Integer) values[i]);
            } else {
                statement.bindString(i + 2, (String) values[i]);
            }
        }
    }

    @Override
    public void insert(@NonNull AppInfoEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfAppInfoEntity.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(@NonNull AppInfoEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfAppInfoEntity.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(@NonNull AppInfoEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfAppInfoEntity.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    @NonNull
    public List<AppInfoEntity> getAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM appInfo", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<AppInfoEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new AppInfoEntity(_cursor.getInt(_cursor.getColumnIndexOrThrow("id")), text(_cursor, "encodedAppId"),
                        text(_cursor, "name"), text(_cursor, "launcherActivity"), text(_cursor, "category"),
                        _cursor.getInt(_cursor.getColumnIndexOrThrow("type")), text(_cursor, "encodedPackageName"),
                        text(_cursor, "updateTime"), text(_cursor, "installTime"), text(_cursor, "versionCode"),
                        text(_cursor, "mainActivity"), text(_cursor, "status"), text(_cursor, "policy"),
                        text(_cursor, "md5AppId"), text(_cursor, "md5PackageName"), text(_cursor, "extra")));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    private static String text(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }
}
