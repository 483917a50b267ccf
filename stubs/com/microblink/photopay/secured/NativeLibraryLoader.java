// Stand-in for the scanning SDK's native library loader (com.microblink.photopay.secured.NativeLibraryLoader): the
// recognition library is native code for a device that this host lacks, so there is nothing to load; the native
// calls of a recognizer then fail with UnsatisfiedLinkError, as on a device without the library.
package com.microblink.photopay.secured;

public final class NativeLibraryLoader {
    private NativeLibraryLoader() {
    }

    public static void ensureLoaded() {
    }
}
