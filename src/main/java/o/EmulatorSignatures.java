package o;

import android.os.Build;

/**
 * What the emulator checks look for. No file of the tree holds these lists: they are written here
 * in their plainest working form, a few well-known entries each.
 */
final class EmulatorSignatures {
    /** Build properties of emulator images. */
    static final boolean[] indicatorFlags = {
            Build.FINGERPRINT.startsWith("generic"),
            Build.FINGERPRINT.startsWith("unknown"),
            Build.MODEL.contains("google_sdk"),
            Build.MODEL.contains("Emulator"),
            Build.MODEL.contains("Android SDK built for x86"),
            Build.MANUFACTURER.contains("Genymotion"),
            Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"),
            "google_sdk".equals(Build.PRODUCT),
            Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu"),
    };
    /** Apps of emulators. */
    static final String[] packageNames = {
            "com.bluestacks.appmart",
            "com.bignox.app",
            "com.google.android.launcher.layouts.genymotion",
    };
    /** Pipes of the emulator's qemu. */
    static final String[] filePaths2002 = {
            "/dev/socket/qemud",
            "/dev/qemu_pipe",
    };
    /** Files of qemu images. */
    static final String[] filePaths2003 = {
            "/system/lib/libc_malloc_debug_qemu.so",
            "/sys/qemu_trace",
            "/system/bin/qemu-props",
    };
    /** Files of Genymotion. */
    static final String[] filePaths2004 = {
            "/dev/socket/genyd",
            "/dev/socket/baseband_genyd",
    };
    /** Files of other emulators (Andy, Nox). */
    static final String[] filePaths2005 = {
            "fstab.andy",
            "ueventd.andy.rc",
            "fstab.nox",
            "ueventd.nox.rc",
    };

    private EmulatorSignatures() {
    }
}
