package com.fensalor.common.db

import androidx.room.RoomDatabase

/**
 * Room generates the implementation; repositories reach it through RoomUtil.getDatabase().
 */
abstract class BetterDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
}
