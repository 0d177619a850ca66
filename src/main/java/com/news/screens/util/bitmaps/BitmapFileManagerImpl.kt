/*
 * Supplies the file steps used by BitmapSaverImpl: a folder under the app's private files
 * directory, a JPEG file in it named after the current millisecond, an output stream for that
 * file, and a content Uri for it.
 */
package com.news.screens.util.bitmaps

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream

internal open class BitmapFileManagerImpl :
    BitmapFileManager {

    override fun getDestinationDirectory(context: Context, dirName: String) =
        File(context.filesDir, dirName).apply {
            if (!exists()) mkdir()
        }

    override fun getImageFile(directory: File) =
        File(directory, "${System.currentTimeMillis()}.jpg")

    /**
     * The authority is the package name plus ".fileprovider", so FileProvider needs a provider
     * declared with exactly that authority.
     */
    override fun getFileUri(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)

    override fun createOutputStream(file: File): FileOutputStream = FileOutputStream(file)
}
