/*
 * Tracks a camera-coordination mode, its listeners, and which camera IDs may run concurrently with
 * one another. The constructor asks the lookup for concurrent ID sets and builds a two-way map
 * from each ID to its partners. getPairedCameraId checks that map against the active cameras.
 * setMode notifies listeners before it stores the new mode, and leaving mode 2 empties the active
 * camera list.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CameraCoordinationImpl implements CameraCoordination {
    private int mode = 0;
    private final CameraLookup cameraLookup;
    private List<CameraDetails> activeCameras;
    private final Map<String, List<String>> pairedCameraIds;
    private final List<CameraCoordination.ModeListener> listeners;
    private Set<Set<String>> concurrentCameraIdSets;

    public CameraCoordinationImpl(CameraLookup cameraLookup) {
        this.cameraLookup = cameraLookup;
        this.pairedCameraIds = new HashMap();
        this.concurrentCameraIdSets = new HashSet();
        this.listeners = new ArrayList();
        this.activeCameras = new ArrayList();
        // A lookup failure is swallowed and the empty set is kept, so no pairs are built and
        // getPairedCameraId returns null for every ID.
        try {
            this.concurrentCameraIdSets = cameraLookup.getConcurrentCameraIdSets();
        } catch (CameraLookupException e) {
        }
        for (Set<String> set : this.concurrentCameraIdSets) {
            List ids = new ArrayList(set);
            // Only the first two IDs of each set are paired, in whatever order the set iterates.
            // Singleton sets add nothing and any further IDs are ignored. For {"0","1"}, "0" maps
            // to ["1"] and "1" maps to ["0"].
            if (ids.size() >= 2) {
                String str = (String) ids.get(0);
                String str2 = (String) ids.get(1);
                if (!this.pairedCameraIds.containsKey(str)) {
                    this.pairedCameraIds.put(str, new ArrayList());
                }
                if (!this.pairedCameraIds.containsKey(str2)) {
                    this.pairedCameraIds.put(str2, new ArrayList());
                }
                this.pairedCameraIds.get(str).add((String) ids.get(1));
                this.pairedCameraIds.get(str2).add((String) ids.get(0));
            }
        }
    }

    @Override
    public final String getPairedCameraId(String str) {
        if (!this.pairedCameraIds.containsKey(str)) {
            return null;
        }
        // Returns the first partner that is also an active camera. An active entry whose details
        // are not a CameraDetailsImpl throws as soon as it is reached, even if a later entry would
        // match.
        for (String str2 : this.pairedCameraIds.get(str)) {
            for (CameraDetails cameraDetails : this.activeCameras) {
                LifecycleCoroutineScopeImpl internalDetails = ((LifecycleCoroutineScopeImpl) cameraDetails).read();
                if (internalDetails instanceof CameraDetailsImpl) {
                    String str3 = ((CameraDetailsImpl) internalDetails).camera.metadata.cameraId;
                    if (str2.equals(str3)) {
                        return str2;
                    }
                } else {
                    throw new IllegalArgumentException("CameraInfo doesn't contain Camera2 implementation.");
                }
            }
        }
        return null;
    }

    @Override
    public final int getMode() {
        return this.mode;
    }

    @Override
    public final void setMode(int i) {
        // Listeners receive the old and new mode before the field changes, so getMode still
        // returns the old value inside the callback.
        if (i != this.mode) {
            for (CameraCoordination.ModeListener listener : this.listeners) {
                listener.onModeChanged(this.mode, i);
            }
        }
        // Only a move out of mode 2 clears activeCameras; setting 2 again keeps them.
        if (this.mode == 2 && i != 2) {
            this.activeCameras.clear();
        }
        this.mode = i;
    }

    @Override
    public final void addListener(CameraCoordination.ModeListener listener) {
        this.listeners.add(listener);
    }
}
