package com.sylavel.knewz.db.rotating

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SingleRotatingIndex(
    @PrimaryKey val clusterId: String,
    val index: Int,
    @ColumnInfo val maxIndex: Int
)
