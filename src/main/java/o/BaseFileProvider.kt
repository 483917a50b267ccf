package o

import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import app.ShareCacheUtil
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import javax.crypto.CipherInputStream

/**
 * The app's file provider: files of the share cache ([ShareCacheUtil]) are stored encrypted, so
 * they are handed out decrypted, with the plain size kept next to them ("<file>.size").
 */
open class BaseFileProvider : FileProvider() {

    @Throws(FileNotFoundException::class)
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? {
        val file = sharedFile(uri) ?: return super.openFile(uri, mode)
        val context = context ?: throw FileNotFoundException(uri.toString())
        // The plain copy is unlinked as soon as it is open, so only the returned descriptor reads it.
        val plain = File.createTempFile("open", null, context.cacheDir)
        try {
            CipherInputStream(FileInputStream(file), ShareCacheUtil.cipher(context, false)).use { input ->
                plain.outputStream().use { input.copyTo(it) }
            }
            return ParcelFileDescriptor.open(plain, ParcelFileDescriptor.MODE_READ_ONLY)
        } finally {
            plain.delete()
        }
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? {
        val cursor = super.query(uri, projection, selection, selectionArgs, sortOrder)
        val size = sharedFile(uri)?.let { File(it.path + ".size") }?.takeIf { it.exists() }?.readText()?.toLongOrNull()
        if (size == null || cursor !is MatrixCursor || !cursor.moveToFirst()) return cursor
        // The encrypted file's length is replaced by the plain size.
        val out = MatrixCursor(cursor.columnNames, 1)
        out.addRow(cursor.columnNames.map { if (it == OpenableColumns.SIZE) size else cursor.getString(cursor.getColumnIndex(it)) })
        return out
    }

    // The file of the share cache the uri names (its last segment), or null for any other uri
    private fun sharedFile(uri: Uri): File? {
        val context = context ?: return null
        val dir = ShareCacheUtil.cacheDir(context)?.canonicalFile ?: return null
        val name = uri.lastPathSegment ?: return null
        val file = File(dir, name).canonicalFile
        return if (file.parentFile == dir && file.isFile) file else null
    }
}
