/*
 * Provides one Room database for the app records, stored as "mam.db", and creates it lazily on
 * first request. Main-thread queries are allowed, so callers may use the DAO from the UI thread.
 */
package com.lansabex.emm.client.core.manager.mam

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import mamdb.ClientDao
import mamdb.ClientEntity

@Database(entities = [ClientEntity::class], version = 3)
abstract class ClientDatabase : RoomDatabase() {

    abstract fun getClientDao(): ClientDao

    companion object {
        @Volatile
        var INSTANCE: ClientDatabase? = null

        fun getInstance(context: Context): ClientDatabase {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(context, ClientDatabase::class.java, "mam.db")
                    .allowMainThreadQueries()
                    .build().apply {
                        INSTANCE = this
                    }
            }
        }
    }

}
