/*
 * Room database whose only table is cae_batch, at schema version 1.
 */
package dosh.cae.storage

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [CAEBatchEntity::class], version = 1, exportSchema = false)
abstract class CAEDatabase : RoomDatabase() {
    abstract fun caeBatchDao(): CAEBatchDao
}
