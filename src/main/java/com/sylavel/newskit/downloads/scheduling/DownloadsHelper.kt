package com.sylavel.newskit.downloads.scheduling

import io.reactivex.Observable

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

/**
 * Helper class which handles converting the file id to the unique work name, which defines the work.
 */
interface DownloadsHelper {

    /**
     * Returns the work name for file [fileId].
     */
    fun getWorkName(fileId: String): String

    /**
     * Observes the work name for file [fileId].
     */
    fun observeWorkName(fileId: String): Observable<String>

    /**
     * Updates the work name for file [fileId] and returns the new one.
     */
    fun updateWorkName(fileId: String): String

    /**
     * This is the coroutine view of observeWorkName and emits exactly what that Observable emits.
     */
    fun workNameFlow(fileId: String): Flow<String> =
        observeWorkName(fileId).asFlow()
}
