/*
 * Models each state a download can report as a sealed hierarchy, so a when expression over it must
 * handle the empty, pending, running and finished cases.
 */
package com.sylavel.newskit.downloads.scheduling

sealed class DownloadStatus {
    object Empty : DownloadStatus()

    sealed class Pending : DownloadStatus() {
        object Enqueued : Pending()
        object Blocked : Pending()
    }

    class Running(
        val progress: Float,
        val size: Long,
        val loaded: Long
    ) : DownloadStatus()

    sealed class Finished : DownloadStatus() {
        object Succeeded : Finished()
        object Canceled : Finished()
        object NotEnoughSpace : Finished()
        class Failed(val error: String?) : Finished()
    }
}
