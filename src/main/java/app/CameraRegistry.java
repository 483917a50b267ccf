/*
 * Records every camera a CameraSource reports, keyed by id in the order listed, and hands out
 * copies of them. Filling and reading hold the same lock, so a copy never reflects a partly filled
 * map.
 */
package app;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class CameraRegistry {
    private final Object lock = new Object();
    private final Map<String, CameraEntry> cameras = new LinkedHashMap<>();
    private final Set<CameraEntry> trackedCameras = new HashSet<>();

    public final void init(CameraSource source) throws CameraInitException {
        synchronized (lock) {
            try {
                for (String id : source.getCameraIds()) {
                    // A repeated id replaces the earlier entry but keeps its first position.
                    cameras.put(id, source.getCamera(id));
                }
            } catch (CameraLookupException e) {
                // Entries stored before the failing lookup remain in the map.
                throw new CameraInitException(e);
            }
        }
    }

    public final LinkedHashSet<CameraEntry> getCameras() {
        LinkedHashSet<CameraEntry> set;
        synchronized (lock) {
            set = new LinkedHashSet<>(cameras.values());
        }
        return set;
    }
}
