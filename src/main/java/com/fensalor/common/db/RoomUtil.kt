package com.fensalor.common.db

import android.content.Context
import androidx.room.Room
import org.koin.java.KoinJavaComponent

/**
 * Holds the app's one Room database, opened on first use with the application context from Koin.
 */
object RoomUtil {
    private const val DATABASE_NAME = "fensalor.db"

    private var database: BetterDatabase? = null
    private var databaseContext: Context? = null

    @JvmStatic
    @Synchronized
    fun getDatabase(): BetterDatabase {
        val context = KoinJavaComponent.get(Context::class.java)
        // A new application (a new process) opens the database again.
        if (database == null || databaseContext !== context) {
            database = Room.databaseBuilder(context, BetterDatabase::class.java, DATABASE_NAME).build()
            databaseContext = context
        }
        return database!!
    }
}
