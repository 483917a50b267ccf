/*
 * Scans raw JPEG bytes for marker patterns and checks whether the current device matches a fixed
 * brand and device list.
 */
package common;

import android.os.Build;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public final class ImageMarkerUtils implements DeviceQuirk {

    /**
     * Each device code is stored in upper case because the lookup upper-cases Build.DEVICE before
     * checking.
     */
    private static final Set<String> devices = new HashSet<>(Arrays.asList("A24"));

    // walks the JPEG marker segments looking for a start-of-scan marker (FF DA)
    public static boolean containsStartOfScan(byte[] bArr) {
        // Starts at 2 to skip the two-byte start-of-image marker. Each step jumps over the marker,
        // its big-endian length bytes and the segment, for example FF E0 00 10 at index 2 moves to
        // 2+16+2=20. The bound i+4 keeps both length bytes inside the array, and the scan stops at
        // the first position that does not hold 0xFF.
        for (int i = 2; i + 4 <= bArr.length; i += ((bArr[i + 2] & 255) << 8) + (bArr[i + 3] & 255) + 2) {
            if ((bArr[i] & 255) != 255) {
                break;
            } else if (bArr[i] == -1 && bArr[i + 1] == -38) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the index of the first FF D8 pair found at index 2 or later, or -1. For example,
     * bytes FF D8 00 FF D8 give 3, because the leading pair at index 0 is never examined.
     */
    public static int findStartOfImage(byte[] bArr) {
        int i = 2;
        while (true) {
            int i2 = i + 1;
            if (i2 >= bArr.length) {
                return -1;
            }
            if (bArr[i] == -1 && bArr[i2] == -40) {
                return i;
            }
            i = i2;
        }
    }

    static boolean isSamsungProblemDevice() {
        // The brand is matched case-insensitively, and the device name is upper-cased with
        // Locale.US so the match does not change with the device locale.
        return "Samsung".equalsIgnoreCase(Build.BRAND) && devices.contains(Build.DEVICE.toUpperCase(Locale.US));
    }
}
