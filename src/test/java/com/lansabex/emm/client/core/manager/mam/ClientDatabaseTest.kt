package com.lansabex.emm.client.core.manager.mam

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import packages.AppInfoEntity

@RunWith(RobolectricTestRunner::class)
class ClientDatabaseTest {

    @Test
    fun keepsReadsUpdatesAndDeletesAnAppRecord() {
        ClientDatabase.INSTANCE = null
        val dao = ClientDatabase.getInstance(RuntimeEnvironment.getApplication()).getClientDao()
        dao.insert(AppInfoEntity(0, "app-1", "Mail", null, "", 16, "com.example.mail", "2", "1", "7", "", "", "", "h1", "h2", null))

        val stored = dao.getAll().single()
        assertEquals(listOf("app-1", "Mail", null, 16, "com.example.mail", "7", null),
            listOf(stored.encodedAppId, stored.name, stored.launcherActivity, stored.type, stored.encodedPackageName, stored.versionCode, stored.extra))

        dao.update(AppInfoEntity(stored.id, "app-1", "Mail", null, "", 65552, "com.example.mail", "3", "1", "8", "", "", "", "h1", "h2", null))
        assertEquals(listOf(65552, "8"), dao.getAll().single().let { listOf(it.type, it.versionCode) })

        dao.delete(dao.getAll().single())
        assertEquals(0, dao.getAll().size)
    }
}
