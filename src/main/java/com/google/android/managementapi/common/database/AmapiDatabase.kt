package com.google.android.managementapi.common.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/**
 * Room database of the management API.
 */
@Database(
    version = 10,
    exportSchema = true
)
@TypeConverters
abstract class AmapiDatabase : RoomDatabase() {
}
