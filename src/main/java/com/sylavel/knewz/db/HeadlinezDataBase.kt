/*
 * Room database at schema version 1, holding the one table backed by SingleRotatingIndex, reached
 * through clusterDao.
 */
package com.sylavel.knewz.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.sylavel.knewz.db.rotating.ClusterDao
import com.sylavel.knewz.db.rotating.SingleRotatingIndex

@Database(entities = [SingleRotatingIndex::class], version = 1)
abstract class HeadlinezDataBase: RoomDatabase() {
    abstract fun clusterDao(): ClusterDao
}
