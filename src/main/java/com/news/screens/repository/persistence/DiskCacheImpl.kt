/*
 * Stores each entry as one file per value and runs every operation under one lock, so within an
 * instance get, put, remove, keys and trimToSize never interleave. put writes all values and then
 * trims; get refreshes file times, so trimToSize, which orders entries by their newest file time,
 * evicts the least recently read or written first. keys() comes from the files named "<key>.0", so
 * it also drives eviction.
 */
package com.news.screens.repository.persistence

import java.io.File
import java.io.IOException

/**
 * Keeps each entry as valueCount files named "<key>.<index>" in [directory]. Reads touch the
 * entry, so eviction (oldest first, when the total passes [maxSize] bytes) follows use. Keys must
 * be valid file names.
 */
open class DiskCacheImpl(
    private val directory: File,
    private val maxSize: Long,
    private val valueCount: Int
) : DiskCache {

    private val lock = Any()

    private fun file(key: String, index: Int) = File(directory, "$key.$index")

    override fun get(key: String): Array<ByteArray>? = synchronized(lock) {
        val files = (0 until valueCount).map { file(key, it) }
        // An entry missing any of its files counts as absent: with valueCount 3 and only "k.0" and
        // "k.1" present, get returns null.
        if (!files.all { it.exists() }) {
            return null
        }
        val now = System.currentTimeMillis()
        files.forEach { it.setLastModified(now) }
        return try {
            files.map { it.readBytes() }.toTypedArray()
        } catch (e: IOException) {
            null
        }
    }

    override fun put(key: String, values: Array<ByteArray>) {
        // Checked before taking the lock, so a wrong count throws IllegalArgumentException and
        // writes nothing.
        require(values.size == valueCount) { "Expected $valueCount values, got ${values.size}" }
        synchronized(lock) {
            if (!directory.exists() && !directory.mkdirs()) {
                throw IOException("Failed to create '${directory.absolutePath}'")
            }
            values.forEachIndexed { index, bytes ->
                val target = file(key, index)
                // Each value goes to "<key>.<index>.tmp" first and is renamed over the target, so
                // a failed byte write leaves the old value file rather than a truncated one; when
                // the rename fails, the target is deleted and the rename tried once more.
                val temp = File(directory, "$key.$index.tmp")
                temp.writeBytes(bytes)
                if (!temp.renameTo(target)) {
                    target.delete()
                    if (!temp.renameTo(target)) {
                        throw IOException("Failed to write '${target.absolutePath}'")
                    }
                }
            }
            trimToSize()
        }
    }

    override fun remove(key: String) = synchronized(lock) {
        (0 until valueCount).forEach { file(key, it).delete() }
    }

    override fun keys(): List<String> = synchronized(lock) {
        directory.listFiles()
            ?.map { it.name }
            ?.filter { it.endsWith(".0") }
            ?.map { it.removeSuffix(".0") }
            ?: emptyList()
    }

    override fun removeAll() = synchronized(lock) {
        directory.listFiles()?.forEach { it.delete() }
        Unit
    }

    private fun trimToSize() {
        // Example: with maxSize 100 and entries A (40 bytes, oldest), B (50) and C (30), the total
        // is 120; A is removed, the total drops to 80 and the loop stops, keeping B and C.
        val entries = keys().map { key ->
            val files = (0 until valueCount).map { file(key, it) }
            Triple(key, files.maxOf { it.lastModified() }, files.sumOf { it.length() })
        }.sortedBy { it.second }
        var total = entries.sumOf { it.third }
        for ((key, _, size) in entries) {
            if (total <= maxSize) break
            remove(key)
            total -= size
        }
    }
}
