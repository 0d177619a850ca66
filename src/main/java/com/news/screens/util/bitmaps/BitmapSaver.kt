package com.news.screens.util.bitmaps

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

/**
 * Saving suspends, so it must be called from a coroutine; a null result means no usable Uri.
 */
interface BitmapSaver {

    /**
     * Save a bitmap to disk
     * @param context the context
     * @param bitmap The bitmap to save
     * @param dirName The directory to save the bitmap in
     *
     * @return The Uri of the saved bitmap, or null if save was unsuccessful
     */
    suspend fun save(context: Context, bitmap: Bitmap, dirName: String): Uri?
}
