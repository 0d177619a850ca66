package com.news.screens.repository.persistence

import android.os.StatFs
import java.io.File

/**
 * Free space of the file system holding a directory.
 */
open class StatFsProvider {
    open fun availableBytes(directory: File): Long {
        val existing = generateSequence(directory) { it.parentFile }.firstOrNull { it.exists() } ?: return 0L
        return StatFs(existing.absolutePath).availableBytes
    }
}
