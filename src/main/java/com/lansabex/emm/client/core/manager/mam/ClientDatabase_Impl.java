package com.lansabex.emm.client.core.manager.mam;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import k6.AppInfoDao_Impl;
import k6.ClientDao;
import k6.InvalidationTrackerImpl;

import o2.F_2;
import o2.q_2;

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
    public final q_2 d() {
        HashMap tableMap = new HashMap(0);
        HashMap viewMap = new HashMap(0);
        // No extra table or view mappings; only "appInfo" is passed on.
        return new q_2(this, tableMap, viewMap, "appInfo");
    }

    @Override
    @NonNull
    public final F_2 e() {
        return new InvalidationTrackerImpl(this);
    }

    @Override
    @NonNull
    public final List g(@NonNull LinkedHashMap linkedHashMap) {
        return new ArrayList();
    }

    @Override
    @NonNull
    public final Set<Class<Object>> j() {
        return new HashSet();
    }

    @Override
    @NonNull
    public final Map<Class<?>, List<Class<?>>> k() {
        HashMap hashMap = new HashMap();
        // ClientDao is registered with no dependent classes.
        hashMap.put(ClientDao.class, Collections.EMPTY_LIST);
        return hashMap;
    }
}
