/*
 * Writes a bitmap as a JPEG at quality 90 into a new file from BitmapFileManager and returns that
 * file's content Uri. A failure to open the stream, a false result from compress, or an exception
 * during compression or Uri lookup all yield null, and exceptions are logged through Timber.
 */
package com.news.screens.util.bitmaps

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import timber.log.Timber

internal open class BitmapSaverImpl(
    private val fileManager: BitmapFileManager
) :
    BitmapSaver {
    override suspend fun save(context: Context, bitmap: Bitmap, dirName: String): Uri? {
        val directory = fileManager.getDestinationDirectory(context, dirName)

        val imageFile = fileManager.getImageFile(directory)

        val output = try {
            fileManager.createOutputStream(imageFile)
        } catch (e: Exception) {
            Timber.e(e)
            return null
        }
        // use closes the stream on every path, including the null returns.
        return output.use { stream ->
            try {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)) return@use null
                fileManager.getFileUri(context, imageFile)
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
        }
    }
}
