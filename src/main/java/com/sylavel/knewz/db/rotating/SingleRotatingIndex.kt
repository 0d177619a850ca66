/*
 * Room row keyed by clusterId, storing a current index and the max_index column beside it.
 */
package com.sylavel.knewz.db.rotating

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "single_rotating_table")
data class SingleRotatingIndex(
    @PrimaryKey val clusterId: String,
    val index: Int,
    @ColumnInfo(name = "max_index") val maxIndex: Int
)
