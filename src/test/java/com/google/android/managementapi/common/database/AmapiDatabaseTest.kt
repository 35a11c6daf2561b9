package com.google.android.managementapi.common.database

import androidx.room.Room
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AmapiDatabaseTest {

    private fun open() = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AmapiDatabase::class.java, "amapi.db")
        .allowMainThreadQueries().build()

    private fun count(db: AmapiDatabase) =
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM oem_policy_flow_data").use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun storesAndReadsAFlowRecordAcrossOpeningsAndClearsItsTables() {
        val db = open()
        db.openHelper.writableDatabase.execSQL("INSERT INTO oem_policy_flow_data (id, data) VALUES (?, ?)", arrayOf<Any>("p1", byteArrayOf(1, 2)))
        db.close()

        val reopened = open()
        assertEquals(1, count(reopened))
        reopened.clearAllTables()
        assertEquals(0, count(reopened))
    }
}
