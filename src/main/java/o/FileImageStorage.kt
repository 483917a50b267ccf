/*
 * Stores and reads byte files under the app's cache and files directories, and deletes stale ones.
 * loadBitmap searches the persistData folder of the cache directory, recursively, for a file by
 * name and decodes its content as Base64 image data. saveBytes writes into a named folder of the
 * cache directory. clearStale deletes files by extension, by name fragment and by a keep list.
 */
package o

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.File

class FileImageStorage(
    private val context: Context
) : ImageStorage {
    companion object {
    }

    override fun loadBitmap(
        name: String,
        useCache: Boolean
    ): Bitmap? {
        val bytes = findBytes(name, "persistData", true)
        return if (bytes != null) {
            // The stored bytes are Base64 text, not raw image bytes; decodeByteArray returns null
            // if the decoded data is not a readable image.
            val decodedByte = Base64.decode(bytes, 0)
            BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.size)
        } else {
            null
        }
    }

    /**
     * Finds and reads the file named [key] below [dirName] in the cache or files directory.
     */
    private fun findBytes(
        key: String,
        dirName: String,
        useCache: Boolean
    ): ByteArray? {
        // Any exception during the lookup, such as an unreadable file, leaves result null, so
        // callers see it the same as a missing file.
        var result: ByteArray? = null
        try {
            val dir = if (useCache) context.cacheDir else context.filesDir

            if (!(dir.exists() && dir.isDirectory)) {
                return null
            }
            val subDir = File(dir, dirName)

            result = readMatching(key, subDir)
        } catch (e: Exception) {
        }

        return result
    }

    /**
     * Recursive method to find and read bytes for given file name within the specified [File].
     */
    private fun readMatching(key: String, dir: File): ByteArray? {
        if (!dir.exists()) {
            return null
        }

        // The search is depth-first: the first file named key in listFiles order stops it, so with
        // duplicate names in different subfolders the returned file depends on listing order.
        if (dir.isDirectory) {
            dir.listFiles()?.forEach { file ->
                readMatching(key, file)?.also { data ->
                    return data
                }
            }
        } else if (dir.name == key) {
            return dir.readBytes()
        }

        return null
    }


    override fun saveBytes(
        data: ByteArray,
        name: String,
        dirName: String,
        replace: Boolean
    ) {
        val cacheDir = context.cacheDir
        if (!(cacheDir.exists() && cacheDir.isDirectory)) {
            return
        }
        val dir = File(cacheDir, dirName)

        // mkdir creates only the last folder level, and if it fails nothing is written; writeBytes
        // overwrites any existing file of the same name.
        if (dir.exists() && dir.isDirectory) {
            File(dir, name).writeBytes(data)
        } else if (dir.mkdir()) {
            File(dir, name).writeBytes(data)
        }
    }


    override fun clearStale(keep: List<String>) {
        /* Delete .fat files from the cache directory. */
        val cacheDir = context.cacheDir
        cacheDir?.listFiles()?.also {
            for (file in it) {
                if (file.extension == "fat") {
                    file.delete()
                }
            }
        }

        /* Delete files whose names contain "zenid-picture" from the files directory. */
        context.filesDir?.listFiles()?.also { files ->
            files.forEach { file ->
                if (file.name.contains("zenid-picture")) {
                    file.delete()
                }
            }
        }

        /* Delete files in the images and persistData cache directories,
         * except those whose names are listed in keep.
         */
        val dataRoot = context.cacheDir
        listOf("images", "persistData").also { dirs ->
            if (!(dataRoot.exists() && dataRoot.isDirectory))
                // This return leaves clearStale itself, because it sits in an inline lambda; since
                // this is the last step, only the folder cleanup is skipped.
                return

            dirs.forEach { dirName ->
                val dir = File(dataRoot, dirName)

                if (!(dir.exists() && dir.isDirectory))
                    return@forEach

                dir.listFiles()?.forEach { file ->
                    if (!keep.contains(file.name)) {
                        file.delete()
                    }
                }
            }
        }
    }
}
