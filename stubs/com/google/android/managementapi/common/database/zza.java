// Stand-in for the management API SDK's open delegate of AmapiDatabase (the SDK is not served):
// own code, keeping the two tables that AmapiDatabase_Impl names, each a plain id-keyed record.
package com.google.android.managementapi.common.database;

import androidx.annotation.NonNull;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

final class zza extends RoomOpenDelegate {
    private static final String[] TABLES = {"oem_command_flow_data", "oem_policy_flow_data"};
    private final AmapiDatabase_Impl database;

    zza(AmapiDatabase_Impl database, int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
        this.database = database;
    }

    @Override
    public void createAllTables(@NonNull SQLiteConnection connection) {
        for (String table : TABLES) {
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `" + table + "` (`id` TEXT NOT NULL, `data` BLOB, PRIMARY KEY(`id`))");
        }
    }

    @Override
    public void dropAllTables(@NonNull SQLiteConnection connection) {
        for (String table : TABLES) {
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    @Override
    public void onCreate(@NonNull SQLiteConnection connection) {
    }

    @Override
    public void onOpen(@NonNull SQLiteConnection connection) {
        AmapiDatabase_Impl.zza(database, connection);
    }

    @Override
    public void onPreMigrate(@NonNull SQLiteConnection connection) {
    }

    @Override
    public void onPostMigrate(@NonNull SQLiteConnection connection) {
    }

    @Override
    @NonNull
    public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull SQLiteConnection connection) {
        for (String table : TABLES) {
            Map<String, TableInfo.Column> columns = new HashMap<>();
            columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            columns.put("data", new TableInfo.Column("data", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            TableInfo expected = new TableInfo(table, columns, new HashSet<>(), new HashSet<>());
            TableInfo found = TableInfo.read(connection, table);
            if (!expected.equals(found)) {
                return new RoomOpenDelegate.ValidationResult(false, table + "\n Expected:\n" + expected + "\n Found:\n" + found);
            }
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
