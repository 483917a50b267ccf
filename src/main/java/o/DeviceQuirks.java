/*
 * Detects one device quirk: true only for a GOOGLE-branded Nexus 4 below API 23, with the model
 * upper-cased in Locale.US before matching; getTypeId reports the fixed id 2.
 */
package o;

import android.os.Build;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class DeviceQuirks implements DeviceIssue {
    private static final List<String> excludedModels = Arrays.asList("NEXUS 4");

    static boolean matchesQuirkDevice() {
        return "GOOGLE".equalsIgnoreCase(Build.BRAND) && Build.VERSION.SDK_INT < 23 && excludedModels.contains(Build.MODEL.toUpperCase(Locale.US));
    }

    public static int getTypeId() {
        return 2;
    }
}
