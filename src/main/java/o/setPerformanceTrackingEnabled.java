package o;

import java.util.AbstractMap;

/** Keeps the listeners that o.setProgress tells, null while there are none. */
public class setPerformanceTrackingEnabled {
    public AbstractMap<Object, setFailureListener> listeners;
}
