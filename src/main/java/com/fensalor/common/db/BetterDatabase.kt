/*
 * Declares the Room database, which holds only the User table at schema version 1 and exposes its
 * DAO.
 */
package com.fensalor.common.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.fensalor.common.model.v7.user.User

@Database(entities = [User::class], version = 1, exportSchema = false)
abstract class BetterDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
}
