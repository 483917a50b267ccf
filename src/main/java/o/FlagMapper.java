package o;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Maps {@link DynamicRangeProfiles} profile constants to {@link DynamicRangeType} values and back.
 */
public final class FlagMapper {

    /**
     * Each key is a single profile bit. bitsByFlag is the reverse index.
     */
    private static final Map<Long, DynamicRangeType> flagByBit = new HashMap<>();
    private static final Map<DynamicRangeType, List<Long>> bitsByFlag = new HashMap<>();

    static {
        flagByBit.put(1L, DynamicRangeType.STANDARD);
        bitsByFlag.put(DynamicRangeType.STANDARD, Collections.singletonList(1L));
        flagByBit.put(2L, DynamicRangeType.HLG10);
        // Reads back HLG10, which was just stored.
        bitsByFlag.put(flagByBit.get(2L), Collections.singletonList(2L));
        flagByBit.put(4L, DynamicRangeType.HDR10);
        bitsByFlag.put(DynamicRangeType.HDR10, Collections.singletonList(4L));
        flagByBit.put(8L, DynamicRangeType.HDR10_PLUS);
        bitsByFlag.put(DynamicRangeType.HDR10_PLUS, Collections.singletonList(8L));
        // Each Dolby Vision type maps several bits. List order sets which one findSupportedFlag
        // returns first.
        List<Long> bits = Arrays.asList(64L, 128L, 16L, 32L);
        for (long bit: bits) {
            flagByBit.put(bit, DynamicRangeType.DOLBY_VISION_10_BIT);
        }
        bitsByFlag.put(DynamicRangeType.DOLBY_VISION_10_BIT, bits);
        bits = Arrays.asList(1024L, 2048L, 256L, 512L);
        for (long bit: bits) {
            flagByBit.put(bit, DynamicRangeType.DOLBY_VISION_8_BIT);
        }
        bitsByFlag.put(DynamicRangeType.DOLBY_VISION_8_BIT, bits);
    }

    /**
     * Returns the {@link DynamicRangeType} for the given profile constant, or null if it is not known.
     */
    public static DynamicRangeType flagForBit(long bit) {
        // Combined masks are not decoded, e.g. 3 returns null.
        return flagByBit.get(bit);
    }

    /**
     * Returns the first profile constant of the given type that the profiles support, or null if none is.
     */
    public static Long findSupportedFlag(DynamicRangeType flag, DynamicRangeProfiles dynamicRangeProfiles) {
        // A type with no entry returns null without querying the profiles.
        List<Long> supportedBits = bitsByFlag.get(flag);
        if (supportedBits != null) {
            Set<Long> supportedProfiles = dynamicRangeProfiles.getSupportedProfiles();
            // Returns the first match in list order, not the lowest bit.
            for (long supportedBit : supportedBits) {
                if (supportedProfiles.contains(supportedBit)) {
                    return supportedBit;
                }
            }
        }
        return null;
    }
}
