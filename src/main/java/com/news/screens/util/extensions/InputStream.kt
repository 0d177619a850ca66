/*
 * Copies one stream to another and reports the running byte total as it goes.
 */
package com.news.screens.util.extensions

import java.io.InputStream
import java.io.OutputStream

fun InputStream.copyTo(
    out: OutputStream,
    bufferSize: Int = DEFAULT_BUFFER_SIZE,
    onProgress: (Long) -> Unit = {}
): Long {
    var bytesCopied: Long = 0
    // Progress is reported once with 0, then once after each chunk is written, so a 10-byte stream
    // read in one chunk reports 0 and then 10.
    onProgress(bytesCopied)
    val buffer = ByteArray(bufferSize)
    var bytes = read(buffer)
    while (bytes >= 0) {
        out.write(buffer, 0, bytes)
        bytesCopied += bytes
        bytes = read(buffer)
        onProgress(bytesCopied)
    }
    return bytesCopied
}
