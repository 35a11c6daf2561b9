/*
 * Room database class for two tables, oem_command_flow_data and oem_policy_flow_data.
 * clearAllTables and createInvalidationTracker name the same pair, so a table added to one list
 * must also be added to the other. The open delegate receives this instance through the static zza
 * hook, which starts invalidation tracking on the open connection. There are no auto migrations or
 * auto-migration specs. Both zzkv and zzkx map to an empty converter list.
 */
package com.google.android.managementapi.common.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;
import androidx.sqlite.SQLiteConnection;

import com.google.android.gms.internal.amapi.zzkv;
import com.google.android.gms.internal.amapi.zzkx;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AmapiDatabase_Impl extends AmapiDatabase {
    // Lets the open delegate initialize the invalidation tracker on this database.
    public static void zza(AmapiDatabase_Impl database, SQLiteConnection connection) {
        database.internalInitInvalidationTracker(connection);
    }

    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        // Deletes rows from exactly the tables listed here, so a table missing from this list is
        // left untouched.
        super.performClear(false, "oem_command_flow_data", "oem_policy_flow_data");
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        // Both maps are empty, so only the two named tables are watched for changes.
        return new InvalidationTracker(this, new HashMap(0), hashMap, "oem_command_flow_data", "oem_policy_flow_data");
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public final RoomOpenDelegateMarker createOpenDelegate() {
        // Schema version 1; Room compares these two hash strings with the stored schema when
        // opening, so they must change whenever the schema changes.
        return new zza(this, 1, "e341da25a6d621507a535b4744779744", "2ad4e539e0b3be2c1c4e3efe1e368fcd");
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public final List getAutoMigrations(@NonNull Map map) {
        // Returns a new empty list on every call, so no schema change is migrated automatically.
        return new ArrayList();
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // An empty list means zzkv needs no type converter instance from the caller; the same
        // holds for zzkx below.
        hashMap.put(zzkv.class, Collections.EMPTY_LIST);
        hashMap.put(zzkx.class, Collections.EMPTY_LIST);
        return hashMap;
    }
}
