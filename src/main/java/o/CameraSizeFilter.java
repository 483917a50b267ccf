/*
 * Adjusts the output sizes offered for one camera and format. filterSizes copies the input array,
 * appends six fixed sizes when the high-quality feature applies, then strips the sizes listed for
 * the detected device profile, sensor id and format. Additions happen before removals, so an added
 * size that is also listed for removal does not survive. For example, on profile D, sensor "0",
 * format 34, the added 1920x1080 is removed while 1440x1080 down to 720x480 remain. The input
 * array is not modified.
 */
package o;

import android.util.Size;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CameraSizeFilter {
    /**
     * Looked up once per instance; when it is null, no sizes are added.
     */
    private final CameraFeatures cameraFeatures = ServiceLocator.get(CameraFeatures.class);
    private final String cameraId;
    /**
     * Built from the camera id; its sensorId selects which removal list applies.
     */
    private final CameraConfig config;

    public CameraSizeFilter(String str) {
        this.cameraId = str;
        this.config = new CameraConfig(str);
    }

    /**
     * Appends the six fixed sizes only when the feature service exists, the format is 34 and the
     * high-quality flag is on; otherwise the list is left as it is. Sizes already present are
     * added a second time, since addAll does not check for duplicates.
     */
    private void addHighQualitySizes(List<Size> list, int i) {
        Size[] sizeArr;
        if (this.cameraFeatures != null) {
            if (i != 34 || !CameraFeatures.isHighQualityEnabled()) {
                sizeArr = new Size[0];
            } else {
                sizeArr = new Size[]{new Size(1920, 1080), new Size(1440, 1080), new Size(1280, 720), new Size(960, 720), new Size(864, 480), new Size(720, 480)};
            }
            if (sizeArr.length > 0) {
                list.addAll(Arrays.asList(sizeArr));
            }
        }
    }

    /**
     * Builds a removal list from the first matching device profile, checked in order A to F, then
     * removes every list entry equal to one in it. With no DeviceProfiles service, no matching
     * profile, or no rule for this sensor and format, the removal list is empty and the list is
     * unchanged.
     */
    private void removeUnsupportedSizes(List<Size> list, int i) {
        List<Size> list2;
        CameraConfig cameraConfig = this.config;
        if (ServiceLocator.get(DeviceProfiles.class) == null) {
            list2 = new ArrayList<>();
        } else {
            String str = cameraConfig.sensorId;
            if (DeviceProfiles.isProfileA()) {
                list2 = new ArrayList<>();
                if (str.equals("0") && i == 256) {
                    list2.add(new Size(4160, 3120));
                    list2.add(new Size(4000, 3000));
                }
            } else if (DeviceProfiles.isProfileB()) {
                list2 = new ArrayList<>();
                if (str.equals("0") && i == 256) {
                    list2.add(new Size(4160, 3120));
                    list2.add(new Size(4000, 3000));
                }
            } else if (DeviceProfiles.isProfileC()) {
                list2 = new ArrayList<>();
                if (str.equals("0") && (i == 34 || i == 35)) {
                    list2.add(new Size(720, 720));
                    list2.add(new Size(400, 400));
                }
            } else if (DeviceProfiles.isProfileD()) {
                list2 = new ArrayList<>();
                if (str.equals("0")) {
                    // For sensor "0", format 34 removes eight sizes including 4128x3096, format 35
                    // removes the same set without 4128x3096, and other formats remove nothing.
                    if (i != 34) {
                        if (i == 35) {
                            list2.add(new Size(4128, 2322));
                            list2.add(new Size(3088, 3088));
                            list2.add(new Size(3264, 2448));
                            list2.add(new Size(3264, 1836));
                            list2.add(new Size(2048, 1536));
                            list2.add(new Size(2048, 1152));
                            list2.add(new Size(1920, 1080));
                        }
                    } else {
                        list2.add(new Size(4128, 3096));
                        list2.add(new Size(4128, 2322));
                        list2.add(new Size(3088, 3088));
                        list2.add(new Size(3264, 2448));
                        list2.add(new Size(3264, 1836));
                        list2.add(new Size(2048, 1536));
                        list2.add(new Size(2048, 1152));
                        list2.add(new Size(1920, 1080));
                    }
                } else if (str.equals("1") && (i == 34 || i == 35)) {
                    list2.add(new Size(3264, 2448));
                    list2.add(new Size(3264, 1836));
                    list2.add(new Size(2448, 2448));
                    list2.add(new Size(1920, 1920));
                    list2.add(new Size(2048, 1536));
                    list2.add(new Size(2048, 1152));
                    list2.add(new Size(1920, 1080));
                }
            } else if (DeviceProfiles.isProfileE()) {
                list2 = new ArrayList<>();
                if (str.equals("0")) {
                    // Unlike profile D, format 35 here removes only the three smallest sizes of
                    // the format 34 list.
                    if (i != 34) {
                        if (i == 35) {
                            list2.add(new Size(2048, 1536));
                            list2.add(new Size(2048, 1152));
                            list2.add(new Size(1920, 1080));
                        }
                    } else {
                        list2.add(new Size(4128, 3096));
                        list2.add(new Size(4128, 2322));
                        list2.add(new Size(3088, 3088));
                        list2.add(new Size(3264, 2448));
                        list2.add(new Size(3264, 1836));
                        list2.add(new Size(2048, 1536));
                        list2.add(new Size(2048, 1152));
                        list2.add(new Size(1920, 1080));
                    }
                } else if (str.equals("1") && (i == 34 || i == 35)) {
                    list2.add(new Size(2576, 1932));
                    list2.add(new Size(2560, 1440));
                    list2.add(new Size(1920, 1920));
                    list2.add(new Size(2048, 1536));
                    list2.add(new Size(2048, 1152));
                    list2.add(new Size(1920, 1080));
                }
            } else if (DeviceProfiles.isProfileF()) {
                list2 = new ArrayList<>();
                if (str.equals("0") && i == 256) {
                    list2.add(new Size(9280, 6944));
                }
            } else {
                list2 = Collections.emptyList();
            }
        }
        // removeAll drops every copy of a listed size, so duplicates added earlier go too. For
        // example, profile C, sensor "0", format 35 turns [1920x1080, 720x720, 400x400] into
        // [1920x1080].
        if (!list2.isEmpty()) {
            list.removeAll(list2);
        }
    }

    public final Size[] filterSizes(Size[] sizeArr, int i) {
        // Copies into a new list so the caller's array is untouched and the list can grow and
        // shrink.
        ArrayList arrayList = new ArrayList(Arrays.asList(sizeArr));
        addHighQualitySizes(arrayList, i);
        removeUnsupportedSizes(arrayList, i);
        arrayList.isEmpty();
        // The result keeps the input order followed by any added sizes, and it may be empty.
        return (Size[]) arrayList.toArray(new Size[0]);
    }
}
