package o

import android.net.Uri
import android.os.ParcelFileDescriptor
import app.ShareCacheUtil as ProviderState
import java.io.FileNotFoundException

class SessionFileOpener : BaseFileProvider() {
    @Throws(FileNotFoundException::class)
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? {
        // Touches the object so that it is initialized before the file is opened
        val state = ProviderState
        // Opening goes to the base provider unchanged, after the state has been touched.
        return super.openFile(uri, mode)
    }
}
