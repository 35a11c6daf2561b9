package com.lansabex.emm.client.core.manager.mam;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import k6.AppInfoDao_Impl;
import k6.InvalidationTrackerImpl;

import mamdb.ClientDao;

/**
 * Room-style database implementation that hands out one shared DAO, created on first request.
 */
public final class ClientDatabase_Impl extends ClientDatabase {
    public static final int DEFAULT_VALUE = 0;

    public volatile AppInfoDao_Impl _appInfoDao;

    @Override // com.lansabex.emm.client.core.manager.mam.ClientDatabase
    public final ClientDao getClientDao() {
        AppInfoDao_Impl appInfoDao_Impl;
        // Fast path without the lock; the volatile field makes a DAO built by another thread
        // visible here.
        if (this._appInfoDao != null) {
            return this._appInfoDao;
        }
        synchronized (this) {
            // Checked again under the lock so two racing callers still end up with one shared
            // instance.
            if (this._appInfoDao == null) {
                this._appInfoDao = new AppInfoDao_Impl(this);
            }
            appInfoDao_Impl = this._appInfoDao;
        }
        return appInfoDao_Impl;
    }

    @Override
    @NonNull
    public final InvalidationTracker createInvalidationTracker() {
        HashMap tableMap = new HashMap(0);
        HashMap viewMap = new HashMap(0);
        // No extra table or view mappings; only "appInfo" is passed on.
        return new InvalidationTracker(this, tableMap, viewMap, "appInfo");
    }

    @Override
    @NonNull
    public final SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
                .callback(new RoomOpenHelper(config, new InvalidationTrackerImpl(this), "b6e43565b9901a7f0ad634c668c905fd")).build());
    }

    @Override
    @NonNull
    public final List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    @NonNull
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    @NonNull
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // ClientDao is registered with no dependent classes.
        hashMap.put(ClientDao.class, Collections.EMPTY_LIST);
        return hashMap;
    }

    @Override
    public final void clearAllTables() {
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `appInfo`");
    }

    /** The open helper's delegate hands over the opened database. */
    public final void onOpened(@NonNull SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }
}
