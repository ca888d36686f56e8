/*
 * Room access to cae_batch; CAEStorage reads every row, then inserts, updates or deletes one.
 */
package dosh.cae.storage

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface CAEBatchDao {
    @Insert
    fun insert(batch: CAEBatchEntity): Long

    /**
     * Room matches the row by primary key only.
     */
    @Delete
    fun delete(batch: CAEBatchEntity)

    @Update
    fun update(batch: CAEBatchEntity)

    @Query("select * from cae_batch")
    fun getAll(): ArrayList<CAEBatchEntity>
}
