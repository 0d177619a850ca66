/*
 * Room DAO for single_rotating_table that inserts a batch of rows, clears the whole table, or
 * reads every row.
 */
package com.sylavel.knewz.db.rotating

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface ClusterDao {

    /**
     * No conflict strategy is set, so inserting a clusterId already stored makes the insert fail.
     */
    @Insert
    fun insert(clusters: List<SingleRotatingIndex>)

    @Query("delete from single_rotating_table")
    fun delete()

    @Query("select * from single_rotating_table")
    fun getAll(): List<SingleRotatingIndex>
}
