package dosh.cae.storage

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of table cae_batch: the batch's events as a JSON array, and how often sending it failed.
 */
@Entity(tableName = "cae_batch")
class CAEBatchEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val serializedContent: String?,
    val retryCounter: Int
)
