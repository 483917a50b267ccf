/*
 * Writes bitmaps and raw bytes into subfolders of the app's cache directory and reads bytes back
 * by file name. Bitmaps go to the "images" subfolder as PNG and come back as FileProvider content
 * Uris, either directly or through a Deferred run on the IO dispatcher. Raw writes go to a folder
 * the caller names, and reads search that folder's whole tree.
 */
package o

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

public object CacheFiles {
    /**
     * Runs saveBitmapToCache on Dispatchers.IO in GlobalScope, so the work is not cancelled with
     * any caller's scope, and the Uri arrives wrapped in Resource.
     */
    @JvmStatic
    public fun saveBitmapAsync(context: Context, bitmap: Bitmap, fileName: String): Deferred<Resource<Uri>> {
        return GlobalScope.async(Dispatchers.IO) {
            Resource(saveBitmapToCache(
                context,
                bitmap,
                fileName
            ))
        }
    }

    @JvmStatic
    public fun saveBitmapToCache(context: Context, bitmap: Bitmap, fileName: String): Uri {
        val externalFile = context.cacheDir
        val subFolder = File(externalFile, "images")
        if (!subFolder.exists()) {
            subFolder.mkdir()
        }
        val imageFile = File(subFolder, fileName)
        return FileOutputStream(imageFile).use {
            // PNG is lossless, so the quality argument 1 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 1, it)
            context.run {
                // For package com.example.app this gives com.example.app.fileprovider;
                // getUriForFile throws if no provider with that authority covers the images
                // folder.
                val authority = "%s.fileprovider".format(packageName)
                FileProvider.getUriForFile(this, authority, imageFile)
            }
        }
    }

    @JvmStatic
    fun writeCacheFile(cxt: Context, data: ByteArray, writeFile: String, writeFolder: String) {
        val cacheDir = cxt.cacheDir
        if (cacheDir.exists() && cacheDir.isDirectory) {
            val folder = File(cacheDir, writeFolder)
            if (folder.exists() && folder.isDirectory) {
                val file = File(folder, writeFile)
                file.writeBytes(data)
            } else if (folder.mkdir()) {
                val file = File(folder, writeFile)
                file.writeBytes(data)
            }
        }
    }

    @JvmStatic
    fun read(cxt: Context, fileName: String, folderName: String?): ByteArray? {
        val cacheDir = cxt.cacheDir
        val searchFolder = if (cacheDir.exists() && cacheDir.isDirectory) {
            File(cacheDir, folderName)
        } else null
        if (searchFolder != null) {
            return findBytes(fileName, searchFolder)
        }
        return null
    }

    // Depth-first search for a file with the given name below dir.
    private fun findBytes(fileName: String, dir: File): ByteArray? {
        if (dir.exists()) {
            if (dir.isDirectory) {
                // The first match in listFiles order wins, and a null listing is skipped.
                dir.listFiles()?.forEach {
                    val data = findBytes(fileName, it)
                    if (data != null) {
                        return data
                    }
                }
            } else {
                if (dir.name == fileName) {
                    return dir.readBytes()
                }
            }
        }
        return null
    }

}
