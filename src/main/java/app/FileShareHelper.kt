/*
 * Encrypts a downloaded or Base64-decoded file into a cache directory and shares it with other
 * apps through a content uri. share launches a coroutine, prepareUri builds the file on the IO
 * dispatcher, and both sources end in encryptTo, which writes through a cipher into a file inside
 * ShareCacheUtil's cache directory. The resulting FileProvider uri goes to a callback that grants
 * access to each app able to handle the send intent and then starts it.
 */
package app

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Base64
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import javax.crypto.CipherOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.activity.ComponentActivity
import o.MacedoniaReferenceParserTemplate as ShareTemplate
import o.MacedoniaReferenceParserResult as ShareResult
import app.FileEmb as ShareTemplateResult
import o.NetworkClientFactory
import okhttp3.Request

object FileShareHelper {

    /**
     * The coroutine is tied to the activity's lifecycle and is cancelled with it. IOException and
     * IllegalArgumentException are swallowed, whether they come from preparing the file or from
     * the callback.
     */
    @JvmStatic
    fun share(activity: ComponentActivity, template: ShareTemplate?) {
        activity.lifecycleScope.launch {
            try { prepareUri(activity, template) { uri ->
                val shareIntent = ShareCompat.IntentBuilder.from(activity)
                    .also { builder -> builder.setType(template?.mimeType) }
                    .addStream(uri)
                    .intent
                    .apply { addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) }

                // Each activity that could handle the intent gets its own grant below, so
                // whichever app receives the intent can open the uri.
                val resInfoList = activity.packageManager.queryIntentActivities(
                    shareIntent,
                    PackageManager.MATCH_DEFAULT_ONLY,
                )

                for (resolveInfo in resInfoList) {
                    val packageName = resolveInfo.activityInfo.packageName
                    activity.grantUriPermission(
                        packageName,
                        uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION,
                    )
                }

                activity.startActivity(shareIntent)
            }
            } catch (e: IOException) {
                // Nothing is shared when the download fails.
            } catch (e: IllegalArgumentException) {
                // Nothing is shared when the data cannot be decoded.
            }
        }
    }

    /**
     * onReady runs back on the caller's dispatcher. It never runs when the template has another
     * type, the cache directory or file name is rejected, or the download fails.
     */
    suspend fun prepareUri(
        context: Context,
        template: ShareTemplate?,
        onReady: (Uri) -> Unit
    ) {
        val resultFile = withContext(Dispatchers.IO) {
            when (template) {
                is ShareResult -> fileFor(context, template)
                is ShareTemplateResult -> context.fileFromBase64(template)
                else -> null
            }
        }
        // getUriForFile throws IllegalArgumentException when the file lies outside the provider's
        // configured paths, and share catches it.
        resultFile?.let { file ->
            val uri = FileProvider.getUriForFile(
                context,
                "${context.packageName}.fileprovider",
                file,
            )
            onReady(uri)
        }
    }

    /**
     * Blocks on a network call, so it must run off the main thread.
     */
    @JvmStatic
    fun fileFor(context: Context, result: ShareResult): File? {
        return encryptedFile(context, result)
    }

    // Downloads the result's url and stores the body encrypted in the cache
    private fun encryptedFile(context: Context, result: ShareResult): File? {
        val cacheDir = ShareCacheUtil.cacheDir(context) ?: return null
        val file = cacheFile(cacheDir, result.fileName) ?: return null
        val client = NetworkClientFactory.client
        val request = Request.Builder()
            .url(result.url)
            .build()

        // use closes the response, and the return inside it yields null for a non-success status.
        return client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) return null
            encryptTo(context, file, response.body?.byteStream())
        }
    }

    private fun encryptTo(context: Context, file: File, input: InputStream?): File {
        val cipher = ShareCacheUtil.cipher(context, true)
        val output = CipherOutputStream(FileOutputStream(file), cipher)
        try {
        input?.let { source ->
            val buffer = ByteArray(1024)
            // Reading stops at -1, the end of the stream. total counts plain bytes, so 2500 bytes
            // arrive as 1024, 1024 and 452, and the size file holds 2500.
            var read = source.read(buffer)
            var total = 0
            while (read > 0) {
                total += read
                output.write(buffer, 0, read)
                read = source.read(buffer)
            }
            // The plain size is kept next to the encrypted file
            File("${file.absolutePath}.size").writeText(total.toString())
        }
        } finally {
            // Closing finishes the cipher and flushes its last block, and finally runs it even
            // when copying throws.
            output.close()
        }
        return file
    }

    private fun Context.fileFromBase64(result: ShareTemplateResult): File? {
        val cacheDir = ShareCacheUtil.cacheDir(this) ?: return null
        val file = cacheFile(cacheDir, result.fileName) ?: return null
        // Malformed Base64 throws IllegalArgumentException, which share catches.
        val data = Base64.decode(result.data, 0)
        return encryptTo(this, file, data.inputStream())
    }

    // Resolves the file name inside the cache directory; names leading outside of it give null
    private fun cacheFile(cacheDir: File, fileName: String?): File? {
        // Canonical paths resolve '..' and symbolic links first. With base /cache/share, '../x'
        // becomes /cache/x and fails the check, as does a name that resolves to the base itself.
        val base = cacheDir.canonicalFile
        val target = File(base, fileName).canonicalFile
        if (target == base || !target.toPath().startsWith(base.toPath())) return null
        return File(cacheDir, fileName)
    }
}
