/*
 * A Room DAO over user: reads at most one row lazily as a Maybe, deletes every row, and inserts a
 * user, overwriting any row with the same id.
 */
package com.fensalor.common.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fensalor.common.model.v7.user.User
import io.reactivex.Maybe

@Dao
interface UserDao {
    /**
     * Empty when no user is stored.
     */
    @Query("SELECT * FROM user LIMIT 1")
    fun getUserWithHydration(): Maybe<User>

    @Query("DELETE FROM user")
    fun deleteAllUsers()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: User)
}
