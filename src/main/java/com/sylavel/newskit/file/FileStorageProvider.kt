/*
 * Implements StorageProvider on the file system. write serialises etag, expiry and value into one
 * file per key, and readEntry parses the same layout back for read and readEtag. Paths come from
 * DomainKeyProvider, which hashes the domain for the folder name and the key for the file name.
 * Every public method is synchronized on the instance, so through one instance a read cannot
 * overlap a write of the same file.
 */
package com.sylavel.newskit.file

import com.news.screens.repository.persistence.StorageProvider
import com.news.screens.repository.persistence.domain.DomainKeyProvider
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File

/**
 * Keeps each entry in its own file under the directory, named by the hashed key and grouped in a
 * folder per domain. A file holds the etag, the expiry time and the value.
 */
open class FileStorageProvider(
    private val directory: File,
    private val domainKeyProvider: DomainKeyProvider
) : StorageProvider {

    private class Entry(val etag: String, val expiresAt: Long, val value: ByteArray)

    private fun domainDir(domain: String) = File(directory, domainKeyProvider.getHashedKey(domain))

    private fun file(key: String) =
        File(domainDir(domainKeyProvider.getDomainFromKey(key)), domainKeyProvider.getHashedKey(key))

    private fun readEntry(key: String): Entry? {
        val file = file(key)
        if (!file.exists()) return null
        return DataInputStream(file.inputStream().buffered()).use { input ->
            val etag = input.readUTF()
            // Fields must be read in the order write stores them: the UTF etag, the 8-byte long
            // expiry, then readBytes takes every remaining byte as the value, which is why the
            // value needs no length prefix.
            val expiresAt = input.readLong()
            val value = input.readBytes()
            Entry(etag, expiresAt, value)
        }
    }

    @Synchronized
    override fun write(key: String, value: ByteArray, etag: String, expiresAt: Long) {
        val file = file(key)
        file.parentFile?.mkdirs()
        DataOutputStream(file.outputStream().buffered()).use { output ->
            output.writeUTF(etag)
            output.writeLong(expiresAt)
            output.write(value)
        }
    }

    /**
     * An expired entry is returned only when acceptExpired is set.
     */
    @Synchronized
    override fun read(key: String, acceptExpired: Boolean): ByteArray? {
        val entry = readEntry(key) ?: return null
        // Example: expiresAt 1000 and a clock of 1500 gives null unless acceptExpired is true; an
        // entry expiring exactly now counts as expired.
        return if (acceptExpired || entry.expiresAt > System.currentTimeMillis()) entry.value else null
    }

    @Synchronized
    override fun readEtag(key: String): String? = readEntry(key)?.etag

    @Synchronized
    override fun remove(key: String) {
        file(key).delete()
    }

    @Synchronized
    override fun removeDomain(domain: String) {
        domainDir(domain).deleteRecursively()
    }

    @Synchronized
    override fun removeAll() {
        directory.listFiles()?.filter { it.isDirectory }?.forEach { it.deleteRecursively() }
    }
}
