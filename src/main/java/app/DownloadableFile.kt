package app

import android.os.Parcelable

/**
 * The file an ActionDownload fetches (ActionDownload.file).
 * Concrete kinds are parcelled under their own class name, so this type declares no members.
 */
abstract class DownloadableFile : Parcelable
